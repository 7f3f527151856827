/*
 * Re-authenticates the user by asking for their KrisFlyer PIN or password and passing what they
 * type to the injected presenter. The presenter answers through the View callbacks. The screen
 * finishes with RESULT_OK after successful re-authentication, or with RESULT_CANCELED when the
 * user taps the toolbar home button. In complex-password mode, the field becomes a 16-character
 * text password, a reset-password link appears, and a "find out more" link opens a web page.
 */
package com.quavalor.krisflyer.ui.login.verification

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import com.quavalor.base.webview.WebViewProgressActivity
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.BrowserHelper
import com.quavalor.krisflyer.ui.R
import com.quavalor.krisflyer.ui.login.AuthenticationExceptionMessageHelper
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_verification.*
import javax.inject.Inject

class VerificationActivity : BaseActivity(), VerificationContract.View {

    companion object {
        /**
         * Launching through the fragment sends the result code set here back to that fragment's
         * onActivityResult under requestCode.
         */
        fun startActivityForResult(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(Intent(fragment.context, VerificationActivity::class.java), requestCode)
        }
    }

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    @Inject
    lateinit var presenter: VerificationContract.Presenter


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate. This matters because getToolbarTitle reads
        // presenter, so presenter must be set before anything calls that override.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        presenter.setView(this)
        // Passes the raw field text unchecked. Any length or format errors come back through the
        // View error methods.
        account_verification_proceed_button.setOnClickListener { presenter.onProceedClick(account_verification_pin_field.text.toString()) }
        password_reveal.setOnClickListener {
            // A null transformation means the text is currently visible. Tapping then masks it and
            // shows the inactive icon; otherwise it unmasks the text and shows the active icon.
            if (account_verification_pin_field.transformationMethod == null) {
                account_verification_pin_field.transformationMethod = PasswordTransformationMethod()
                password_reveal.setImageResource(R.drawable.ic_passwordreveal_inactive)
            } else {
                account_verification_pin_field.transformationMethod = null
                password_reveal.setImageResource(R.drawable.ic_passwordreveal_active)
            }
        }
        account_verification_reset_password.setOnClickListener {
            // The presenter supplies the link by calling updateResetPasswordLink, which opens it
            // in the browser.
            presenter.setResetPasswordLink()
        }
        // Runs after the listeners are wired. The presenter decides whether to switch the screen
        // into password mode through showComplexPasswordUI.
        presenter.showComplexPasswordUIOrNot()
    }

    override fun updateResetPasswordLink(resetPasswordLink: String) {
        BrowserHelper.openUrl(this, resetPasswordLink)
    }

    /**
     * Changes the hint and description to password wording and reveals the reset-password and
     * session views. It then applies the password input rules and builds the clickable link from
     * deepLink.
     */
    override fun showComplexPasswordUI(deepLink: String) {
        account_verification_pin_layout.hint = getString(R.string.krisflyer_login_password_textfield)
        account_verification_reset_password_container.visibility = View.VISIBLE
        account_verification_od_session.visibility = View.VISIBLE
        account_verification_description.text = getString(R.string.enter_password_fingerprint_verification_message)
        setFilterForPassInput()
        setHyperLinkForFindOutMore(deepLink)
    }

    @LayoutRes
    override fun getLayoutResId() = R.layout.activity_verification

    @StringRes
    override fun getToolbarTitle(): Int {
        // Uses the same flag as the presenter, so the title matches the PIN or password form.
        if (presenter.isComplexPasswordEnabled()) {
            return R.string.enter_password_page_title
        } else return R.string.enter_pin_page_title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                // Reports RESULT_CANCELED so the caller can tell that the user backed out rather
                // than failed.
                setResult(Activity.RESULT_CANCELED)
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun enableBackButton() = true

    override fun showReAuthenticationSuccessful() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun showError() {
    }

    override fun showErrorLogin(errorMessage: AuthenticationExceptionMessageHelper.ErrorLoginCode, isComplexPasswordEnabled: Boolean) {
        // Only the message text depends on the flag; the title is always the PIN one. For
        // LAST_TRY, pressing OK asks the presenter to log the user out before the dialog closes.
        val error = if (isComplexPasswordEnabled) R.string.enter_password_verification_error_popup_invalid else R.string.enter_pin_verification_error_popup_invalid
        dialogFactory.getOkDialog(this, R.string.enter_pin_verification_error_popup_title, error, false,
                DialogInterface.OnClickListener { dialog, _ ->
                    if (AuthenticationExceptionMessageHelper.ErrorLoginCode.LAST_TRY == errorMessage) {
                        presenter.logoutUser()
                    }
                    dialog.dismiss()
                }).show()
    }

    override fun finishActivity() {
        finish()
    }

    override fun showErrorPinNoLongerSupported() {
        // Field errors are shown on the layout, not in a dialog. clearError removes them by
        // setting the error to null.
        account_verification_pin_layout.error = getString(R.string.account_verification_password_textfield_six_digit_error)
    }

    override fun clearError() {
        account_verification_pin_layout.error = null
    }

    override fun showErrorEnterValidPassword() {
        account_verification_pin_layout.error = getString(R.string.account_verification_password_textfield_invalid_error)
    }

    private fun setFilterForPassInput() {
        // Switches from the layout's input type to a text password. Assigning filters replaces any
        // existing filters with a single 16-character limit.
        account_verification_pin_field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        account_verification_pin_field.filters = arrayOf(InputFilter.LengthFilter(16))
    }

    @SuppressLint("StringFormatInvalid")
    private fun setHyperLinkForFindOutMore(deepLink: String) {
        val linkText = getString(R.string.krisflyer_complex_password_alert_link)
        // The formatted message must contain linkText, because indexOf locates the link's start
        // position. The span then covers start through start + linkText.length.
        val message = getString(R.string.krisflyer_complex_password_alert_message, linkText)
        val start = message.indexOf(linkText)

        val spannableMessage: Spannable = SpannableString(message)
        spannableMessage.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Tapping the link opens deepLink in WebViewProgressActivity.
                WebViewProgressActivity.startInstance(this@VerificationActivity, deepLink, "", "", "SQAPPTYPE=mobile", 3)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Keeps the default link styling, then overrides the colour and forces an
                // underline.
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@VerificationActivity, R.color.sia_blue)
                ds.isUnderlineText = true
            }

        }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        account_verification_od_message.text = spannableMessage
        // LinkMovementMethod is required for the ClickableSpan to receive taps. The transparent
        // highlight removes the coloured background shown when the link is pressed.
        account_verification_od_message.movementMethod = LinkMovementMethod.getInstance()
        account_verification_od_message.highlightColor = Color.TRANSPARENT
    }
}
