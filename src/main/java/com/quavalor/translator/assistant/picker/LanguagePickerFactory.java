/*
 * Turns a list of languages into picker rows. When isDefault is true, a letter header goes before
 * each run of names that start with the same uppercase letter; when it is false, the rows are
 * plain.
 */
package com.quavalor.translator.assistant.picker;

import com.quavalor.baseui.picker.PickerHeaderViewModel;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.translator.assistant.model.LanguageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LanguagePickerFactory {

    @Inject
    public LanguagePickerFactory() {
        //For injection
    }

    public List<PickerViewModel> getLanguagePickerViewModels(List<LanguageEntity> languages, boolean isDefault) {
        // Null or empty input gives an immutable empty list, so the view shows no rows and no
        // headers.
        if (languages == null || languages.size() == 0) {
            return Collections.emptyList();
        }

        List<PickerViewModel> viewModels = new ArrayList<>(languages.size());

        char headerLetter;
        if (isDefault) {
            // The first header is added before the loop, so the loop adds a header only when the
            // letter changes. With isDefault false, the '\0' sentinel is never compared.
            headerLetter = languages.get(0).getName().toUpperCase().charAt(0);
            viewModels.add(new PickerHeaderViewModel(headerLetter));
        } else {
            headerLetter = '\0';
        }

        for (LanguageEntity language : languages) {
            // Grouping assumes the list is sorted by name. For Arabic, Bengali, Danish the rows
            // are A, Arabic, B, Bengali, D, Danish. Unsorted input such as Arabic, Bengali,
            // Amharic gives A, Arabic, B, Bengali, A, Amharic.
            if (isDefault && headerLetter != language.getName().toUpperCase().charAt(0)) {
                headerLetter = language.getName().toUpperCase().charAt(0);
                viewModels.add(new PickerHeaderViewModel(headerLetter));
            }
            viewModels.add(new LanguagePickerItemViewModel(language));
        }
        return viewModels;
    }

}
