/*
 * Holds an inflated empty header row; it has no fields, and the adapter binds nothing to it.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.emptyheader;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class EmptyHeaderViewHolder extends RecyclerView.ViewHolder{

    public EmptyHeaderViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
