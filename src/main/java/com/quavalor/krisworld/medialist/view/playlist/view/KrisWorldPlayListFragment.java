/*
 * Shows the playlist screen: three favourite tiles for movie, TV and music, each with a "see all"
 * link, plus a horizontal continue-watching row. onViewCreated applies theme colours, subscribes
 * to theme changes, builds the continue-watching adapter, wires the click handlers and finally
 * subscribes to the manager's two publish subjects. From then on, each playlist or
 * continue-watching event redraws only the affected section on the UI scheduler. onResume redraws
 * all three tiles from the manager's current lists, and the presenter reports continue-watching
 * results back through the PlaylistView callbacks. The subject subscriptions are disposed in
 * onDestroyView, and everything held by the shared DisposableManager is disposed in onDestroy.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.FragmentCommunicationInterface;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

@ActivityScoped
public class KrisWorldPlayListFragment extends KrisWorldBaseFragment implements KrisWorldMediaListContract.PlaylistView {

    private static final String TAG = KrisWorldPlayListFragment.class.getCanonicalName();
    /**
     * Shown and hidden only through setLoadingIndicator, which the presenter may call from any
     * thread.
     */
    @BindView(com.quavalor.krisworld.R.id.loadingSpinner)
    ConstraintLayout loadingSpinner;
    /**
     * The whole continue-watching block, hidden whenever the manager's list is null or empty or
     * the presenter reports no list.
     */
    @BindView(R.id.krisworld_media_playlist_category_container)
    View KrisWorldContinueWatchingView;
    @BindView(R.id.see_all_continue_watching)
    AppCompatTextView krisWorldPlaylistSeeAllTitle;
    @BindView(R.id.krisworldmedia_continuewatching)
    AppCompatTextView krisWorldPlaylistContinueWatchingTitle;
    @BindView(R.id.krisworldplaylist_listings_container)
    View krisWorldPlaylistContainer;
    @BindView(R.id.krisworldmedia_movie_categoryname)
    AppCompatTextView krisWorldMediaMovieCategoryName;
    @BindView(R.id.krisworldmedia_tv_categoryname)
    AppCompatTextView krisWorldMediaTvCategoryName;
    @BindView(R.id.krisworldmedia_music_categoryname)
    AppCompatTextView krisWorldMediaMusicCategoryName;
    @BindView(R.id.see_all_movie)
    AppCompatTextView seeAllMovie;
    @BindView(R.id.see_all_music)
    AppCompatTextView seeAllMusic;
    @BindView(R.id.see_all_tv)
    AppCompatTextView seeAllTv;
    @BindView(com.quavalor.krisworld.R.id.krisworldcontinue_watching_recyclerview)
    RecyclerView krisWorldContinueWatchingRecyclerView;
    /**
     * The three tile views are filled either with favourite items or with an empty placeholder by
     * updateMusicUi, updateMovieUi and updateTvUi.
     */
    @BindView(R.id.krisworldmedia_playlist_container_musicview)
    KrisWorldPlaylistTileView krisWorldPlaylistMusicView;
    @BindView(R.id.krisworldmedia_playlist_container_movieview)
    KrisWorldPlaylistTileView krisWorldPlaylistMovieView;
    @BindView(R.id.krisworldmedia_playlist_container_tvview)
    KrisWorldPlaylistTileView krisWorldPlayListTvView;

    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    @Inject
    KrisWorldMediaListContract.PlaylistPresenter playlistPresenter;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    @Inject
    KrisWorldMediaListContract.PlaylistRepository mRepository;
    @Inject
    DisposableManager disposableManager;
    @Inject
    IFEConnectionManagerInterface ifeConnectionManagerInterface;
    @Inject
    BaseSchedulerProvider schedulerProvider;
    KrisWorldCwAdapter krisWorldContinueWatchingAdapter;
    /**
     * Passed into the adapter. It reads fragmentCommunicationInterface when the click happens, not
     * when the lambda is created, so it sees whatever value the field holds at that moment.
     */
    KrisWorldCwAdapter.OnPlayMediaItemClickListener onPlayMediaClickListener = item -> this.fragmentCommunicationInterface.launchMediaFromCW(item);
    private FragmentCommunicationInterface fragmentCommunicationInterface;
    private Context context;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    /**
     * Built in the constructor. It ignores the handler it receives and calls setUpUiFromTheme,
     * which reads the current handler from the theme manager again.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer;
    private Disposable playListDisposable;
    private Disposable continueWatchingDisposable;

    /**
     * Usable by the injection framework and by newInstance, and both paths set up the theme
     * consumer before any field is injected.
     */
    @Inject
    public KrisWorldPlayListFragment() {
        krisWorldThemeHandlerInterfaceConsumer = kwthi -> setUpUiFromTheme();
    }

    public static KrisWorldPlayListFragment newInstance() {
        return new KrisWorldPlayListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.getBundle("restore") != null) {
                AndroidSupportInjection.inject(this); //Don't remove this
            }
        }
        // The context is the host activity, and the cast requires that activity to implement
        // FragmentCommunicationInterface, otherwise a ClassCastException is thrown.
        context = new WeakReference<>(getActivity()).get();
        fragmentCommunicationInterface = (FragmentCommunicationInterface) context;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the presence of the "restore" key is checked in onCreate; the boolean inside it is
        // not read in this code.
        Bundle bundle = new Bundle();
        bundle.putBoolean("restoreInstance", true);
        outState.putBundle("restore", bundle);
        super.onSaveInstanceState(outState);
    }

    private void subscribeObservable() {

        // Both subjects come from the shared manager. Events are observed on the UI scheduler, so
        // the update methods below touch views on the main thread.
        PublishSubject<Item> krisWorldPlayListPublishSubject = krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject();
        PublishSubject<Item> krisWorldContinueWatchingPublishSubject = krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject();

        // Media codes: 1 = movie, 2 = TV, 3 = music
        playListDisposable = krisWorldPlayListPublishSubject.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(item -> {
                    // The item's media code picks the one tile to redraw. For example, a
                    // MUSIC_CODE event refreshes only the music tile, and any other code is
                    // ignored.
                    if (item.getMediaCode() == Constants.MOVIE_CODE) {
                        updateMovieUi();
                    } else if (item.getMediaCode() == Constants.MUSIC_CODE) {
                        updateMusicUi();
                    } else if (item.getMediaCode() == Constants.TV_CODE) {
                        updateTvUi();
                    }
                });
        // Kept in a field as well as in the manager, so that onDestroyView can dispose this
        // subscription on its own before onDestroy disposes the manager.
        disposableManager.add(playListDisposable);
        // The emitted item is ignored; the section re-reads the full list from the manager.
        continueWatchingDisposable = krisWorldContinueWatchingPublishSubject.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(item -> updateContinueWatchingSection());
        disposableManager.add(continueWatchingDisposable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return com.quavalor.krisworld.R.layout.fragment_krisworldplaylist;
    }

    @Override
    protected int getToolbarTitle() {
        return com.quavalor.krisworld.R.string.krisworld;
    }

    /**
     * The order matters. setUpUiFromTheme assigns krisWorldThemeHandlerInterface, which
     * setUpAdapter passes into the adapter, and the subjects are subscribed last because
     * updateContinueWatchingSection needs the adapter to exist.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpUiFromTheme();
        setUpListener();
        setUpAdapter();
        setUpUI();
        subscribeObservable();
    }

    /**
     * Tiles are refreshed every time the fragment becomes visible, while continue-watching is
     * refreshed only through syncBookmarks, the presenter callbacks or subject events.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateUI();
    }

    /**
     * The result arrives asynchronously through onContinueWatchingListAvailable or
     * onContinueWatchingListNotAvailable.
     */
    public void syncBookmarks() {
        playlistPresenter.getContinueWatchingList();
    }

    private void setUpUI() {
        // This link starts its activity directly, whereas the three links below go through the
        // host's displaySeeAllView with the matching media code.
        krisWorldPlaylistSeeAllTitle.setOnClickListener(view -> startActivity(new Intent(context, KrisWorldPlaylistContinueWatchingSeeAllActivity.class)));

        seeAllMovie.setOnClickListener(view -> {
            fragmentCommunicationInterface.displaySeeAllView(KrisWorldPlaylistMediaSeeAllActivity.TAG, 1, Constants.MOVIE_CODE);
        });
        seeAllTv.setOnClickListener(view -> {
            fragmentCommunicationInterface.displaySeeAllView(KrisWorldPlaylistMediaSeeAllActivity.TAG, 1, Constants.TV_CODE);
        });
        seeAllMusic.setOnClickListener(view -> {
            fragmentCommunicationInterface.displaySeeAllView(KrisWorldPlaylistMediaSeeAllActivity.TAG, 1, Constants.MUSIC_CODE);
        });
    }

    /**
     * Colours are resource ids from the current theme handler, resolved against the activity
     * context. Titles use the item base text colour and the links use the see-all colour.
     */
    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        krisWorldPlaylistContinueWatchingTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaMovieCategoryName.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaTvCategoryName.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaMusicCategoryName.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldPlaylistSeeAllTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllTextColor()));
        seeAllMovie.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllTextColor()));
        seeAllTv.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllTextColor()));
        seeAllMusic.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllTextColor()));
        krisWorldPlaylistContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBackgroundColor()));

    }

    /**
     * Lets the presenter check that the fragment is still attached before calling back.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }

    /**
     * The adapter is created here but attached to the RecyclerView only once
     * updateContinueWatchingSection finds items.
     */
    public void setUpAdapter() {
        krisWorldContinueWatchingRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        krisWorldContinueWatchingAdapter = new KrisWorldCwAdapter(new WeakReference<>(context), krisWorldThemeHandlerInterface, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, onPlayMediaClickListener, schedulerProvider);
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // Registered with disposableManager, so destroyObj ends this subscription.
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
    }

    /**
     * The presenter drops its view reference before the fragment's objects are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        playlistPresenter.dropView();
        destroyObj();
    }

    /**
     * Disposes everything added to the shared manager, including the theme subscription, both
     * subject subscriptions and whatever the adapter registered with it.
     */
    @Override
    protected void destroyObj() {
        super.destroyObj();
        fragmentCommunicationInterface = null;
        disposableManager.dispose();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Stops subject events before the views go away. The theme subscription stays alive until
     * onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (playListDisposable != null) playListDisposable.dispose();
        if (continueWatchingDisposable != null) continueWatchingDisposable.dispose();
    }

    /**
     * Posts to the UI thread so that callers on other threads can use it. It does nothing when no
     * activity is attached.
     */
    @Override
    public void setLoadingIndicator(boolean active) {
        if (getActivity() != null)
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                if (active) {
                    loadingSpinner.setVisibility(View.VISIBLE);
                } else {
                    loadingSpinner.setVisibility(View.GONE);
                }
            });
    }

    @Override
    public void onContinueWatchingListAvailable(List<Item> continueWatchingList) {
        // The list argument is ignored; the section reads the current list from the manager
        // instead.
        if (getActivity() != null) Objects.requireNonNull(getActivity()).runOnUiThread(() -> updateContinueWatchingSection());
    }

    @Override
    public void onContinueWatchingListNotAvailable() {
        if (getActivity() != null)
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> KrisWorldContinueWatchingView.setVisibility(View.GONE));
    }

    /**
     * Redraws all three tiles, each deciding on its own between items and placeholder.
     */
    public void updateUI() {
        updateMovieUi();
        updateTvUi();
        updateMusicUi();
    }

    /**
     * Non-empty favourites load into the tile and show "see all". An empty list shows the movie
     * icon and message and hides the link, and the TV and music methods follow the same pattern.
     */
    private void updateMovieUi() {
        if (krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems().size() > 0) {
            krisWorldPlaylistMovieView.loadViews(krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems(), Constants.MOVIE_CODE, fragmentCommunicationInterface, krisWorldThemeHandlerInterface);
            seeAllMovie.setVisibility(View.VISIBLE);
        } else {
            krisWorldPlaylistMovieView.loadNoItemView(com.quavalor.krisworld.R.drawable.ic_movie_light_theme, com.quavalor.krisworld.R.string.movie_no_items, Constants.MOVIE_CODE, krisWorldThemeHandlerInterface);
            seeAllMovie.setVisibility(View.GONE);
        }
    }

    private void updateTvUi() {
        if (krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems().size() > 0) {
            krisWorldPlayListTvView.loadViews(krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems(), Constants.TV_CODE, fragmentCommunicationInterface, krisWorldThemeHandlerInterface);
            seeAllTv.setVisibility(View.VISIBLE);
        } else {
            krisWorldPlayListTvView.loadNoItemView(com.quavalor.krisworld.R.drawable.ic_android_tv_light_theme, com.quavalor.krisworld.R.string.tv_no_items, Constants.TV_CODE, krisWorldThemeHandlerInterface);
            seeAllTv.setVisibility(View.GONE);
        }
    }

    private void updateMusicUi() {
        if (krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems().size() > 0) {
            krisWorldPlaylistMusicView.loadViews(krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems(), Constants.MUSIC_CODE, fragmentCommunicationInterface, krisWorldThemeHandlerInterface);
            seeAllMusic.setVisibility(View.VISIBLE);
        } else {
            krisWorldPlaylistMusicView.loadNoItemView(com.quavalor.krisworld.R.drawable.ic_music_light_theme, com.quavalor.krisworld.R.string.music_no_items, Constants.MUSIC_CODE, krisWorldThemeHandlerInterface);
            seeAllMusic.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty list hides the whole block. Otherwise the adapter gets the new data, is
     * (re)attached and is told that everything changed.
     */
    private void updateContinueWatchingSection() {
        List<Item> continueWatching = krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems();
        if (continueWatching != null && continueWatching.size() > 0) {
            krisWorldContinueWatchingAdapter.setUpData(continueWatching);
            krisWorldContinueWatchingRecyclerView.setAdapter(krisWorldContinueWatchingAdapter);
            krisWorldContinueWatchingAdapter.notifyDataSetChanged();
            KrisWorldContinueWatchingView.setVisibility(View.VISIBLE);
        } else {
            KrisWorldContinueWatchingView.setVisibility(View.GONE);
        }
    }
}
