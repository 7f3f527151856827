/*
 * Finds the cancel container and attaches a debounced click listener that calls the holder's
 * onClick, then removes that listener on unbind. No holder field is assigned, so unbind only has
 * to detach the listener.
 */
package com.quavalor.checkin.summary.checkedin.list.cancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInSummaryCheckedInCancelViewHolder_ViewBinding implements Unbinder {

    private CheckInSummaryCheckedInCancelViewHolder target;

    private View cancelContainerView;

    @UiThread
    public CheckInSummaryCheckedInCancelViewHolder_ViewBinding(CheckInSummaryCheckedInCancelViewHolder target,
                                                               View source) {
        this.target = target;

        View view;
        // Throws if the container id is absent; the quoted text names the method in the error.
        view = Utils.findRequiredView(source, R.id.checkin_summary_checked_in_cancel_container, "method 'onClick'");
        cancelContainerView = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread has posted
        // a reset, which blocks double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Calls the captured constructor argument, not the field, so nulling the field
                // does not stop this; removing the listener does.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listener drops the last reference from the view to the holder.
        cancelContainerView.setOnClickListener(null);
        cancelContainerView = null;
    }
}
