/*
 * Finds the seat number and edit link views, assigns them to the holder's fields and sends
 * debounced edit-link clicks to the holder's onClick. unbind clears both fields, detaches the
 * listener and throws if it is called a second time.
 */
package com.quavalor.checkin.summary.checkedin.list.seat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInSummaryCheckedInSeatViewHolder_ViewBinding implements Unbinder {

    private CheckInSummaryCheckedInSeatViewHolder target;

    private View editLinkView;

    @UiThread
    public CheckInSummaryCheckedInSeatViewHolder_ViewBinding(CheckInSummaryCheckedInSeatViewHolder target,
                                                             View source) {
        this.target = target;

        target.seatNumber = Utils.findRequiredViewAsType(source, R.id.checkin_summary_checked_in_seat_number,
                "field 'seatNumber'", TextView.class);

        View view;
        // A single lookup serves both the editLink field and the click handler, so the quoted
        // error text names both.
        view = Utils.findRequiredView(source, R.id.checkin_summary_checked_in_seat_edit, "field 'editLink' and method 'onClick'");
        // Throws if the found view is not a TextView.
        target.editLink = Utils.castView(view, R.id.checkin_summary_checked_in_seat_edit, "field 'editLink'", TextView.class);
        editLinkView = view;
        // The debouncing listener ignores repeat taps until the main thread posts its reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be nulled first, so a repeated unbind throws before any view
        // is touched.
        CheckInSummaryCheckedInSeatViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seatNumber = null;
        target.editLink = null;

        // Removing the listener drops the view's reference to the holder.
        editLinkView.setOnClickListener(null);
        editLinkView = null;
    }
}
