/*
 * Wraps the fare conditions footer view; it binds nothing and keeps no state beyond the item view.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.footer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FareConditionsFooterViewHolder extends RecyclerView.ViewHolder {

    public FareConditionsFooterViewHolder(View itemView) {
        super(itemView);
    }

}
