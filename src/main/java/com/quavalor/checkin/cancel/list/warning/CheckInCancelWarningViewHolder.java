/*
 * Wraps the warning row's view and binds no data to it.
 */
package com.quavalor.checkin.cancel.list.warning;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CheckInCancelWarningViewHolder extends RecyclerView.ViewHolder {
    public CheckInCancelWarningViewHolder(View itemView) {
        super(itemView);
    }
}
