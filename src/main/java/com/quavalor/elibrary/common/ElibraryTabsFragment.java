/*
 * Hosts the ELibrary catalogue screen: a themed toolbar and a three-page ViewPager linked to a
 * TabLayout. onCreateView runs the base inflate-and-bind step, applies the current theme,
 * subscribes to theme changes and only then builds the pager. That order matters because the tab
 * styling reads the theme handler that setUpUiFromTheme sets. The theme subscription is kept in
 * the DisposableManager and disposed when the view is destroyed. Filter selections from outside
 * are forwarded to the All page.
 */
package com.quavalor.elibrary.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.quavalor.elibrary.R;
import com.quavalor.elibrary.R2;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.ActivityScoped;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.filter.model.ELibraryFilter;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * This Fragment contains a ViewPager and a TabLayout, which includes the tabs "All",
 * "Downloaded" and "Favourites" for the ELibrary Catalogue.
 */
@ActivityScoped
public class ElibraryTabsFragment extends ELibraryBaseFragment  {

    /**
     * Index of the All page, which is the first page added to the adapter.
     */
    private static int All_TAB_POSITION = 0;
    /**
     * Set by each setUpUiFromTheme call and null before the first one, so the tab loop and the tab
     * listeners depend on that call having run.
     */
    private ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;

    @BindView(R2.id.elibrary_content_tablayout) TabLayout contentTabs;
    @BindView(R2.id.contents_view_pager) ViewPager contentsViewPager;

    @BindView(R2.id.toolbar) Toolbar toolbar;
    @BindView(R2.id.title) AppCompatTextView title;

    @Inject ELibraryThemeManager eLibraryThemeManager;
    /**
     * Injected page instances. setUpViewPager may replace the All field with a restored child
     * fragment.
     */
    @Inject ELibraryAllBooksFragment eLibraryAllBooksFragment;
    @Inject ELibraryFavouritesFragment eLibraryFavouritesFragment;
    @Inject ELibraryDownloadFragment eLibraryDownloadFragment;

    @Inject DisposableManager disposableManager;
    /**
     * The host activity, captured in onCreate and used as the Context for colour and text
     * appearance lookups.
     */
    private Context context;

    @Inject
    public ElibraryTabsFragment() {
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the framework rebuilds from saved state is created through its no-arg
        // constructor, not the factory, so its @Inject fields start empty. The "restore" bundle
        // written in onSaveInstanceState marks that case and triggers injection here.
        if(savedInstanceState != null && savedInstanceState.getBundle("restore") != null){
            AndroidSupportInjection.inject(this);
        }
        context = new WeakReference<>(getActivity()).get();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes the marker bundle that onCreate looks for under the "restore" key when deciding
        // whether to inject.
        Bundle bundle = new Bundle();
        bundle.putBoolean("restoreInstance", true);
        outState.putBundle("restore", bundle);
        super.onSaveInstanceState(outState);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_elibrarymedia_tabs;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.more_menu_elibrary;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // super inflates the layout, binds the views and sets the toolbar title. The bound views
        // must exist before the theme is applied to them.
        final View view = super.onCreateView(inflater,container,savedInstanceState);
        // Must run before setUpViewPager, which reads eLibraryThemeHandlerInterface to style the
        // tab text.
        setUpUiFromTheme();
        setUpListener();
        setUpViewPager();
        return view;
    }

    public void setUpViewPager() {
        // Pages go into this fragment's child manager, so they follow this fragment's lifecycle.
        final ContentsPagerAdapter pagerAdapter = new ContentsPagerAdapter(getChildFragmentManager());
        // After recreation the pager reuses the restored All page, so keep the field pointing at it.
        for (Fragment restored : getChildFragmentManager().getFragments()) {
            if (restored instanceof ELibraryAllBooksFragment) {
                eLibraryAllBooksFragment = (ELibraryAllBooksFragment) restored;
            }
        }
        // The order of adding fixes the tab positions: All at 0, Downloaded at 1, Favourites at 2.
        pagerAdapter.addFragment(eLibraryAllBooksFragment, getString(R.string.elibrary_all_tab));
        pagerAdapter.addFragment(eLibraryDownloadFragment, getString(R.string.elibrary_downloaded_tab));
        pagerAdapter.addFragment(eLibraryFavouritesFragment, getString(R.string.elibrary_favourites_tab));

        contentsViewPager.setAdapter(pagerAdapter);
        contentTabs.setupWithViewPager(contentsViewPager);
        // With three tabs the limit is 3, so every page stays alive while the user moves between
        // tabs instead of being destroyed and rebuilt.
        contentsViewPager.setOffscreenPageLimit(contentTabs.getTabCount());

        // Replaces each tab's default label with a themed text view that shows the same text.
        for (int i = 0; i < contentTabs.getTabCount(); i++) {
            @Nullable TabLayout.Tab tab = contentTabs.getTabAt(i);
            if (tab != null) {
                AppCompatTextView textView = new AppCompatTextView(Objects.requireNonNull(getActivity()));
                tab.setCustomView(textView);
                // setCustomView has already attached the text view to the tab, which gives it
                // layout params; reading them before that call would give null.
                textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.tab_height);
                textView.setGravity(Gravity.CENTER);
                textView.setSingleLine(true);
                textView.setText(tab.getText());
                // The tab's text is also stored as its tag.
                tab.setTag(tab.getText());
                // Tab 0 starts in the selected style, matching the All page the pager shows first.
                // The other tabs start unselected.
                if(i == 0) {
                    textView.setTextAppearance(context, eLibraryThemeHandlerInterface.getTabAppearanceSelected());
                } else {
                    textView.setTextAppearance(context, eLibraryThemeHandlerInterface.getTabAppearanceUnselected());
                }
            }
        }

        // Swiping the pager moves the tab selection, which fires the listener below so the text
        // styles follow the page.
        contentsViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(contentTabs));
        contentTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the matching page and gives the tab's text
                // view the selected style.
                contentsViewPager.setCurrentItem(tab.getPosition());
                if (tab.getCustomView() != null) {
                    ((AppCompatTextView) tab.getCustomView()).setTextAppearance(context,
                            eLibraryThemeHandlerInterface.getTabAppearanceSelected());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab that loses selection returns to the unselected style.
                if (tab.getCustomView() != null) {
                    ((AppCompatTextView) tab.getCustomView()).setTextAppearance(context,
                            eLibraryThemeHandlerInterface.getTabAppearanceUnselected());
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Switches the pager to the All page at index 0.
     */
    public void navigateToTabFromFavorites(int position) {
        contentsViewPager.setCurrentItem(All_TAB_POSITION);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Each theme emission rereads the handler from the manager and restyles the toolbar and tab
     * strip. The emitted value itself is not used.
     */
    private Consumer<ELibraryThemeHandlerInterface> eLibraryThemeHandlerInterfaceConsumer =  eLibraryThemeHandlerInterface ->
            ElibraryTabsFragment.this.setUpUiFromTheme();

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // Refreshes the cached handler, then installs the bound toolbar as the host's support
        // action bar, which requires the host to be an AppCompatActivity.
        eLibraryThemeHandlerInterface =
                eLibraryThemeManager.geteLibraryThemeHandlerInterface();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // The toolbar and the tab strip take the action bar background colour, and the title takes
        // the action bar text colour.
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), eLibraryThemeHandlerInterface.getActionBarBgColor()));
        title.setTextColor(ContextCompat.getColor(getActivity(), eLibraryThemeHandlerInterface.getActionBarTextColor()));
        contentTabs.setBackgroundColor(ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getActionBarBgColor()));
        // After the indicator colour, the up button is enabled with the theme's back drawable.
        contentTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getMediaTabsIndicatorColor()));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(eLibraryThemeHandlerInterface.getBackButtonDrawable());
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // Keeping the subscription in the DisposableManager lets onDestroyView cancel it. Until
        // then, later theme changes run setUpUiFromTheme again.
        disposableManager.add(eLibraryThemeManager.subscribeELibraryTheme(eLibraryThemeHandlerInterfaceConsumer));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super has unbound the views, and stops the theme updates that would otherwise
        // style them.
        disposableManager.dispose();
    }

    public void showFilteredData(List<ELibraryFilter> finalUserSelectedFilters, List<ELibraryFilter> finalUserSelectedListFilters) {
        // Filters are forwarded only when the All page exists and is attached to a host; otherwise
        // the call does nothing.
        if (eLibraryAllBooksFragment != null && eLibraryAllBooksFragment.isAdded()) {
            eLibraryAllBooksFragment.showFilteredData(finalUserSelectedFilters, finalUserSelectedListFilters);
        }
    }
}
