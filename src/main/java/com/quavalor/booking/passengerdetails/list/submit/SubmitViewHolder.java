/*
 * Row holder for the summary list's submit button. ButterKnife binds the button to proceed and
 * routes taps to onClick, which passes each tap on to the callback unless DoubleClickHelper
 * reports it as a double click.
 */
package com.quavalor.booking.passengerdetails.list.submit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.booking.DoubleClickHelper;

public class SubmitViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.passengerdetailssummary_submit_button)
    Button proceed;
    private final OnSubmitButtonClickedCallback callback;

    public SubmitViewHolder(View itemView, OnSubmitButtonClickedCallback callback) {
        super(itemView);
        this.callback = callback;
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.passengerdetailssummary_submit_button)
    public void onClick() {

        // Taps that DoubleClickHelper flags are dropped here without reaching the callback, on top
        // of the debouncing the click listener already does.
        if (DoubleClickHelper.isDoubleClicked()) {
            return;
        }
        callback.onSubmitButtonClicked();
    }

    public void bindView(SubmitViewModel viewModel) {

    }

    public interface OnSubmitButtonClickedCallback {
        void onSubmitButtonClicked();
    }
}
