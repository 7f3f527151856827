package com.quavalor.baseui.picker;

/**
 * Section header of a picker list: the first letter shared by the rows below it.
 */
public class PickerHeaderViewModel extends PickerViewModel {

    private final char headerCharacter;

    public PickerHeaderViewModel(char headerCharacter) {
        this.headerCharacter = headerCharacter;
    }

    public char getHeaderCharacter() {
        return headerCharacter;
    }

    @Override
    public int getType() {
        return PickerViewModelType.HEADER;
    }
}
