/*
 * Declares the inbox screen's view callbacks and the presenter operations that drive them, so the
 * screen and its logic meet only through these two interfaces.
 */
package com.quavalor.moremenu.inbox

import com.quavalor.moremenu.inbox.list.InboxViewModel

/**
 * The inbox screen and its presenter.
 */
interface InboxContract {

    interface View {
        fun showLoadingSpinner()

        fun hideLoadingSpinner()

        fun showError()

        fun onMessagesUnavailable()

        fun onNotificationUnavailable()

        /**
         * The count arrives already as a String, so the view shows it without formatting it.
         */
        fun onInboxMessageAvailable(result: List<InboxViewModel>, count: String)

        fun onInboxNotificationAvailable(result: List<InboxViewModel>, count: String)

        fun showFingerprintPrompt()

        fun showLoginScreen()

        fun showLoginLink(isLoggedIn: Boolean)

        fun onMessageContentUnavailable()

        fun showMessageContent(body: String)
    }

    interface Presenter {
        fun setView(view: View)

        fun markReadNotification(notificationId: Long)

        /**
         * Connectivity is passed in by the caller, not looked up by the presenter.
         */
        fun getMessagesAndNotifications(isNetworkConnected: Boolean)

        fun getMessagesAndNotificationsFromDatabase()

        fun handleLoginClick()

        fun onViewPaused()

        fun checkIsLoggedIn()

        fun getMessageDetails(id: String)
    }
}
