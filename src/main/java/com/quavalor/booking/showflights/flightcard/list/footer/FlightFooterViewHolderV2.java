/*
 * Holds the footer row view of a RecyclerView list and passes that view to the base ViewHolder
 * unchanged.
 */
package com.quavalor.booking.showflights.flightcard.list.footer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FlightFooterViewHolderV2 extends RecyclerView.ViewHolder {

    public FlightFooterViewHolderV2(View itemView) {
        super(itemView);
    }
}
