/*
 * Defines the two sides of the verification screen. View holds the screen updates the presenter
 * can request, and Presenter receives user actions from the activity. setView must be called
 * before the other Presenter methods so the presenter has a view to call back.
 */
package com.quavalor.krisflyer.ui.login.verification

import com.quavalor.krisflyer.ui.login.AuthenticationExceptionMessageHelper

class VerificationContract {

    interface View {

        fun showComplexPasswordUI(deepLink:String)

        fun showReAuthenticationSuccessful()

        fun showLoadingSpinner()

        fun hideLoadingSpinner()

        fun showError()

        fun showErrorLogin(errorMessage: AuthenticationExceptionMessageHelper.ErrorLoginCode, isComplexPasswordEnabled: Boolean)

        fun finishActivity()

        fun showErrorPinNoLongerSupported()

        fun clearError()

        fun showErrorEnterValidPassword()

        fun updateResetPasswordLink(resetPasswordLink:String)
    }

    interface Presenter {

        fun setView(view: View)

        fun onProceedClick(kfPin: String)

        fun logoutUser()

        fun isComplexPasswordEnabled() : Boolean

        fun showComplexPasswordUIOrNot()

        fun setResetPasswordLink()

        fun onViewPaused()
    }
}
