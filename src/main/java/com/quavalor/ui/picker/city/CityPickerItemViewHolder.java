/*
 * Row holder for one city. bindView shows the name and keeps the view model and the click
 * callback, and a tap on the row container sends the name and value back through that callback.
 */
package com.quavalor.ui.picker.city;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.picker.OnListItemClickedCallback;

public class CityPickerItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.picker_list_item_maintext)
    TextView cityName;

    private CityPickerItemViewModel viewModel;
    private OnListItemClickedCallback<String, String> onListItemClickedCallback;

    public CityPickerItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.picker_item_container)
    public void onItemClicked() {
        // bindView must have run first. Holders are reused, so the values sent are those of the
        // model bound most recently.
        onListItemClickedCallback.onListItemClicked(viewModel.getMainText(), viewModel.getValue());
    }

    public void bindView(CityPickerItemViewModel viewModel, OnListItemClickedCallback onListItemClickedCallback) {
        cityName.setText(viewModel.getMainText());
        this.onListItemClickedCallback = onListItemClickedCallback;
        this.viewModel = viewModel;
    }
}
