/*
 * Holds an inflated not-available row; it has no fields, and the adapter binds nothing to it.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.notavailable;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class NotAvailableViewHolder extends RecyclerView.ViewHolder{

    public NotAvailableViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
