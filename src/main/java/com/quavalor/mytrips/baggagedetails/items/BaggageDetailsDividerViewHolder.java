/*
 * Holds a divider row. Binding runs on itemView even though no @BindView fields are declared.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class BaggageDetailsDividerViewHolder extends RecyclerView.ViewHolder {

    public BaggageDetailsDividerViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, itemView);
    }

}
