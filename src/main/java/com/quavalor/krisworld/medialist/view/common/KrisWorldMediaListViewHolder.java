/*
 * Renders one category row of the media list: a themed category title, a "See all" label and a
 * horizontal list of that category's items. A caller constructs the holder with an inflated row
 * view, which ButterKnife binds to the three annotated fields. It then calls bindView for each
 * category. bindView applies the theme colours first, then sets the title text and the label's
 * visibility, and last attaches a new KrisWorldMediaListChildAdapter that gets the category and
 * every collaborator passed in.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.beans.Category;

public class KrisWorldMediaListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.krisworldmedia_categoryname)
    AppCompatTextView mediaCategory;
    @BindView(R.id.krisworldmedia_child_recyclerview)
    RecyclerView mediaContentChildRecyclerView;
    @BindView(R.id.see_all)
    AppCompatTextView seeAll;

    /**
     * ButterKnife.bind must run here, before any bindView call, because the three view fields stay
     * null until it fills them from itemView.
     */
    public KrisWorldMediaListViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each call builds a new layout manager and child adapter, so rebinding a recycled holder
     * replaces the previous row's adapter instead of updating it.
     */
    public void bindView(final Context context,
                         final Category category,
                         final KrisWorldMediaListChildAdapter.ItemClickListener itemClickListener,
                         final int mediaCode,
                         final KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                         final KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                         final DisposableManager disposableManager,
                         final BaseSchedulerProvider baseSchedulerProvider) {
        setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
        mediaCategory.setText(category.getCatName());
        // "See all" is only offered when the category holds more than 10 items
        if (category.getItem().size() > 10) {
            seeAll.setVisibility(View.VISIBLE);
        } else {
            // Setting GONE explicitly matters for recycled rows, which may still show the label
            // from an earlier, larger category; a category with exactly 10 items lands here, while
            // one with 11 shows the label.
            seeAll.setVisibility(View.GONE);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mediaContentChildRecyclerView.setLayoutManager(mLayoutManager);
        KrisWorldMediaListChildAdapter mediaContentChildAdapter = new KrisWorldMediaListChildAdapter(context,
                category,
                itemClickListener,
                mediaCode,
                krisWorldThemeHandlerInterface,
                krisWorldPlayListAndContinueWatchingManagerInterface,
                disposableManager,
                baseSchedulerProvider);
        mediaContentChildRecyclerView.setAdapter(mediaContentChildAdapter);
    }

    /**
     * The theme handler returns colour resource ids, which ContextCompat.getColor resolves against
     * the given context; only the two text views are recoloured, not the child list.
     */
    public void setUpUiFromTheme(final Context context, final KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        seeAll.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllTextColor()));
        mediaCategory.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemCategoryTextColor()));
    }
}
