/*
 * Shows a filtered continue-watching list in a RecyclerView. setUpData copies the incoming items,
 * leaving out one combination of media code and item type, then refreshes the whole list. Each
 * row's holder is built with the shared continue-watching manager, DisposableManager and
 * schedulers so it can follow progress updates itself. onBindViewHolder fills the row and routes
 * taps on its play icon to the listener given at construction.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.di.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class KrisWorldCwAdapter extends RecyclerView.Adapter<KrisWorldCwViewHolder> {

    private Context context;
    private List<Item> continueWatchingList;
    private OnPlayMediaItemClickListener onPlayMediaClickListener;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    public KrisWorldCwAdapter(WeakReference<Context> weakReference,
                              KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                              KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                              DisposableManager disposableManager,
                              OnPlayMediaItemClickListener onPlayMediaClickListener, BaseSchedulerProvider baseSchedulerProvider) {
        // Only the Context is kept, taken from the WeakReference once here, so from now on the
        // adapter holds it through a strong reference.
        this.context = weakReference.get();
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.disposableManager = disposableManager;
        this.onPlayMediaClickListener = onPlayMediaClickListener;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public KrisWorldCwViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewHolderView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.krisworldplaylist_item_container_layout, parent, false);

        return new KrisWorldCwViewHolder(viewHolderView, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, baseSchedulerProvider);
    }

    /**
     * A new click listener is set on every bind, so a tap reports the item now at this position
     * rather than one bound earlier to a recycled holder.
     */
    @Override
    public void onBindViewHolder(KrisWorldCwViewHolder holder, int position) {

        final Item continueWatchingItem = continueWatchingList.get(position);
        holder.bindView(context, continueWatchingItem, krisWorldThemeHandlerInterface);

        holder.continuewatchingPlayImageview.setOnClickListener(v -> onPlayMediaClickListener.onPlayMediaClick(continueWatchingItem));
    }

    /**
     * Caps the row count at ten while the list itself may be longer. For example, 15 items show 10
     * rows, 4 items show 4, and a null or empty list shows none, so items past the tenth are never
     * bound.
     */
    @Override
    public int getItemCount() {

        if (continueWatchingList != null && continueWatchingList.size() > 0) {
            if (continueWatchingList.size() > 10)
                return 10;
            else
                return continueWatchingList.size();
        } else
            return 0;
    }

    public interface OnPlayMediaItemClickListener {
        void onPlayMediaClick(Item item);
    }

    /**
     * Builds a new list instead of keeping the caller's, so later changes to the argument do not
     * reach the adapter. Being synchronized, two calls cannot interleave their copies, and
     * notifyDataSetChanged then redraws every row.
     */
    public synchronized void setUpData(List<Item> continueWatchingList) {
        this.continueWatchingList = new ArrayList<>();
        for (Item item : continueWatchingList) {
            if (item.getMediaCode() == Constants.TV_CODE && item.getItemType() == Constants.MEDIA_ITEM_TYPE) {
                //Skip items with media code 2 and item type 1
            } else
                this.continueWatchingList.add(item);
        }
        notifyDataSetChanged();
    }
}
