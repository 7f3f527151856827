/*
 * Hosts the e-library screen. Once Dagger has filled its fields, onCreate applies the theme's
 * status bar color, subscribes to later theme changes, puts the tabs fragment in the content frame
 * and hands the all-books and downloads fragments and the repository to the presenter. Fragments
 * call back through the listener interfaces it implements to open the see-all, filter, search and
 * details screens or to toggle the loading overlay. The filter screen's result comes back through
 * onActivityResult and goes to the tabs fragment. onDestroy releases the presenter's views and the
 * theme subscription, so it relies on the onCreate setup having run.
 */
package com.quavalor.elibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.catalogue.common.ELibraryCatalogueSeeAllActivity;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.common.CatalogueItemClickListener;
import com.quavalor.elibrary.common.ELibraryBaseActivity;
import com.quavalor.elibrary.common.ElibraryTabsFragment;
import com.quavalor.elibrary.common.ShowLoadingIndicatorListener;
import com.quavalor.elibrary.common.TabsNavigationListener;
import com.quavalor.elibrary.common.baseui.FragmentCommunicationInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.filter.view.ELibraryCatalogueFilterActivity;
import com.quavalor.elibrary.search.view.ELibraryCatalogueSearchActivity;
import com.quavalor.elibrary.util.Constants;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import javax.inject.Inject;

public class ELibraryMainActivity extends ELibraryBaseActivity
    implements HasSupportFragmentInjector, FragmentCommunicationInterface, TabsNavigationListener,
         CatalogueItemClickListener, ShowLoadingIndicatorListener{


    @Inject
    BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    ElibraryTabsFragment mediaTabsFragment;

    @Inject
    DisposableManager disposableManager;

    @Inject
    ELibraryThemeManager eLibraryThemeManager;

    @Inject
    ELibraryAllBooksFragment eLibraryAllBooksFragment;

    @Inject
    ELibraryFavouritesFragment eLibraryFavouritesFragment;

    @Inject
    ELibraryDownloadFragment eLibraryDownloadFragment;

    /**
     * Set by the view binding class, not by Dagger, so it is null until binding runs and is
     * cleared again on unbind.
     */
    @BindView(R.id.elibrary_loading_container)
    RelativeLayout eLibraryLoadingSpinner;

    @Inject
    ELibraryBookListContract.Repository repository;

    @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;
    @Inject ELibraryBookListContract.Presenter presenter;

    public static final String TAG = "ELibraryMainActivity";
    /**
     * Marks the filter screen request so that onActivityResult can pick out its result.
     */
    private final int CATALOGUE_FILTER_ACTIVITY_REQUEST_CODE = 100;
    /**
     * Ignores the emitted handler and calls setUpUiFromTheme, which reads the current handler from
     * the theme manager again.
     */
    private Consumer<ELibraryThemeHandlerInterface> eLibraryThemeHandlerInterfaceConsumer = elthi -> setUpUiFromTheme();

    @Override
    protected boolean enableBackButton(){
        return true;
    }

    public static void startInstance(Context context){
        Intent intent = new Intent(context, ELibraryMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_elibrary_contents;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.more_menu_elibrary;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and the setup calls below because each of them
        // dereferences injected fields such as the theme manager, tabs fragment and presenter.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setUpUiFromTheme();
        setUpListener();
        setUpTabView();
        setupMVP();

    }

    @Override
    public void displaySeeAllView(String query, int selectedCategoryId) {
        // Only the category id is forwarded, as the extra "category_id"; the query argument is not
        // put into the intent.
        Intent intent = new Intent(this, ELibraryCatalogueSeeAllActivity.class);
        intent.putExtra("category_id",selectedCategoryId);
        startActivity(intent);
    }

    @Override
    protected void setUpUiFromTheme(){
        super.setUpUiFromTheme();
        int statusBarColor = eLibraryThemeManager.geteLibraryThemeHandlerInterface().getStatusBarColor();
        Window window = getWindow();
        // setStatusBarColor only shows when the window draws system bar backgrounds and the
        // translucent status flag is cleared, so both flag changes come first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, statusBarColor));
    }

    @Override
    protected void setUpListener(){
        super.setUpListener();
        // The subscription is kept in the disposable manager so that onDestroy can cancel it;
        // otherwise theme changes could still call setUpUiFromTheme on a destroyed activity.
        disposableManager.add(eLibraryThemeManager.subscribeELibraryTheme(eLibraryThemeHandlerInterfaceConsumer));
    }

    public void setUpTabView()
    {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.elibrary_content_framelayout, mediaTabsFragment);
        // Unlike commit, this does not throw if the activity state is already saved, but the
        // change can then be lost when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void setupMVP() {
        presenter.takeAllBooksView(eLibraryAllBooksFragment);
        presenter.takeDownloadsView(eLibraryDownloadFragment);
        presenter.takeRepository(repository);
    }

    @Override
    protected void onDestroy(){
        presenter.dropView();
        disposableManager.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button closes the screen, and true is returned for every item, so
        // no selection is passed on for further handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // finish() runs after the default back handling, whatever that handling did, so back
        // always ends this activity.
        super.onBackPressed();
        finish();
    }

    @Override
    public void navigateToTabsFromFavorites(int tabIndex) {
        mediaTabsFragment.navigateToTabFromFavorites(tabIndex);
    }

    @Override
    public void displayFilterView(String query, int selectedCategoryId)
    {
        // Started for a result under the filter request code; the chosen languages and categories
        // come back in onActivityResult.
        Intent intent = new Intent(this, ELibraryCatalogueFilterActivity.class);
        startActivityForResult(intent,CATALOGUE_FILTER_ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void displaySearchView(String query, int selectedCategoryId)
    {
        Intent intent = new Intent(this, ELibraryCatalogueSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void displayCatalogueItemDetailView(String contentId, int categoryId)
    {
        Intent intent = new Intent(this, ELibraryDetailsPageActivity.class);
        Bundle bundle = new Bundle();
        // The content id goes into a nested Bundle under the key from the item_uuid string
        // resource, and that Bundle goes under "INTENT_DETAILS_PAGE_ITEM_UUID", so a reader must
        // unwrap both levels.
        bundle.putString(getResources().getString(R.string.item_uuid),contentId);
        intent.putExtra("INTENT_DETAILS_PAGE_ITEM_UUID",bundle);
        startActivity(intent);
    }

    @Override
    public void showLoadingIndicator(boolean isShow)
    {
        if(isShow)
        {
            eLibraryLoadingSpinner.setVisibility(View.VISIBLE);
        }
        else
        {
            eLibraryLoadingSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results for other request codes and cancelled filter results are ignored, which leaves
        // the current tab data unchanged.
        if (requestCode == CATALOGUE_FILTER_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            ArrayList languages = intent.getParcelableArrayListExtra("INTENT_FILTER_LANGUAGES_DATA");
            ArrayList categories = intent.getParcelableArrayListExtra("INTENT_FILTER_CATEGORIES_DATA");
            // The fragment is only updated while it is attached, because it may not yet be added,
            // or may no longer be added, when the result arrives.
            if (mediaTabsFragment != null && mediaTabsFragment.isAdded()) {
                mediaTabsFragment.showFilteredData(languages, categories);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The length check guards against the empty arrays Android delivers when a permission
        // request is interrupted; only the first permission's result is read.
        if (requestCode == Constants.REQUEST_LOCATION_PERMISSION && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

}
