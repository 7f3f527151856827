package com.quavalor.translator.assistant.picker;

import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.baseui.picker.PickerViewModelType;
import com.quavalor.translator.assistant.model.LanguageEntity;

/**
 * A language row of the language picker: the language name, its code as value.
 */
public class LanguagePickerItemViewModel extends PickerViewModel {

    private final LanguageEntity language;

    public LanguagePickerItemViewModel(LanguageEntity language) {
        this.language = language;
    }

    public String getMainText() {
        return language.getName();
    }

    public String getValue() {
        return language.getCode();
    }

    @Override
    public int getType() {
        return PickerViewModelType.ITEM;
    }
}
