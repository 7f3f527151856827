/*
 * Row holder for the fare conditions footer; it binds no data and only wraps the inflated view.
 */
package com.quavalor.booking.showflights.comparefare.list.footer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FareConditionsFooterViewHolder extends RecyclerView.ViewHolder {
    public FareConditionsFooterViewHolder(View itemView) {
        super(itemView);

    }
}
