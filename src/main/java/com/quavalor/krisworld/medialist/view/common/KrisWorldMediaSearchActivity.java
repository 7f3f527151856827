/*
 * Shows a searchable list of media items from every category for one media code, sorted by title,
 * and opens a detail screen when an item is tapped. onCreate injects dependencies, reads the media
 * code from the launching intent, applies the theme, subscribes to theme changes and attaches
 * itself and the repository to the presenter, then asks for the item list. The list arrives
 * through onContentListAvailable, which flattens the categories, drops repeated media URIs and
 * builds the adapter. Typed text goes straight to the adapter's filter. onDestroy disposes
 * subscriptions and detaches from the presenter.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class KrisWorldMediaSearchActivity extends KrisWorldBaseActivity implements HasSupportFragmentInjector,
        KrisWorldMediaListContract.SearchView {

    public static final String TAG = "KrisWorldMediaSearchActivity";
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_recyclerview)
    RecyclerView krisWorldSearchRecyclerview;
    @BindView(R.id.cancel_search)
    ImageView krisWorldCancelSearch;
    @BindView(R.id.krisworldmedia_search)
    SearchView krisWorldMediaSearch;
    @BindView(R.id.krisworldmedia_search_container)
    View krisWorldMediaSearchContainer;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    IFEConnectionManagerInterface ifeConnectionManagerInterface;
    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;
    @Inject
    KrisWorldMediaListContract.Repository repository;
    @Inject
    KrisWorldMediaListContract.Presenter presenter;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    @Inject
    DisposableManager disposableManager;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    EditText searchEditText;
    ActionBar actionBar;
    KrisWorldMediaSearchAdapter.OnSearchItemClickListener itemClickListener;
    private Context context;
    private KrisWorldMediaSearchAdapter krisWorldMediaSearchAdapter;
    private int mediaCode;
    /**
     * The emitted handler is ignored; setUpUiFromTheme re-reads the current one from the theme
     * manager instead.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = krisWorldThemeHandlerInterface -> setUpUiFromTheme();

    /**
     * The listener reads mediaCode when it runs, not when it is built here, so it sends the value
     * setUpUI later reads from the intent. The item travels in a Bundle stored under the
     * item_detail string, and the media code goes under "media_code". Calling finish removes this
     * search screen, so going back from the detail screen does not return here.
     */
    @Inject
    public KrisWorldMediaSearchActivity() {
        itemClickListener = (view, item) -> {
            Intent intent = new Intent(KrisWorldMediaSearchActivity.this, KrisWorldMediaListItemDetailsActivity.class);
            Bundle screenData = new Bundle();
            screenData.putSerializable(getResources().getString(R.string.item_detail), item);
            intent.putExtra(getResources().getString(R.string.item_detail), screenData);
            intent.putExtra("media_code", mediaCode);
            startActivity(intent);
            finish();
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        context = new WeakReference<Context>(this).get();
        actionBar = getSupportActionBar();
        // Order matters: setUpUI sets mediaCode and searchEditText, which setUpUiFromTheme colours
        // and the presenter request below use.
        setUpUI();
        setUpUiFromTheme();
        setUpListener();
        setUpMVP();
        // Issued only after setUpMVP has given the presenter this view and the repository.
        presenter.getSearchItemList(mediaCode);
    }

    private void setUpMVP() {
        presenter.takeSearchView(this);
        presenter.takeRepository(repository);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void setUpUI() {
        // Falls back to 0 when the launching intent carries no "media_code" extra.
        mediaCode = getIntent().getIntExtra("media_code", 0);
        // search_src_text is the SearchView's inner text field; it is kept so setUpUiFromTheme can
        // colour its text and hint.
        searchEditText = krisWorldMediaSearch.findViewById(R.id.search_src_text);
        krisWorldCancelSearch.setOnClickListener(view -> finish());
        krisWorldMediaSearch.setQueryHint(getResources().getString(R.string.search_by_name));
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        krisWorldMediaSearch.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // These calls keep the search field expanded and focused so the user can type at once.
        krisWorldMediaSearch.setIconifiedByDefault(false);
        krisWorldMediaSearch.setFocusable(true);
        krisWorldMediaSearch.setIconified(false);
        krisWorldMediaSearch.requestFocusFromTouch();
    }

    /**
     * Sorts the given list in place, ignoring case, so "apple" comes before "Banana". The query
     * listener is set only here, so typed text does nothing until the list has arrived. A later
     * call replaces both the adapter and the listener.
     */
    private void setUpAdapter(List<Item> itemList) {
        krisWorldSearchRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        Collections.sort(itemList, (item1, item2) ->
                item1.getTitle().compareToIgnoreCase(item2.getTitle()));
        krisWorldMediaSearchAdapter = new KrisWorldMediaSearchAdapter(itemList,
                mediaCode,
                context,
                krisWorldThemeHandlerInterface,
                krisWorldPlayListAndContinueWatchingManagerInterface,
                disposableManager,
                baseSchedulerProvider,
                itemClickListener);
        krisWorldSearchRecyclerview.setAdapter(krisWorldMediaSearchAdapter);
        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to the SearchView's default handling;
                // filtering happens on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every keystroke, so the list narrows as the user types.
                krisWorldMediaSearchAdapter.getFilter().filter(newText);
                return false;
            }
        };
        krisWorldMediaSearch.setOnQueryTextListener(queryTextListener);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_krisworld_media_search;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.search;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * Keeps the first item for each media URI in category order. For example, categories A
     * [x(uri1), y(uri2)] and B [z(uri1)] give [x, y]. The map serves only as a seen-set, and
     * because HashMap accepts a null key, items with a null URI also collapse to the first one.
     */
    @Override
    public void onContentListAvailable(List<Category> categoryList) {
        // Flatten all categories, keeping only the first item seen for each media URI
        Map<String, Item> mediaItemMap = new HashMap<>();
        List<Item> mediaItemList = new ArrayList<>();
        for (Category category : categoryList) {
            for (Item item : category.getItem()) {
                if (!mediaItemMap.containsKey(item.getMediaUri())) {
                    mediaItemList.add(item);
                    mediaItemMap.put(item.getMediaUri(), item);
                }
            }
        }
        setUpAdapter(mediaItemList);
    }

    /**
     * Reassigns the handler field. An adapter built earlier keeps the handler object it was given,
     * so only this screen's toolbar, close icon, container and search text are recoloured here.
     */
    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        toolbar.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarBgColor()));
        toolbarTitle.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarTextColor()));
        krisWorldCancelSearch.setImageDrawable(ContextCompat.getDrawable(this, krisWorldThemeHandlerInterface.getCloseButtonIcon()));
        krisWorldMediaSearchContainer.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getCardItemBackground()));
        searchEditText.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        searchEditText.setHintTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // Adding the subscription to disposableManager lets onDestroy end it with a single dispose
        // call.
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are disposed before the presenter drops this view, so theme events stop
        // before teardown continues.
        disposableManager.dispose();
        presenter.dropView();
        super.onDestroy();
    }
}
