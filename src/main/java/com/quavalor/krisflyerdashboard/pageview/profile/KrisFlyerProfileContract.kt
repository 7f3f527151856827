package com.quavalor.krisflyerdashboard.pageview.profile

/**
 * Links the profile page to its presenter: logout is confirmed by the view, then run by the presenter.
 */
class KrisFlyerProfileContract {
    interface View {
        fun setData()
        fun showConfirmationDialog()
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        fun finish()
    }

    interface Presenter {
        fun setView(view: View)
        fun getData()
        fun logoutUser()
        fun logout()
        fun onPaused()
    }
}
