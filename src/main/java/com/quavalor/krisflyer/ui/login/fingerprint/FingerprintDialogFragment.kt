/*
 * Shows a fingerprint login dialog that can't be cancelled by tapping outside or pressing back,
 * and acts as the view for an injected presenter. onAttach injects the presenter. onCreateDialog
 * hands the presenter this view, calls its onCreateDialog, builds the dialog and then starts
 * listening. onDestroyView stops listening. The presenter reports success, errors and loading
 * through the View methods. Errors and the positive button go to an optional click listener or,
 * when none is set, to KrisFlyerLoginActivity.
 */
package com.quavalor.krisflyer.ui.login.fingerprint

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.R
import com.quavalor.baseui.SqLoadingDialog
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class FingerprintDialogFragment : DialogFragment(), DialogInterface.OnClickListener, FingerprintDialogFragmentContract.View {

    companion object {
        const val TAG = "FingerprintDialogFragment"

        /**
         * The activity is cast to AppCompatActivity, so passing any other Activity throws
         * ClassCastException. The fragment is added under TAG.
         */
        fun show(activity: Activity): FingerprintDialogFragment {
            return FingerprintDialogFragment().apply {
                show((activity as AppCompatActivity).supportFragmentManager, TAG)
            }
        }

        fun show(activity: Activity, dismissListener: DialogInterface.OnDismissListener): FingerprintDialogFragment {
            return FingerprintDialogFragment().apply {
                dismissSuccessfulListener = dismissListener
                show((activity as AppCompatActivity).supportFragmentManager, TAG)
            }
        }

        fun show(activity: Activity, dismissListener: DialogInterface.OnDismissListener, listener: FingerprintDialogClickListener): FingerprintDialogFragment {
            return FingerprintDialogFragment().apply {
                dismissSuccessfulListener = dismissListener
                fingerPrintDialogListener = listener
                show((activity as AppCompatActivity).supportFragmentManager, TAG)
            }
        }
    }

    @Inject
    lateinit var presenter: FingerprintDialogFragmentContract.Presenter

    @BindView(R.id.fingerprint_login_hint)
    lateinit var loginHint: TextView

    /**
     * Cleared after its first use in showLoginSuccess, so a repeated success report reaches it
     * only once.
     */
    var dismissSuccessfulListener: DialogInterface.OnDismissListener? = null
    var fingerPrintDialogListener: FingerprintDialogClickListener? = null
    /**
     * Set through setEnableComplexPassword and read in onCreateDialog to choose between the
     * password and PIN labels for the positive button.
     */
    var isComplexPasswordEnabled = false
    private val sqLoadingDialog = SqLoadingDialog.newInstance()

    override fun showLoginSuccess() {
        dismissAllowingStateLoss()
        dismissSuccessfulListener?.onDismiss(dialog)
        dismissSuccessfulListener = null
    }

    override fun showError() {
        dismissAllowingStateLoss()
        // With no click listener, the elvis branch opens the login activity instead.
        fingerPrintDialogListener?.onUsePinClicked() ?: run {
            KrisFlyerLoginActivity.startInstance(this)
        }
    }

    override fun showLoadingSpinner() {
        // Skips the show call when the loading dialog is already visible, so it isn't shown twice.
        if (sqLoadingDialog.isVisible.not()) {
            sqLoadingDialog.show(activity as AppCompatActivity)
        }
    }

    override fun hideLoadingSpinner() {
        sqLoadingDialog.dismissAllowingStateLoss()
    }

    override fun showExceededError(isComplexPasswordEnabled: Boolean) {
        if (isComplexPasswordEnabled) {
            loginHint.text = getString(com.quavalor.krisflyer.ui.R.string.krisflyer_login_fingerprint_popup_block_error_text_password)
        } else {
            loginHint.text = getString(com.quavalor.krisflyer.ui.R.string.krisflyer_login_fingerprint_popup_block_error_text)
        }
        // Needs the fragment attached, because context!! throws when it is null.
        loginHint.setTextColor(ContextCompat.getColor(context!!, com.quavalor.krisflyer.ui.R.color.brick))
    }

    override fun showAttemptError() {
        loginHint.text = getString(com.quavalor.krisflyer.ui.R.string.krisflyer_login_fingerprint_popup_error_text)
        loginHint.setTextColor(ContextCompat.getColor(context!!, com.quavalor.krisflyer.ui.R.color.brick))
    }

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so presenter is set before onCreateDialog uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun setEnableComplexPassword(isComplexPasswordEnabled: Boolean) {
        this.isComplexPasswordEnabled = isComplexPasswordEnabled
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        presenter.setView(this)
        // Runs before the label choice below, so any setEnableComplexPassword call made here
        // changes the positive button text.
        presenter.onCreateDialog()
        val context = activity!!
        val builder = AlertDialog.Builder(context, com.quavalor.baseui.R.style.Dialog_Ok)
        val view = LayoutInflater.from(this.context).inflate(com.quavalor.krisflyer.ui.R.layout.fragment_fingerprint_prompt, null)
        val positiveButtonText = if (isComplexPasswordEnabled) {
            com.quavalor.krisflyer.ui.R.string.use_password
        } else {
            com.quavalor.krisflyer.ui.R.string.use_pin
        }

        // Binds loginHint from the inflated view, which the error methods need before they can set
        // its text.
        ButterKnife.bind(this, view)
        builder.setView(view)
            .setTitle(com.quavalor.krisflyer.ui.R.string.krisflyer_login_fingerprint_popup_title)
            .setNegativeButton(com.quavalor.krisflyer.ui.R.string.cancel, null)
            .setPositiveButton(positiveButtonText, this)
            .setCancelable(false)

        // Listening starts only once the dialog is built and loginHint is bound.
        return builder.create().also {
            presenter.startListening()
        }
    }

    override fun onDestroyView() {
        // Pairs with startListening in onCreateDialog. It runs before the view is torn down.
        presenter.stopListening()
        super.onDestroyView()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Only the positive button reaches here, since the negative button has no listener. With
        // no click listener it opens the login activity and dismisses. Otherwise it hands off to
        // the listener.
        if (which == DialogInterface.BUTTON_POSITIVE && fingerPrintDialogListener == null) {
            KrisFlyerLoginActivity.startInstance(this)
            dismiss()
        } else {
            fingerPrintDialogListener?.onUsePinClicked()
        }
    }
}
