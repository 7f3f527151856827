/*
 * Drives the inbox screen by loading messages and notifications through the provider, turning them
 * into view models with unread badges, and sending results, spinners and errors to the view.
 * setView must run before any call that touches the view, since the view field is lateinit. Nearly
 * every subscription goes into one CompositeDisposable that onViewPaused clears, which cancels
 * loads still in flight. When online, cached database data is shown first, then fresh items are
 * fetched and saved, and the value emitted after saving is shown. Offline, only cached data is
 * shown, always followed by an error.
 */
package com.quavalor.moremenu.inbox

import com.quavalor.krisflyer.KrisFlyerProvider
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage
import com.quavalor.moremenu.inbox.list.InboxViewModel
import com.quavalor.moremenu.inbox.support.InboxViewModelFactory
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class InboxPresenter @Inject constructor(
        private val inboxProvider: InboxProvider,
        private val disposables: CompositeDisposable,
        private val inboxViewModelFactory: InboxViewModelFactory,
        private val krisFlyerProvider: KrisFlyerProvider,
        private val krisFlyerPersistentStorage: KrisFlyerPersistentStorage

) : InboxContract.Presenter {

    /**
     * Touching this before setView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: InboxContract.View

    override fun setView(view: InboxContract.View) {
        this.view = view
    }

    override fun markReadNotification(notificationId: Long) {
        // This subscription is not added to disposables, so onViewPaused does not cancel it, and
        // both its result and its error are ignored.
        inboxProvider.markReadNotification(notificationId)
                .subscribe({}, {})
    }

    override fun getMessagesAndNotifications(isNetworkConnected: Boolean) {
        if(isNetworkConnected) {
            // concatMap runs each inner stream to completion in order. So for one cached emission
            // the steps are: show the cache, fetch from the network, save, then show the saved
            // result.
            disposables.add(
                    inboxProvider.getInboxDataFromDatabase()
                            .concatMap { getInboxData ->
                                showInboxResult(getInboxData)
                                // showInboxResult is a side effect. The lambda's value is this
                                // network stream.
                                inboxProvider.getInboxItems()
                            }.concatMap { wholeData ->
                                inboxProvider.saveDataToDatabase(wholeData)
                            }
                            .doOnSubscribe { view.showLoadingSpinner() }
                            .doFinally { view.hideLoadingSpinner() }
                            .subscribe(
                                    { getInboxData ->
                                        showInboxResult(getInboxData)
                                    },
                                    {
                                        // A failure in the read, the fetch or the save ends here
                                        // with only an error, though cached data may already be on
                                        // screen.
                                        view.showError()
                                    }
                            )
            )
        } else {
            // No spinner is shown on the offline path.
            disposables.add(
                    inboxProvider.getInboxDataFromDatabase()
                            .subscribe({ getInboxData ->
                                showInboxResult(getInboxData)
                                // On this path showError follows every outcome, a successful cache
                                // read included.
                                view.showError()
                            }, {
                                // An unreadable cache is treated like empty data.
                                showInboxResult(null)
                                view.showError()
                            })
            )
        }
    }

    /**
     * Cache-only load. Unlike the online path, a failure shows empty states, not an error.
     */
    override fun getMessagesAndNotificationsFromDatabase() {
        disposables.add(
                inboxProvider.getInboxDataFromDatabase()
                        .doOnSubscribe { view.showLoadingSpinner() }
                        .doFinally { view.hideLoadingSpinner() }
                        .subscribe(
                                { getInboxData ->
                                    showInboxResult(getInboxData)
                                },
                                {
                                    showInboxResult(null)
                                }
                        )
        )
    }

    override fun handleLoginClick() {
        disposables.add(
                krisFlyerPersistentStorage.isEncryptedKfPinExist()
                        .subscribe(
                                { isEncryptedKfPinExist ->
                                    if(isEncryptedKfPinExist) {
                                        // A stored encrypted PIN means fingerprint login can be
                                        // offered.
                                        view.showFingerprintPrompt()
                                    }
                                    else {
                                        view.showLoginScreen()
                                    }
                                }, {
                            // If the PIN check fails, the code falls back to the ordinary login
                            // screen.
                            view.showLoginScreen()
                        }
                        )
        )
    }

    override fun onViewPaused() {
        // clear() disposes current subscriptions but leaves the container reusable, so later loads
        // can still be added.
        disposables.clear()
    }

    override fun checkIsLoggedIn() {
        disposables.add(
                krisFlyerProvider.isLoggedIn()
                        .subscribe(
                                { isLoggedIn ->
                                    view.showLoginLink(isLoggedIn)
                                }, {
                            // An error is shown as logged out.
                            view.showLoginLink(false)
                        }
                        )
        )

    }

    override fun getMessageDetails(id: String) {
        // The message is marked read first, and its content is then fetched using the messageId
        // returned by that call. If marking fails, the content is never requested.
        disposables.add(inboxProvider.markMessageRead(id)
                .flatMap { inboxProvider.getMessage(it.messageId) }
                .doOnSubscribe { view.showLoadingSpinner() }
                .doFinally { view.hideLoadingSpinner() }
                .subscribe(
                        { messageContent ->
                            if(messageContent.trim().isEmpty()) {
                                view.onMessageContentUnavailable()
                            } else {
                                view.showMessageContent(messageContent)
                            }
                        },
                        {
                            view.onMessageContentUnavailable()
                        }
                ))
    }

    private fun showInboxResult(getInboxData: InboxGetMessageResult?) {
        if (getInboxData == null) {
            // Null data puts both lists into their unavailable state.
            view.onMessagesUnavailable()
            view.onNotificationUnavailable()
            return
        }
        val response = getInboxData.inboxGetMessagesResponse
        // A null response makes both lists null, so both show as unavailable.
        val messages = response?.messages
        val notifications = response?.notifications

        if (messages.isNullOrEmpty()) {
            view.onMessagesUnavailable()
        } else {
            messages?.let {
                val viewModelItems = inboxViewModelFactory.getInboxViewModelsForMessage(messages)
                view.onInboxMessageAvailable(viewModelItems, getCount(viewModelItems))
            }
        }

        if (notifications.isNullOrEmpty()) {
            view.onNotificationUnavailable()
        } else {
            notifications?.let {
                val viewModelItems = inboxViewModelFactory.getInboxViewModelsForNotification(notifications)
                view.onInboxNotificationAvailable(viewModelItems, getCount(viewModelItems))
            }
        }
    }

    /**
     * Items with read equal to 0 count as unread. For example, 99 unread gives "99" and 100 gives
     * OVER_99_ITEMS.
     */
    private fun getCount(list: List<InboxViewModel>) =
            list.filter { it.read == 0 }.count().let { if (it <= 99) it.toString() else OVER_99_ITEMS }

    companion object {
        /**
         * The leading and trailing spaces are part of the badge text.
         */
        const val OVER_99_ITEMS = " 99+ "
    }
}
