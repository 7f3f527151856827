// Stand-in for the Kotlin Android Extensions' generated view accessors of layout fragment_membership_card.
@file:JvmName("FragmentMembershipCardKt")

package kotlinx.android.synthetic.main.fragment_membership_card

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quavalor.krisflyerdashboard.R

/**
 * Only Activity receivers exist here, and !! throws on a missing view; the Kotlin extensions also
 * give these properties to Fragment receivers and give null instead.
 */
val Activity.qr_code: ImageView
    get() = findViewById<ImageView>(R.id.qr_code)!!

val Activity.view_more_details: View
    get() = findViewById<View>(R.id.view_more_details)!!

val Activity.membership_number: TextView
    get() = findViewById<TextView>(R.id.membership_number)!!

val Activity.member_name: TextView
    get() = findViewById<TextView>(R.id.member_name)!!

val Activity.tier_expiry: TextView
    get() = findViewById<TextView>(R.id.tier_expiry)!!

val Activity.tier_expiry_label: TextView
    get() = findViewById<TextView>(R.id.tier_expiry_label)!!

val Activity.loyalty_logo: ImageView
    get() = findViewById<ImageView>(R.id.loyalty_logo)!!

val Activity.tier_branding_image: ImageView
    get() = findViewById<ImageView>(R.id.tier_branding_image)!!

val Activity.membership_last_updated_date: TextView
    get() = findViewById<TextView>(R.id.membership_last_updated_date)!!
