package com.quavalor.moremenu.inbox

import com.quavalor.inbox.database.InboxRepository
import com.quavalor.moremenu.UnreadMessageCountSession
import com.quavalor.moremenu.inbox.support.InboxFactory
import com.quavalor.msl.authentication.AuthenticationRepository
import com.quavalor.msl.inbox.MslInboxService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The inbox as the screens see it: messages and notifications from the backend, kept in the inbox
 * database, and the unread count shown on the More tab. Every stream works on the io scheduler and
 * delivers on the main thread.
 */
class InboxProvider(
        private val inboxService: MslInboxService,
        private val authenticationRepository: AuthenticationRepository,
        private val inboxRepository: InboxRepository,
        private val inboxFactory: InboxFactory,
        private val unreadMessageCountSession: UnreadMessageCountSession
) {

    /**
     * Both counts from the backend; their sum is kept in the session for the More menu badge.
     */
    fun getUnreadInboxCount(): Single<InboxMessageUnreadCount> =
            authenticationRepository.getTokenString()
                    .flatMap { inboxService.getInboxUnreadCount(it.token).firstOrError() }
                    .map { InboxMessageUnreadCount(it.unreadNotificationsCount, it.unreadMessagesCount) }
                    .doOnSuccess {
                        unreadMessageCountSession.unreadMessageCount =
                                it.unreadMessagesCount + it.unreadNotificationsCount
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    fun getInboxDataFromDatabase(): Observable<InboxGetMessageResult> =
            Observable.fromCallable { inboxFactory.getInboxGetMessageResult() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    fun getInboxItems(): Observable<InboxGetMessageResult> =
            authenticationRepository.getTokenString()
                    .flatMapObservable { inboxService.getInboxMessages(it.token) }
                    .map { InboxGetMessageResult(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Replaces what is stored by the given result and answers with what the database then holds.
     */
    fun saveDataToDatabase(data: InboxGetMessageResult): Observable<InboxGetMessageResult> =
            Observable.fromCallable {
                inboxRepository.deleteAll()
                inboxRepository.insertNotifications(inboxFactory.convertNotificationResultToDBNotifications(data))
                inboxRepository.insertMessages(inboxFactory.convertMessageResultToDBMessage(data))
                inboxFactory.getInboxGetMessageResult()
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Marks the notification read in the database, then tells the backend; a failed request still
     * answers, with read false.
     */
    fun markReadNotification(notificationId: Long): Observable<InboxMarkReadNotification> =
            Observable.fromCallable { inboxRepository.updateNotificationReadStatus(notificationId.toString(), READ) }
                    .flatMap { inboxService.markReadNotification(notificationId) }
                    .map { InboxMarkReadNotification(it.notificationId, it.read) }
                    .onErrorReturnItem(InboxMarkReadNotification(notificationId, false))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    fun markMessageRead(messageId: String): Observable<InboxMarkReadMessage> =
            Observable.fromCallable {
                inboxRepository.updateMessageReadStatus(messageId, READ)
                InboxMarkReadMessage(messageId, true)
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * The message's HTML body.
     */
    fun getMessage(messageId: String): Observable<String> =
            authenticationRepository.getTokenString()
                    .flatMapObservable { inboxService.getMessage(it.token ?: "", messageId) }
                    .map { it.body }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    companion object {
        private const val READ = 1
    }
}
