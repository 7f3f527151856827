/*
 * Holds a spacer row with no bound fields and no bind method, so the row shows only what its
 * layout defines.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class BaggageDetailsSpacerViewHolder extends RecyclerView.ViewHolder {

    public BaggageDetailsSpacerViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, itemView);
    }

}
