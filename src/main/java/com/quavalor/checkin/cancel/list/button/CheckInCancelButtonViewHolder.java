/*
 * Holds the cancel button row of the check-in cancel list and forwards each tap on that button to
 * the callback given when the holder is created.
 */
package com.quavalor.checkin.cancel.list.button;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class CheckInCancelButtonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_cancel_check_in)
    Button button;

    private final OnCancelButtonClickedCallback callback;

    public CheckInCancelButtonViewHolder(View itemView, OnCancelButtonClickedCallback callback) {
        super(itemView);
        this.callback = callback;
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.checkin_cancel_check_in)
    public void onClick() {
        callback.onCancelButtonClicked();
    }

    /**
     * Implemented by the list's owner; the call carries no position or data, so the receiver must
     * know for itself which action a tap means.
     */
    public interface OnCancelButtonClickedCallback {

        void onCancelButtonClicked();
    }
}
