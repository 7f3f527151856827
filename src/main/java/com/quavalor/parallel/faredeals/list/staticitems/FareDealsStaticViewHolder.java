/*
 * Holds a RecyclerView row view as it is; it binds no data and adds no fields or behaviour.
 */
package com.quavalor.parallel.faredeals.list.staticitems;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FareDealsStaticViewHolder extends RecyclerView.ViewHolder {

    public FareDealsStaticViewHolder(final View itemView) {
        super(itemView);
    }
}
