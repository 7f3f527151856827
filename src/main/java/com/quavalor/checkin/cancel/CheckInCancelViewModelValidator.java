/*
 * Checks whether a cancel check-in list is ready to submit, and as a side effect sets error flags
 * on its items. isValid identifies items by their getType() number and casts each to the matching
 * class. It returns true only when at least one passenger item and a confirmation item are both
 * checked.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.checkin.cancel.list.confirmation.CheckInCancelConfirmationViewModel;
import com.quavalor.checkin.cancel.list.passenger.CheckInCancelPassengerViewModel;
import com.quavalor.checkin.cancel.list.selectpassenger.CheckInCancelSelectPassengerViewModel;

import java.util.List;

import javax.inject.Inject;

public class CheckInCancelViewModelValidator {

    // View model types as returned by CheckInCancelViewModel.getType()
    private static final int PASSENGER = 2;
    private static final int CONFIRMATION = 4;
    private static final int SELECT_PASSENGER = 6;

    @Inject
    public CheckInCancelViewModelValidator() { }

    public boolean isValid(List<CheckInCancelViewModel> viewModels, boolean validateError) {
        boolean hasPassengerCheckedIn = false;
        boolean isConfirmationChecked = false;
        // The first pass records whether any passenger item and any confirmation item is checked.
        // It sets the confirmation error flag only when validateError is true.
        for(CheckInCancelViewModel viewModel : viewModels) {
            if(viewModel.getType() == PASSENGER && ((CheckInCancelPassengerViewModel) viewModel).isChecked()) {
                hasPassengerCheckedIn = true;
            } else if (viewModel.getType() == CONFIRMATION) {
                CheckInCancelConfirmationViewModel confirmationViewModel = (CheckInCancelConfirmationViewModel) viewModel;
                if(confirmationViewModel.isChecked()) {
                    isConfirmationChecked = true;
                }
                if(validateError) {
                    confirmationViewModel.setShouldShowCancelCheckInError(!isConfirmationChecked);
                }
            }
        }
        // The second pass sets the error flag on the first select-passenger item only, whatever
        // validateError is, since the break ends the loop there.
        for(CheckInCancelViewModel viewModel : viewModels) {
            if(viewModel.getType() == SELECT_PASSENGER) {
                CheckInCancelSelectPassengerViewModel selectPassengerViewModel = (CheckInCancelSelectPassengerViewModel) viewModel;
                selectPassengerViewModel.setShouldShowCancelCheckInError(!hasPassengerCheckedIn);
                break;
            }
        }
        return hasPassengerCheckedIn && isConfirmationChecked;
    }
}
