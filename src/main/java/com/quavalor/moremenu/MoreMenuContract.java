package com.quavalor.moremenu;

import com.quavalor.moremenu.list.MoreMenuItemType;

/**
 * The More tab's list and its presenter.
 */
public class MoreMenuContract {

    public interface View {
        /**
         * Shows the rows, the inbox row with the given unread count.
         */
        void showMenuItems(int unreadMessageCount);

        void openMenuItem(@MoreMenuItemType String menuItemType);

        void showMembershipCard();

        void showLoginScreen();

        void showFingerprintPrompt();
    }

    public interface Presenter {
        void setView(View view);

        void onViewResumed();

        void onViewPaused();

        void onMenuItemClicked(@MoreMenuItemType String menuItemType);
    }
}
