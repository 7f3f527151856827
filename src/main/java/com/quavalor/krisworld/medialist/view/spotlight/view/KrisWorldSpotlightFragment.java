/*
 * Shows the spotlight tab: a flight-information carousel, a horizontal continue-watching row and a
 * vertical list of media categories, each fed by an Rx stream. onViewCreated applies the theme,
 * subscribes to theme changes and builds the continue-watching adapter. It then subscribes to the
 * continue-watching, category and flight-information streams, which deliver results on the UI
 * scheduler. The view's subscriptions live in compositeDisposable until onDestroyView, while
 * disposableManager is disposed in onDestroy. A failed content load sets isSessionTimeout, so the
 * error dialog shows at once if the tab is visible, or later when it becomes visible.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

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
import com.quavalor.krisworld.common.baseui.MediaListItemClickListener;
import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaCarouselView;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.beans.FlightInformation;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * The host activity must implement both FragmentCommunicationInterface and
 * MediaListItemClickListener, since onCreate casts it to each.
 */
public class KrisWorldSpotlightFragment extends KrisWorldBaseFragment implements KrisWorldMediaListContract.SpotlightView, KrisWorldMediaListContract.MediaView {

    private static final String TAG = "com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment";

    @BindView(R.id.krisworld_media_playlist_category_container)
    View KrisWorldContinueWatchingView;

    @BindView(R.id.krisWorld_spotlight_container)
    View krisWorldSpotlightContainer;

    @BindView(R.id.krisworldspotlight_media_recyclerview)
    RecyclerView mediaListRecyclerView;

    @BindView(R.id.see_all_continue_watching)
    AppCompatTextView krisWorldSpotlightSeeAllTitle;

    @BindView(R.id.krisworldmedia_continuewatching)
    AppCompatTextView krisWorldSpotlightContinueWatchingTitle;

    @BindView(R.id.krisworldcontinue_watching_recyclerview)
    RecyclerView krisWorldContinueWatchingRecyclerView;

    @BindView(R.id.loadingSpinner)
    ConstraintLayout loadingSpinner;

    @BindView(R.id.spotlight_carousel_View)
    KrisWorldMediaCarouselView krisWorldMediaCarouselView;

    @Inject
    KrisWorldThemeManager krisWorldThemeManager;

    /**
     * Set from the theme manager in setUpUiFromTheme; the adapters receive whatever value it holds
     * when they are built.
     */
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;

    @Inject
    KrisWorldMediaListContract.SpotlightPresenter spotlightPresenter;

    @Inject
    KrisWorldMediaListContract.Presenter presenter;

    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

    @Inject
    DisposableManager disposableManager;

    @Inject
    BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    IFEConnectionManagerInterface ifeConnectionManagerInterface;

    /**
     * Built in setUpAdapter, but attached to its RecyclerView only when
     * updateContinueWatchingSection finds items.
     */
    KrisWorldSpotlightCwAdapter krisWorldSpotlightCwAdapter;

    /**
     * Replaced by a new adapter for each category list that is emitted.
     */
    SpotlightMediaAdapter krisWorldSpotlightMediaAdapter;

    List<Category> categories;
    List<Category> specialCategoryList;

    private Context context;

    private FragmentCommunicationInterface fragmentCommunicationInterface;
    /**
     * Holds the subscriptions tied to the view; clear in onDestroyView keeps the container usable
     * for a later view, which dispose would not.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private MediaListItemClickListener listItemClickListener;

    /**
     * Set when content fails to load and reset when content arrives; setUserVisibleHint reads it
     * to show the error when the tab becomes visible.
     */
    private boolean isSessionTimeout = false;

    /**
     * Constructor that KrisWorldSpotlightFragment_Factory calls before it sets the injected fields
     * from outside.
     */
    @Inject
    public KrisWorldSpotlightFragment() {
    }

    /**
     * The returned fragment has null injected fields until something injects it; onCreate injects
     * only when restoring.
     */
    public static KrisWorldSpotlightFragment newInstance() {
        return new KrisWorldSpotlightFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a restore, Android rebuilds the fragment through its no-argument constructor, so the
        // injected fields are empty; the marker bundle written in onSaveInstanceState triggers
        // injection here.
        if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
            AndroidSupportInjection.inject(this);
        }

        specialCategoryList = new ArrayList<>();

        context = new WeakReference<Context>(getActivity()).get();
        // context is the host activity; these casts throw ClassCastException if the activity lacks
        // either interface.
        fragmentCommunicationInterface = (FragmentCommunicationInterface) context;

        listItemClickListener = (MediaListItemClickListener) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setUpUiFromTheme sets krisWorldThemeHandlerInterface, which setUpAdapter
        // passes on, and the adapter must exist before subscribeObservable can reach
        // updateContinueWatchingSection.
        setUpUiFromTheme();
        setUpListener();
        setUpAdapter();
        setUpUI();
        subscribeObservable();
        subscribePopularMediaCategoryObservable();
        subscribeConsumer();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void setUpUI() {
        //View All Click
        krisWorldSpotlightSeeAllTitle.setOnClickListener(view -> startActivity(new Intent(context, KrisWorldSpotlightContinueWatchingSeeAllActivity.class)));
    }

    private void subscribeObservable() {
        // Each emission only triggers a re-read of the continue-watching items, so its value is
        // ignored. Cleared with compositeDisposable in onDestroyView.
        compositeDisposable.add(krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(s -> updateContinueWatchingSection()));
    }

    /**
     * Results arrive on the UI thread in categoryListObserver, which builds the category list.
     */
    private void subscribePopularMediaCategoryObservable() {
        // The category subscription is added to compositeDisposable in the observer's onSubscribe.
        presenter.getCategoryListPublisher()
                .observeOn(baseSchedulerProvider.ui())
                .subscribeOn(baseSchedulerProvider.io())
                .subscribe(categoryListObserver);
    }

    private void setUpAdapter() {
        // The adapter is not set here; updateContinueWatchingSection attaches it once there are
        // items.
        krisWorldContinueWatchingRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        krisWorldSpotlightCwAdapter = new KrisWorldSpotlightCwAdapter(new WeakReference<>(context), krisWorldThemeHandlerInterface, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, onPlayMediaClickListener, baseSchedulerProvider);
    }

    private void setUpPopularMediaAdapter(List<Category> categories) {
        // With nested scrolling off, the vertical list scrolls along with its parent instead of on
        // its own.
        mediaListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mediaListRecyclerView.setNestedScrollingEnabled(false);
        // Each call builds a fresh adapter over the given list and attaches it, replacing any
        // earlier one.
        krisWorldSpotlightMediaAdapter = new SpotlightMediaAdapter(new WeakReference<>(getContext()), categories, itemClickListener, krisWorldThemeHandlerInterface, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, baseSchedulerProvider);
        mediaListRecyclerView.setAdapter(krisWorldSpotlightMediaAdapter);
    }

    /**
     * Click handler for the category adapter; the clicked view's id picks the action, and clicks
     * on any other view are ignored.
     */
    private SpotlightMediaChildAdapter.ItemClickListener itemClickListener = new SpotlightMediaChildAdapter.ItemClickListener() {
        @Override
        public void onItemClick(final View view, final Item item, final int categoryId) {

            if (view.getId() == R.id.krisworldmedia_item_container) {
                if (listItemClickListener != null) {
                    // Opens the detail screen through the host activity; skipped if no listener
                    // was obtained.
                    listItemClickListener.displayItemDetailView(KrisWorldMediaListItemDetailsActivity.TAG, item, item.mediaCode);
                }
            } else if (view.getId() == R.id.favourite_icon_imageview) {
                if (item.isAddedToPlayList) {
                    krisWorldPlayListAndContinueWatchingManagerInterface.addToMoviePlayList(item);
                } else {
                    krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMoviePlayList(item);
                }
            }
        }
    };

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        // onCreate checks only whether the restore bundle is present; it does not read the boolean
        // inside.
        Bundle restoreState = new Bundle();
        restoreState.putBoolean("restoreInstance", true);
        outState.putBundle("restore", restoreState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Passed to the continue-watching adapter; a tap asks the host activity to launch the item.
     */
    KrisWorldSpotlightCwAdapter.OnPlayMediaItemClickListener onPlayMediaClickListener = item -> fragmentCommunicationInterface.launchMediaFromCW(item);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Shows the error held back by onContentListNotAvailable; it appears again on every
            // switch to this tab until content loads.
            if (isSessionTimeout) {
                Utils.showErrorDialog(context);
            }
        }
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // Each theme change reapplies the colours through krisWorldThemeHandlerInterfaceConsumer;
        // the subscription ends in onDestroyView.
        compositeDisposable.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
    }

    /**
     * The emitted handler is ignored, because setUpUiFromTheme reads the current one from the
     * manager.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = kwthi -> setUpUiFromTheme();


    private void subscribeConsumer() {
        // Flight data arrives on the UI thread and drives the carousel through
        // onSpotlightFlightDataResponse.
        compositeDisposable.add(ifeConnectionManagerInterface.getFlightInformationPublishSubject()
                .observeOn(baseSchedulerProvider.ui())
                .subscribeOn(baseSchedulerProvider.io())
                .subscribe(flightInformationConsumer));
    }

    private Consumer<FlightInformation> flightInformationConsumer = information -> onSpotlightFlightDataResponse(information);

    private void onSpotlightFlightDataResponse(FlightInformation flightInformation) {
        // A null value hides the carousel; any other value fills it.
        if (flightInformation == null) {
            onContentListFlightDataNotAvailable();
        } else {
            onContentListFlightDataAvailable(flightInformation);
        }
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // Stored in the field so that adapters built afterwards use the same theme; the getters
        // return colour resource ids, which are resolved against context below.
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();

        krisWorldSpotlightContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBackgroundColor()));
        krisWorldSpotlightContinueWatchingTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldSpotlightSeeAllTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllTextColor()));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_krisworld_spotlight;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.krisworld;
    }


    /**
     * Return whether the Fragment is currently added to its attached Activity.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void setLoadingIndicator(final boolean active) {
        // Posts to the UI thread so callers may use any thread; requireNonNull throws
        // NullPointerException when no activity is attached.
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            if (active) {
                loadingSpinner.setVisibility(View.VISIBLE);
            } else {
                loadingSpinner.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void invokeMediaListingApi() {
    }

    @Override
    public void onContentListAvailable(List<Category> categories) {
        // Leaves offline mode and clears the session error flag; the list is stored in categories,
        // while the visible list is built by categoryListObserver.
        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(false);
        }
        isSessionTimeout = false;
        this.categories = categories;
    }

    @Override
    public void onAddToPlayListFailure(String reason) {
        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(true);
        }
        // Unlike onContentListNotAvailable, this shows the dialog whether or not the tab is
        // visible.
        Utils.showErrorDialog(context);
    }

    @Override
    public void onContentListNotAvailable(String reason) {
        KWLog.d("api error " + reason);

        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(true);
        }
        // The spinner is hidden and the dialog appears now only if the tab is visible; otherwise
        // setUserVisibleHint shows it later.
        isSessionTimeout = true;
        setLoadingIndicator(false);
        if (getUserVisibleHint()) {
            Utils.showErrorDialog(context);
        }
    }

    @Override
    public void onContinueWatchingContentListNotAvailable() {
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            // Runs on the UI thread; updateContinueWatchingSection makes the section visible again
            // once there are items.
            KrisWorldContinueWatchingView.setVisibility(View.GONE);
        });
    }

    @Override
    public void onContentListFlightDataAvailable(FlightInformation flightInformation) {
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            krisWorldMediaCarouselView.setFlightInformation(flightInformation);
            krisWorldMediaCarouselView.isSpotLight(true);
            krisWorldMediaCarouselView.setPageCount(2);
        });
    }

    @Override
    public void onContentListFlightDataNotAvailable() {
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            krisWorldMediaCarouselView.setVisibility(View.GONE);
        });
    }

    /**
     * Receives category lists on the UI thread; its disposable joins compositeDisposable, so
     * onDestroyView ends it.
     */
    private Observer<List<Category>> categoryListObserver = new Observer<List<Category>>() {
        @Override
        public void onSubscribe(Disposable d) {
            compositeDisposable.add(d);
        }

        @Override
        public void onNext(List<Category> data) {
            KWLog.d("Categories " + data);

            // A null list leaves the spinner and the current list as they are.
            if (data != null) {
                setLoadingIndicator(false);

                setUpPopularMediaAdapter(data);
                krisWorldSpotlightMediaAdapter.notifyDataSetChanged();


            }
        }

        // Errors are reported as content not available. The subscription ends and later category
        // lists are not received.
        @Override
        public void onError(Throwable e) {
            onContentListNotAvailable(e.getMessage());
        }

        @Override
        public void onComplete() {

        }
    };

    @Override
    public void onDestroyView() {
        // Ends the view subscriptions before the base class tears the view down, so no stream
        // updates views that are gone.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment's own subscriptions end in onDestroyView; the remaining cleanup runs here
        // when the fragment itself goes.
        destroyObj();
    }

    /**
     * Runs from onDestroy: it drops the host callback and clears the image memory cache through
     * clearGlideMemoryCache.
     */
    @Override
    protected void destroyObj() {
        super.destroyObj();
        fragmentCommunicationInterface = null;
        clearGlideMemoryCache(context);
        // Ends any subscriptions the adapters added to the manager.
        disposableManager.dispose();
    }

    /**
     * Runs on the UI thread, called either from the continue-watching stream or from
     * onContinueWatchingContentListAvailable, and re-reads the items from the manager each time.
     * With one or more items the adapter gets them and the section is shown; with null or an empty
     * list the section is hidden.
     */
    private void updateContinueWatchingSection() {
        List<Item> mItems = krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems();
        if (mItems != null && mItems.size() > 0) {
            krisWorldSpotlightCwAdapter.setUpData(mItems);
            // Setting the adapter on every refresh also covers the first refresh, when it is not
            // attached yet.
            krisWorldContinueWatchingRecyclerView.setAdapter(krisWorldSpotlightCwAdapter);
            krisWorldSpotlightCwAdapter.notifyDataSetChanged();
            KrisWorldContinueWatchingView.setVisibility(View.VISIBLE);
        } else {
            //Hide KrisWorld Continue watching view when there are no items.
            KrisWorldContinueWatchingView.setVisibility(View.GONE);
        }
    }

    //Refreshes the continue watching section on the UI thread
    @Override
    public void onContinueWatchingContentListAvailable(List<Item> data) {
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            updateContinueWatchingSection();
        });
    }

    @Override
    public void setInvokeMediaListingApi() {
    }
}
