/*
 * Picks the dropdown entry whose item id equals a selected option.
 */
package com.quavalor.checkin.passengerdetails.info;

import com.quavalor.baseui.widgets.DropdownViewModel;

import java.util.List;

import javax.inject.Inject;

public class TravellingPassengerSelectedModelProvider {

  @Inject
  public TravellingPassengerSelectedModelProvider() {
  }

  public DropdownViewModel<String> find(String selectedOption, List<DropdownViewModel<String>> displayList) {
    for (DropdownViewModel<String> passengerOption : displayList) {
      if (passengerOption.getItemId().equals(selectedOption)) {
        return passengerOption;
      }
    }
    // When no entry matches, the last entry is returned; in non-empty lists built by
    // TravellingPassengerViewModelFactory, that last entry is the NOT_A_NOMINEE option.
    return displayList.get(displayList.size() - 1);
  }
}
