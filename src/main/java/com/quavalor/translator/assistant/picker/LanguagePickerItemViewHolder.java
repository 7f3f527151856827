/*
 * Holds one language row in the picker list, showing the language's main text and passing taps on
 * the row container to the adapter's callback.
 */
package com.quavalor.translator.assistant.picker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.picker.OnListItemClickedCallback;

public class LanguagePickerItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.picker_list_item_maintext)
    TextView countryName;
    private LanguagePickerItemViewModel viewModel;

    private OnListItemClickedCallback<String, String[]> onListItemClickedCallback;

    LanguagePickerItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.picker_item_container)
    public void onItemClicked() {
        // The callback receives the main text as mainInfo and the array {value, mainText};
        // LanguagePickerActivity builds a LanguageEntity from index 0 and mainInfo.
        String[] locateCodeAndName = new String[]{viewModel.getValue(), viewModel.getMainText()};
        onListItemClickedCallback.onListItemClicked(viewModel.getMainText(), locateCodeAndName);
    }

    /**
     * Must run before any tap, because onItemClicked reads the view model and callback stored
     * here. Rebinding a recycled holder replaces both.
     */
    public void bindView(LanguagePickerItemViewModel viewModel, OnListItemClickedCallback onListItemClickedCallback) {
        countryName.setText(viewModel.getMainText());
        this.onListItemClickedCallback = onListItemClickedCallback;
        this.viewModel = viewModel;
    }
}
