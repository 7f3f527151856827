/*
 * Plain holder for header, footer and separator rows, which the adapter never binds to data.
 */
package com.quavalor.parallel.help.faq;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class HelpFaqListStaticViewHolder extends RecyclerView.ViewHolder {
    public HelpFaqListStaticViewHolder(View itemView) {
        super(itemView);
    }
}
