/*
 * Plain holder for rows whose layout needs no data binding, such as the header, footer and bottom
 * margin.
 */
package com.quavalor.contactus;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HelpContactUsCityOfficeStaticViewHolder extends RecyclerView.ViewHolder {

    public HelpContactUsCityOfficeStaticViewHolder(View itemView) {
        super(itemView);
    }
}
