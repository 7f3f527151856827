/*
 * Holds the footer row of the cancel list; it binds no data and only passes its view to
 * RecyclerView.
 */
package com.quavalor.checkin.cancel.list.footer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CheckInCancelFooterViewHolder extends RecyclerView.ViewHolder {

    public CheckInCancelFooterViewHolder(View itemView) {
        super(itemView);
    }
}
