/*
 * Turns a list of US states into picker rows, and can insert a header row each time the first
 * letter of the state name changes.
 */
package com.quavalor.checkin.passengerdetails.info;

import com.quavalor.baseui.picker.PickerHeaderViewModel;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.saa.usstatecity.SaaUsStateCity;
import com.quavalor.ui.picker.state.StatePickerItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class StateDropdownViewModelFactory {
  @Inject
  public StateDropdownViewModelFactory() {
  }

  public List<PickerViewModel> getStatePickerViewModels(List<SaaUsStateCity> stateList, boolean withHeaders) {
    // Null or empty input returns an immutable empty list, so no lone header row is produced.
    if (stateList == null || stateList.size() == 0) {
      return Collections.emptyList();
    }

    List<PickerViewModel> statePickerViewModels = new ArrayList<>(stateList.size());
    // The value 0 is only a placeholder; with headers on, it is replaced before the loop, so the
    // first state gets no duplicate header.
    char headerTitle = 0;
    if (withHeaders) {
      headerTitle = stateList.get(0).getStateName().charAt(0);
      statePickerViewModels.add(new PickerHeaderViewModel(headerTitle));
    }

    for (SaaUsStateCity state : stateList) {
      // Headers are added on a change of letter, not once per letter, so the input order decides
      // grouping: initials A, C, A give header A, A, header C, C, header A, A.
      if (withHeaders && headerTitle != state.getStateName().charAt(0)) {
        headerTitle = state.getStateName().charAt(0);
        statePickerViewModels.add(new PickerHeaderViewModel(headerTitle));
      }
      statePickerViewModels.add(new StatePickerItemViewModel(state));
    }

    return statePickerViewModels;
  }
}
