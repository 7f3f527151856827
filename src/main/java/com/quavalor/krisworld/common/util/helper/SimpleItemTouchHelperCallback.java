/*
 * Connects RecyclerView drag gestures to an adapter and its view holders. ItemTouchHelper calls
 * this callback, which passes moves and swipes to the ItemTouchHelperAdapter by adapter position.
 * It tells the holder when it is picked up (onSelectedChanged) and when it is released
 * (clearView). A drag starts on long press and moves up or down, while swiping by touch is turned
 * off.
 */
package com.quavalor.krisworld.common.util.helper;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Positions are read from the holders at the moment of the move. Returning true tells
        // ItemTouchHelper the adapter has already moved the item, so later moves in the same drag
        // are reported from the new position.
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, final int actionState) {
        // ItemTouchHelper reports the idle state with a null holder, so this check keeps the cast
        // and call below from running on null.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Every holder in this RecyclerView must implement ItemTouchHelperViewHolder, or this
            // cast throws ClassCastException.
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemSelected();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        // super.clearView resets the default drag drawing first, and only then is the holder told
        // that the interaction has ended.
        super.clearView(recyclerView, viewHolder);

        ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
        itemViewHolder.onItemClear();
    }
}
