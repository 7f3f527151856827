package com.quavalor.ui.picker.state;

import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.baseui.picker.PickerViewModelType;
import com.quavalor.saa.usstatecity.SaaUsStateCity;

/**
 * A US state row of the state picker: the state name, its code as value.
 */
public class StatePickerItemViewModel extends PickerViewModel {

    private final SaaUsStateCity state;

    public StatePickerItemViewModel(SaaUsStateCity state) {
        this.state = state;
    }

    public String getMainText() {
        return state.getStateName();
    }

    public String getValue() {
        return state.getStateCode();
    }

    @Override
    public int getType() {
        return PickerViewModelType.ITEM;
    }
}
