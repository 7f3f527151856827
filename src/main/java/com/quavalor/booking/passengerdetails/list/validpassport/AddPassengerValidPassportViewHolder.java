/*
 * Row holder for the valid passport entry of the summary list. ButterKnife.bind attaches a
 * listener to the view with id passengerdetailssummray_valid_passport, and each tap that gets
 * through reaches onClick, which calls onValidPassportClicked on the stored callback.
 */
package com.quavalor.booking.passengerdetails.list.validpassport;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class AddPassengerValidPassportViewHolder extends RecyclerView.ViewHolder {
    private final OnValidPassportClickedCallback callback;

    public AddPassengerValidPassportViewHolder(View itemView, OnValidPassportClickedCallback callback) {
        super(itemView);
        this.callback = callback;
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.passengerdetailssummray_valid_passport)
    public void onClick() {
        callback.onValidPassportClicked();
    }

    public interface OnValidPassportClickedCallback {
        void onValidPassportClicked();
    }
}
