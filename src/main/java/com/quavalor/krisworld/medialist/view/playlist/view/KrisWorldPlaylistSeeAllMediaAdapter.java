/*
 * Shows one playlist's items in a RecyclerView and lets the user select, play and reorder them.
 * setData keeps the caller's list by reference. Drag moves, dismissals and removals all edit that
 * same list, and onItemMove also reports the new order to the list-changed listener. Selection is
 * stored on each Item: checkbox changes, row clicks and long clicks all set its selected flag, and
 * getSelectedItems reads those flags back. The checkbox and reordering flags take effect on the
 * next bind, which is why their setters redraw the whole list.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.common.util.helper.ItemTouchHelperAdapter;
import com.quavalor.krisworld.common.util.listener.OnInfoListChangedListener;
import com.quavalor.krisworld.common.util.listener.OnStartDragListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ItemTouchHelperAdapter so that a touch helper can call onItemMove and onItemDismiss.
 */
public class KrisWorldPlaylistSeeAllMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements ItemTouchHelperAdapter {

    /**
     * Values expected for mediaCode: movie and TV show rows share one layout, and music rows use
     * another.
     */
    private static final int PLAYLIST_TYPE_MOVIE = 1;
    private static final int PLAYLIST_TYPE_TV_SHOW = 2;
    private static final int PLAYLIST_TYPE_MUSIC = 3;

    private Context context;
    private boolean showAllCheckboxes = false;
    private List<Item> seeAllPlaylist;
    private ItemLongClickListener itemLongClickListener;
    private OnStartDragListener dragListener;
    private boolean isReorderingEnabled = false;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    /**
     * Fixed at construction and used instead of viewType, so every row in one adapter has the same
     * layout.
     */
    private int mediaCode;
    private OnInfoListChangedListener listChangedListener;

    /**
     * Writes the checkbox state back to the Item that onBindViewHolder stored as the checkbox's
     * tag.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener =
        (checkBox, isChecked) -> ((Item) checkBox.getTag()).setItemSelected(isChecked);

    /**
     * Reads the Item stored as a tag at the last bind and looks up its current position, toggles
     * selection, then rebinds that row so its checkbox shows the new state.
     */
    private View.OnClickListener onClickListener = view -> {
        Item item = (Item) view.getTag(R.string.tag_item);
        // indexOf matches by Item.equals, so if two items are equal the first one's position is
        // redrawn.
        int position = seeAllPlaylist.indexOf(item);

        if (item.isItemSelected()) {
            item.setItemSelected(false);
        } else {
            item.setItemSelected(true);
        }
        notifyItemChanged(position);
    };

    private OnPlayMediaItemClickListener onPlayMediaItemClickListener;

    KrisWorldPlaylistSeeAllMediaAdapter(Context context, ItemLongClickListener itemLongClickListener,
                                        KrisWorldThemeHandlerInterface krisWorldThemeHandler, int mediaCode,
                                        OnStartDragListener dragListener, OnInfoListChangedListener listChangedListener,
                                        OnPlayMediaItemClickListener onPlayMediaItemClickListener) {
        this.context = context;
        krisWorldThemeHandlerInterface = krisWorldThemeHandler;
        this.mediaCode = mediaCode;
        this.itemLongClickListener = itemLongClickListener;
        this.dragListener = dragListener;
        this.listChangedListener = listChangedListener;
        this.onPlayMediaItemClickListener = onPlayMediaItemClickListener;
    }

    /**
     * Set adapter data
     *
     * @param searchList data to load into adapter
     */
    public void setData(List<Item> searchList) {
        // The list is kept by reference, not copied, so the moves and removals below also change
        // the caller's list.
        this.seeAllPlaylist = searchList;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so each picks up the new long-click setting and the flag passed to
     * bindView.
     */
    public void enableListReordering(boolean active) {
        isReorderingEnabled = active;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The layout comes from mediaCode, not viewType; for example, mediaCode 3 inflates the
        // music row layout for every row.
        switch (mediaCode) {

            case PLAYLIST_TYPE_MOVIE:
                View movieView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_playlist_media_see_all, parent, false);

                return new KrisworldPlaylistSeeAllViewHolder(context, movieView);

            case PLAYLIST_TYPE_TV_SHOW:
                View tvView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_playlist_media_see_all, parent, false);

                return new KrisworldPlaylistSeeAllViewHolder(context, tvView);

            case PLAYLIST_TYPE_MUSIC:
                View musicView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_playlist_music_see_all, parent, false);

                return new KrisworldPlaylistSeeAllViewHolder(context, musicView);
            default:
                return null;
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The position indexes seeAllPlaylist directly, so it relies on getItemCount matching this
        // list's size.
        final Item currentItem = seeAllPlaylist.get(position);

        KrisworldPlaylistSeeAllViewHolder holder = (KrisworldPlaylistSeeAllViewHolder) viewHolder;
        holder.bindView(context, viewHolder, currentItem, showAllCheckboxes, krisWorldThemeHandlerInterface, mediaCode, isReorderingEnabled);

        // These tags let the shared click and long-click listeners find the row's Item without a
        // separate listener per row.
        holder.itemView.setTag(R.string.tag_item, currentItem);
        holder.itemView.setTag(R.string.tag_position, position);

        // While reordering, long click is switched off so a long press does not reach
        // itemLongClickListener.
        if (isReorderingEnabled) {
            holder.itemView.setLongClickable(false);
            holder.itemView.setOnLongClickListener(null);
        } else {
            holder.itemView.setLongClickable(true);
            holder.itemView.setOnLongClickListener(onLongClickListener);
        }

        // A drag starts as soon as a finger touches the handle; returning false leaves the touch
        // event unconsumed.
        holder.getIvDragItem().setOnTouchListener((v, e) -> {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                dragListener.onStartDrag(viewHolder);
            }
            return false;
        });

        // The click captures this bind's Item, so the row always plays the item it was last bound
        // to.
        holder.playlistPlayImageview.setOnClickListener(v -> onPlayMediaItemClickListener.onPlayMediaClick(currentItem));

        // Setting the tag before setChecked matters. On a recycled row the listener from the last
        // bind is still attached and writes into whatever Item is the tag, so with this order it
        // rewrites this Item's own state instead of changing the previous Item.
        holder.playlistSeeAllCheckbox.setTag(currentItem);
        holder.playlistSeeAllCheckbox.setChecked(currentItem.isItemSelected());
        holder.playlistSeeAllCheckbox.setOnCheckedChangeListener(checkedChangeListener);
        holder.itemView.setOnClickListener(onClickListener);
    }

    private View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // A long press always selects the item, passes its current index to the listener, then
            // redraws that row.
            Item item = (Item) view.getTag(R.string.tag_item);
            int position = seeAllPlaylist.indexOf(item);
            item.setItemSelected(true);
            itemLongClickListener.onItemLongClick(view, item, position);
            notifyItemChanged(position);
            return true;
        }
    };

    public void setShowAllCheckboxes(boolean showAllCheckboxes) {
        this.showAllCheckboxes = showAllCheckboxes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // A null list, as before setData is called, counts as empty.
        if (seeAllPlaylist != null && seeAllPlaylist.size() > 0) {
            return seeAllPlaylist.size();
        } else {
            return 0;
        }
    }

    /**
     * Builds a new list of the selected items in list order; setData must have been called first,
     * because the loop reads seeAllPlaylist.
     */
    public ArrayList<Item> getSelectedItems() {
        ArrayList<Item> mSelectedItems = new ArrayList<>();

        for (Item item : seeAllPlaylist) {
            if (item.isItemSelected()) {
                mSelectedItems.add(item);
            }
        }
        return mSelectedItems;
    }


    public interface ItemLongClickListener {
        void onItemLongClick(View view, Item item, int position);
    }

    public interface OnPlayMediaItemClickListener {
        void onPlayMediaClick(Item item);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The move is a remove followed by an insert, so the items between the two positions shift
        // by one; for example, moving index 0 to 2 in [A, B, C] gives [B, C, A].
        Item itemToMove = seeAllPlaylist.remove(fromPosition);
        seeAllPlaylist.add(toPosition, itemToMove);
        notifyItemMoved(fromPosition, toPosition);
        // The listener receives the live list, not a copy, after every single step of a drag.
        listChangedListener.onItemListChanged(seeAllPlaylist);

        KWLog.i("position from" + fromPosition + "to position" + toPosition);

    }

    @Override
    public void onItemDismiss(int position) {
        // Unlike onItemMove, a dismissal does not notify the list-changed listener.
        seeAllPlaylist.remove(position);
        notifyItemRemoved(position);
    }

    public void removeItem(Item item) {
        // Removes only the first Item equal to the argument and redraws every row, since its
        // position is not looked up here.
        seeAllPlaylist.remove(item);
        notifyDataSetChanged();
    }
}
