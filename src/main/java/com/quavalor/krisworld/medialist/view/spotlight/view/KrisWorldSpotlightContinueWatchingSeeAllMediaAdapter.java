/*
 * Shows the continue-watching entries of the see-all screen in a RecyclerView and tracks which
 * ones are selected. setData copies the given items, skipping one media kind, and refreshes the
 * list. onBindViewHolder fills each row through the view holder and wires the checkbox, the play
 * button and a long-click handler. Selection lives on each Item: checkbox changes and long clicks
 * write it, and getSelectedItems reads it back, while removeItem drops one entry.
 * setShowAllCheckboxes passes one flag to every row on the next rebind.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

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

public class KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own copy made in setData; it stays null until setData runs.
     */
    private List<Item> continueWatchingList;
    private Context context;
    private OnItemLongClickListener itemLongClickListener;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    /**
     * Passed to every row's bindView; a change only shows after the full refresh in
     * setShowAllCheckboxes.
     */
    private boolean showAllCheckboxes = false;
    private OnPlayMediaItemClickListener onPlayMediaClickListener;
    private DisposableManager disposableManager;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;


    /**
     * Reads the Item from the checkbox's plain tag, which onBindViewHolder sets before attaching
     * this listener; one shared instance serves all rows.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked)
            -> ((Item) buttonView.getTag()).setItemSelected(isChecked);


    private View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Item and position come from keyed tags set in onBindViewHolder, so position is the
            // adapter position at the row's last bind.
            Item item = (Item) v.getTag(R.string.tag_item);
            int position = (int) v.getTag(R.string.tag_position);
            // The item is marked selected before the callback runs, so the listener already finds
            // it in getSelectedItems.
            item.setItemSelected(true);
            itemLongClickListener.onItemLongClick(v, item, position);
            // Rebinds only this row so its checkbox shows the new selected state.
            notifyItemChanged(position);
            // Returning false leaves the long click unconsumed, so other handling of the event may
            // still run.
            return false;
        }
    };

    public KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter(
            Context context,
            OnItemLongClickListener itemLongClickListener,
            KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
            OnPlayMediaItemClickListener onPlayMediaClickListener,
            DisposableManager disposableManager,
            KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
        this.context = context;
        this.itemLongClickListener = itemLongClickListener;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.onPlayMediaClickListener = onPlayMediaClickListener;
        this.disposableManager = disposableManager;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
    }


    public void setData(List<Item> continueWatchingList) {
        // A new list is built, so later changes to the caller's list do not reach the adapter, and
        // removeItem leaves the caller's list untouched.
        this.continueWatchingList = new ArrayList<>();
        // Items with media code 2 and item type 1 are left out of the list
        for (Item item: continueWatchingList)
            if (item.getMediaCode().intValue() == Constants.TV_CODE && item.getItemType() == Constants.MEDIA_ITEM_TYPE)
                continue;
            else
                this.continueWatchingList.add(item);
        // A full refresh is used because the filtered list may differ from the old one at any
        // position.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_continue_watching_see_all,
                parent, false);
        return new KrisworldSpotlightContinueWatchingViewHolder(context, v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Item item = continueWatchingList.get(position);
        KrisworldSpotlightContinueWatchingViewHolder krisworldContinueWatchingViewHolder = (KrisworldSpotlightContinueWatchingViewHolder) holder;
        // Keyed tags feed the long-click handler; the checkbox carries the item under its plain
        // tag for the checked listener.
        krisworldContinueWatchingViewHolder.itemView.setTag(R.string.tag_item, item);
        krisworldContinueWatchingViewHolder.itemView.setTag(R.string.tag_position, position);
        krisworldContinueWatchingViewHolder.bindView(context, holder, item, itemLongClickListener, krisWorldThemeHandlerInterface,
                showAllCheckboxes, disposableManager, krisWorldPlayListAndContinueWatchingManagerInterface);
        krisworldContinueWatchingViewHolder.itemView.setOnLongClickListener(onLongClickListener);
        // The tag is set before setChecked, so a recycled checkbox that still has the listener
        // attached writes the new item's own value back to it instead of changing the previous
        // item.
        krisworldContinueWatchingViewHolder.playlistContinueWatchingCheckbox.setTag(item);
        krisworldContinueWatchingViewHolder.playlistContinueWatchingCheckbox.setChecked(item.isItemSelected());
        krisworldContinueWatchingViewHolder.playlistContinueWatchingCheckbox.setOnCheckedChangeListener(checkedChangeListener);
        // The lambda captures this row's item, so a recycled holder gets a new click listener on
        // each bind.
        krisworldContinueWatchingViewHolder.continueWatchingPlayImageview.setOnClickListener(view -> onPlayMediaClickListener.onPlayMediaClick(item));
    }

    public void setShowAllCheckboxes(boolean showAllCheckboxes) {
        this.showAllCheckboxes = showAllCheckboxes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no data has been set, so the RecyclerView can lay out before setData.
        return continueWatchingList != null && continueWatchingList.size() > 0 ? continueWatchingList.size() : 0;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, Item item, int position);
    }

    /**
     * Collects the flagged items in list order; a selection survives rebinding because it is
     * stored on the Item, not on the view.
     */
    public ArrayList<Item> getSelectedItems() {
        ArrayList<Item> selectedItems = new ArrayList<>();
        for (Item earlierMedia : continueWatchingList) {
            if (earlierMedia.isItemSelected())
                selectedItems.add(earlierMedia);
        }
        return selectedItems;
    }

    public interface OnPlayMediaItemClickListener {
        void onPlayMediaClick(Item item);
    }

    public void removeItem(Item item) {
        // Removes the first match by equals; the full refresh afterwards rebinds every row so the
        // position tags match the shortened list.
        continueWatchingList.remove(item);
        notifyDataSetChanged();
    }
}
