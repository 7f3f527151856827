/*
 * Row holder for the fare conditions title row; it binds no data and only wraps the view.
 */
package com.quavalor.booking.showflights.comparefare.list.title;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FareConditionsTitleViewHolder extends RecyclerView.ViewHolder {
    public FareConditionsTitleViewHolder(View itemView) {
        super(itemView);
    }
}
