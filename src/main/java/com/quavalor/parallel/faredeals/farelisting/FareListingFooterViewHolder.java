/*
 * Holds a footer row of the fare listing; it keeps only its view, because the adapter binds no
 * data to footers.
 */
package com.quavalor.parallel.faredeals.farelisting;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FareListingFooterViewHolder extends RecyclerView.ViewHolder {
    public FareListingFooterViewHolder(View view) {
        super(view);
    }
}
