/*
 * Holds the view for a blank cell; it has no bound fields or handlers, so the only binding step is
 * ButterKnife.bind.
 */
package com.quavalor.seatmap.list.space;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class SpaceViewHolder extends RecyclerView.ViewHolder {

    public SpaceViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
