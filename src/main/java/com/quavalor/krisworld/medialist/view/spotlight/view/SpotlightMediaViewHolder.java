/*
 * Shows one spotlight category, with its name as a heading and its items in a nested horizontal
 * RecyclerView. bindView takes everything the child cards need and passes it straight into a new
 * SpotlightMediaChildAdapter, which registers its card subscriptions with the given
 * disposableManager.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R2;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.beans.Category;

import java.util.ArrayList;
import java.util.List;

public class SpotlightMediaViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.krisworldmedia_categoryname)
    AppCompatTextView mediaCategory;
    @BindView(R2.id.krisworldmedia_spotlight_child_recyclerview)
    RecyclerView mediaContentChildRecyclerView;

    List<Item> items = new ArrayList<>();

    public SpotlightMediaViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * Each bind builds a new layout manager and a new child adapter. The child holders are then
     * recreated, and the replaced adapter's holders end their subscriptions.
     */
    public void bindView(Context context, Category category, SpotlightMediaChildAdapter.ItemClickListener itemClickListener, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface, KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface, DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider) {
        setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
        mediaCategory.setText(category.getCatName());

        // Horizontal and not reversed, so the first item is at the row's start.
        mediaContentChildRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Category, listener, managers and schedulers go through to the child adapter unchanged;
        // this row holder keeps no reference to them.
        mediaContentChildRecyclerView.setAdapter(new SpotlightMediaChildAdapter(context, category, itemClickListener, krisWorldThemeHandlerInterface, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, baseSchedulerProvider));

    }

    public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        // The theme returns a color resource id, which ContextCompat resolves for this context.
        mediaCategory.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemCategoryTextColor()));
    }
}
