/*
 * Row view holder for the country code picker. bindView fills the two text views from a country
 * view model and stores that model and the click callback; a tap on the row container then reports
 * through the stored callback. The reported country is always the one from the latest bindView
 * call, so a recycled holder reports the country it currently shows.
 */
package com.quavalor.ui.picker.country.countrycode;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.picker.OnListItemClickedCallback;
import com.quavalor.ui.picker.country.CountryPickerItemViewModel;

public class CountryCodePickerItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.picker_list_item_maintext)
    TextView countryName;
    @BindView(R.id.picker_list_item_code)
    TextView countryCode;

    private OnListItemClickedCallback<String, String[]> onListItemClickedCallback;
    private CountryPickerItemViewModel viewModel;

    public CountryCodePickerItemViewHolder(final View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.picker_item_container)
    public void onItemClicked() {
        // Slot 0 holds the model's value and slot 1 its dial code; the activity reads the array in
        // that order.
        final String[] countryCodes = new String[2];
        countryCodes[0] = viewModel.getValue();
        countryCodes[1] = viewModel.getCountryDialCode();

        // The text passed on is the main text followed by the second subtitle in parentheses, and
        // it becomes the returned country name.
        onListItemClickedCallback.onListItemClicked(viewModel.getMainText()+ " (" + viewModel.getSubtitleText2() + ")", countryCodes);
    }

    /**
     * Must run before any click, since onItemClicked reads the model and callback stored here.
     */
    public void bindView(final CountryPickerItemViewModel viewModel, final OnListItemClickedCallback onListItemClickedCallback) {
        final String countryDisplay = viewModel.getMainText() + " (" + viewModel.getValue() + ")";
        countryName.setText(countryDisplay);
        countryCode.setVisibility(View.VISIBLE);
        countryCode.setText(viewModel.getSubtitleText2());

        this.onListItemClickedCallback = onListItemClickedCallback;
        this.viewModel = viewModel;
    }
}
