package com.quavalor.baseui.picker;

/**
 * One row of a picker list; its type (ITEM or HEADER) selects the row's view holder.
 */
public abstract class PickerViewModel {

    @PickerViewModelType
    public abstract int getType();
}
