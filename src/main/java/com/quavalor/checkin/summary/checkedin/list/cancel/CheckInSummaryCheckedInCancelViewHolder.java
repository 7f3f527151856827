/*
 * Row holder with no content of its own: a tap on its container is passed to a callback that the
 * creator supplies.
 */
package com.quavalor.checkin.summary.checkedin.list.cancel;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class CheckInSummaryCheckedInCancelViewHolder extends RecyclerView.ViewHolder {

    /**
     * Must be non-null by the time a click arrives, because onClick calls it without a check.
     */
    private OnCheckInCancelClickedCallback callback;

    public CheckInSummaryCheckedInCancelViewHolder(View itemView, OnCheckInCancelClickedCallback callback) {
        super(itemView);
        this.callback = callback;
        ButterKnife.bind(this, itemView);
    }

    /**
     * The generated binding attaches this to the cancel container's click listener.
     */
    @OnClick(R.id.checkin_summary_checked_in_cancel_container)
    public void onClick() {
        callback.onCheckInCancelClicked();
    }

    public interface OnCheckInCancelClickedCallback {
        void onCheckInCancelClicked();
    }
}
