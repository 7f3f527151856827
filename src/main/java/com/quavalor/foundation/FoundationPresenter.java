/*
 * Holds the view passed to setView. On each resume it either zeroes the badge or subscribes to the
 * inbox count, and the subscription goes into a CompositeDisposable that pause clears. The badge
 * shows the sum of unread messages and unread notifications, so 3 messages and 2 notifications
 * show 5. setView must be called before onViewResumed, since both branches call the view.
 */
package com.quavalor.foundation;

import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.moremenu.UnreadMessageCountSession;
import com.quavalor.moremenu.inbox.InboxProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Keeps the More tab's unread badge up to date while the main screen is in front. With the
 * message centre switched off no request is made.
 */
public class FoundationPresenter implements FoundationContract.Presenter {

    private final AppFeatureFlag appFeatureFlag;
    private final CompositeDisposable compositeDisposable;
    private final InboxProvider inboxProvider;
    private final UnreadMessageCountSession unreadMessageCountSession;

    private FoundationContract.View view;

    @Inject
    public FoundationPresenter(AppFeatureFlag appFeatureFlag,
                               CompositeDisposable compositeDisposable,
                               InboxProvider inboxProvider,
                               UnreadMessageCountSession unreadMessageCountSession) {
        this.appFeatureFlag = appFeatureFlag;
        this.compositeDisposable = compositeDisposable;
        this.inboxProvider = inboxProvider;
        this.unreadMessageCountSession = unreadMessageCountSession;
    }

    @Override
    public void setView(FoundationContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed() {
        // With the flag off, the badge is forced to 0 so that a count shown earlier does not
        // linger.
        if (!appFeatureFlag.enableMessageCenter()) {
            view.showUnreadCount(0);
            return;
        }
        // A failed count leaves the badge as it was.
        Disposable disposable = inboxProvider.getUnreadInboxCount()
                .subscribe(count -> view.showUnreadCount(count.getUnreadMessagesCount() + count.getUnreadNotificationsCount()),
                        throwable -> { });
        // Tracked here so that onViewPaused can dispose it. A count arriving after the pause is
        // then never delivered to the view.
        compositeDisposable.add(disposable);
    }

    @Override
    public void onViewPaused() {
        // clear disposes pending requests but, unlike dispose, leaves the container usable for the
        // next resume.
        compositeDisposable.clear();
    }
}
