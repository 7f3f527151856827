/*
 * List row holder that turns a tap on the privacy policy view into a call on the callback passed
 * to the constructor; the callback is stored first, and then ButterKnife.bind attaches the click
 * listener that reaches onClick.
 */
package com.quavalor.booking.passengerdetails.list.privacypolicy;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class PrivacyPolicyViewHolder extends RecyclerView.ViewHolder {
    private final OnViewPrivacyPolicyCallback callback;

    public PrivacyPolicyViewHolder(View itemView, OnViewPrivacyPolicyCallback callback) {
        super(itemView);
        this.callback = callback;
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.passengerdetailssummary_privacy_policy)
    public void onClick() {
        callback.onViewPrivacyPolicyClicked();
    }

    public interface OnViewPrivacyPolicyCallback {
        void onViewPrivacyPolicyClicked();
    }
}
