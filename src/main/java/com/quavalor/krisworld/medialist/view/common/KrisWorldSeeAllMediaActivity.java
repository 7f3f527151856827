/*
 * Shows every item of one media category in a two-column grid, with a remote-control panel whose
 * buttons are passed on to the presenter. onCreate injects dependencies, applies the theme, wires
 * listeners, attaches itself and the repository to the presenter, and reads the category id and
 * media code from the intent. It then either rebuilds the category from JSON saved in the instance
 * state or asks the presenter for details. The presenter replies through onSeeAllDetailsAvailable.
 * The category field is the shared state: it is set by that callback or by the restore, and
 * onSaveInstanceState serializes it back to JSON. Tapping an item card opens the detail screen,
 * and tapping its favourite icon adds it to or removes it from a playlist.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.R;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.interfaces.RemoteCommandClickListener;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.common.util.dataformat.KrisWorldMediaListDataFormatterInterface;
import com.quavalor.krisworld.common.util.dataformat.MediaListFormatDataFactory;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.beans.MediaListResponse;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class KrisWorldSeeAllMediaActivity extends KrisWorldBaseActivity implements HasSupportFragmentInjector,
    KrisWorldMediaListContract.SeeAllView {
    public static final String TAG = "KrisWorldSeeAllMediaActivity";
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    KrisWorldMediaListContract.Repository repository;
    @Inject
    KrisWorldMediaListContract.Presenter presenter;
    @BindView(R.id.loadingSpinner)
    ConstraintLayout loadingSpinner;
    @BindView(R.id.krisworldmedia_seeall_recyclerview)
    RecyclerView movieSeeAlllRecyclerView;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.remote_control_view)
    public KrisWorldMediaRemoteView krisWorldMediaRemoteView;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    @Inject
    DisposableManager disposableManager;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    @BindView(R.id.krisworldmedia_seeall_container)
    View krisWorldmedia_seeall_container;
    public ActionBar actionBar;
    private Context context;
    private Category category;
    private KrisWorldSeeAllMediaAdapter krisworldSeeAllMediaListAdapter;
    private int categoryId;
    private int mediaCode;
    /**
     * Captures Category as a reflective Type so Gson serializes the category field in
     * onSaveInstanceState and parses it back in restoreActivityState with the same type.
     */
    Type typeToken = new TypeToken<Category>() {
    }.getType();
    private Gson gson = new Gson();

    @Inject
    public KrisWorldSeeAllMediaActivity() {
    }

    @Override
    protected int getLayoutResId() {
        return com.quavalor.krisworld.R.layout.activity_media_seeall;
    }

    @Override
    protected int getToolbarTitle() {
        return com.quavalor.krisworld.R.string.krisworld;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any use of presenter, repository, theme manager,
        // disposableManager or scheduler in the steps below, all of which read injected fields.
        AndroidInjection.inject(this);
        // get() returns this activity at once, so context refers to the activity itself.
        context = new WeakReference<Context>(this).get();
        actionBar = getSupportActionBar();
        // Order matters: setUpUiFromTheme needs actionBar from the line above, and setUpUI builds
        // the adapter with the theme handler set there. Both branches below also need mediaCode
        // and the adapter that setUpUI creates.
        setUpUiFromTheme();
        setUpListener();
        setupMVP();
        setUpUI();
        // A restore only happens when the saved state holds the "restore" bundle. Otherwise fresh
        // details are requested for the media code from the intent.
        if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
            restoreActivityState(savedInstanceState);
        } else {
            presenter.getSeeAllDetails(mediaCode);
        }
    }

    private void restoreActivityState(Bundle savedInstanceState) {
        Bundle bundle = savedInstanceState.getBundle("restore");
        // If no serialized category was saved, nothing is restored, and no fetch is started
        // either.
        if (bundle != null && bundle.getString("seeAllModels") != null) {
            String title = bundle.getString("tittle");
            // An empty or missing title leaves the toolbar title as it is.
            if (title != null && title.length() > 0) {
                actionBar.setTitle(title);
            }
            String seeAllList = bundle.getString("seeAllModels");
            category = gson.fromJson(seeAllList, typeToken);
            krisworldSeeAllMediaListAdapter.setData(category.getItem());
            // No request is made on restore, so the spinner is hidden here directly.
            setLoadingIndicator(false);
        }
    }

    private void setUpUI() {
        // Both extras default to 0 when the intent lacks them.
        categoryId = getIntent().getIntExtra("category_id", 0);
        mediaCode = getIntent().getIntExtra("media_code", 0);
        setUpAdapter();
    }

    private void setUpAdapter() {
        movieSeeAlllRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // The adapter receives krisWorldThemeHandlerInterface, which is only assigned in
        // setUpUiFromTheme, so that call has to come first.
        krisworldSeeAllMediaListAdapter = new KrisWorldSeeAllMediaAdapter(context, mediaCode, itemClickListener, krisWorldThemeHandlerInterface, krisWorldPlayListAndContinueWatchingManagerInterface,
            disposableManager, baseSchedulerProvider);
        movieSeeAlllRecyclerView.setAdapter(krisworldSeeAllMediaListAdapter);
    }

    @Override
    protected void addOnOffsetChangedListener(AppBarLayout appBarLayout, int verticalOffset) {

    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Bundle bundle = new Bundle();
        // The "tittle" key spelling must match the one read in restoreActivityState.
        bundle.putString("tittle", actionBar.getTitle().toString());
        bundle.putString("seeAllModels", gson.toJson(category, typeToken));
        outState.putBundle("restore", bundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button closes the screen, but every menu item is reported as
        // handled because the method returns true.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public boolean isActive() {
        // Lets the presenter check whether the view can still take updates.
        return !isFinishing();
    }

    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;

    /**
     * Runs once from onCreate and again each time the theme manager emits. Each run replaces the
     * handler and repaints the toolbar, back icon and container background.
     */
    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        actionBar.setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
        toolbar.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarBgColor()));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarTextColor()));
        krisWorldmedia_seeall_container.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getBackgroundColor()));
    }

    /**
     * The emitted handler is ignored. setUpUiFromTheme reads the current one from the manager
     * again.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = themeHandlerInterface -> setUpUiFromTheme();
    /**
     * Dispatches on the tapped view's id. Favourite-icon taps use item.isAddedToPlayList to choose
     * the direction: true adds and false removes. Movies go straight to the playlist manager, and
     * any other media code goes through the presenter's series methods. Card taps open the detail
     * screen.
     */
    KrisWorldSeeAllMediaAdapter.ItemClickListener itemClickListener = (view, item) -> {

        if (view.getId() == com.quavalor.krisworld.R.id.krisworldmedia_favouriteicon_imageview) {
            if (mediaCode == Constants.MOVIE_CODE) {
                if (item.isAddedToPlayList) {
                    krisWorldPlayListAndContinueWatchingManagerInterface.addToMoviePlayList(item);
                } else {
                    krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMoviePlayList(item);
                }
            } else {
                handleTvEpisodeAddToPlayList(item);
            }
        } else if (view.getId() == com.quavalor.krisworld.R.id.krisworldmovie_seeall_cardView) {
            Intent intent = new Intent(this, KrisWorldMediaListItemDetailsActivity.class);
            Bundle bundle = new Bundle();
            Item detailsItem = item;
            // The same string resource is used as the bundle key for the item and as the intent
            // extra key for the bundle, so the detail screen reads both with one key.
            bundle.putSerializable(getResources().getString(com.quavalor.krisworld.R.string.item_detail), detailsItem);
            intent.putExtra(getResources().getString(com.quavalor.krisworld.R.string.item_detail), bundle);
            intent.putExtra("media_code", mediaCode);
            startActivity(intent);
        }
    };

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // The theme subscription is held in disposableManager, so the dispose in onDestroy ends
        // it.
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
        krisWorldMediaRemoteView.setRemoteCommandClickListener(remoteCommandClickListener);
    }

    /**
     * Each remote-control callback is passed on unchanged to the presenter method of the same
     * purpose.
     */
    private RemoteCommandClickListener remoteCommandClickListener = new RemoteCommandClickListener() {
        @Override
        public void onPlayPauseButtonClicked() {
            presenter.playOrPauseMediaOnIfe();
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
        public void setMediaProgress(String newtimeStamp, int getMediaLength) {
            presenter.setMediaProgress(newtimeStamp, getMediaLength);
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
        public void setVolume(int isMute) {
            presenter.setVolume(isMute);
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

    @Override
    public void onAddToPlayListFailure(String errorMessage) {
        // errorMessage is not shown. A generic error dialog appears instead.
        Utils.showErrorDialog(context);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (active) {
            loadingSpinner.setVisibility(View.VISIBLE);
        } else {
            loadingSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes every subscription registered with disposableManager (theme, remote status, and
        // any added by the adapter) before detaching from the presenter.
        disposableManager.dispose();
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onSeeAllDetailsAvailable(List<Category> categoryList) {
        // The formatter gets the full category list and the categoryId from the intent and returns
        // the category this screen shows. Its name becomes the title and its items fill the grid.
        category = krisWorldMediaListDataFormatterInterface.getCategoryDataBasedOnId(context, krisWorldPlayListAndContinueWatchingManagerInterface, categoryList, categoryId);
        actionBar.setTitle(category.getCatName());
        krisworldSeeAllMediaListAdapter.setData(category.getItem());
    }

    ////////// MVP Setup ////////

    private final KrisWorldMediaListDataFormatterInterface<MediaListResponse> krisWorldMediaListDataFormatterInterface = MediaListFormatDataFactory.getInstance();

    /**
     * Must run before presenter.getSeeAllDetails in onCreate, since the presenter needs this view
     * and the repository to deliver results. The remote view subscribes to the presenter's status
     * subject through the shared disposableManager and scheduler.
     */
    public void setupMVP() {
        presenter.takeSeeAllDetailsView(this);
        presenter.takeRepository(repository);
        krisWorldMediaRemoteView.setKrisWorldPlayListAndContinueWatchingManagerInterface(krisWorldPlayListAndContinueWatchingManagerInterface);
        krisWorldMediaRemoteView.setRemoteCommandStatus(disposableManager, presenter.getRemoteCommandStatusPublishSubject(), baseSchedulerProvider);
    }

    public void handleTvEpisodeAddToPlayList(Item item) {
        // Same flag rule as for movies: true adds the series item and false removes it, both
        // through the presenter.
        if (item.isAddedToPlayList) {
            presenter.addToPlayListSeries(item);
        } else {
            presenter.removeFromPlayListSeries(item);
        }
    }

}
