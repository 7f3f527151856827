/*
 * Shows continue-watching items in a RecyclerView, one row layout per item, with optional
 * checkboxes for multi-select. setData copies the given items into the adapter's own list, drops
 * TV media entries, and redraws. onBindViewHolder gives each row its item, the shared listeners
 * and the checkbox mode. Selection is stored on the Item objects: checkbox changes and long clicks
 * set it, and getSelectedItems reads it back so a caller can act on the chosen items and then
 * removeItem them one by one.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.di.DisposableManager;

import java.util.ArrayList;
import java.util.List;

public class KrisWorldPlaylistContinueWatchingSeeAllMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Item> continueWatchingList;
    private OnItemLongClickListener itemLongClickListener;
    private OnPlayMediaItemClickListener onPlayMediaClickListener;
    /**
     * Passed to every row on bind, and changed only through setShowAllCheckboxes, which redraws
     * all rows.
     */
    private boolean showAllCheckboxes = false;
    private Context context;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private DisposableManager disposableManager;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

    public KrisWorldPlaylistContinueWatchingSeeAllMediaAdapter(Context context, OnItemLongClickListener itemclickListener, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface, OnPlayMediaItemClickListener onPlayMediaClickListener, DisposableManager disposableManager, KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
        this.context = context;
        this.itemLongClickListener = itemclickListener;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.onPlayMediaClickListener = onPlayMediaClickListener;
        this.disposableManager = disposableManager;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, Item item, int position);
    }

    public interface OnPlayMediaItemClickListener {
        void onPlayMediaClick(Item watchingItem);
    }

    public void setData(List<Item> continueWatchingList) {
        // A new list is built, so later changes to the caller's list do not reach the adapter. The
        // Item objects are shared, though, so selection flags set here are visible to the caller.
        // A null argument throws from the loop below.
        this.continueWatchingList = new ArrayList<>();
        for(Item item:continueWatchingList){
         // An item is dropped only when its media code is the TV code and its type is also the
         // media item type; an item that matches just one of these is kept.
         if(!(item.getMediaCode()==Constants.TV_CODE && item.getItemType()==Constants.MEDIA_ITEM_TYPE))
             this.continueWatchingList.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself. viewType is ignored, so
        // every row uses this layout.
        View sectionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_continue_watching_see_all, parent, false);
        return new KrisworldPlaylistContinueWatchingViewHolder(context, sectionView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The item and its bind-time position are stored as tags on the row so the one shared
        // long-click listener can find them. The checkbox tag is set before setChecked because a
        // recycled row still carries the shared checked listener, which reads the tag. Setting the
        // tag first means any callback writes its state onto the item now bound, which already
        // holds that value.
        Item watchingItem = continueWatchingList.get(position);
        ((KrisworldPlaylistContinueWatchingViewHolder) holder).itemView.setTag(R.string.tag_item, watchingItem);
        ((KrisworldPlaylistContinueWatchingViewHolder) holder).itemView.setTag(R.string.tag_position, position);
        ((KrisworldPlaylistContinueWatchingViewHolder) holder).bindView(context, holder, watchingItem, itemLongClickListener, krisWorldThemeHandlerInterface, showAllCheckboxes, disposableManager, krisWorldPlayListAndContinueWatchingManagerInterface);
        ((KrisworldPlaylistContinueWatchingViewHolder) holder).itemView.setOnLongClickListener(onLongClickListener);
        //set Check box tag and listener
        ((KrisworldPlaylistContinueWatchingViewHolder) holder).playlistContinueWatchingCheckbox.setTag(watchingItem);
        ((KrisworldPlaylistContinueWatchingViewHolder) holder).playlistContinueWatchingCheckbox.setChecked(watchingItem.isItemSelected());
        ((KrisworldPlaylistContinueWatchingViewHolder) holder).playlistContinueWatchingCheckbox.setOnCheckedChangeListener(checkedChangeListener);

        ((KrisworldPlaylistContinueWatchingViewHolder) holder).continueWatchingPlayImageview.setOnClickListener(v -> onPlayMediaClickListener.onPlayMediaClick(watchingItem));
    }

    public void setShowAllCheckboxes(boolean showCheckBox) {
        this.showAllCheckboxes = showCheckBox;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setData has been called, while the list is still null.
        return (continueWatchingList != null && continueWatchingList.size() > 0) ? continueWatchingList.size() : 0;
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
        Item selectedItem = (Item) buttonView.getTag();
        selectedItem.setItemSelected(isChecked);
    };

    private View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            Item watchingItem = (Item) v.getTag(R.string.tag_item);
            // This is the position recorded at the last bind, refreshed whenever
            // notifyDataSetChanged rebinds the rows.
            int position = (int) v.getTag(R.string.tag_position);
            // Marks the pressed item selected, tells the listener, then redraws that row so its
            // checkbox shows the new state. Returning false leaves the long click unconsumed for
            // Android.
            watchingItem.setItemSelected(true);
            itemLongClickListener.onItemLongClick(v, watchingItem, position);

            notifyItemChanged(position);
            return false;
        }
    };

    /**
     * @return selected item list from adapter
     */
    public ArrayList<Item> getSelectedItems() {

        // Walks the adapter's filtered list, so TV items dropped by setData never appear here.
        // setData must have run first, because a null list throws here.
        ArrayList<Item> userSelectedItems = new ArrayList<>();
        for (Item item : continueWatchingList) {
            if (item.isItemSelected()) {
                userSelectedItems.add(item);
            }
        }
        return userSelectedItems;
    }

    /**
     * Removes the given item from the adapter.
     */
    public void removeItem(Item itemToRemove) {
        // Removes the first element equal to the given item. If none matches, the list is
        // unchanged, but every row is still redrawn.
        continueWatchingList.remove(itemToRemove);
        notifyDataSetChanged();
    }
}
