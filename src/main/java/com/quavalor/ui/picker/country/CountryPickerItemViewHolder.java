/*
 * One country row. bindView shows the name and keeps the model and callback; a tap on the row
 * container sends the name and a two-code array to the callback.
 */
package com.quavalor.ui.picker.country;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.picker.OnListItemClickedCallback;

public class CountryPickerItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.picker_list_item_maintext)
    TextView countryName;
    private OnListItemClickedCallback<String, String[]> onListItemClickedCallback;
    private CountryPickerItemViewModel viewModel;

    public CountryPickerItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * bindView must have run first, because both viewModel and the callback are read here. The
     * array order {value, subtitleText1} is what the activity maps to COUNTRY_CODE and
     * COUNTRY_CODE_3_ALPHA.
     */
    @OnClick(R.id.picker_item_container)
    public void onItemClicked() {
        String[] selectedValue = new String[] {viewModel.getValue(), viewModel.getSubtitleText1()};
        onListItemClickedCallback.onListItemClicked(viewModel.getMainText(), selectedValue);
    }

    public void bindView(CountryPickerItemViewModel viewModel, OnListItemClickedCallback onListItemClickedCallback) {
        countryName.setText(viewModel.getMainText());
        this.onListItemClickedCallback = onListItemClickedCallback;
        this.viewModel = viewModel;
    }
}
