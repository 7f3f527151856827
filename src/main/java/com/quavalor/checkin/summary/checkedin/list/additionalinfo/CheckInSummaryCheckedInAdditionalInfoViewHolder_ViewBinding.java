/*
 * Connects the holder's additionalInfo field to its TextView at construction and clears that field
 * on unbind. ButterKnife.bind in the holder creates this object. Each instance can be unbound only
 * once.
 */
package com.quavalor.checkin.summary.checkedin.list.additionalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInSummaryCheckedInAdditionalInfoViewHolder_ViewBinding implements Unbinder {

    private CheckInSummaryCheckedInAdditionalInfoViewHolder target;

    @UiThread
    public CheckInSummaryCheckedInAdditionalInfoViewHolder_ViewBinding(
            CheckInSummaryCheckedInAdditionalInfoViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView; the quoted text names the
        // field in that error message.
        target.additionalInfo = Utils.findRequiredViewAsType(source, R.id.checkin_summary_checked_in_additional_info,
                "field 'additionalInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be nulled first, so a second unbind fails fast.
        CheckInSummaryCheckedInAdditionalInfoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.additionalInfo = null;
    }
}
