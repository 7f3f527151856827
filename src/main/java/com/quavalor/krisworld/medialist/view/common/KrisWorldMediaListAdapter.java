/*
 * Adapter for the outer list of a media catalogue screen, where each row shows one Category. The
 * row's holder builds its own child list from the item click listener, media code, theme, playlist
 * manager, disposable manager and schedulers that this adapter passes on. Categories come in
 * through setUpData, and the row's see-all control sends the category id and media code to the
 * hosting screen through FragmentCommunicationInterface.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.FragmentCommunicationInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.beans.Category;

import java.lang.ref.WeakReference;
import java.util.List;

public class KrisWorldMediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private FragmentCommunicationInterface fragmentCommunicationInterface;
    private KrisWorldMediaListChildAdapter.ItemClickListener itemClickListener;
    private List<Category> krisWorldMediaFilteredData;
    private int mediaCode;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    public KrisWorldMediaListAdapter(
        WeakReference<Context> context,
        KrisWorldMediaListChildAdapter.ItemClickListener itemClickListener,
        int mediaCode,
        KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
        KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
        DisposableManager disposableManager,
        BaseSchedulerProvider baseSchedulerProvider) {
        // The weak reference is dereferenced once here and the result is kept in a strong field,
        // so later calls use this context even if the reference is cleared afterwards.
        this.context = context.get();
        this.itemClickListener = itemClickListener;
        this.mediaCode = mediaCode;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.krisworldmedia_catalogue_parent_layout, parent, false);
        return new KrisWorldMediaListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int parentPosition) {
        // Rows are bound only when getItemCount is above zero, so setUpData must have supplied a
        // non-empty list first.
        final Category category = krisWorldMediaFilteredData.get(parentPosition);
        KrisWorldMediaListViewHolder myHolder = (KrisWorldMediaListViewHolder) holder;
        myHolder.bindView(context, category, itemClickListener, mediaCode, krisWorldThemeHandlerInterface,
                krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, baseSchedulerProvider);
        // The context passed in must implement FragmentCommunicationInterface, otherwise this cast
        // throws ClassCastException on the first bind.
        fragmentCommunicationInterface = (FragmentCommunicationInterface) context;
        // The listener captures this row's category, so a recycled holder gets a new listener for
        // its new category on each bind.
        myHolder.seeAll.setOnClickListener(v ->
            fragmentCommunicationInterface.displaySeeAllView(
                KrisWorldSeeAllMediaActivity.TAG, category.getId(), mediaCode));
    }

    /**
     * Only stores the list reference; the caller has to notify the adapter for the rows to
     * refresh.
     */
    public void setUpData(List<Category> krisWorldMediaFilteredData) {
        this.krisWorldMediaFilteredData = krisWorldMediaFilteredData;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (krisWorldMediaFilteredData != null && krisWorldMediaFilteredData.size() > 0) {
            return krisWorldMediaFilteredData.size();
        } else {
            return 0;
        }
    }
}
