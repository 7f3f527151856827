package com.quavalor.krisworld.thales.common.util.helper;

import android.support.v7.widget.RecyclerView;

/**
 * Told when the passenger starts dragging a row by its handle.
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
