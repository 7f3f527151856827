/*
 * Row holding the proceed-to-check-in button. A click is forwarded to the callback given at
 * construction, and bindView has nothing to set because the row carries no data.
 */
package com.quavalor.checkin.summary.notcheckedin.list.proceed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class CheckInProceedViewHolder extends RecyclerView.ViewHolder {

    private final OnProceedButtonClickedCallback callback;

    public CheckInProceedViewHolder(View itemView, OnProceedButtonClickedCallback callback) {
        super(itemView);
        this.callback = callback;

        ButterKnife.bind(this, itemView);
    }

    public void bindView() {

    }

    @OnClick(R.id.checkin_proceed_to_check_in)
    public void onClick(){
        callback.onProceedButtonClicked();
    }

    public interface OnProceedButtonClickedCallback {
        void onProceedButtonClicked();
    }
}
