/*
 * View holder that only wraps the given item view, with no fields or binding.
 */
package com.quavalor.checkin.common.list.staticcontent;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CheckInStaticViewHolder extends RecyclerView.ViewHolder {

    public CheckInStaticViewHolder(View itemView) {
        super(itemView);
    }
}
