/*
 * Shows the detail screen for one movie, TV series or music album, and drives playback and
 * playlist membership from it. onCreate injects dependencies, subscribes to the theme and
 * continue-watching streams, takes the series item from the intent or from saved state, and asks
 * the presenter for details. The presenter answers through onContentDetailAvailable, which styles
 * the screen, builds the episode or track list for TV and music, and fills the detail rows. The
 * series item, the fetched detail item and the sub-item list are shared by all handlers: the star
 * toggles playlist state for the series and its sub items, per-item toggles keep the series star
 * in sync, and play requests may pass through an audio and subtitle picker before reaching the
 * presenter. Remote-control buttons forward to the presenter, and subscriptions made here are held
 * by the disposable manager until onDestroy.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.interfaces.RemoteCommandClickListener;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.detail.presenter.MediaListItemDetailPresenter;
import com.quavalor.krisworld.medialist.view.common.KrisWorldVideoPlayerActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Acts as the presenter's view through MediaListItemDetailsContract.View and as the Dagger
 * fragment-injector host. The screen layout and most branches depend on the media code passed in
 * the intent under "media_code".
 */
public class KrisWorldMediaListItemDetailsActivity extends KrisWorldBaseActivity
        implements HasSupportFragmentInjector, MediaListItemDetailsContract.View {

    public static final String TAG = KrisWorldMediaListItemDetailsActivity.class.getSimpleName();
    /**
     * Request code for the audio and subtitle picker; onActivityResult only handles results that
     * carry this code.
     */
    public static final int LANGUAGE_AUDIO_SELECTION_REQUEST_CODE = 3224;
    /**
     * These three strings name the platform resource that limitTheScrollOnLessContent looks up
     * with getIdentifier: the dimen "navigation_bar_height" in the "android" package.
     */
    private static final String DIMEN = "dimen";
    private static final String ANDROID = "android";
    private static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";

    /**
     * Returned by supportFragmentInjector so that Dagger can inject fragments hosted by this
     * activity.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Handed to the presenter in setUpMVP before any detail request is made.
     */
    @Inject
    MediaListItemDetailsContract.Repository repository;

    @Inject
    MediaListItemDetailPresenter presenter;

    /**
     * Collects the theme and continue-watching subscriptions and is disposed in onDestroy; it is
     * also passed to the remote view and to the list adapter.
     */
    @Inject
    DisposableManager disposableManager;

    /**
     * Supplies the io and ui schedulers: the continue-watching stream is subscribed on io and
     * observed on ui, so its consumer can touch views.
     */
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    KrisWorldThemeManager krisWorldThemeManager;

    /**
     * Reads and writes playlist membership per media type, gives parent progress for series, and
     * publishes continue-watching updates.
     */
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

    /**
     * Only created in setUpAdapter, which means only for TV and music items that carry a sub-item
     * list.
     */
    private KrisWorldMediaItemListingAdapter krisWorldMediaItemListingAdapter;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.inner_rootlayout)
    View innerRootLayout;

    @BindView(R.id.krisworldmediadetails_audiotrack_container)
    View krisWorldMediaDetailsAudiotrackContainer;

    @BindView(R.id.krisworldmediadetails_cast_container)
    View krisWorldMediaDetailsCastContainer;

    @BindView(R.id.krisworldmediadetails_cast)
    AppCompatTextView krisWorldMediaDetailsCast;

    @BindView(R.id.krisworldmediadetails_director)
    AppCompatTextView krisWorldMediaDetailsDirector;

    @BindView(R.id.krisworldmedia_watchtrailer)
    AppCompatTextView krisWorldMediaWatchTrailerText;

    @BindView(R.id.krisworldmediadetails_casttitle)
    AppCompatTextView krisWorldmediaDetailsCastTitle;

    @BindView(R.id.krisworldmediadetails_description)
    AppCompatTextView krisWorldMediaDetailsDescription;

    @BindView(R.id.krisworldmediadetails_genre_container)
    View krisWorldMediaDetailsGenresContainer;

    @BindView(R.id.krisworldmediadetails_genres)
    AppCompatTextView krisWorldMediaDetailsGenres;

    @BindView(com.quavalor.R.id.krisworldmediadetails_genrestitle)
    AppCompatTextView krisWorldmediaDetailsGenrestitle;

    @BindView(com.quavalor.R.id.krisworldmediadetails_subtitle)
    AppCompatTextView krisWorldMediaDetailsSubtitle;

    @BindView(com.quavalor.R.id.krisworldmediadetails_subtitle_container)
    View krisWorldMediaDetailsSubtitleContainer;

    @BindView(R.id.krisworldmediadetails_audiotrack)
    AppCompatTextView krisWorldMediaDetailsAudiotrack;

    @BindView(R.id.krisworldmediadetails_audiotrackTitle)
    AppCompatTextView krisWorldmediaDetailsAudiotrackTitle;

    @BindView(R.id.krisworldmediadetails_director_container)
    View krisWorldMediaDetailsDirectorContainer;


    @BindView(R.id.krisworldmediadetails_exclusive)
    AppCompatTextView krisWorldmedia_exclusive;

    @BindView(R.id.krisworldmediadetails_favouriteicon_imageview)
    ImageView krisWorldMediaDetailsFavoriteIconImageView;

    @BindView(R.id.kriworldmedia_detail_disclaimer)
    AppCompatTextView krisWorldMediaDetailDisclaimer;

    @BindView(com.quavalor.R.id.krisworldmediadetails_ratingandruntime)
    AppCompatTextView krisWorldMediaDetailsRatingandRuntime;

    @BindView(com.quavalor.R.id.krisworld_loading_container)
    RelativeLayout krisWorldLoadingContainer;

    @BindView(com.quavalor.R.id.rootLayout)
    CoordinatorLayout rootLayout;

    @BindView(com.quavalor.R.id.krisworldmedia_detail_nextmonth)
    AppCompatTextView krisWorldMediaDetailNextMonth;

    @BindView(com.quavalor.R.id.krisworldmediadetails_title)
    AppCompatTextView krisWorldMediaTitle;

    @BindView(com.quavalor.R.id.krisworldmedia_detail_imageview)
    ImageView krisWorldMediaDetailImageView;

    @BindView(com.quavalor.R.id.krisworldmedia_itemdetail_recyclerview)
    RecyclerView krisWorldmediaItemDetailRecyclerview;

    @BindView(com.quavalor.R.id.krisworldmedia_itemdescription_container)
    View krisWorldmediaItemDescriptionContainer;

    @BindView(R.id.krisworldmediadetails_directortitle)
    AppCompatTextView krisWorldmediaDetailsDirectorTitle;

    @BindView(com.quavalor.R.id.krisworldmediadetails_subtitle_title)
    AppCompatTextView krisWorldmediaDetailsSubtitleTitle;

    @BindView(com.quavalor.R.id.krisworldmedia_detail_exclusive_contenttitle)
    AppCompatTextView krisWorldmediaDetailExclusiveContenttitle;

    @BindView(com.quavalor.R.id.krisworldmedia_detail_exclusive_content)
    AppCompatTextView krisWorldmediaDetailExclusiveContent;

    @BindView(com.quavalor.R.id.krisworldmedia_detail_trailer)
    ImageView krisworldMediaDetailTrailer;

    @BindView(com.quavalor.R.id.krisworldmedia_detail_scrollview)
    View krisWorldmediaScrollContainer;

    @BindView(com.quavalor.R.id.krisworldmedia_nested_scrollview)
    NestedScrollView nestedScrollView;

    @BindView(R.id.media_progressbar)
    ProgressBar mediaProgressBar;

    @BindView(R.id.krisworldmediadetails_exclusive_container)
    View krisWorldMediaDetailsExclusiveContainer;

    @BindView(com.quavalor.R.id.krisworldmedia_trailer_container)
    View krisWorldMediaTrailerContainer;

    @BindView(com.quavalor.R.id.krisworld_mediaitem_container)
    View krisWorldMediaItemContainer;

    /**
     * Overlay remote control. Back presses close it first, it forwards its buttons to
     * remoteCommandClickListener, and it renders the presenter's command status stream.
     */
    @BindView(com.quavalor.R.id.remote_control_view)
    KrisWorldMediaRemoteView krisWorldMediaRemoteView;

    @BindView(com.quavalor.R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The activity itself, set in onCreate. Glide, drawable lookups and both error dialogs use it.
     */
    private Context context;
    /**
     * -1 means the app bar's total scroll range has not been read yet; addOnOffsetChangedListener
     * fills it on its first call and then reuses it.
     */
    private int scrollRange = -1;
    /**
     * True when the collapsed-state items still need showing again. It starts true and is set back
     * to true on each full collapse, so the show branch runs once per return from the collapsed
     * state.
     */
    private boolean isToolbarItemVisible = true;
    /**
     * gson and typeToken serialize seriesItem to JSON for the saved-state bundle and read it back
     * in setUpUI.
     */
    private Gson gson = new Gson();
    private Type typeToken = new TypeToken<Item>() {
    }.getType();

    /**
     * Re-applies all theme styling on each theme emission. The emitted handler is not stored;
     * setUpUiFromTheme reads the krisWorldThemeHandlerInterface field assigned in setUpUI.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer =
            krisWorldThemeHandlerInterface -> setUpUiFromTheme();

    /**
     * The item this screen was opened for, taken from the intent extra or from restored state. The
     * title, flags, genres, audio tracks and subtitles are read from it.
     */
    private Item seriesItem;
    /**
     * The item returned by the presenter. It stays null until onContentDetailAvailable, and the
     * continue-watching consumer ignores updates until then.
     */
    private Item detailItem;
    /**
     * Media type of the screen, read from the "media_code" extra or from restored state; it
     * selects the layout, the banner placeholder, the play text and the rating-line format.
     */
    private int mediaCode;
    /**
     * Output slot of convertTimeInMinutes, read right after each call. It keeps its previous value
     * when parsing fails.
     */
    private int minutes;
    /**
     * The episode or track list from the detail item. It is null for movies and for items without
     * sub items, and several handlers test it for null before use.
     */
    private List<Item> subItems;
    /**
     * The item last chosen for playback. It is kept in saved state so that onActivityResult can
     * still launch it after the activity is recreated.
     */
    private Item playingQueueItem;

    /**
     * Assigned in setUpUI from the theme manager; every styling and theme-driven branch reads this
     * field.
     */
    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;

    /**
     * Only used in validateUI to decide whether a non-exclusive item keeps the exclusive row's
     * space.
     */
    @Inject
    IFEConnectionManagerInterface ifeConnectionManagerInterface;

    /**
     * Called by the adapter when a sub item's playlist toggle changes. The item's
     * isAddedToPlayList flag is read as the new state, and the call goes to the TV or music
     * playlist according to the series' media code.
     */
    KrisWorldMediaItemListingAdapter.SubItemAddRemoveToPlayListClickListener subItemAddRemoveToPlayListClickListener =
            (View v, Item item) -> {
                if (item.isAddedToPlayList) {
                    if (seriesItem.getMediaCode() == Constants.TV_CODE) {
                        krisWorldPlayListAndContinueWatchingManagerInterface.addToTvPlayList(item);
                    } else if (seriesItem.getMediaCode() == Constants.MUSIC_CODE) {
                        krisWorldPlayListAndContinueWatchingManagerInterface.addToMusicPlayList(item);
                    }
                    // Adding one episode can complete the set: if every sub item is now flagged,
                    // the series itself is added and its star filled.
                    addSeriesOnEpisodesAddition();
                } else {
                    if (seriesItem.getMediaCode() == Constants.TV_CODE) {
                        krisWorldPlayListAndContinueWatchingManagerInterface.removeFromTvPlayList(item);
                    } else if (seriesItem.getMediaCode() == Constants.MUSIC_CODE) {
                        krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMusicPlayList(item);
                    }
                    // Removing any one episode un-flags the series, if it was flagged, so the
                    // series star never shows while part of the list is missing.
                    removeSeriesOnEpisodeRemoval();
                }
            };

    /**
     * Single entry for play requests from the list and from the play button. The picker screen
     * opens only when an intent is available and the item is not music; otherwise playback starts
     * at once with the item's stored subtitle and audio ISO codes.
     */
    KrisWorldMediaItemListingAdapter.OnPlayMediaClickListener onPlayMediaClickListener =
            (mediaCode, item) -> {
                // Stored before branching because the picker result comes back later through
                // onActivityResult, which launches this same item.
                playingQueueItem = item;
                Intent intent = getIntentForAudioSubtitleAndSoundTrackSelection(item);
                if (intent != null && playingQueueItem.getMediaCode() != Constants.MUSIC_CODE) {
                    startActivityForResult(intent, LANGUAGE_AUDIO_SELECTION_REQUEST_CODE);
                } else {
                    krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
                    presenter.launchMedia(playingQueueItem, subItems, playingQueueItem.getSubtitleSelectedIsoCode(),
                            playingQueueItem.getAudioTrackSelectedIsoCode(),false);
                }
            };

    private RemoteCommandClickListener remoteCommandClickListener = new RemoteCommandClickListener() {

        @Override
        public void onPlayPauseButtonClicked() {
            playPauseMediaOnIfe();
        }

        @Override
        public void onStopButtonClicked() {
            presenter.stopMedia();
        }

        @Override
        public void skipForwardBy30() {
            presenter.skipForward();
        }

        @Override
        public void skipBackwardBy30() {
            presenter.skipBackward();
        }

        @Override
        public void setMediaProgress(String mediaUri, int progress) {
            presenter.setMediaProgress(mediaUri, progress);
        }

        @Override
        public void playNextMedia() {
            presenter.playNextMedia();
        }

        @Override
        public void playPreviousMedia() {
            presenter.playPreviousMedia();
        }

        @Override
        public void setVolume(int level) {
            presenter.setVolume(level);
        }

        @Override
        public void toggleShuffleState() {
            presenter.toggleShuffleState();
        }

        @Override
        public void toggleRepeatState() {
            presenter.toggleRepeatState();
        }
    };

    /**
     * Updates the progress bar when the playlist manager reports watching progress. Movie and TV
     * updates refresh the bar if they concern the shown item directly or one of its children; any
     * other media code hides the bar.
     */
    private Consumer<Item> continueWatchingItemConsumer = continueWatchingItem -> {
        // Updates that arrive before the presenter has delivered detailItem are dropped.
        if (detailItem != null) {
            switch (continueWatchingItem.getMediaCode()) {
                case Constants.MOVIE_CODE:
                case Constants.TV_CODE:
                    // The update's media URI must be non-null here. A direct match copies its
                    // progress into detailItem before the refresh, so movies show the new value.
                    if (continueWatchingItem.getMediaUri().equalsIgnoreCase(detailItem.getMediaUri())) {
                        detailItem.setMediaProgress(continueWatchingItem.getMediaProgress());
                        updateMediaProgress();
                    } else if (continueWatchingItem.getParentMediaUri() != null &&
                            continueWatchingItem.getParentMediaUri().equalsIgnoreCase(detailItem.getMediaUri())) {
                        updateMediaProgress();
                    }
                    break;
                default:
                    mediaProgressBar.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Inject
    public KrisWorldMediaListItemDetailsActivity() {
    }


    /**
     * The order matters: injection must finish before setUpListener and setUpUI, which both use
     * injected fields.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        context = this;
        setUpListener();
        setUpUI(savedInstanceState);
    }

    /**
     * Builds the screen in a fixed order: theme colours, presenter wiring, window flags, then the
     * detail request. setUpMVP must run before presenter.getMediaDetail so the presenter has its
     * view and repository.
     */
    private void setUpUI(Bundle savedInstanceState) {
        // Gives the app bar a transition name taken from the "movie" string, for shared-element
        // transitions.
        ViewCompat.setTransitionName(findViewById(R.id.app_bar_layout), getString(R.string.movie));
        // With a transparent expanded title colour, the collapsing title is only visible once the
        // toolbar collapses, in white.
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
        collapsingToolbarLayout.setContentScrimColor(Color.TRANSPARENT);
        // Must be assigned before the background lines below and before any later styling, which
        // all read this field.
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        nestedScrollView.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDetailsBgColor()));
        krisWorldmediaScrollContainer.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDetailsBgColor()));
        krisWorldMediaItemContainer.setBackgroundResource(krisWorldThemeHandlerInterface.getDetailsContentBgColor());
        krisWorldLoadingContainer.setBackgroundResource(krisWorldThemeHandlerInterface.getLoadingIndicatorBackGroundColor());
        setAppBarLayoutAction(appBarLayout);
        setUpMVP();
        krisWorldMediaRemoteView.setKrisWorldPlayListAndContinueWatchingManagerInterface(krisWorldPlayListAndContinueWatchingManagerInterface);
        Window window = getWindow();
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen edges, under the system
        // bars; the navigation bar is then painted black.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setNavigationBarColor(Color.BLACK);
        // Without the item_detail bundle, seriesItem stays null and no details are requested.
        if (getIntent().getBundleExtra(getResources().getString(R.string.item_detail)) != null) {
            seriesItem = (Item) getIntent().getBundleExtra(getResources().getString(R.string.item_detail))
                    .getSerializable(getResources().getString(R.string.item_detail));
            mediaCode = getIntent().getIntExtra("media_code", 0);
            // Restored values replace the ones just read from the intent, so after recreation the
            // saved series item, playing item and media code win.
            if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
                Bundle restoreBundle = savedInstanceState.getBundle("restore");
                String seriesItemString = restoreBundle.getString("seriesItem");
                seriesItem = gson.fromJson(seriesItemString, typeToken);
                playingQueueItem = (Item) restoreBundle.getSerializable("playingQueueItem");
                mediaCode = restoreBundle.getInt("mediaCode");
            }
            presenter.getMediaDetail(seriesItem, mediaCode);
        }
    }

    /**
     * Saves the series item as JSON together with the media code and the playing item under the
     * "restore" key, which setUpUI reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Bundle bundle = new Bundle();
        if (mediaCode == Constants.TV_CODE || mediaCode == Constants.MUSIC_CODE) {
            // This changes the live seriesItem, not a copy: after saving, a TV or music series
            // item no longer holds its sub items, though the subItems field still references the
            // old list.
            seriesItem.setSubItem(null);
        }
        bundle.putString("seriesItem", gson.toJson(seriesItem, typeToken));
        bundle.putInt("mediaCode", mediaCode);
        bundle.putSerializable("playingQueueItem", playingQueueItem);
        outState.putBundle("restore", bundle);
        super.onSaveInstanceState(outState);
    }

    /**
     * While the remote overlay is visible, back closes only the overlay; a second press leaves the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (krisWorldMediaRemoteView.getVisibility() == View.VISIBLE) {
            krisWorldMediaRemoteView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    /**
     * Chooses one of three layouts by the "media_code" extra, or 0 for an unknown code, and also
     * stores that code in mediaCode as a side effect.
     */
    @Override
    protected int getLayoutResId() {
        mediaCode = getIntent().getIntExtra("media_code", 0);
        switch (mediaCode) {
            case Constants.MOVIE_CODE:
                return R.layout.activity_krisworld_see_movie_item_details;
            case Constants.TV_CODE:
                return R.layout.activity_krisworld_see_tv_item_details;
            case Constants.MUSIC_CODE:
                return R.layout.activity_krisworld_see_music_item_details;
            default:
                return 0;
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * verticalOffset runs from 0 when fully expanded down to minus the total scroll range when
     * collapsed. With a range of 500, an offset of -500 sums to 0 and counts as collapsed; any
     * other value counts as expanded.
     */
    @Override
    protected void addOnOffsetChangedListener(AppBarLayout appBarLayout, int verticalOffset) {
        // The range is read once and cached, so a later change in app bar height is not picked up.
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // When fully collapsed, the next-month label, the star and the progress bar are hidden.
        if (scrollRange + verticalOffset == 0) {
            krisWorldMediaDetailNextMonth.setVisibility(View.GONE);
            krisWorldMediaDetailsFavoriteIconImageView.setVisibility(View.GONE);
            mediaProgressBar.setVisibility(View.GONE);
            isToolbarItemVisible = true;
        } else {
            // Runs only on the first expanded offset after a collapse (or the first call at all),
            // so views are not reset on every scroll tick.
            if (isToolbarItemVisible) {
                if (seriesItem.isNextMonth) {
                    krisWorldMediaDetailNextMonth.setVisibility(View.VISIBLE);
                }
                krisWorldMediaDetailsFavoriteIconImageView.setVisibility(View.VISIBLE);
                // The progress bar comes back only if the series has progress and the screen is
                // not music; the next-month label only if the series is flagged for next month.
                if (seriesItem.getMediaProgress() > 0 && mediaCode != Constants.MUSIC_CODE) {
                    mediaProgressBar.setVisibility(View.VISIBLE);
                }
                isToolbarItemVisible = false;
            }
        }
    }

    /**
     * The toolbar home button closes the screen without going through onBackPressed, so it leaves
     * even while the remote overlay is open.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * Binds this view and the repository to the presenter, then lets the remote view render the
     * presenter's command-status subject on the given schedulers, tracked by the disposable
     * manager.
     */
    private void setUpMVP() {
        presenter.takeView(this);
        presenter.takeRepository(repository);
        krisWorldMediaRemoteView.setRemoteCommandStatus(disposableManager, presenter.getRemoteCommandStatusPublishSubject(),
                baseSchedulerProvider);
    }

    /**
     * Reports the view as active until the activity starts finishing.
     */
    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (active) {
            krisWorldLoadingContainer.setVisibility(View.VISIBLE);
        } else {
            krisWorldLoadingContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the fetched item before styling, because setUpUiFromTheme uses detailItem to decide
     * whether the trailer row shows; setUpView then fills the list and the detail rows.
     */
    @Override
    public void onContentDetailAvailable(Item item) {
        detailItem = item;
        setUpUiFromTheme();
        setUpView(item);
    }

    /**
     * Hides the loading overlay and shows a dialog whose only button closes the screen.
     */
    @Override
    public void onContentListNotAvailable() {
        setLoadingIndicator(false);
        showErrorDialogInDetails();
    }

    /**
     * Disposes the subscriptions before dropping the view, so no late emission reaches this
     * activity through them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposableManager.dispose();
        presenter.dropView();
    }

    /**
     * Builds the sub-item list. It returns early, leaving subItems null, when the detail item has
     * no sub items; that null later blocks the star toggle for TV and music.
     */
    private void setUpAdapter(Item item) {
        subItems = item.getSubItem();
        if (subItems == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        krisWorldmediaItemDetailRecyclerview.setLayoutManager(linearLayoutManager);
        // Copies series data into each sub item: the series poster, series URI as parent URI,
        // series title and the detail banner. It also sets item type 2 and the list size as
        // sibling count; for 8 episodes, each gets sibling count 8.
        for (Item subItem : subItems) {
            subItem.setPosterUrl(seriesItem.getPosterUrl());
            subItem.setCast(subItem.getCast());
            subItem.setItemType(2);
            subItem.setParentMediaUri(seriesItem.getMediaUri());
            subItem.setSeriesTitle(seriesItem.getTitle());
            subItem.setBannerUrl(item.getBannerUrl());
            subItem.setSiblingItemsCount(subItems.size());
        }
        // Flags are refreshed from the playlist manager before the adapter is built, so the list
        // opens with current membership.
        updatePlayListFlag(subItems);
        krisWorldMediaItemListingAdapter = new KrisWorldMediaItemListingAdapter(
                subItems, item, subItemAddRemoveToPlayListClickListener, context,
                mediaCode, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager,
                krisWorldThemeHandlerInterface, onPlayMediaClickListener, baseSchedulerProvider
        );

        krisWorldmediaItemDetailRecyclerview.setAdapter(krisWorldMediaItemListingAdapter);
        // The list sits inside the NestedScrollView; turning off its own nested scrolling makes it
        // scroll with the outer view.
        krisWorldmediaItemDetailRecyclerview.setNestedScrollingEnabled(false);
        nestedScrollView.getParent().requestChildFocus(nestedScrollView, nestedScrollView);
    }

    /**
     * Handles the picker's reply. On RESULT_OK the stored playingQueueItem is launched with the
     * chosen tracks; on any other result nothing plays.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LANGUAGE_AUDIO_SELECTION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // With RESULT_OK, data must be non-null; either extra may be absent, in which case
                // null is passed to the presenter.
                String audioLanguageSelected = data.getStringExtra("audioTrackSelected");
                String subTittleSelected = data.getStringExtra("subTittleSelected");
                krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
                presenter.launchMedia(playingQueueItem, subItems, subTittleSelected, audioLanguageSelected,false);
            }
        }
    }

    private void playPauseMediaOnIfe() {
        presenter.playOrPauseMediaOnIfe();
    }

    /**
     * Overwrites each sub item's flag in both directions from the playlist manager, keyed by media
     * URI, so stale true flags are cleared too.
     */
    private void updatePlayListFlag(List<Item> subItems) {
        for (Item subItem : subItems) {
            if (krisWorldPlayListAndContinueWatchingManagerInterface.isAddedToPlayList(subItem.getMediaUri())) {
                subItem.setIsAddedToPlayList(true);
            } else {
                subItem.setIsAddedToPlayList(false);
            }
        }
    }

    /**
     * Only TV and music get a sub-item list. validateUI runs after it so that subItems is set
     * before the star's click guard reads it, and the scroll limit is computed last, once content
     * is in place.
     */
    private void setUpView(Item item) {
        switch (mediaCode) {
            case Constants.TV_CODE:
                setUpAdapter(item);
                break;
            case Constants.MUSIC_CODE:
                setUpAdapter(item);
                break;
            default:
                break;
        }
        validateUI(item);
        limitTheScrollOnLessContent();
    }

    /**
     * Fills every detail row. The title, flags, genres, audio tracks and subtitles come from
     * seriesItem, while the banner, description, cast, director, rating, runtime, country and
     * progress come from the fetched item.
     */
    private void validateUI(Item item) {

        collapsingToolbarLayout.setTitle(seriesItem.getTitle());

        krisWorldmediaDetailExclusiveContenttitle.setText(getString(R.string.exclusive_category));
        krisWorldmediaDetailExclusiveContent.setText(getString(R.string.exclusive_content));

        // Each media type has its own placeholder shown while the banner loads; with no banner
        // URL, Glide is not called and the image view keeps its layout default.
        if (item.getBannerUrl() != null) {
            switch (mediaCode) {
                case Constants.MOVIE_CODE:
                    Glide.with(context).load(item.getBannerUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_moviebanner)).into(krisWorldMediaDetailImageView);
                    break;
                case Constants.TV_CODE:
                    Glide.with(context).load(item.getBannerUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_tvbanner)).into(krisWorldMediaDetailImageView);
                    break;
                case Constants.MUSIC_CODE:
                    Glide.with(context).load(item.getBannerUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_musicbanner))
                            .into(krisWorldMediaDetailImageView);
                    break;
                default:
                    break;
            }
        }

        /**
         * Code to make exclusive coloured item
         */
        if (seriesItem.getExclusive()) {
            krisWorldmedia_exclusive.setVisibility(View.VISIBLE);
            krisWorldMediaDetailsExclusiveContainer.setVisibility(View.VISIBLE);
        } else {
            // A non-exclusive item keeps the exclusive row's space as INVISIBLE while an IFE is
            // paired, and collapses it with GONE otherwise.
            if (ifeConnectionManagerInterface.isIfePaired()) {
                krisWorldMediaDetailsExclusiveContainer.setVisibility(View.INVISIBLE);
            } else {
                krisWorldMediaDetailsExclusiveContainer.setVisibility(View.GONE);
            }
            krisWorldmedia_exclusive.setVisibility(View.GONE);
        }

        if (seriesItem.getTitle() != null) {
            krisWorldMediaTitle.setText(seriesItem.getTitle());
        }
        if (seriesItem.isNextMonth) {
            krisWorldMediaDetailNextMonth.setVisibility(View.VISIBLE);
        } else {
            krisWorldMediaDetailNextMonth.setVisibility(View.GONE);
        }

        // The star's first state mirrors the series' stored flag: filled when in the playlist,
        // outline when not.
        if (seriesItem.isAddedToPlayList) {
            krisWorldMediaDetailsFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
        } else {
            krisWorldMediaDetailsFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_star));
        }

        // Toggles playlist membership for the whole series. The new state is applied to the series
        // and to each sub item, and each one is added to or removed from the playlist of the
        // series' media type.
        krisWorldMediaDetailsFavoriteIconImageView.setOnClickListener(v -> {
            // For TV and music, a series without sub items shows an error dialog, and its OK
            // button closes the screen; movies pass without sub items.
            if (mediaCode != Constants.MOVIE_CODE && subItems == null) {
                showErrorDialogNoSubItemInDetails();
                return;
            }
            if (seriesItem.isAddedToPlayList) {
                krisWorldMediaDetailsFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_star));
                seriesItem.setIsAddedToPlayList(false);
            } else {
                krisWorldMediaDetailsFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
                seriesItem.setIsAddedToPlayList(true);
            }
            // A copy is made so that adding the series item does not change the shared subItems
            // list. For a TV series with 3 episodes, a toggle on makes 4 addToTvPlayList calls:
            // the 3 episodes, then the series.
            List<Item> itemsToAdd = new ArrayList<>();
            if (subItems != null && subItems.size() > 0) {
                itemsToAdd = new ArrayList<>(subItems);
            }
            itemsToAdd.add(seriesItem);
            for (Item item1 : itemsToAdd) {
                if (seriesItem.getIsAddedToPlayList()) {
                    item1.setIsAddedToPlayList(true);
                    if (seriesItem.getMediaCode() == Constants.MUSIC_CODE) {
                        krisWorldPlayListAndContinueWatchingManagerInterface.addToMusicPlayList(item1);
                    } else if (seriesItem.getMediaCode() == Constants.TV_CODE) {
                        krisWorldPlayListAndContinueWatchingManagerInterface.addToTvPlayList(item1);
                    } else if (seriesItem.getMediaCode() == Constants.MOVIE_CODE) {
                        krisWorldPlayListAndContinueWatchingManagerInterface.addToMoviePlayList(item1);
                    }
                } else {
                    item1.setIsAddedToPlayList(false);
                    if (seriesItem.getMediaCode() == Constants.MUSIC_CODE) {
                        krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMusicPlayList(item1);
                    } else if (seriesItem.getMediaCode() == Constants.TV_CODE) {
                        krisWorldPlayListAndContinueWatchingManagerInterface.removeFromTvPlayList(item1);
                    } else if (seriesItem.getMediaCode() == Constants.MOVIE_CODE) {
                        krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMoviePlayList(item1);
                    }
                }
            }
        });

        krisWorldMediaDetailsDescription.setText(item.getDescription());

        // Music uses the same genres label with " :" appended; the values are joined with ", ".
        if (seriesItem.getGenre() != null && seriesItem.getGenre().size() > 0) {
            krisWorldMediaDetailsGenresContainer.setVisibility(View.VISIBLE);
            if (seriesItem.getMediaCode() == Constants.MUSIC_CODE) {
                krisWorldmediaDetailsGenrestitle.setText(getString(R.string.genres) + " :");
            } else {
                krisWorldmediaDetailsGenrestitle.setText(getString(R.string.genres));
            }
            krisWorldMediaDetailsGenres.setText(convertArrayToString(seriesItem.getGenre()));
        } else {
            krisWorldMediaDetailsGenresContainer.setVisibility(View.GONE);
        }

        // A plain audio-track list takes priority; the IFE map list is used only when the plain
        // list is null or empty, and the row is hidden when both are missing.
        if (seriesItem.getAudioTrack() != null && seriesItem.getAudioTrack().size() > 0) {
            krisWorldMediaDetailsAudiotrackContainer.setVisibility(View.VISIBLE);
            krisWorldmediaDetailsAudiotrackTitle.setText(getString(R.string.audio_track));
            krisWorldMediaDetailsAudiotrack.setText(convertArrayToString(seriesItem.getAudioTrack()));
        } else if (seriesItem.getAudioTracksIfe() != null && seriesItem.getAudioTracksIfe().size() > 0) {
            krisWorldmediaDetailsAudiotrackTitle.setText(getString(R.string.audio_track));
            krisWorldMediaDetailsAudiotrack.setText(convertArrayOfHashMapToString(seriesItem.getAudioTracksIfe()));
        } else {
            krisWorldMediaDetailsAudiotrackContainer.setVisibility(View.GONE);
        }

        // The row shows only when the plain subtitle list has entries. In that case, non-empty IFE
        // subtitle maps replace the joined plain text.
        if (seriesItem.getSubtitle() != null && seriesItem.getSubtitle().size() > 0) {
            krisWorldMediaDetailsSubtitleContainer.setVisibility(View.VISIBLE);
            krisWorldmediaDetailsSubtitleTitle.setText(getString(R.string.sub_title));

            krisWorldMediaDetailsSubtitle.setText(convertArrayToString(seriesItem.getSubtitle()));

            if (seriesItem.getSubtitlesIfe() != null && seriesItem.getSubtitlesIfe().size() > 0) {
                krisWorldMediaDetailsSubtitle.setText(convertArrayOfHashMapToString(seriesItem.getSubtitlesIfe()));
            }
        } else {

            krisWorldMediaDetailsSubtitleContainer.setVisibility(View.GONE);
        }

        // Cast and director rows show only for a non-null, non-empty string. The music branch
        // below hides both anyway.
        if (item.getCast() != null && !item.getCast().equalsIgnoreCase("")) {
            krisWorldMediaDetailsCastContainer.setVisibility(View.VISIBLE);
            krisWorldmediaDetailsCastTitle.setText(getString(R.string.cast));
            krisWorldMediaDetailsCast.setText(item.getCast());
        } else {
            krisWorldMediaDetailsCastContainer.setVisibility(View.GONE);
        }

        if (item.getDirector() != null && !item.getDirector().equalsIgnoreCase("")) {
            krisWorldMediaDetailsDirectorContainer.setVisibility(View.VISIBLE);
            krisWorldmediaDetailsDirectorTitle.setText(getString(R.string.director));
            krisWorldMediaDetailsDirector.setText(item.getDirector());
        } else {
            krisWorldMediaDetailsDirectorContainer.setVisibility(View.GONE);
        }

        // Builds the rating line from rating, runtime and country, joined with " | " and skipping
        // empty parts. When all three are empty the line is hidden.
        switch (mediaCode) {
            case Constants.MOVIE_CODE:
                // Movies show runtime in minutes. Rating "PG13", runtime "02:10:00" and country
                // "US" give "PG13 | 130 min | US".
                StringBuilder movieDetailRatingAndRuntime = new StringBuilder();
                if (item.getRating() != null && !item.getRating().equalsIgnoreCase("")) {
                    movieDetailRatingAndRuntime.append(item.getRating());
                    if (item.getRuntime() != null && !item.getRuntime().equalsIgnoreCase("")) {
                        // convertTimeInMinutes writes the field minutes, which is read on the next
                        // lines; if parsing fails, the value from an earlier call (or 0) is shown.
                        convertTimeInMinutes(item.getRuntime());
                        movieDetailRatingAndRuntime.append(" | ");
                        movieDetailRatingAndRuntime.append(minutes);
                        movieDetailRatingAndRuntime.append(" " + getString(R.string.min));

                    }
                    if (item.getCountry() != null && !item.getCountry().equalsIgnoreCase("")) {
                        movieDetailRatingAndRuntime.append(" | ");
                        movieDetailRatingAndRuntime.append(item.getCountry());
                    }
                } else if (item.getRuntime() != null && !item.getRuntime().equalsIgnoreCase("")) {
                    convertTimeInMinutes(item.getRuntime());
                    movieDetailRatingAndRuntime.append(minutes);
                    movieDetailRatingAndRuntime.append(" " + getString(R.string.min));

                    if (item.getCountry() != null && !item.getCountry().equalsIgnoreCase("")) {
                        movieDetailRatingAndRuntime.append(" | ");
                        movieDetailRatingAndRuntime.append(item.getCountry());
                    }

                } else if (item.getCountry() != null && !item.getCountry().equalsIgnoreCase("")) {
                    movieDetailRatingAndRuntime.append(item.getCountry());
                } else {
                    krisWorldMediaDetailsRatingandRuntime.setVisibility(View.GONE);
                }

                krisWorldMediaDetailsRatingandRuntime.setText(movieDetailRatingAndRuntime);

                // Movie progress is taken directly from the fetched item here; for TV it goes
                // through updateMediaProgress instead.
                if (item.getMediaProgress() > 0) {
                    mediaProgressBar.setProgress((int) item.getMediaProgress());
                    mediaProgressBar.setVisibility(View.VISIBLE);
                } else {
                    mediaProgressBar.setVisibility(View.GONE);
                }

                break;
            case Constants.TV_CODE:
                // TV shows the runtime string as received, unconverted, for example "PG | 45 min |
                // UK" if the runtime text is "45 min".
                StringBuilder tvDetailRatingAndRuntime = new StringBuilder();
                if (item.getRating() != null && !item.getRating().equalsIgnoreCase("")) {
                    tvDetailRatingAndRuntime.append(item.getRating());
                    if (item.getRuntime() != null && !item.getRuntime().equalsIgnoreCase("")) {

                        tvDetailRatingAndRuntime.append(" | ");
                        tvDetailRatingAndRuntime.append(item.getRuntime());
                    }
                    if (item.getCountry() != null && !item.getCountry().equalsIgnoreCase("")) {
                        tvDetailRatingAndRuntime.append(" | ").append(item.getCountry());
                    }
                } else if (item.getRuntime() != null && !item.getRuntime().equalsIgnoreCase("")) {
                    tvDetailRatingAndRuntime.append(item.getRuntime());
                    if (item.getCountry() != null && !item.getCountry().equalsIgnoreCase("")) {
                        tvDetailRatingAndRuntime.append(" | ").append(item.getCountry());
                    }
                } else if (item.getCountry() != null && !item.getCountry().equalsIgnoreCase("")) {
                    tvDetailRatingAndRuntime.append(item.getCountry());
                } else {
                    krisWorldMediaDetailsRatingandRuntime.setVisibility(View.GONE);
                }
                // The description container gets the theme's divider only when at least one of
                // these rows can show.
                if ((item.getCast() != null && !item.getCast().equalsIgnoreCase("")) ||
                        (item.getDirector() != null && !item.getDirector().equalsIgnoreCase("")) ||
                        (seriesItem.getGenre() != null && seriesItem.getGenre().size() > 0) ||
                        (seriesItem.getSubtitle() != null && seriesItem.getSubtitle().size() > 0) ||
                        (seriesItem.getAudioTrack() != null && seriesItem.getAudioTrack().size() > 0)) {
                    ((LinearLayout) krisWorldmediaItemDescriptionContainer).setDividerDrawable(ContextCompat.getDrawable(
                            context, krisWorldThemeHandlerInterface.getDividerDrawable()));
                }

                // TV progress comes from the playlist manager's parent progress for the series.
                setSeriesProgressForTv(item);
                break;
            // For music, the cast string becomes the line under the title, and the description,
            // audio, cast, director, subtitle and progress views are all hidden.
            case Constants.MUSIC_CODE:
                krisWorldMediaDetailsRatingandRuntime.setText(item.getCast());
                if (item.getCast() != null) {
                    krisWorldMediaDetailsRatingandRuntime.setVisibility(View.VISIBLE);
                } else {
                    krisWorldMediaDetailsRatingandRuntime.setVisibility(View.GONE);
                }
                krisWorldMediaDetailsDescription.setVisibility(View.GONE);
                krisWorldMediaDetailsAudiotrackContainer.setVisibility(View.GONE);
                krisWorldMediaDetailsCastContainer.setVisibility(View.GONE);
                krisWorldMediaDetailsDirectorContainer.setVisibility(View.GONE);
                krisWorldMediaDetailsSubtitleContainer.setVisibility(View.GONE);
                mediaProgressBar.setVisibility(View.GONE);
                // Same divider rule as TV, without cast, because music shows cast in the line
                // under the title instead of as a row.
                if ((item.getDirector() != null && !item.getDirector().equalsIgnoreCase("")) ||
                        (seriesItem.getGenre() != null && seriesItem.getGenre().size() > 0) ||
                        (seriesItem.getSubtitle() != null && seriesItem.getSubtitle().size() > 0) ||
                        (seriesItem.getAudioTrack() != null && seriesItem.getAudioTrack().size() > 0)) {
                    ((LinearLayout) krisWorldmediaItemDescriptionContainer).setDividerDrawable(ContextCompat.getDrawable(
                            context, krisWorldThemeHandlerInterface.getDividerDrawable()));
                }
                break;
            default:
                krisWorldMediaDetailsRatingandRuntime.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Prefixes each entry with ", " and then deletes the first two characters: ["Action", "Drama"]
     * gives ", Action, Drama" and then "Action, Drama". An empty list gives "", because delete
     * clamps its end to the length.
     */
    private String convertArrayToString(List<String> list) {
        StringBuilder text = new StringBuilder();
        for (String text1 : list) {
            text.append(", ");
            text.append(text1);
        }
        text.delete(0, 2);
        return text.toString();
    }

    /**
     * Joins the values of each map with no separator, then separates maps with ", ": [{k:
     * "English"}, {k: "French"}] gives "English, French". Within one map, value order follows the
     * map's key-set order.
     */
    private String convertArrayOfHashMapToString(List<Map<String, String>> list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            Map<String, String> audioTrackMap = list.get(i);
            Set<String> keySet = audioTrackMap.keySet();
            for (String key : keySet) {
                text.append(audioTrackMap.get(key));
            }
            if (i != list.size() - 1) {
                text.append(", ");
            }
        }
        return text.toString();
    }

    /**
     * Registers a one-time layout listener that pins the toolbar open when all content fits on
     * screen. Layout sizes are only known after a layout pass, so the check cannot run right away.
     */
    private void limitTheScrollOnLessContent() {
        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Example: parent 1920 px, toolbar 600 and navigation bar 126 leave 1194 px. A
                // disclaimer bottom of 900 + 100 = 1000 fits, so the scroll flags are cleared.
                int toolbarHeight = collapsingToolbarLayout.getHeight();
                int parentHeight = ((View) rootLayout.getParent()).getHeight();
                int disclaimerTop = krisWorldMediaDetailDisclaimer.getTop();
                int disclaimerHeight = krisWorldMediaDetailDisclaimer.getHeight();
                Resources resources = context.getResources();
                // getIdentifier returns 0 when the platform has no such dimen, and the navigation
                // bar height then counts as 0.
                int resourceId = resources.getIdentifier(NAVIGATION_BAR_HEIGHT, DIMEN, ANDROID);
                // Stop the toolbar from collapsing when all content already fits on screen
                if (parentHeight - toolbarHeight - (resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0)
                        >= disclaimerTop + disclaimerHeight) {
                    AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                    // Clearing every scroll flag stops the collapsing toolbar from scrolling off,
                    // so it stays expanded.
                    layoutParams.setScrollFlags(0);
                    collapsingToolbarLayout.setLayoutParams(layoutParams);
                }
                // Removed after the first pass, so later layouts, such as list updates, do not
                // check again.
                nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Applies theme colours, texts and the play-button behaviour. It runs on each theme emission
     * and again when details arrive, so the trailer row and the click handlers are rebuilt each
     * time.
     */
    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
        krisWorldMediaDetailsExclusiveContainer.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getBackgroundColor()));
        krisWorldMediaTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getMediaDetailTitleTextColor()));
        krisWorldMediaDetailsDescription.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaDetailsRatingandRuntime.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaDetailsGenres.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaDetailsAudiotrack.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaDetailsDirector.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaDetailsCast.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldmediaDetailExclusiveContenttitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldmediaDetailExclusiveContent.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldmediaDetailsGenrestitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldmediaDetailsCastTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldmediaDetailsDirectorTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldmediaDetailsSubtitleTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldmediaDetailsAudiotrackTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaDetailDisclaimer.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaDetailsSubtitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        // The disclaimer text comes from the theme; it is also the bottom edge that
        // limitTheScrollOnLessContent measures.
        krisWorldMediaDetailDisclaimer.setText(krisWorldThemeHandlerInterface.getDisclaimerText());

        // The trailer row shows only once details have arrived with a trailer URL; the else branch
        // below can force it visible again.
        if (detailItem != null && detailItem.getTrailerUrl() != null) {
            krisWorldMediaTrailerContainer.setVisibility(View.VISIBLE);
        } else {
            krisWorldMediaTrailerContainer.setVisibility(View.GONE);
        }
        // In trailer mode, the button opens the video player with the trailer URL under
        // "trailerUrl". detailItem must be non-null when the button is clicked.
        if (krisWorldThemeHandlerInterface.isTrailerVisible()) {
            krisworldMediaDetailTrailer.setOnClickListener(v -> {
                Intent intent = new Intent(this, KrisWorldVideoPlayerActivity.class);
                intent.putExtra("trailerUrl", detailItem.getTrailerUrl());
                startActivity(intent);
            });
        } else {
            // Without trailer mode, the button becomes a play button: the disclaimer is hidden,
            // the row is forced visible, and a click plays through onPlayMediaClickListener, so
            // the picker rule applies.
            krisWorldMediaDetailDisclaimer.setVisibility(View.GONE);
            krisWorldMediaTrailerContainer.setVisibility(View.VISIBLE);
            krisworldMediaDetailTrailer.setVisibility(View.VISIBLE);
            krisworldMediaDetailTrailer.setOnClickListener(v -> {
                // Play the first sub item if there is one, otherwise the series item itself
                if(subItems != null && subItems.size() > 0) {
                    onPlayMediaClickListener.onPlayMediaClick(seriesItem.getMediaCode(),subItems.get(0));
                } else {
                    onPlayMediaClickListener.onPlayMediaClick(seriesItem.getMediaCode(),seriesItem);
                }

            });
        }
        // The icon is set in both modes from the theme's play-button drawable.
        krisworldMediaDetailTrailer.setImageDrawable(ContextCompat
                .getDrawable(context, krisWorldThemeHandlerInterface.getPlayButtonDrawable()));
        // The caption under the button depends on the media type; an unknown code leaves the
        // layout's text.
        switch (mediaCode) {
            case Constants.MOVIE_CODE:
                krisWorldMediaWatchTrailerText.setText(krisWorldThemeHandlerInterface.getPlayTextMovie());
                break;
            case Constants.TV_CODE:
                krisWorldMediaWatchTrailerText.setText(krisWorldThemeHandlerInterface.getPlayTextTv());
                break;
            case Constants.MUSIC_CODE:
                krisWorldMediaWatchTrailerText.setText(krisWorldThemeHandlerInterface.getPlayTextMusic());
                break;
            default:
                break;
        }
    }

    /**
     * Called from onCreate before setUpUI. Both subscriptions go to the disposable manager, so
     * onDestroy ends them.
     */
    @Override
    protected void setUpListener() {
        super.setUpListener();
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
        krisWorldMediaRemoteView.setRemoteCommandClickListener(remoteCommandClickListener);
        disposableManager.add(krisWorldPlayListAndContinueWatchingManagerInterface
                .krisWorldContinueWatchingPublishSubject()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(continueWatchingItemConsumer));
    }

    /**
     * Requires subItems to be non-null. If every sub item is flagged, the series is flagged, its
     * star filled and it is added to the TV or music playlist; an empty list counts as all added.
     */
    private void addSeriesOnEpisodesAddition() {
        boolean areAllSubItemsAdded = true;
        for (Item item : subItems) {
            if (!item.getIsAddedToPlayList()) {
                areAllSubItemsAdded = false;
                break;
            }
        }
        if (areAllSubItemsAdded) {
            krisWorldMediaDetailsFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
            seriesItem.setIsAddedToPlayList(true);
            if (seriesItem.getMediaCode() == Constants.TV_CODE) {
                krisWorldPlayListAndContinueWatchingManagerInterface.addToTvPlayList(seriesItem);
            } else if (seriesItem.getMediaCode() == Constants.MUSIC_CODE) {
                krisWorldPlayListAndContinueWatchingManagerInterface.addToMusicPlayList(seriesItem);
            }
        }
    }

    /**
     * Only acts when the series is flagged: it clears the flag, shows the outline star and removes
     * the series from the TV or music playlist.
     */
    private void removeSeriesOnEpisodeRemoval() {
        if (seriesItem.getIsAddedToPlayList()) {
            krisWorldMediaDetailsFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_star));
            seriesItem.setIsAddedToPlayList(false);
            if (seriesItem.getMediaCode() == Constants.TV_CODE) {
                krisWorldPlayListAndContinueWatchingManagerInterface.removeFromTvPlayList(seriesItem);
            } else if (seriesItem.getMediaCode() == Constants.MUSIC_CODE) {
                krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMusicPlayList(seriesItem);
            }
        }
    }

    /**
     * A modal error dialog that ignores outside touches and back. Its OK button dismisses it and
     * closes the activity.
     */
    private void showErrorDialogInDetails() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.error_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Button button = (Button) dialog.findViewById(R.id.error_dialog_ok_button);
        button.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    /**
     * Same modal dialog with the no-sub-item message; its OK button also closes the activity.
     */
    private void showErrorDialogNoSubItemInDetails() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.error_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        AppCompatTextView errorMessage = (AppCompatTextView) dialog.findViewById(R.id.dialog_message);
        errorMessage.setText(R.string.no_subItem_error_message);
        Button button = (Button) dialog.findViewById(R.id.error_dialog_ok_button);
        button.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    /**
     * Delegates to updateMediaProgress, which reads detailItem rather than the argument.
     */
    private void setSeriesProgressForTv(Item item) {
        updateMediaProgress();
    }

    /**
     * Requires detailItem to be set. Fills the progress bar from the movie's own progress or from
     * the manager's parent progress, and hides it when there is no progress or the screen is
     * music.
     */
    private void updateMediaProgress() {
        float mediaProgress = 0f;

        // MOVIE_CODE and TV_CODE are distinct case labels in one switch, so once the first clause
        // holds the second is always true; movies read their own progress, and every other code
        // asks the manager.
        if (detailItem.getMediaCode() == Constants.MOVIE_CODE &&
                (detailItem.getMediaCode() != Constants.TV_CODE || detailItem.getItemType() != Constants.MEDIA_ITEM_TYPE)) {
            mediaProgress = detailItem.getMediaProgress();
        } else {
            mediaProgress = krisWorldPlayListAndContinueWatchingManagerInterface.getParentMediaProgress(detailItem);
        }

        // Progress is a float truncated to int, so 42.9 shows as 42; zero or negative hides the
        // bar.
        if (mediaProgress > 0) {
            mediaProgressBar.setProgress((int) mediaProgress);
            mediaProgressBar.setVisibility(View.VISIBLE);
        } else {
            mediaProgressBar.setVisibility(View.GONE);
        }

        // Music screens never show the bar, whatever progress was computed above.
        if(mediaCode == Constants.MUSIC_CODE) {
            mediaProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Parses an "hh:mm:ss" runtime and stores its length in whole minutes in the field minutes. On
     * a ParseException it logs the stack trace and returns, leaving minutes unchanged.
     */
    private void convertTimeInMinutes(String runtime) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(runtime);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        calendar.setTime(date);
        // Seconds are divided by 60 with integer division, so any remainder under a minute is
        // dropped: "01:45:30" gives 1*60 + 45 + 30/60 = 60 + 45 + 0 = 105.
        minutes = calendar.get(Calendar.HOUR) * 60 + calendar.get(Calendar.MINUTE) + (calendar.get(Calendar.SECOND) / 60);
    }
}
