package com.quavalor.krisworld.thales.common.util.helper;

/**
 * An adapter whose rows can be moved (drag to reorder) or dismissed.
 */
public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
