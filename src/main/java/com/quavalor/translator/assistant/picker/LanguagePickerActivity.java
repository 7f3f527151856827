/*
 * Shows a searchable list of languages and returns the one tapped to the calling activity as a
 * result extra. The injected adapter receives the presenter's rows through showPickerList. A tap
 * builds the result intent and finishes the activity.
 */
package com.quavalor.translator.assistant.picker;

import android.content.Intent;
import android.os.Bundle;

import com.quavalor.baseui.picker.BasePickerActivity;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.translator.assistant.model.LanguageEntity;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class LanguagePickerActivity extends BasePickerActivity<LanguageEntity, LanguagePickerPresenter> {

    public static final String LANGUAGE_RESULT = "LANGUAGE_RESULT";

    @Inject
    LanguagePickerListAdapter adapter;

    @Override
    public BasePickerListAdapter provideAdapter() {
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the adapter, presenter and other injected fields
        // are already set when the base class's setup runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showPickerList(List<PickerViewModel> viewModels) {
        adapter.setItems(viewModels);
    }

    @Override
    public void onListItemClicked(Object mainInfo, Object values) {
        Intent intent = new Intent();
        // The item view holder builds this String[]: index 0 is the view model's value and
        // mainInfo is its main text. For any other type, RESULT_OK is still returned, but with no
        // extra.
        if (values instanceof String[]) {
            String[] data = (String[]) values;
            intent.putExtra(LANGUAGE_RESULT, new LanguageEntity(data[0], mainInfo.toString()));
        }

        setResult(RESULT_OK, intent);
        finish();
    }

}
