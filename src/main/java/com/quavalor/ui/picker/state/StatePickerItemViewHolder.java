/*
 * Holds one state row. ButterKnife binds the name TextView in the constructor. bindView fills the
 * text and stores the view model and callback. A click on the row container reports the stored
 * model's main text and value to the callback.
 */
package com.quavalor.ui.picker.state;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.picker.OnListItemClickedCallback;

public class StatePickerItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.picker_list_item_maintext)
    TextView stateName;

    private StatePickerItemViewModel viewModel;
    private OnListItemClickedCallback<String, String> onListItemClickedCallback;

    public StatePickerItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Relies on bindView having run first. It reports the model from the most recent bind, which
     * matters because rows are recycled.
     */
    @OnClick(R.id.picker_item_container)
    public void onItemClicked() {
        onListItemClickedCallback.onListItemClicked(viewModel.getMainText(), viewModel.getValue());
    }

    public void bindView(StatePickerItemViewModel viewModel, OnListItemClickedCallback onListItemClickedCallback) {
        stateName.setText(viewModel.getMainText());
        this.onListItemClickedCallback = onListItemClickedCallback;
        this.viewModel = viewModel;
    }
}
