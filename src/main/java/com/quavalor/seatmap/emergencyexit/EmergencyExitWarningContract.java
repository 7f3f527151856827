package com.quavalor.seatmap.emergencyexit;

import com.quavalor.seatmap.SeatSelectedData;

/**
 * Pairs the emergency exit warning page with its presenter.
 */
public class EmergencyExitWarningContract {

    public interface Presenter {

        void setView(EmergencyExitWarningContract.View view);

        void onProceedClicked();
    }

    public interface View {

        /**
         * Receives the seats of the whole selection once the passenger accepted the exit row rules.
         */
        void onProceedClicked(SeatSelectedData seatSelectedData);
    }
}
