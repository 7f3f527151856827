// Stand-in for the Kotlin Android Extensions' generated view accessors of layout activity_verification.
@file:JvmName("ActivityVerificationKt")

package kotlinx.android.synthetic.main.activity_verification

import android.app.Activity
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.quavalor.krisflyer.ui.R

/**
 * Each accessor here calls findViewById with !!, so a view missing from the layout throws at once,
 * unlike the Kotlin extensions, which cache looked-up views and give null instead.
 */
val Activity.account_verification_description: TextView
    get() = findViewById<TextView>(R.id.account_verification_description)!!

val Activity.account_verification_pin_layout: TextInputLayout
    get() = findViewById<TextInputLayout>(R.id.account_verification_pin_layout)!!

val Activity.account_verification_pin_field: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.account_verification_pin_field)!!

val Activity.password_reveal: ImageView
    get() = findViewById<ImageView>(R.id.password_reveal)!!

val Activity.account_verification_reset_password_container: View
    get() = findViewById<View>(R.id.account_verification_reset_password_container)!!

val Activity.account_verification_reset_password: TextView
    get() = findViewById<TextView>(R.id.account_verification_reset_password)!!

val Activity.account_verification_proceed_button: Button
    get() = findViewById<Button>(R.id.account_verification_proceed_button)!!

val Activity.account_verification_od_session: View
    get() = findViewById<View>(R.id.account_verification_od_session)!!

val Activity.account_verification_od_message: TextView
    get() = findViewById<TextView>(R.id.account_verification_od_message)!!
