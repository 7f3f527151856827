package com.quavalor.foundation;

/**
 * Contract between the main screen (bottom navigation) and its presenter.
 */
public interface FoundationContract {

    interface View {
        /**
         * Unread inbox messages and notifications together, shown on the More tab; 0 hides the
         * badge.
         */
        void showUnreadCount(int unreadCount);
    }

    interface Presenter {
        void setView(View view);

        void onViewResumed();

        void onViewPaused();
    }
}
