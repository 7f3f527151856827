/*
 * Hosts a five-page media browser: a view pager whose pages are the injected spotlight, movie, TV,
 * music and playlist fragments, under a tab strip and toolbar that switch between a dark online
 * look and a light offline look. onCreateView runs setUpUi, setUpListener and setUpViewPager in
 * that order, after the base class has produced the view whose bound fields they use. A
 * preference-sync stream drives the child pages' loading indicators and spotlight refresh, and the
 * unpair dialog hands off to the presenter. The isConnectedWifi flag is shared state: setUpUi and
 * setOfflineUi write it, and all tab text styling reads it to pick dark or light styles.
 */
package com.quavalor.krisworld.thales.medialist.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.baseui.BaseFragment;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesContentsPagerAdapter;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListFragment;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListFragment;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistFragment;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightFragment;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListFragment;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.Objects;

import javax.inject.Inject;

@ActivityScoped
public class ThalesMediaTabsFragment extends BaseFragment {

    /**
     * These indices must match the order of the addFragment calls in setUpViewPager, because tab
     * selection and navigateToTabFromPlaylist pick pages by index alone; reordering the pages
     * there without changing these constants would refresh or open the wrong page.
     */
    private final int SPOTLIGHT_TAB_POSITION = 0;
    private final int MOVIE_TAB_POSITION = 1;
    private final int TV_TAB_POSITION = 2;
    private final int MUSIC_TAB_POSITION = 3;
    private final int PLAYLIST_TAB_POSITION = 4;

    @BindView(R.id.thales_content_tablayout) TabLayout tabLayout;
    @BindView(R.id.offline_screen_container) RelativeLayout offlineScreenContainer;
    @BindView(R.id.thales_media_tabs_contents_view_pager) ViewPager viewPager;
    @BindView(R.id.thales_loadingSpinner) ConstraintLayout loadingSpinner;
    @BindView(R.id.thales_medialist_pairunpair) ImageView unpairImageView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.title) TextView title;

    @Inject ThalesMovieListFragment thalesMovieListFragment;
    @Inject ThalesMusicListFragment thalesMusicListFragment;
    @Inject ThalesTvListFragment thalesTvListFragment;
    @Inject ThalesSpotlightFragment thalesSpotlightFragment;
    @Inject ThalesPlaylistFragment thalesPlaylistFragment;
    @Inject ThalesMediaListContract.Presenter presenter;
    @Inject CompositeDisposableManager mDisposable;
    @Inject KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;
    private Context context;
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Starts true, is cleared by setOfflineUi and set again by setUpUi; it chooses dark or light
     * tab text and gates the spotlight refresh on tab selection.
     */
    private boolean isConnectedWifi = true;
    /**
     * Built once in the constructor and reused for every subscription; the disposable is kept so
     * setUpListener can tell whether a live subscription already exists.
     */
    private Consumer<Integer> preferenceSyncConsumer;
    private Disposable preferenceSyncDisposable;

    @Inject
    public ThalesMediaTabsFragment() {
        // Reacts to codes emitted by the preference sync subject
        preferenceSyncConsumer = integer -> {
            // Codes are tested in order, so a match on the first code while the pager is missing
            // or off page 0 falls through and is ignored. Codes 1, 2 and 3 hide the indicator on
            // the movie, TV and music pages, matching their tab positions; 5 hides it on all five
            // pages; any other value does nothing.
            if (integer == 128934675 && viewPager != null && viewPager.getCurrentItem() == 0) {
                thalesSpotlightFragment.updateSpotlight();
            } else if (integer == 1) {
                thalesMovieListFragment.setLoadingIndicator(false);
            } else if (integer == 3) {
                thalesMusicListFragment.setLoadingIndicator(false);
            } else if (integer == 2) {
                thalesTvListFragment.setLoadingIndicator(false);
            } else if (integer == 5) {
                thalesMovieListFragment.setLoadingIndicator(false);
                thalesMusicListFragment.setLoadingIndicator(false);
                thalesTvListFragment.setLoadingIndicator(false);
                thalesPlaylistFragment.setLoadingIndicator(false);
                thalesSpotlightFragment.setLoadingIndicator(false);
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the host activity; showDialog builds the dialog with it and setUpViewPager casts
        // it to FragmentActivity, so both need onCreate to have run first.
        context = new WeakReference<>(this.getActivity()).get();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_media_tabs;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.thales_krisworld;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The setup calls read the bound view fields, so they must run after the base class has
        // built the view; setUpViewPager comes last because it creates the tabs that the styling
        // pass needs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setUpUi();
        setUpListener();
        setUpViewPager();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens on attach, before onCreate and onCreateView, so the child fragments,
        // presenter and managers are set before any setup method touches them.
        AndroidSupportInjection.inject(this);
    }

    /**
     * Applies the online look: dark bars, white title, indicator and up arrow. The flag is set
     * before the tab styling pass, so the dark tab styles are chosen.
     */
    public void setUpUi() {
        isConnectedWifi = true;
        offlineScreenContainer.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.thales_medialist_actionbar_bg_dark_theme_color));
        toolbar.setBackgroundColor(getResources().getColor(R.color.thales_medialist_actionbar_bg_dark_theme_color));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
        title.setTextAppearance(getContext(), R.style.ToolBarTitle);
        title.setTextColor(getResources().getColor(R.color.colorWhite));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorWhite));
        // On the first pass from onCreateView the pager is not yet attached, so the tab count is 0
        // and the loop does nothing; setUpViewPager repeats this once the tabs exist.
        updateContentTabTextColor();
    }

    private void setUpListener() {
        unpairImageView.setOnClickListener(view -> showDialog());
        // The consumer touches views, so it must observe on the main thread. The subscription goes
        // into mDisposable, which onDestroy clears. This runs on every onCreateView, so a live
        // subscription is kept rather than adding another one for each recreated view.
        if (preferenceSyncDisposable == null || preferenceSyncDisposable.isDisposed()) {
            preferenceSyncDisposable = krisworldPlaylistAndContinueWatchingManagerInterface.preferenceSyncPublishSubject()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(preferenceSyncConsumer);
            mDisposable.add(preferenceSyncDisposable);
        }
    }

    private void showDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.thales_unpair_dialog);
        Button unpairConfirmButton = (Button) dialog.findViewById(R.id.unpair_confirm_button);
        Button unpairCancelButton = (Button) dialog.findViewById(R.id.unpair_cancel_button);
        unpairConfirmButton.setOnClickListener(view -> {
            // Indicators go up before unpair is requested; while presenter.isUnpairing() is true,
            // setLoadingIndicator(false) leaves them up.
            setLoadingIndicator(true);
            presenter.unpair();
            dialog.dismiss();
        });
        unpairCancelButton.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Showing always applies to every non-null page, while hiding is skipped entirely during
     * unpairing, so a request to hide that arrives mid-unpair is simply dropped.
     */
    public void setLoadingIndicator(boolean value) {
        if (value) {
            if (thalesSpotlightFragment != null) {
                thalesSpotlightFragment.setLoadingIndicator(true);
            }
            if (thalesMovieListFragment != null) {
                thalesMovieListFragment.setLoadingIndicator(true);
            }
            if (thalesTvListFragment != null) {
                thalesTvListFragment.setLoadingIndicator(true);
            }
            if (thalesMusicListFragment != null) {
                thalesMusicListFragment.setLoadingIndicator(true);
            }
            if (thalesPlaylistFragment != null) {
                thalesPlaylistFragment.setLoadingIndicator(true);
            }
        } else {
            if (!presenter.isUnpairing()) {
                if (thalesSpotlightFragment != null) {
                    thalesSpotlightFragment.setLoadingIndicator(false);
                }
                if (thalesMovieListFragment != null) {
                    thalesMovieListFragment.setLoadingIndicator(false);
                }
                if (thalesTvListFragment != null) {
                    thalesTvListFragment.setLoadingIndicator(false);
                }
                if (thalesMusicListFragment != null) {
                    thalesMusicListFragment.setLoadingIndicator(false);
                }
                if (thalesPlaylistFragment != null) {
                    thalesPlaylistFragment.setLoadingIndicator(false);
                }
            }
        }
    }

    private void setUpViewPager() {
        // Pages are managed by the activity's fragment manager, which is why context must be a
        // FragmentActivity.
        ThalesContentsPagerAdapter mSectionsPagerAdapter = new ThalesContentsPagerAdapter(((FragmentActivity) context).getSupportFragmentManager());
        mSectionsPagerAdapter.addFragment(thalesSpotlightFragment, getString(R.string.thales_spotlight_tabs));
        mSectionsPagerAdapter.addFragment(thalesMovieListFragment, getString(R.string.thales_movies_tabs));
        mSectionsPagerAdapter.addFragment(thalesTvListFragment, getString(R.string.thales_tv_tabs));
        mSectionsPagerAdapter.addFragment(thalesMusicListFragment, getString(R.string.thales_music_tabs));
        mSectionsPagerAdapter.addFragment(thalesPlaylistFragment, getString(R.string.thales_playlist_tabs));
        viewPager.setAdapter(mSectionsPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // The limit equals the tab count, 5 here, so all pages are kept alive once created and
        // keep their state when the user switches tabs.
        viewPager.setOffscreenPageLimit(tabLayout.getTabCount());
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // The custom view is the text view installed by updateContentTabTextColor; before
                // that pass a tab has none and is left unstyled.
                if (tab.getCustomView() != null) {
                    ((AppCompatTextView) (Objects.requireNonNull(tab.getCustomView()))).setTextAppearance(context, isConnectedWifi ? R.style.SelectedTabTextAppearanceDark : R.style.SelectedTabTextAppearanceLight);
                }
                // Pages refresh only while paired and not unpairing; spotlight also needs the
                // online look, and the playlist tab at position 4 never refreshes. For example,
                // selecting position 2 while paired calls the TV page's refresh.
                if (presenter.isPaired() && !presenter.isUnpairing()) {
                    if ((tab.getPosition() == SPOTLIGHT_TAB_POSITION) && isConnectedWifi) {
                        thalesSpotlightFragment.updateSpotlight();
                    } else if (tab.getPosition() == MOVIE_TAB_POSITION) {
                        thalesMovieListFragment.refreshTrendingFetchData();
                    } else if (tab.getPosition() == MUSIC_TAB_POSITION) {
                        thalesMusicListFragment.refreshTrendingFetchData();
                    } else if (tab.getPosition() == TV_TAB_POSITION) {
                        thalesTvListFragment.refreshTrendingFetchData();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    ((AppCompatTextView) (Objects.requireNonNull(tab.getCustomView()))).setTextAppearance(context, isConnectedWifi ? R.style.UnselectedTabTextAppearanceDark : R.style.UnselectedTabTextAppearanceLight);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        updateContentTabTextColor();
    }

    /**
     * Rebuilds every tab's label: the old custom view is cleared, a new centered text view of
     * fixed dimen size takes the tab's text, and its style is picked from the selected state and
     * isConnectedWifi. Width and height are set only after setCustomView has attached the view to
     * the tab.
     */
    private void updateContentTabTextColor() {
        if (tabLayout != null) {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                final TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(null);
                    final AppCompatTextView tabTextView = new AppCompatTextView(Objects.requireNonNull(getActivity()));
                    tab.setCustomView(tabTextView);
                    (tabTextView.getLayoutParams()).width = getResources().getDimensionPixelSize(R.dimen.tab_width);
                    (tabTextView.getLayoutParams()).height = getResources().getDimensionPixelSize(R.dimen.tab_height);
                    tabTextView.setGravity(Gravity.CENTER);
                    tabTextView.setText(tab.getText());
                    if (tab.isSelected()) {
                        tabTextView.setTextAppearance(context, isConnectedWifi ? R.style.SelectedTabTextAppearanceDark : R.style.SelectedTabTextAppearanceLight);
                    } else {
                        tabTextView.setTextAppearance(context, isConnectedWifi ? R.style.UnselectedTabTextAppearanceDark : R.style.UnselectedTabTextAppearanceLight);
                    }
                }
            }
        }
    }

    /**
     * Matching is exact and case-sensitive on "Movie", "Music" and "TV"; any other name, such as a
     * spotlight or playlist one, lands on the movie tab, and a null name throws from the string
     * switch.
     */
    public void navigateToTabFromPlaylist(String tabName) {
        switch (tabName) {
            case "Movie":
                viewPager.setCurrentItem(MOVIE_TAB_POSITION);
                break;
            case "Music":
                viewPager.setCurrentItem(MUSIC_TAB_POSITION);
                break;
            case "TV":
                viewPager.setCurrentItem(TV_TAB_POSITION);
                break;
            default:
                viewPager.setCurrentItem(MOVIE_TAB_POSITION);
        }
    }

    /**
     * Applies the offline look: the offline container replaces the pager, the spinner is hidden,
     * bars go light and accents blue. The flag is cleared before the tab styling pass, so the
     * light tab styles are chosen.
     */
    public void setOfflineUi() {
        isConnectedWifi = false;
        offlineScreenContainer.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.GONE);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue);
        title.setTextColor(getResources().getColor(R.color.sia_blue));
        tabLayout.setBackgroundColor(getResources().getColor(R.color.thales_medialist_actionbar_bg_light_theme_color));
        toolbar.setBackgroundColor(getResources().getColor(R.color.thales_medialist_actionbar_bg_light_theme_color));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.sia_blue));
        updateContentTabTextColor();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        preferenceSyncConsumer = null;
        // Clearing mDisposable is what ends the sync subscription, since that subscription holds
        // its own reference to the consumer.
        mDisposable.clear();
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }
}
