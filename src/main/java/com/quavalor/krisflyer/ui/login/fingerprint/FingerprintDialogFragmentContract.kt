/*
 * Defines how the fingerprint dialog and its presenter talk to each other. The presenter drives
 * the View methods, and the dialog calls the Presenter methods as its lifecycle runs, starting
 * with setView.
 */
package com.quavalor.krisflyer.ui.login.fingerprint

class FingerprintDialogFragmentContract {

    interface View {
        fun showLoginSuccess()

        fun showError()

        fun showLoadingSpinner()

        fun hideLoadingSpinner()

        fun showExceededError(isComplexPasswordEnabled: Boolean)

        fun showAttemptError()

        fun setEnableComplexPassword(isComplexPasswordEnabled: Boolean)
    }

    interface Presenter {
        fun setView(view: View)

        fun onCreateDialog()

        fun startListening()

        fun stopListening()
    }
}
