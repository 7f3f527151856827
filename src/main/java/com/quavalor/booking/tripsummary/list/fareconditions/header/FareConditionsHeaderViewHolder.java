/*
 * Wraps the fare conditions header view; ButterKnife.bind runs even though this class declares no
 * bound fields or click handlers.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.header;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class FareConditionsHeaderViewHolder extends RecyclerView.ViewHolder {

    public FareConditionsHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
