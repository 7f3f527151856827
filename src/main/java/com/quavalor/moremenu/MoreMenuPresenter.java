package com.quavalor.moremenu;

import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.ui.login.MembershipCardCacheHelper;
import com.quavalor.moremenu.inbox.InboxProvider;
import com.quavalor.moremenu.list.MoreMenuItemType;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Fills the More tab with the last known unread count, refreshes it while the tab is shown, and
 * decides where the membership card row leads.
 */
public class MoreMenuPresenter implements MoreMenuContract.Presenter {

    private final KrisFlyerProvider krisFlyerProvider;
    private final KrisFlyerPersistentStorage krisFlyerPersistentStorage;
    private final CompositeDisposable compositeDisposable;
    private final AppFeatureFlag appFeatureFlag;
    private final MembershipCardCacheHelper membershipCardCacheHelper;
    private final InboxProvider inboxProvider;
    private final UnreadMessageCountSession unreadMessageCountSession;

    private MoreMenuContract.View view;

    @Inject
    public MoreMenuPresenter(KrisFlyerProvider krisFlyerProvider,
                             KrisFlyerPersistentStorage krisFlyerPersistentStorage,
                             CompositeDisposable compositeDisposable,
                             AppFeatureFlag appFeatureFlag,
                             MembershipCardCacheHelper membershipCardCacheHelper,
                             InboxProvider inboxProvider,
                             UnreadMessageCountSession unreadMessageCountSession) {
        this.krisFlyerProvider = krisFlyerProvider;
        this.krisFlyerPersistentStorage = krisFlyerPersistentStorage;
        this.compositeDisposable = compositeDisposable;
        this.appFeatureFlag = appFeatureFlag;
        this.membershipCardCacheHelper = membershipCardCacheHelper;
        this.inboxProvider = inboxProvider;
        this.unreadMessageCountSession = unreadMessageCountSession;
    }

    @Override
    public void setView(MoreMenuContract.View view) {
        this.view = view;
    }

    /**
     * The rows show at once with the session's count; a fresh count redraws them. A failed count
     * keeps the rows as they are.
     */
    @Override
    public void onViewResumed() {
        view.showMenuItems(unreadMessageCountSession.getUnreadMessageCount());
        if (!appFeatureFlag.enableMessageCenter()) {
            return;
        }
        compositeDisposable.add(inboxProvider.getUnreadInboxCount()
                .subscribe(count -> view.showMenuItems(count.getUnreadMessagesCount() + count.getUnreadNotificationsCount()),
                        throwable -> { }));
    }

    @Override
    public void onViewPaused() {
        compositeDisposable.clear();
    }

    /**
     * The membership card opens for a logged-in member or when a card is cached for offline use;
     * otherwise the member logs in first, by fingerprint when a PIN is stored.
     */
    @Override
    public void onMenuItemClicked(String menuItemType) {
        if (!MoreMenuItemType.MEMBERSHIP_CARD.equals(menuItemType)) {
            view.openMenuItem(menuItemType);
            return;
        }
        compositeDisposable.add(krisFlyerProvider.isLoggedIn()
                .onErrorReturnItem(false)
                .subscribe(isLoggedIn -> {
                    if (isLoggedIn || (appFeatureFlag.enableECardOfflineStorage() && membershipCardCacheHelper.getCachedData() != null)) {
                        view.showMembershipCard();
                    } else if (krisFlyerPersistentStorage.isEncryptedKfPinExist().onErrorReturnItem(false).blockingGet()) {
                        view.showFingerprintPrompt();
                    } else {
                        view.showLoginScreen();
                    }
                }));
    }
}
