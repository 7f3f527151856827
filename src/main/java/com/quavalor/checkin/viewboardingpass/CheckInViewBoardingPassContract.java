/*
 * Pairs a presenter with a view for the boarding-pass screen. The activity implements View and
 * forwards resumes and wallet clicks to Presenter, which answers with spinner, error, pass-list or
 * wallet callbacks. View here is the nested interface, not android.view.View.
 */
package com.quavalor.checkin.viewboardingpass;

import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.CheckInViewBoardingPassForGoogleWalletResponse;
import com.quavalor.msl.mytrips.details.Passenger;

import java.util.List;

public interface CheckInViewBoardingPassContract {
  interface Presenter {

    /**
     * The caller supplies the network state; the activity passes the result of its own
     * connectivity check.
     */
    void reloadBoardingPass(boolean isConnected);

    void setBookingRef(String ref);

    void setSegmentIndex(int segmentIndex);

    void setView(View view);

    void setPassengers(List<Passenger> passengers);

    void onViewPaused();

    /**
     * The answer comes back through View.saveToGoogleWallet or an error method, not as a return
     * value.
     */
    void getGoogleWalletResponse(BoardingPass boardingPass);
  }

  interface View {

    void showLoadingSpinner();

    void hideLoadingSpinner();

    void showGenericError();

    void showBoardingPassError();

    void showBoardingPassOperationAirlinesError();

    void showMslError(String errorTitle, String errorDetail);

    void showBoardingPass(List<BoardingPass> boardingPasses);

    void saveToGoogleWallet(CheckInViewBoardingPassForGoogleWalletResponse response);

    void showError();
  }
}
