/*
 * Presenter and view interfaces for the cancel-check-in list screen. The presenter receives the
 * view's current list of CheckInCancelViewModel rows with each check change and cancel click. It
 * answers by showing a new list, scrolling, proceeding, or showing spinners and errors.
 */
package com.quavalor.checkin.cancel;

import java.util.List;

public class CheckInCancelContract {

    public interface Presenter {
        void setView(View view);

        void onViewResumed();

        void onViewPaused();

        /**
         * selectedIndex is the position within viewModels of the row whose check state changed.
         */
        void onCheckChanged(List<CheckInCancelViewModel> viewModels, int selectedIndex, boolean isChecked);

        void onCancelButtonClicked(List<CheckInCancelViewModel> viewModels);
    }

    public interface View {
        void showPassengerList(List<CheckInCancelViewModel> viewModels);

        void scrollTo(int index);

        void proceed();

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showGenericError();

        void showMslError(String title, String message);
    }
}
