/*
 * Shows favourite items grouped by category in a vertical list and keeps the list in step with
 * removals made here or on a details page. onCreate injects, themes the toolbar, attaches this
 * view to the presenter, builds the outer adapter and then requests the data. The presenter
 * replies through onFavoriteItemsListAvailable and onFavouriteItemRemovedListener. onDestroy
 * disposes shared subscriptions and detaches from the presenter.
 */
package com.quavalor.elibrary.catalogue.favouritesseeall.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.catalogue.view.favourites.presenter.ELibraryFavouritesListViewContract;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesChildAdapter;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesListViewHolder;
import com.quavalor.elibrary.catalogue.view.favourites.view.FavouritesListAdapter;
import com.quavalor.elibrary.common.ELibraryBaseActivity;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.util.Constants;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class ELibraryFavouritesSeeAllActivity extends ELibraryBaseActivity implements HasSupportFragmentInjector,
        ELibraryFavouritesListViewContract.View {
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    ELibraryFavouritesListViewContract.Presenter presenter;

    @Inject
    ELibraryThemeManager eLibraryThemeManager;
    ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.favourites_see_all_recycler_view)
    RecyclerView favouritesListRecyclerView;

    private ActionBar actionBar;

    private FavouritesListAdapter favouritesListAdapter;

    @Inject
    DisposableManager disposableManager;

    @Inject
    BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface;

    @Inject
    ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface;

    private Context context;

    /**
     * Routes child-row clicks by view id. The favourite icon asks the presenter to toggle the item
     * and then drop it from this page. The row container opens the details page, passing the uuid
     * inside a Bundle rather than as a bare string, and waits for a result under
     * DETAILS_PAGE_REQUEST_CODE. Other ids do nothing. context is read at click time, after
     * onCreate has set it.
     */
    private ELibraryFavouritesChildAdapter.ItemClickListener itemClickListener = (v, item) -> {
        if (v.getId() == com.quavalor.elibrary.R.id.elibrary_favouriteicon_imageview) {
            presenter.toggleFavouriteItemState(item);
            presenter.removeFavouriteItemFromFavoritesListPage(item);
        } else if (v.getId() == com.quavalor.elibrary.R.id.elibrary_fav_list_item_container) {
            Intent intent = new Intent(context, ELibraryDetailsPageActivity.class);
            Bundle args = new Bundle();
            args.putString(getResources().getString(com.quavalor.elibrary.R.string.item_uuid), item.getUuid());
            intent.putExtra("INTENT_DETAILS_PAGE_ITEM_UUID", args);
            startActivityForResult(intent, Constants.DETAILS_PAGE_REQUEST_CODE);
        }
    };

    @Inject
    public ELibraryFavouritesSeeAllActivity() {
    }

    @Override
    protected int getLayoutResId() {
        return com.quavalor.elibrary.R.layout.activity_elibrary_favourites_see_all_activity;
    }

    @Override
    protected int getToolbarTitle() {
        return com.quavalor.elibrary.R.string.elibrary_favourites_tab;
    }

    @Override
    protected void addOnOffsetChangedListener(AppBarLayout appBarLayout, int verticalOffset) {

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }


    /**
     * Order matters: injection precedes every read of injected fields, and the action bar is
     * fetched before setUpUiFromTheme sets its up indicator. setUpUiFromTheme fills
     * eLibraryThemeHandlerInterface, which setUpAdapter then hands on. The view is attached to the
     * presenter before the fetch, so the reply has a view to reach.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        context = new WeakReference<Context>(this).get();
        actionBar = getSupportActionBar();
        setUpUiFromTheme();
        setUpListener();
        setupMVP();
        setUpAdapter();
        presenter.getFavoriteItemsWithCategory();
    }

    /**
     * The outer adapter receives the theme handler, the favourites and download managers, the
     * shared DisposableManager and the schedulers so each category's child list can use them; the
     * layout is vertical and not reversed.
     */
    private void setUpAdapter() {
        favouritesListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                .VERTICAL, false));
        favouritesListAdapter = new FavouritesListAdapter(context, itemClickListener, eLibraryThemeHandlerInterface,
                eLibraryFavouritesManagerInterface, eLibraryDownloadManagerInterface,
                disposableManager, baseSchedulerProvider);
        favouritesListRecyclerView.setAdapter(favouritesListAdapter);
    }

    /**
     * Up (home) closes the screen; true is returned for every item, home or not.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Reads the current theme handler and applies its back icon and action-bar colours; the colour
     * getters return resource ids, which ContextCompat.getColor turns into colour values.
     */
    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        eLibraryThemeHandlerInterface = eLibraryThemeManager.geteLibraryThemeHandlerInterface();
        actionBar.setHomeAsUpIndicator(eLibraryThemeHandlerInterface.getBackButtonDrawable());
        toolbar.setBackgroundColor(ContextCompat.getColor(this, eLibraryThemeHandlerInterface
                .getActionBarBgColor()));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, eLibraryThemeHandlerInterface.getActionBarTextColor()));
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
    }

    /**
     * Subscriptions in the DisposableManager are disposed first, then the presenter drops its
     * reference to this view, and only then does the base class tear down.
     */
    @Override
    protected void onDestroy() {
        disposableManager.dispose();
        presenter.dropView();
        super.onDestroy();
    }

    public void setupMVP() {
        presenter.takeFavouritesListView(this);
    }

    /**
     * Replaces the whole data set and redraws every row; no per-item diff is made.
     */
    @Override
    public void onFavoriteItemsListAvailable(List<Category> categoryList) {
        favouritesListAdapter.setUpData(categoryList);
        favouritesListAdapter.notifyDataSetChanged();
    }

    /**
     * Updates one category's child list in place, and that category row must be on screen as an
     * ELibraryFavouritesListViewHolder. Its child adapter removes the row at itemDeletedPosition
     * and rebinds itemSizeChanged rows from that position. With itemDeletedPosition 1 and
     * itemSizeChanged 3, row 1 is animated out and rows 1 to 3 are rebound. When removeTitle is
     * true, the category header is also deleted from the outer adapter.
     */
    @Override
    public void onFavouriteItemRemovedListener(int itemSizeChanged, int categoryPosition, int
            itemDeletedPosition, boolean removeTitle) {
        RecyclerView.ViewHolder holder = favouritesListRecyclerView.findViewHolderForAdapterPosition(categoryPosition);
        ELibraryFavouritesChildAdapter adapter = ((ELibraryFavouritesListViewHolder) holder)
                .geteLibraryFavouritesChildAdapter();
        adapter.notifyItemRemoved(itemDeletedPosition);
        adapter.notifyItemRangeChanged(itemDeletedPosition, itemSizeChanged);
        if (removeTitle) {
            favouritesListAdapter.deleteTitle(categoryPosition);
        }
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the details page started with DETAILS_PAGE_REQUEST_CODE counts.
        // The uuid returns as a plain string extra under the same key that carried the Bundle
        // outbound.
        if (requestCode == Constants.DETAILS_PAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            // Here the presenter's removal is called with the uuid string, whereas the click path
            // passes the item object itself.
            String itemUuid = data.getStringExtra("INTENT_DETAILS_PAGE_ITEM_UUID");
            presenter.removeFavouriteItemFromFavoritesListPage(itemUuid);
        }
    }
}
