/*
 * Lint-checked int constants for picker row view types, ITEM 0 and HEADER 1, kept only in source.
 */
package com.quavalor.baseui.picker;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        PickerViewModelType.ITEM,
        PickerViewModelType.HEADER
})

public @interface PickerViewModelType {
    int ITEM = 0;
    int HEADER = 1;
}
