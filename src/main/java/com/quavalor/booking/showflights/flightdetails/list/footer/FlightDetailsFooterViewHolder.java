/*
 * Holder for the footer row. It only keeps the inflated view and binds nothing.
 */
package com.quavalor.booking.showflights.flightdetails.list.footer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FlightDetailsFooterViewHolder extends RecyclerView.ViewHolder {

    public FlightDetailsFooterViewHolder(View itemView) {
        super(itemView);
    }
}
