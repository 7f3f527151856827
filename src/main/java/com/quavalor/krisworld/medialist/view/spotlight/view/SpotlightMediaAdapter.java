/*
 * Feeds a list of categories to a RecyclerView, one row per category. Each row is a
 * SpotlightMediaViewHolder inflated from one layout. On bind, the adapter passes the row's
 * category together with the stored context, click listener, theme handler, playlist manager,
 * disposable manager and scheduler provider, so every row gets the same collaborators.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.content.Context;
import android.support.annotation.NonNull;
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
import java.util.HashMap;
import java.util.List;

public class SpotlightMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Category> categories;
    private FragmentCommunicationInterface fragmentCommunicationInterface;
    private SpotlightMediaChildAdapter.ItemClickListener itemClickListener;
    private HashMap<String, List<Category>> categoryListHashMap;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    public SpotlightMediaAdapter(WeakReference<Context> context, List<Category> categories, SpotlightMediaChildAdapter.ItemClickListener itemClickListener, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface, KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface, DisposableManager disposable, BaseSchedulerProvider baseSchedulerProvider) {
        this.categories = categories;
        // The context is read out of the WeakReference once, here. Later binds use this stored
        // instance, which is null if the reference was already cleared.
        this.context = context.get();
        this.itemClickListener = itemClickListener;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.disposableManager = disposable;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is the same holder type, and that is what lets
        // onBindViewHolder cast without checking.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_spotlight_media_category, parent, false);
        return new SpotlightMediaViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int onBindPosition) {
        Category category = categories.get(onBindPosition);
        SpotlightMediaViewHolder tagViewHolder = (SpotlightMediaViewHolder) holder;
        tagViewHolder.bindView(context, category, itemClickListener,krisWorldThemeHandlerInterface, krisWorldPlayListAndContinueWatchingManagerInterface,disposableManager,baseSchedulerProvider);
        // Casting the stored context requires it to implement FragmentCommunicationInterface. If
        // it does not, every bind throws ClassCastException after the row has already been bound.
        fragmentCommunicationInterface = (FragmentCommunicationInterface) context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the categories are
        // known. The list is kept by reference, so changes to it appear only after a notify call.
        return categories == null || categories.isEmpty() ? 0 : categories.size();
    }
}
