/*
 * Shows the media browsing screen: a themed toolbar and a tab strip backed by a ViewPager whose
 * pages are injected list fragments for movies, TV, music and playlists, with a spotlight page put
 * first when the theme handler asks for it. onCreateView calls setUpUiFromTheme first, because it
 * fills krisWorldThemeHandlerInterface, which setUpViewPager reads. setUpListener then subscribes
 * so that later theme emissions repaint the toolbar and tab strip, and onDestroyView ends that
 * subscription through the shared DisposableManager. Tab positions live in static fields that
 * setUpViewPager rewrites and navigateToTabFromPlaylist reads, so navigation is only correct after
 * the pager has been set up. showOfflineScreen and hideOfflineScreen swap the offline container
 * with the pager.
 */
package com.quavalor.krisworld.common.baseui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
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
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quavalor.elibrary.common.ContentsPagerAdapter;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.R2;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlag;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.Objects;

import javax.inject.Inject;

@ActivityScoped
public class MediaTabsFragment extends KrisWorldBaseFragment {
    public static String TAG = "MediaTabsFragment";

    // positions used for ViewPager
    private static int SPOTLIGHT_TAB_POSITION = 4;
    /**
     * These defaults describe the layout without spotlight. They are static, so all instances
     * share them, and each setUpViewPager call overwrites all five.
     */
    private static int MOVIE_TAB_POSITION = 0;
    private static int TV_TAB_POSITION = 1;
    private static int MUSIC_TAB_POSITION = 2;
    private static int PLAYLIST_TAB_POSITION = 3;

    @BindView(R2.id.appbar_title)
    AppCompatTextView title;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.tabs)
    TabLayout contentTabs;

    @BindView(R2.id.container)
    ViewPager contentsViewPager;

    @BindView(R2.id.offline_screen_container)
    RelativeLayout offlineScreenContainer;

    /**
     * Supplies the theme handler that styles this screen and emits a new value whenever the theme
     * changes.
     */
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;

    /**
     * The injected page fragments are the same objects every time setUpViewPager builds a new
     * adapter.
     */
    @Inject
    KrisWorldMovieListFragment krisWorldMovieListFragment;

    @Inject
    KrisWorldTvListFragment krisWorldTvListFragment;

    @Inject
    KrisWorldMusicListFragment musicListFragment;

    @Inject
    KrisWorldPlayListFragment krisWorldPlayListFragment;

    @Inject
    KrisWorldSpotlightFragment krisWorldSpotlightFragment;

    @Inject
    KrisWorldFeatureFlag krisWorldFeatureFlag;

    /**
     * Holds the theme subscription made in setUpListener until onDestroyView disposes it.
     */
    @Inject
    DisposableManager disposableManager;

    /**
     * The host activity. It is cast to FragmentActivity for its fragment manager and used to
     * resolve colors and text appearances, so it is null before onCreate.
     */
    private Context context;

    /**
     * Null until setUpUiFromTheme runs. Every theme lookup below depends on it.
     */
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the bundle written by onSaveInstanceState carries the "restore" key, so injection
        // reruns just on recreation. A fresh instance relies on its fields being set beforehand,
        // as MediaTabsFragment_Factory.provideInstance does.
        if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
            // Re-inject dependencies when restored from saved state
            AndroidSupportInjection.inject(this);
        }
        // The activity is read once here and kept as a plain reference for the rest of the
        // fragment's life.
        context = new WeakReference<>(getActivity()).get();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The boolean inside is never read. onCreate only tests whether the bundle is present.
        Bundle restoreBundle = new Bundle();
        restoreBundle.putBoolean("restoreInstance", true);
        outState.putBundle("restore", restoreBundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_krisworldmedia_tabs;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.krisworld;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view from getLayoutResId. The setup calls below use the bound
        // views, so they must come after it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // setUpUiFromTheme must run before setUpViewPager. Otherwise showSpotlightTab would be
        // called on a null handler and throw.
        setUpUiFromTheme();
        setUpListener();
        setUpViewPager();
        return view;
    }

    public void setUpViewPager() {
        // Pages are managed by the activity's fragment manager rather than a child manager, so
        // context must be a FragmentActivity.
        ContentsPagerAdapter adapter = new ContentsPagerAdapter(Objects.requireNonNull(((FragmentActivity) context).getSupportFragmentManager()));
        // modify tab index
        if (krisWorldThemeHandlerInterface.showSpotlightTab()) {
            SPOTLIGHT_TAB_POSITION = 0;
            MOVIE_TAB_POSITION = 1;
            TV_TAB_POSITION = 2;
            MUSIC_TAB_POSITION = 3;
            PLAYLIST_TAB_POSITION = 4;
            adapter.addFragment(krisWorldSpotlightFragment, getString(R.string.spotlight_tabs));
        } else {
            SPOTLIGHT_TAB_POSITION = 4;
            MOVIE_TAB_POSITION = 0;
            TV_TAB_POSITION = 1;
            MUSIC_TAB_POSITION = 2;
            PLAYLIST_TAB_POSITION = 3;
        }
        // The order of these addFragment calls must match the position fields set above, or
        // navigateToTabFromPlaylist opens the wrong page.
        adapter.addFragment(krisWorldMovieListFragment, getString(R.string.movies_tabs));
        adapter.addFragment(krisWorldTvListFragment, getString(R.string.tv_tabs));

        adapter.addFragment(musicListFragment, getString(R.string.music_tabs));
        adapter.addFragment(krisWorldPlayListFragment, getString(R.string.playlist_tabs));

        contentsViewPager.setAdapter(adapter);
        contentTabs.setupWithViewPager(contentsViewPager);
        // Setting the limit to the tab count keeps every page alive. With 5 tabs the limit is 5,
        // which covers the 4 neighbours of any page, so switching tabs never recreates a list
        // fragment.
        contentsViewPager.setOffscreenPageLimit(contentTabs.getTabCount());
        // Replaces each tab's default label with a fixed-size text view that carries the tab title
        // and a theme text appearance.
        for (int i = 0; i < contentTabs.getTabCount(); i++) {
            TabLayout.Tab tab = contentTabs.getTabAt(i);
            if (tab != null) {
                AppCompatTextView view = new AppCompatTextView(Objects.requireNonNull(getActivity()));
                tab.setCustomView(view);
                // setCustomView places the view inside the tab, which gives it the layout params
                // that are sized here from dimension resources.
                Objects.requireNonNull(tab.getCustomView()).getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.tab_width);
                Objects.requireNonNull(tab.getCustomView()).getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.tab_height);
                view.setGravity(Gravity.CENTER);
                view.setText(tab.getText());
                // The title is stored as the tag so onTabSelected can recognise the playlist tab
                // by text, since its position moves when spotlight is shown.
                tab.setTag(tab.getText());
                // Tab 0 is styled as selected because the pager opens on its first page.
                if (i == 0) {
                    view.setTextAppearance(context, krisWorldThemeHandlerInterface.getTabAppearanceSelected());
                } else {
                    view.setTextAppearance(context, krisWorldThemeHandlerInterface.getTabAppearanceUnselected());
                }
            }
        }
        // This listener keeps the tab indicator in step with swipes. The selection listener below
        // moves the pager when a tab is tapped.
        contentsViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(contentTabs));
        contentTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                contentsViewPager.setCurrentItem(tab.getPosition());
                if (tab.getCustomView() != null) {
                    AppCompatTextView view = (AppCompatTextView) tab.getCustomView();
                    view.setTextAppearance(context, krisWorldThemeHandlerInterface.getTabAppearanceSelected());
                }

                // Bookmarks are synced each time the playlist tab becomes selected, found by
                // comparing the tag with the playlist title ignoring case.
                if (((String) tab.getTag()).equalsIgnoreCase(getString(R.string.playlist_tabs))) {
                    krisWorldPlayListFragment.syncBookmarks();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    AppCompatTextView view = (AppCompatTextView) tab.getCustomView();
                    view.setTextAppearance(context, krisWorldThemeHandlerInterface.getTabAppearanceUnselected());
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Inject
    public MediaTabsFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Runs at view creation and again on each theme emission. It re-reads the handler, installs
     * the toolbar as the action bar and recolors the toolbar, title, tab strip and indicator, but
     * leaves tab text styles as they are. The host must be an AppCompatActivity.
     */
    @SuppressLint("RestrictedApi")
    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // This must come first, because every line below reads the handler.
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), krisWorldThemeHandlerInterface.getActionBarBgColor()));
        title.setTextColor(ContextCompat.getColor(getActivity(), krisWorldThemeHandlerInterface.getActionBarTextColor()));
        contentTabs.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getActionBarBgColor()));
        contentTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getMediaTabsIndicatorColor()));
        Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
    }

    /**
     * Ignores the emitted handler and calls setUpUiFromTheme, which fetches the current handler
     * from the manager itself.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = krisWorldThemeHandlerInterface -> setUpUiFromTheme();

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // Registering with disposableManager lets onDestroyView end this subscription.
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the subscription made in setUpListener so theme emissions stop reaching destroyed
        // views. onCreateView subscribes again when the view is rebuilt.
        disposableManager.dispose();
    }

    /**
     * Maps a media code to the page position currently assigned to it. For TV_CODE that is page 2
     * with spotlight and page 1 without it. Any other code, including playlist or spotlight, falls
     * back to movies.
     */
    public void navigateToTabFromPlaylist(int mediaCode) {
        switch (mediaCode) {
            case Constants.MOVIE_CODE:
                //movie
                contentsViewPager.setCurrentItem(MOVIE_TAB_POSITION);
                break;

            case Constants.TV_CODE:
                //tv
                contentsViewPager.setCurrentItem(TV_TAB_POSITION);
                break;

            case Constants.MUSIC_CODE:
                //music
                contentsViewPager.setCurrentItem(MUSIC_TAB_POSITION);
                break;

            default:
                contentsViewPager.setCurrentItem(MOVIE_TAB_POSITION);
                break;
        }
    }


    /**
     * Only the pager is hidden. The toolbar and tab strip stay visible over the offline container.
     */
    public void showOfflineScreen() {
        offlineScreenContainer.setVisibility(View.VISIBLE);
        contentsViewPager.setVisibility(View.GONE);
    }


    public void hideOfflineScreen() {
        offlineScreenContainer.setVisibility(View.GONE);
        contentsViewPager.setVisibility(View.VISIBLE);
    }

}
