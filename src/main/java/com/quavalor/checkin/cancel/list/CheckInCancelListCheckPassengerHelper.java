/*
 * Keeps a passenger's check marks consistent across flight segments when one passenger item in the
 * cancel list is ticked or unticked. Each method takes the list, the tapped position (which must
 * hold a CheckInCancelPassengerViewModel) and the new state. When the state is the wrong one for
 * that method, it returns false and changes nothing. Items are matched by passenger id and ordered
 * by getIndex() or by list position, and true means items were touched.
 */
package com.quavalor.checkin.cancel.list;

import com.quavalor.checkin.cancel.CheckInCancelViewModel;
import com.quavalor.checkin.cancel.list.passenger.CheckInCancelPassengerViewModel;

import java.util.List;

import javax.inject.Inject;

public class CheckInCancelListCheckPassengerHelper {
    @Inject
    public CheckInCancelListCheckPassengerHelper() { }

    /**
     * Ticking a passenger also ticks that passenger on every item whose index is equal or higher,
     * the tapped item included. For a passenger with items at indexes 1, 2 and 3, ticking 2 ticks
     * 2 and 3 and leaves 1 alone.
     */
    public boolean checkPassengerLaterSegments(List<CheckInCancelViewModel> viewModels, int position, boolean isChecked) {
        boolean update = false;
        if(!isChecked) {
            return false;
        }
        CheckInCancelPassengerViewModel currentViewModel = (CheckInCancelPassengerViewModel) viewModels.get(position);

        for (CheckInCancelViewModel viewModel : viewModels) {
            if(viewModel instanceof CheckInCancelPassengerViewModel) {
                CheckInCancelPassengerViewModel passengerViewModel = (CheckInCancelPassengerViewModel) viewModel;
                if (passengerViewModel.getIndex() >= currentViewModel.getIndex() && passengerViewModel.getPassengerId().equals(currentViewModel.getPassengerId())) {
                    passengerViewModel.setChecked(true);
                    update = true;
                }
            }
        }
        return update;
    }

    public boolean checkPassengerEarlierSegmentsWithoutStopover(List<CheckInCancelViewModel> viewModels, int position, boolean isChecked) {
        CheckInCancelPassengerViewModel viewModel = (CheckInCancelPassengerViewModel) viewModels.get(position);
        if(!isChecked) {
            return false;
        }
        viewModel.setChecked(true);
        CheckInCancelPassengerViewModel lastViewModel = viewModel;
        // Walks back from the tapped item, reading the stopover flag on the later item of each
        // pair. With items at indexes 1, 2 and 3 where item 2 is marked stopover, ticking 3 ticks
        // 2 and then stops before 1.
        for (int i = position - 1; i >= 0; i--) {
            CheckInCancelViewModel currentViewModel = viewModels.get(i);
            if (currentViewModel instanceof  CheckInCancelPassengerViewModel) {
                CheckInCancelPassengerViewModel passengerViewModel = (CheckInCancelPassengerViewModel) currentViewModel;
                if (passengerViewModel.getPassengerId().equals(lastViewModel.getPassengerId())) {
                    if (lastViewModel.isStopover()) {
                        return true;
                    } else {
                        passengerViewModel.setChecked(true);
                        lastViewModel = passengerViewModel;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Unticking works downward: every item of that passenger with an equal or lower index is
     * unticked.
     */
    public boolean uncheckPassengerEarlierSegments(List<CheckInCancelViewModel> viewModels, int position, boolean isChecked) {
        boolean update = false;
        if(isChecked) {
            return false;
        }
        CheckInCancelPassengerViewModel currentViewModel = (CheckInCancelPassengerViewModel) viewModels.get(position);
        for(CheckInCancelViewModel viewModel : viewModels) {
            if(viewModel instanceof CheckInCancelPassengerViewModel) {
                CheckInCancelPassengerViewModel passengerViewModel = (CheckInCancelPassengerViewModel) viewModel;
                if ((passengerViewModel.getIndex() <= currentViewModel.getIndex() && passengerViewModel.getPassengerId().equals(currentViewModel.getPassengerId()))) {
                    passengerViewModel.setChecked(false);
                    update = true;
                }
            }
        }
        return update;
    }

    public boolean uncheckPassengerLaterSegmentsWithoutStopover(List<CheckInCancelViewModel> viewModels, int position, boolean isChecked) {
        CheckInCancelPassengerViewModel viewModel = (CheckInCancelPassengerViewModel) viewModels.get(position);
        if(isChecked) {
            return false;
        }
        viewModel.setChecked(false);
        CheckInCancelPassengerViewModel lastViewModel = viewModel;
        // Walks forward and reads the stopover flag on the later item itself, as the backward walk
        // does. In both directions, a stopover on item N separates it from item N-1.
        for (int i = position + 1; i < viewModels.size(); i++) {
            CheckInCancelViewModel currentViewModel = viewModels.get(i);
            if (currentViewModel instanceof  CheckInCancelPassengerViewModel) {
                CheckInCancelPassengerViewModel passengerViewModel = (CheckInCancelPassengerViewModel) currentViewModel;
                if (passengerViewModel.getPassengerId().equals(lastViewModel.getPassengerId())) {
                    if (passengerViewModel.isStopover()) {
                        return true;
                    } else {
                        passengerViewModel.setChecked(false);
                        lastViewModel = passengerViewModel;
                    }
                }
            }
        }
        return true;
    }
}
