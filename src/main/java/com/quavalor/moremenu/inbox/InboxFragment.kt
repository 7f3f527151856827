/*
 * Shows an inbox screen with two swipeable pages, notifications and messages, under a tab strip
 * that carries badge counts, and leaves loading, login checks and read-marking to an injected
 * presenter. Injection runs in onAttach, so the fields are ready when onCreateView binds this view
 * to the presenter, builds the pager and requests data with the current network state. The
 * presenter answers through the InboxContract.View methods, which fill the pages, toggle badges,
 * show spinners or dialogs, or start the login flow. A successful login triggers a reload that is
 * given the network state, and returning from either content screen triggers a database reload.
 */
package com.quavalor.moremenu.inbox

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView

import com.quavalor.R
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogClickListener
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment
import com.quavalor.moremenu.inbox.list.InboxViewHolder
import com.quavalor.moremenu.inbox.list.InboxViewModel
import com.quavalor.moremenu.inbox.messagedetails.InboxMessageDetailsActivity
import com.quavalor.moremenu.inbox.notificationcontent.NotificationContentActivity
import com.quavalor.network.interceptors.NetworkConnectivityUtil

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * The fragment is also passed to both page views as their callback, so login-link taps and item
 * taps come back here.
 */
class InboxFragment : BaseFragment(), InboxContract.View, OnLoginClick, InboxViewHolder.OnInboxItemClickedCallback {

    /**
     * Read in setupViewPager, so it must be bound by the time super.onCreateView returns.
     */
    @BindView(R.id.inbox_tab_view)
    lateinit var tabView: InboxSqTabLayout
    @BindView(R.id.inbox_view_pager)
    lateinit var viewPager: ViewPager

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var networkConnectivityUtil: NetworkConnectivityUtil

    @Inject
    lateinit var presenter: InboxContract.Presenter

    /**
     * Created in setupViewPager; any presenter callback that arrives before onCreateView would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var notificationsPageView: NotificationsPageView
    private lateinit var messagesPageView: MessagesPageView

    override fun getLayoutResId(): Int {
        return R.layout.fragment_inbox
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun getToolbarTitle(): Int {
        return R.string.inbox_page_title
    }

    companion object {

        /**
         * Both content request codes lead to the same database reload in onActivityResult.
         */
        const val REQUEST_NOTIFICATION_CONTENT_PAGE = 101
        const val REQUEST_MESSAGE_CONTENT_PAGE = 102
        private const val LOGIN_REQUEST = 0
        /**
         * These positions are passed to the adapter and set the tab order: notifications first,
         * messages second.
         */
        private const val NOTIFICATIONS_VIEW_POSITION = 0
        private const val MESSAGES_VIEW_POSITION = 1

        fun newInstance(): Fragment {
            return InboxFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, parent, savedInstanceState)
        // Must come before setupViewPager, because that method already asks the presenter for
        // data, and the answers need a view to return to.
        presenter.setView(this)
        setupViewPager(viewPager)
        // Runs after the pager is built, so messagesPageView exists if showLoginLink is called at
        // once.
        presenter.checkIsLoggedIn()
        return view
    }

    override fun onAttach(context: Context?) {
        // Injection happens before super.onAttach, so the presenter and utilities are set before
        // any later lifecycle method uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onPause() {
        presenter.onViewPaused()
        super.onPause()
    }

    override fun onDestroyView() {
        // The presenter gets onViewPaused again here, so a normal teardown reports it twice, once
        // from onPause and once here.
        presenter.onViewPaused()
        super.onDestroyView()
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter()
        notificationsPageView = NotificationsPageView(activity, this)
        messagesPageView = MessagesPageView(activity, this, this)
        adapter.addView(notificationsPageView, NOTIFICATIONS_VIEW_POSITION)
        adapter.addView(messagesPageView, MESSAGES_VIEW_POSITION)
        viewPager.adapter = adapter
        tabView.setupTabSelectionStyle()
        tabView.setupWithViewPager(viewPager)
        // The same fetch is repeated after a successful login and when the fingerprint dialog is
        // dismissed.
        presenter.getMessagesAndNotifications(networkConnectivityUtil.isNetworkAvailable(context))
    }

    override fun onNotificationUnavailable() {
        notificationsPageView.onNotificationUnavailable()
        tabView.hideNotificationBadgeCount()
    }

    override fun onMessagesUnavailable() {
        messagesPageView.onMessagesUnavailable()
        // Login is checked again so the messages page can refresh its login link.
        presenter.checkIsLoggedIn()
        tabView.hideMessageBadgeCount()
    }

    override fun onInboxNotificationAvailable(result: List<InboxViewModel>, count: String) {
        notificationsPageView.setViewModels(result)
        notificationsPageView.onNotificationAvailable()
        // The count is compared as text: only the exact string "0" hides the badge, while any
        // other value, such as "5", shows it with that text as its label.
        if (count == "0") {
            tabView.hideNotificationBadgeCount()
        } else {
            tabView.showNotificationBadgeCount()
            tabView.updateNotificationBadgeCount(count)

        }
    }

    override fun onInboxMessageAvailable(result: List<InboxViewModel>, count: String) {
        messagesPageView.setViewModels(result)
        messagesPageView.onMessagesAvailable()

        if (count == "0") {
            tabView.hideMessageBadgeCount()
        } else {
            tabView.showMessageBadgeCount()
            tabView.updateMessageBadgeCount(count)
        }
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun onLoginClick() {
        presenter.handleLoginClick()
    }

    override fun showFingerprintPrompt() {
        // The !! throws if the fragment is detached. Data reloads on every dismissal, whatever the
        // dialog's outcome, and "use PIN" falls back to the full login screen.
        FingerprintDialogFragment.show(activity!!, DialogInterface.OnDismissListener {
            presenter.getMessagesAndNotifications(networkConnectivityUtil.isNetworkAvailable(context))
        }, object : FingerprintDialogClickListener {
            override fun onUsePinClicked() {
                showLoginScreen()
            }
        })
    }

    override fun showLoginScreen() {
        // The result returns to onActivityResult under LOGIN_REQUEST.
        KrisFlyerLoginActivity.startInstanceForResult(this, LOGIN_REQUEST)
    }

    override fun showLoginLink(isLoggedIn: Boolean) {
        messagesPageView.setupLoginLink(isLoggedIn)
    }

    override fun onInboxItemClicked(inboxViewModel: InboxViewModel) {
        when (inboxViewModel.type) {
            is InboxType.Notification -> {
                // The notification is marked read before its content screen opens.
                presenter.markReadNotification(inboxViewModel.id.toLong())
                NotificationContentActivity.startInstance(this, inboxViewModel, REQUEST_NOTIFICATION_CONTENT_PAGE)
            }
            is InboxType.Message -> presenter.getMessageDetails(inboxViewModel.id)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled login does nothing. Results from the content screens reload from the
        // database whatever their result code.
        if (requestCode == LOGIN_REQUEST && resultCode == Activity.RESULT_OK) {
            presenter.getMessagesAndNotifications(networkConnectivityUtil.isNetworkAvailable(context))
        } else if (requestCode == REQUEST_NOTIFICATION_CONTENT_PAGE || requestCode == REQUEST_MESSAGE_CONTENT_PAGE) {
            presenter.getMessagesAndNotificationsFromDatabase()
        }
    }

    override fun onMessageContentUnavailable() {
        // Skips the dialog when the fragment is no longer attached, for example when a response
        // arrives after it has left.
        if (context != null) {
            alertDialogFactory.getOkDialog(context,
                    R.string.inbox_generic_error_popup_title,
                    R.string.inbox_messages_offline_error_popup_message)
                    .show()
        }
    }

    override fun showMessageContent(body: String) {
        if (context != null) {
            // The message body is passed as a plain string to the details screen.
            InboxMessageDetailsActivity.startInstance(this, body, REQUEST_MESSAGE_CONTENT_PAGE)
        }
    }

    override fun showError() {
        if (context != null) {
            alertDialogFactory.getOkDialog(context,
                    R.string.inbox_generic_error_popup_title,
                    R.string.inbox_generic_error_popup_message)
                    .show()
        }
    }
}
