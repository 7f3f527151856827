package com.quavalor.seatmap.emergencyexit;

import com.quavalor.seatmap.support.SeatMapDataHelper;

import javax.inject.Inject;

/**
 * Hands the seats chosen in the current session to the page once the exit row rules are accepted.
 */
public class EmergencyExitWarningPresenter implements EmergencyExitWarningContract.Presenter {

    private final SeatMapDataHelper seatMapDataHelper;
    private EmergencyExitWarningContract.View view;

    @Inject
    public EmergencyExitWarningPresenter(SeatMapDataHelper seatMapDataHelper) {
        this.seatMapDataHelper = seatMapDataHelper;
    }

    @Override
    public void setView(EmergencyExitWarningContract.View view) {
        this.view = view;
    }

    @Override
    public void onProceedClicked() {
        view.onProceedClicked(seatMapDataHelper.getSeatSelectedData());
    }
}
