/*
 * Shows one category row: a themed category title, a "see all" link when the category is long, and
 * a horizontal RecyclerView of its books. bindView takes every dependency the child cells need and
 * passes them unchanged into a new ELibraryBookListChildAdapter.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.elibrary.R2;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.util.Utils;

import java.util.List;

public class ELibraryBookListViewHolder extends RecyclerView.ViewHolder {


    @BindView(R2.id.elibrary_categoryname)
    AppCompatTextView mediaCategory;
    @BindView(R2.id.elibrary_child_recyclerview)
    RecyclerView mediaContentChildRecyclerView;
    @BindView(R2.id.see_all)
    AppCompatTextView seeAll;

    public ELibraryBookListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(Context context, Category category, ELibraryBookListChildAdapter.ItemClickListener itemClickListener, ELibraryThemeHandlerInterface ethemeHandler, ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface, ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface, DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider) {
        setUpUiFromTheme(context, ethemeHandler);
        // The shown name is mapped from the raw category name through Utils with the context, not
        // used as is.
        String categoryToDisplay = Utils.getCategoryNameToDisplay(context, category.getCatName());
        mediaCategory.setText(categoryToDisplay);
        List<Item> itemList = category.getItem();
        // The link shows only above ten items: 11 items shows it, while exactly 10 hides it.
        if (itemList.size() > 10) {
            seeAll.setVisibility(View.VISIBLE);
        } else {
            seeAll.setVisibility(View.GONE);
        }
        // A new layout manager and adapter are created on each bind, so rebinding a recycled row
        // replaces the previous category's adapter entirely.
        mediaContentChildRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mediaContentChildRecyclerView.setAdapter(new ELibraryBookListChildAdapter(context, itemList, category, itemClickListener, ethemeHandler, eLibraryFavouritesManagerInterface, eLibraryDownloadManagerInterface, disposableManager, baseSchedulerProvider));
    }

    /**
     * Only the two text colours depend on the theme; the child RecyclerView is styled by its own
     * cells.
     */
    public void setUpUiFromTheme(Context context, ELibraryThemeHandlerInterface ethemeHandler) {
        seeAll.setTextColor(ContextCompat.getColor(context, ethemeHandler.getSeeAllTextColor()));
        mediaCategory.setTextColor(ContextCompat.getColor(context, ethemeHandler.getItemCategoryTextColor()));
    }
}
