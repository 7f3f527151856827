package com.quavalor.krisworld.common.util.helper;

/**
 * An adapter whose rows can be dragged to another place or swiped away.
 */
public interface ItemTouchHelperAdapter {
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
