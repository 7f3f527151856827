package com.quavalor.ui;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.widgets.DropdownAdapter;
import com.quavalor.baseui.widgets.DropdownViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Builds the adapters of the app's dropdown dialogs.
 */
public class ArrayAdapterFactory {

    @Inject
    public ArrayAdapterFactory() {
    }

    public <T> DropdownAdapter<T> getDropdownAdapter(Context context, List<DropdownViewModel<T>> viewModels) {
        return new DropdownAdapter<>(context, R.layout.view_dialog_list_item, viewModels);
    }

    /**
     * The phone number types (mobile, home, business) of a contact form.
     */
    public DropdownAdapter<String> getPhoneType(Context context, List<DropdownViewModel<String>> viewModels) {
        return getDropdownAdapter(context, viewModels);
    }

    /**
     * The frequent flyer programmes a membership number can belong to.
     */
    public DropdownAdapter<String> getFrequentFlyer(Context context, List<DropdownViewModel<String>> viewModels) {
        return getDropdownAdapter(context, viewModels);
    }
}
