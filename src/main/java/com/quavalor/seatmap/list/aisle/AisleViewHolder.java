/*
 * Wraps a list item view for a RecyclerView without binding any data or keeping state.
 */
package com.quavalor.seatmap.list.aisle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class AisleViewHolder extends RecyclerView.ViewHolder {
    public AisleViewHolder(View itemView) {
        super(itemView);
    }
}
