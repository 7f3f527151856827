/*
 * Holds a list row view whose bindView accepts a model but changes nothing, so every such row
 * shows its layout as inflated.
 */
package com.quavalor.seatmap.list.facilities.galley;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class GalleyViewHolder extends RecyclerView.ViewHolder {
    public GalleyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(GalleyViewModel galleyViewModel) {
    }
}
