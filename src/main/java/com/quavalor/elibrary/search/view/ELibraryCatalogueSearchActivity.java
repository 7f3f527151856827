/*
 * Search screen for the catalogue. In onCreate it injects its dependencies, themes its views,
 * attaches itself to the presenter and asks for the sorted item list. When the presenter delivers
 * that list, the screen builds a RecyclerView adapter and filters it on every keystroke. Theme
 * changes arrive through a subscription that re-applies colours, and onDestroy disposes that
 * subscription.
 */
package com.quavalor.elibrary.search.view;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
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
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.common.ELibraryBaseActivity;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.search.model.SearchItem;
import com.quavalor.elibrary.search.presenter.ElibraryCatalogueSearchContract;

import dagger.android.AndroidInjection;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class ELibraryCatalogueSearchActivity extends ELibraryBaseActivity implements ElibraryCatalogueSearchContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;
    @BindView(R.id.elibrary_search_container)
    View elilbrarySearchContainer;
    @BindView(R.id.elibrary_search_view)
    SearchView searchView;
    @BindView(R.id.cancel_search)
    ImageView eLibraryCancelSearch;
    @BindView(R.id.search_recyclerview)
    RecyclerView searchRecycleView;
    @Inject
    DisposableManager disposableManager;
    @Inject
    ELibraryThemeManager eLibraryThemeManager;
    @Inject
    ElibraryCatalogueSearchContract.Presenter catalogueSearchPresenter;
    /**
     * The SearchView's inner text field, found in setUpUI. setUpUiFromTheme needs it set, which is
     * why setUpUI must run first.
     */
    private EditText searchEditText;
    private ELibraryCatalogueSearchAdapter eLibraryCatalogueSearchAdapter;
    /**
     * Set in onCreate and used by the adapter, the layout manager, the font lookup and the click
     * Intent.
     */
    private Context context;
    private ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;
    /**
     * Re-applies the whole theme on each emission and ignores the emitted handler, because
     * setUpUiFromTheme reads the current handler from the manager itself.
     */
    private Consumer<ELibraryThemeHandlerInterface> eLibraryThemeHandlerInterfaceConsumer = elThemeInterface -> setUpUiFromTheme();
    /**
     * Opens the details page for the tapped item, passing its uuid in a Bundle under the item_uuid
     * string key, inside the extra named below.
     */
    ELibraryCatalogueSearchAdapter.OnSearchItemClickListener itemClickListener = ((view, searchItemBinder) -> {
        Intent intent = new Intent(context, ELibraryDetailsPageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(getResources().getString(com.quavalor.elibrary.R.string.item_uuid), searchItemBinder.getUuid());
        intent.putExtra("INTENT_DETAILS_PAGE_ITEM_UUID", bundle);
        ELibraryCatalogueSearchActivity.this.startActivity(intent);
    });

    @Inject
    public ELibraryCatalogueSearchActivity() {
    }

    @Override
    protected int getLayoutResId() {
        return com.quavalor.elibrary.R.layout.activity_elibrary_catalogue_search;
    }

    @Override
    protected int getToolbarTitle() {
        return com.quavalor.elibrary.R.string.elibrary_search;
    }

    /**
     * The order matters: setUpUiFromTheme uses the text field that setUpUI finds, setUpAdapter
     * later uses the theme handler that setUpUiFromTheme stores, and the presenter needs the view
     * attached before it is asked for the list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        // The weak reference is read immediately, so context simply holds this activity.
        context = new WeakReference<>(ELibraryCatalogueSearchActivity.this).get();
        setUpUI();
        setUpUiFromTheme();
        setUpListener();
        setUpMVP();
        catalogueSearchPresenter.getSearchListSortedAlphabetically();
    }

    private void setUpMVP() {
        catalogueSearchPresenter.takeCatalogueSearchView(this);
    }

    private void setUpUI() {
        // Looks up the inner EditText by its appcompat id so that its colours and typeface can be
        // changed.
        searchEditText = searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        eLibraryCancelSearch.setOnClickListener(v -> {
            finish();
        });
        searchView.setQueryHint(getResources().getString(com.quavalor.elibrary.R.string.elibrary_search_by_name));
        // Connects the SearchView to this activity's searchable configuration through the system
        // SearchManager.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        // Shows the field expanded and focused as soon as the screen opens, instead of showing a
        // search icon.
        searchView.setIconifiedByDefault(false);
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // Stored so that setUpAdapter can pass the same theme to the adapter it builds later.
        eLibraryThemeHandlerInterface = eLibraryThemeManager.geteLibraryThemeHandlerInterface();
        toolbar.setBackgroundColor(ContextCompat.getColor(ELibraryCatalogueSearchActivity.this, eLibraryThemeHandlerInterface.getActionBarBgColor()));
        toolbarTitle.setTextColor(ContextCompat.getColor(ELibraryCatalogueSearchActivity.this, eLibraryThemeHandlerInterface.getActionBarTextColor()));
        eLibraryCancelSearch.setImageDrawable(ContextCompat.getDrawable(ELibraryCatalogueSearchActivity.this, eLibraryThemeHandlerInterface.getBackButtonDrawable()));
        elilbrarySearchContainer.setBackgroundColor(ContextCompat.getColor(ELibraryCatalogueSearchActivity.this, eLibraryThemeHandlerInterface.getCardItemBackground()));
        searchEditText.setTextColor(ContextCompat.getColor(ELibraryCatalogueSearchActivity.this, eLibraryThemeHandlerInterface.getItemBaseTextColor()));
        searchEditText.setHintTextColor(ContextCompat.getColor(ELibraryCatalogueSearchActivity.this, eLibraryThemeHandlerInterface.getSearchTextColor()));
        Typeface proximaNovaRegular = ResourcesCompat.getFont(context, com.quavalor.elibrary.R.font.proxima_nova_regular);
        searchEditText.setTypeface(proximaNovaRegular);
        View searchPlate = searchView.findViewById(android.support.v7.appcompat.R.id.search_plate);
        // The plate's background is tinted only when the inner view is found.
        if (null != searchPlate) {
            searchPlate.getBackground().setColorFilter(getResources().getColor(com.quavalor.elibrary.R.color.medium_grey), PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // Registering the subscription with disposableManager lets onDestroy end it, so theme
        // emissions stop once the screen is gone.
        disposableManager.add(eLibraryThemeManager.subscribeELibraryTheme(eLibraryThemeHandlerInterfaceConsumer));
    }

    /**
     * Runs each time the presenter delivers a list and replaces the layout manager, the adapter
     * and the query listener.
     */
    private void setUpAdapter(List<SearchItem> itemBinderList) {
        searchRecycleView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,
                false));
        eLibraryCatalogueSearchAdapter = new ELibraryCatalogueSearchAdapter(itemBinderList, context, eLibraryThemeHandlerInterface, itemClickListener);
        searchRecycleView.setAdapter(eLibraryCatalogueSearchAdapter);
        // The listener is installed only here, so text typed before the list arrives filters
        // nothing.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change filters the adapter with the full current text, not with just the
                // latest character.
                eLibraryCatalogueSearchAdapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposes the theme subscription before the base class tears the activity down.
        disposableManager.dispose();
        super.onDestroy();
    }

    @Override
    public void onSearchListAvailable(List<SearchItem> searchedItemList) {
        setUpAdapter(searchedItemList);
    }
}
