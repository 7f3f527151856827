/*
 * Feeds a RecyclerView of continue-watching cards. setUpData filters the incoming items, keeps
 * them and triggers a full rebind. getItemCount caps the visible rows at ten. onBindViewHolder
 * hands each item, the context and the theme handler to the view holder, and wires the holder's
 * play image to the click listener. The manager, disposable manager and scheduler provider are not
 * used here directly; they are passed into every new view holder so that each holder can subscribe
 * to progress updates. The context is read from the weak reference once and then held strongly, so
 * it is null if that reference was already cleared.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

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

/**
 * Adapter for maintaing the Spotlight images
 */
public class KrisWorldSpotlightCwAdapter extends RecyclerView.Adapter<KrisWorldSpotlightCwViewHolder> {

    /**
     * Filtered items from the latest setUpData call. It stays null until the first call, and
     * getItemCount treats that as an empty list.
     */
    private List<Item> continueWatchingList;
    private Context context;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvider;
    /**
     * Receives the item of whichever row's play image was tapped.
     */
    private OnPlayMediaItemClickListener onPlayMediaClickListener;

    /**
     * Implemented by the adapter's owner to react to a tap on a row's play image.
     */
    public interface OnPlayMediaItemClickListener {

        void onPlayMediaClick(Item continueWatchingItem);
    }

    /**
     * Constructor to hold dependencies
     * @param weakRefContext weakRefContext
     * @param krisWorldThemeHandlerInterface krisWorldThemeHandlerInterface
     * @param krisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface
     * @param disposableManager disposableManager
     * @param onPlayMediaClickListener onPlayMediaClickListener
     * @param baseSchedulerProvider baseSchedulerProvider
     */
    public KrisWorldSpotlightCwAdapter(WeakReference<Context> weakRefContext,
                                       KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                                       KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                       DisposableManager disposableManager,
                                       OnPlayMediaItemClickListener onPlayMediaClickListener,
                                       BaseSchedulerProvider baseSchedulerProvider) {
        // Resolved only once here, so later clearing of the weak reference has no effect on this
        // adapter.
        this.context = weakRefContext.get();
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.disposableManager = disposableManager;
        this.onPlayMediaClickListener = onPlayMediaClickListener;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public KrisWorldSpotlightCwViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.krisworldplaylist_item_container_layout, parent, false);

        // Each new holder subscribes to the continue-watching stream in its constructor and adds
        // that subscription to the shared disposable manager. The number of subscriptions
        // therefore grows with holders created, not with items bound.
        return new KrisWorldSpotlightCwViewHolder(itemView, krisWorldPlayListAndContinueWatchingManagerInterface,
                                                  disposableManager, baseSchedulerProvider);
    }

    @Override
    public void onBindViewHolder(KrisWorldSpotlightCwViewHolder holder, int position) {

        // The position is always below getItemCount, so only the first ten filtered entries are
        // ever read.
        Item continueWatchingItem = continueWatchingList.get(position);
        holder.bindView(context, continueWatchingItem, krisWorldThemeHandlerInterface);

        // The listener is replaced on every bind so that the lambda captures this row's current
        // item. A recycled holder therefore never reports the item it showed before.
        holder.spotlightContinuewatchingPlayImageview.setOnClickListener(view -> onPlayMediaClickListener.onPlayMediaClick(continueWatchingItem));
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both yield zero rows.
        if (null != continueWatchingList && continueWatchingList.size() > 0) {

            // At most 10 continue watching items are shown
            return continueWatchingList.size() > 10 ? 10 : continueWatchingList.size();
        }
        return 0;
    }

    /**
     * Add all the adapter data and notify the adapter
     * @param items
     */
    public synchronized void setUpData(List<Item> items) {
        // A fresh list replaces the old one on every call. items must be non-null, and each item's
        // media code must be non-null because intValue is called on it. An item is dropped only
        // when its media code equals TV_CODE and its type equals MEDIA_ITEM_TYPE. For example, of
        // three items where one matches both tests, two remain. An item matching just one test is
        // kept.
        continueWatchingList = new ArrayList<>();
        for (Item item : items) {
            if (item.getMediaCode().intValue() == Constants.TV_CODE &&
                    item.getItemType() == Constants.MEDIA_ITEM_TYPE) continue;
            continueWatchingList.add(item);
        }
        // Rebinds every visible row, because the whole list may differ from the previous one.
        notifyDataSetChanged();
    }

}
