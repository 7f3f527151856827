/*
 * Shows every item of one catalogue category in a two-column grid. onCreate injects dependencies
 * and applies the theme. It then subscribes to theme changes, links presenter and repository, and
 * builds the adapter. Finally it asks the presenter for the category named by the intent's
 * category_id extra. Results arrive through onSeeAllDetailsAvailable, which titles the toolbar and
 * fills the adapter. onDestroy disposes subscriptions and detaches the view.
 */
package com.quavalor.elibrary.catalogue.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.common.ELibraryBaseActivity;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.util.Utils;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ELibraryCatalogueSeeAllActivity extends ELibraryBaseActivity implements HasSupportFragmentInjector,
        ELibraryBookListContract.CatalogueSeeAllView {

    public static final String TAG = "ELibraryCatalogueSeeAllActivity";

    private Context context;

    @BindView(R.id.elibrary_seeall_recyclerview)
    RecyclerView catalogueSeeAllRecyclerView;

    private ELibraryCatalogueSeeAllAdapter eLibraryCatalogueSeeAllAdapter;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    ELibraryBookListContract.Presenter presenter;

    @Inject
    ELibraryBookListContract.Repository repository;

    @Inject
    DisposableManager disposableManager;

    @Inject
    BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    ELibraryThemeManager eLibraryThemeManager;
    /**
     * Not injected: it is filled from the theme manager in setUpUiFromTheme and replaced on each
     * theme emission.
     */
    ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.elibrary_seeall_container)
    View elibrarySeeallContainer;

    @Inject
    ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface;

    @Inject
    ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_catalogue_seeall;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Inject
    public ELibraryCatalogueSeeAllActivity() {

    }

    private int categoryId;
    private ActionBar actionBar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every Inject field; all steps below use the presenter, the theme manager or the
        // managers, so this must come first.
        AndroidInjection.inject(this);

        context = new WeakReference<Context>(this).get();

        // Read before setUpUiFromTheme, which sets the back-arrow drawable on it.
        actionBar = getSupportActionBar();

        // Theme setup must precede setUpAdapter because it assigns eLibraryThemeHandlerInterface,
        // which the adapter takes at construction; swapped, the adapter would receive null.
        setUpUiFromTheme();
        setUpListener();
        setupMVP();
        setUpAdapter();
        if (getIntent() != null) {
            // With no intent or no extra, the id stays 0 and is still sent to the presenter.
            categoryId = getIntent().getIntExtra("category_id", 0);
        }

        // Runs after setupMVP so the presenter already holds this view and the repository when the
        // request starts.
        presenter.getSeeAllDetails(categoryId);

    }

    private void setUpAdapter() {

        catalogueSeeAllRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));

        eLibraryCatalogueSeeAllAdapter = new ELibraryCatalogueSeeAllAdapter(context, eLibraryThemeHandlerInterface,
                eLibraryFavouritesManagerInterface, eLibraryDownloadManagerInterface, itemClickListener, disposableManager, baseSchedulerProvider);

        catalogueSeeAllRecyclerView.setAdapter(eLibraryCatalogueSeeAllAdapter);
    }

    // Favourite icon toggles the favourite state; any other click opens the details page
    private ELibraryCatalogueSeeAllAdapter.ItemClickListener itemClickListener = (view, item) -> {
        if(view.getId() == R.id.elibrary_favouriteicon_imageview) {
            presenter.toggleFavouriteItemState(item);
        } else {
            Intent detailsPageIntent = new Intent(ELibraryCatalogueSeeAllActivity.this, ELibraryDetailsPageActivity.class);
            Bundle bundle = new Bundle();
            // The uuid is wrapped in a Bundle keyed by a string resource, and that Bundle is the
            // extra. The details page must therefore read the bundle first, then the uuid.
            bundle.putString(getResources().getString(R.string.item_uuid), item.getUuid());
            detailsPageIntent.putExtra("INTENT_DETAILS_PAGE_ITEM_UUID", bundle);
            startActivity(detailsPageIntent);
        }
    };

    @Override
    protected void addOnOffsetChangedListener(final AppBarLayout appBarLayout, final int verticalOffset) {

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return true;
    }

    @Override
    public boolean isActive() {
        // Reports false once finishing has started, so the view counts as gone before onDestroy
        // runs.
        return !isFinishing();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();

        // Fetched again on each call so that, after a theme change, the colours and drawable below
        // come from the new handler.
        eLibraryThemeHandlerInterface = eLibraryThemeManager.geteLibraryThemeHandlerInterface();

        actionBar.setHomeAsUpIndicator(eLibraryThemeHandlerInterface.getBackButtonDrawable());

        toolbar.setBackgroundColor(ContextCompat.getColor(this, eLibraryThemeHandlerInterface.getActionBarBgColor()));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, eLibraryThemeHandlerInterface.getActionBarTextColor()));

    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // The subscription goes into disposableManager so onDestroy can cancel it; each emission
        // reapplies the theme.
        disposableManager.add(eLibraryThemeManager.subscribeELibraryTheme(eLibraryThemeHandlerInterfaceConsumer));
    }

    /**
     * Ignores the emitted value; setUpUiFromTheme reads the current handler from the manager
     * itself.
     */
    private Consumer<ELibraryThemeHandlerInterface> eLibraryThemeHandlerInterfaceConsumer = themeInterface -> setUpUiFromTheme();

    @Override
    protected void onDestroy() {
        // Subscriptions are cancelled first, then the presenter drops this view, and only then
        // does the base class tear down.
        disposableManager.dispose();
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onSeeAllDetailsAvailable(final Category category) {
        // The category name passes through Utils before display rather than being shown raw.
        toolbar.setTitle(Utils.getCategoryNameToDisplay(this, category.getCatName()));
        eLibraryCatalogueSeeAllAdapter.setUpData(category.getItem());
    }

    public void setupMVP() {
        presenter.takeSeeAllView(this);
        presenter.takeRepository(repository);
    }
}
