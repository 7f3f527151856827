/*
 * Shows a list of US states for picking and hands the choice back to the caller. The injected
 * adapter is given to the base picker and refilled by showPickerList. Tapping a row puts its value
 * and name into a result Intent, sets RESULT_OK and finishes.
 */
package com.quavalor.ui.picker.state;

import android.app.Activity;
import android.content.Intent;

import com.quavalor.baseui.picker.BasePickerActivity;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.saa.usstatecity.SaaUsStateCity;

import java.util.List;

import javax.inject.Inject;

public class StatePickerActivity extends BasePickerActivity<SaaUsStateCity, StatePickerPresenter> {

    /**
     * These are the result extra keys. Callers read the state code and display name back from the
     * returned Intent under these keys.
     */
    public static final String STATE_CODE = "STATE_CODE";
    public static final String STATE_NAME = "STATE_NAME";

    @Inject
    StatePickerListAdapter adapter;

    @Override
    public BasePickerListAdapter provideAdapter() {
        return adapter;
    }

    @Override
    public void showPickerList(List<PickerViewModel> list) {
        adapter.setItems(list);
    }

    @Override
    public void onListItemClicked(Object itemName, Object itemValue) {
        Intent intent = new Intent();

        intent.putExtra(STATE_CODE, itemValue.toString());
        intent.putExtra(STATE_NAME, itemName.toString());

        // The result must be set before finish so that it is delivered to the caller.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
