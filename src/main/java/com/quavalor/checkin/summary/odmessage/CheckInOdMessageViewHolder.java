/*
 * Row that wraps an OdMessageWidget. Each bind gives the widget the model's message and the click
 * callback received at construction.
 */
package com.quavalor.checkin.summary.odmessage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.ui.widgets.OdMessageWidget;

public class CheckInOdMessageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_od_message_widget)
    OdMessageWidget odMessageWidget;

    private OdMessageWidget.OnOdMessageClickedCallback onOdMessageClickedCallback;

    public CheckInOdMessageViewHolder(View itemView,
                                      OdMessageWidget.OnOdMessageClickedCallback onOdMessageClickedCallback) {
        super(itemView);
        this.onOdMessageClickedCallback = onOdMessageClickedCallback;

        ButterKnife.bind(this, itemView);
    }

    public void bindView(CheckInOdMessageViewModel viewModel) {
        odMessageWidget.setOdMessage(viewModel.getMessage());
        // The callback is set again on every bind rather than once; the same callback instance
        // serves every row this holder shows.
        odMessageWidget.setOdMessageClickedCallback(onOdMessageClickedCallback);
    }
}
