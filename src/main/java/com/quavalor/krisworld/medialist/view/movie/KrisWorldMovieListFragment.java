/*
 * Shows the movie catalogue: a carousel of highlighted items above a vertical list of category
 * rows, with search and filter entry points. Dependencies arrive by field injection, and views are
 * bound through the base fragment. The presenter reports results through onContentListAvailable or
 * onContentListNotAvailable, which update the no-data label, carousel, adapter, filter action and
 * offline state. Row clicks pass through itemClickListener to the host activity, which onCreate
 * casts to the communication and click-listener interfaces. The static Constants.IS_ERROR_PROMPT
 * flag is shared state: once set, it stops further error dialogs until a successful load clears
 * it.
 */
package com.quavalor.krisworld.medialist.view.movie;

import android.content.Context;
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
import android.widget.ImageView;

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
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.common.util.dataformat.KrisWorldMediaListDataFormatterInterface;
import com.quavalor.krisworld.common.util.dataformat.MediaListFormatDataFactory;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.beans.MediaListResponse;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaListAdapter;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaListChildAdapter;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaSearchActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldSeeAllMediaActivity;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldMediaFilterActivity;

import dagger.android.support.AndroidSupportInjection;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class KrisWorldMovieListFragment extends KrisWorldBaseFragment implements KrisWorldMediaListContract.MediaView {

    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    @Inject
    IFEConnectionManagerInterface ifeConnectionManagerInterface;
    @Inject
    KrisWorldMediaListContract.Presenter presenter;

    @BindView(R.id.krisworld_no_data_available)
    AppCompatTextView krisWorldNoDataAvailable;


    @BindView(R.id.carouselView)
    KrisWorldMediaCarouselView krisWorldMediaCarouselView;


    @BindView(R.id.krisworldmovie_list_recyclerview)
    RecyclerView movieListRecyclerView;

    private KrisWorldMediaListAdapter krisWorldMediaListAdapter;

    @BindView(R.id.krisworldmovies_listings_container)
    View krisWorldMoviesListingContainer;

    @BindView(R.id.krisworldmovies_filter)
    AppCompatTextView krisWorldMoviesFilter;

    @BindView(R.id.krisworldmovies_search)
    AppCompatTextView krisworldMoviesSearch;

    @BindView(com.quavalor.krisworld.R.id.krisworldmovies_search_imageview)
    ImageView krisWorldMovieSearchImageView;

    @BindView(com.quavalor.krisworld.R.id.loadingSpinner)
    ConstraintLayout loadingSpinner;

    @Inject
    DisposableManager disposableManager;

    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    @Inject
    KrisWorldMediaDataManager krisworldMediaDataManager;

    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private Context context;

    private List<Category> categories;
    private List<Item> item;
    private boolean isSessionTimeout = false;
    private FragmentCommunicationInterface fragmentCommunicationInterface;
    private MediaListItemClickListener listItemClickListener;
    /**
     * Set once in the constructor from the factory's getInstance rather than injected. It turns
     * the received categories into carousel items.
     */
    private final KrisWorldMediaListDataFormatterInterface<MediaListResponse> krisWorldMediaListDataFormatterInterface;

    /**
     * Set only by setInvokeMediaListingApi and read in onActivityCreated. While it is false,
     * creation triggers no load; invokeMediaListingApi loads unconditionally.
     */
    private boolean invokeMediaListingApi;

    /**
     * Full class name used as the tag string.
     */
    public static final String TAG = "com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment";

    @Inject
    public KrisWorldMovieListFragment() {
        // The formatter is assigned here, so every construction path sets it, the injecting
        // factory included.
        krisWorldMediaListDataFormatterInterface = MediaListFormatDataFactory.getInstance();
    }

    public static KrisWorldMovieListFragment newInstance() {
        return new KrisWorldMovieListFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens only when the saved state holds the "restore" bundle written by
        // onSaveInstanceState. A framework re-created fragment comes from the no-arg constructor
        // with empty fields, whereas an instance from the factory already has them.
        if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
            AndroidSupportInjection.inject(this);
        }
        context = new WeakReference<>(getActivity()).get();
        // Both casts throw ClassCastException if the host activity does not implement the
        // interface, so any host must implement both.
        fragmentCommunicationInterface = (FragmentCommunicationInterface) context;
        listItemClickListener = (MediaListItemClickListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return com.quavalor.krisworld.R.layout.fragment_krisworldmovies_catalogue;
    }

    @Override
    protected int getToolbarTitle() {
        return com.quavalor.krisworld.R.string.krisworld;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must run before setUpAdapter, because the adapter is built with
        // krisWorldThemeHandlerInterface, which stays null until setUpUiFromTheme assigns it.
        setUpUiFromTheme();

        setUpListener();

        movieListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the RecyclerView does not pass nested scroll events to its
        // parent.
        movieListRecyclerView.setNestedScrollingEnabled(false);
        setUpAdapter();

        // The search text and the search icon open the same search view, tagged with the movie
        // code.
        krisworldMoviesSearch.setOnClickListener(v -> {
            fragmentCommunicationInterface.displaySearchView(KrisWorldMediaSearchActivity.TAG, Constants.MOVIE_CODE);
        });
        krisWorldMovieSearchImageView.setOnClickListener(v -> {
            fragmentCommunicationInterface.displaySearchView(KrisWorldMediaSearchActivity.TAG, Constants.MOVIE_CODE);
        });
    }

    @Override
    public boolean isActive() {
        // Active only while the fragment is attached to its activity.
        return isAdded();
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // Bound views are null when the view isn't bound, so every view access in the presenter
        // callbacks is null-checked.
        if (loadingSpinner != null) {
            if (active) {
                loadingSpinner.setVisibility(View.VISIBLE);
            } else {
                loadingSpinner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onContentListAvailable(List<Category> itemList) {

        if (krisWorldNoDataAvailable != null) {
            // An empty list shows the no-data label, but the rest of the method still runs: the
            // adapter gets the empty list and the carousel hides.
            if (itemList.size() == 0) {
                krisWorldNoDataAvailable.setVisibility(View.VISIBLE);
            } else {
                krisWorldNoDataAvailable.setVisibility(View.GONE);
            }
        }

        // A successful load clears offline mode and the session-timeout flag that
        // onContentListNotAvailable sets.
        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(false);
        }
        isSessionTimeout = false;

        List<Item> carousalItems = krisWorldMediaListDataFormatterInterface.getCarousalItemsData(context, itemList);

        if (krisWorldMediaCarouselView != null) {
            // The carousel is shown only when there is at least one item and the theme allows it.
            // Otherwise it is hidden even if setUpUiFromTheme made it visible.
            if (carousalItems.size() > 0 && krisWorldThemeHandlerInterface.isCarousalVisible()) {
                krisWorldMediaCarouselView.setVisibility(View.VISIBLE);
                krisWorldMediaCarouselView.setCarousalItems(carousalItems);
                krisWorldMediaCarouselView.setPresenter(presenter);
                krisWorldMediaCarouselView.setMediaCode(Constants.MOVIE_CODE);
                // The page count is capped at six: 4 items give 4 pages, and 9 items give 6.
                krisWorldMediaCarouselView.setPageCount(carousalItems.size() <= 6 ? carousalItems.size() : 6);
            } else {
                krisWorldMediaCarouselView.setVisibility(View.GONE);
            }
        }
        // The adapter exists only after onViewCreated. Its data is replaced, then redrawn in full.
        if (krisWorldMediaListAdapter != null) {
            krisWorldMediaListAdapter.setUpData(itemList);
            krisWorldMediaListAdapter.notifyDataSetChanged();
        }

        List<Category> categories = itemList;
        // The filter gets the data manager's movie categories when it has them, else the
        // categories just received.
        if (krisworldMediaDataManager.getActualMovieCategories() != null) {
            categories = krisworldMediaDataManager.getActualMovieCategories();
        }

        if (krisWorldMoviesFilter != null) {
            // An effectively-final copy for the lambda. The listener is set again on each load, so
            // the filter does nothing until a first successful load.
            List<Category> finalCategories = categories;
            krisWorldMoviesFilter.setOnClickListener(v -> {
                fragmentCommunicationInterface.displayFilterView(KrisWorldMediaFilterActivity.TAG, Constants.MOVIE_CODE, finalCategories);
            });
        }

        // Success resets the shared prompt flag, so a later failure can show an error dialog
        // again.
        Constants.IS_ERROR_PROMPT = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The load starts here only if setInvokeMediaListingApi was called before the activity was
        // created.
        if (invokeMediaListingApi) {
            presenter.getMovieList();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The nested "restore" bundle is what onCreate checks for to decide on re-injection. The
        // boolean inside it is not read in this class.
        final Bundle stateBundle = new Bundle();
        stateBundle.putBoolean("restoreInstance", true);
        outState.putBundle("restore", stateBundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAddToPlayListFailure(String message) {
        // Unlike onContentListNotAvailable, this shows the dialog without checking or setting
        // IS_ERROR_PROMPT.
        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(true);
        }
        Utils.showErrorDialog(context);
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // The handler is kept in a field for onContentListAvailable and for the adapter built in
        // setUpAdapter.
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        krisWorldMoviesListingContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBackgroundColor()));
        krisWorldMoviesFilter.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBaseTextColor()));
        // Initial carousel visibility depends on the theme alone; onContentListAvailable also
        // requires items.
        if (krisWorldThemeHandlerInterface.isCarousalVisible()) {
            krisWorldMediaCarouselView.setVisibility(View.VISIBLE);
        } else {
            krisWorldMediaCarouselView.setVisibility(View.GONE);
        }
        krisworldMoviesSearch.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSearchTextColor()));
        krisWorldNoDataAvailable.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBaseTextColor()));
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
    }

    @Override
    public void onContentListNotAvailable(String message) {
        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(true);
        }
        // The timeout flag is set and the spinner hidden on every failure. The dialog appears only
        // when the fragment is visible to the user and no prompt is already up.
        isSessionTimeout = true;
        setLoadingIndicator(false);
        if (getUserVisibleHint() && !Constants.IS_ERROR_PROMPT) {
            // The flag is set before the dialog is shown, so another failure reported while it is
            // true shows no second dialog.
            Constants.IS_ERROR_PROMPT = true;
            Utils.showErrorDialog(context);
        }
    }

    @Override
    public void invokeMediaListingApi() {
        presenter.getMovieList();
    }

    @Override
    public void setInvokeMediaListingApi() {
        invokeMediaListingApi = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isSessionTimeout) {

            }
        }
    }

    /**
     * A click on an item container opens the see-all view when the card is flagged see-all or its
     * child position is 10, and item details otherwise. A click on the favourite icon adds the
     * item to the movie playlist when its isAddedToPlayList is true, and removes it otherwise. The
     * null checks matter because destroyObj clears both host references.
     */
    private KrisWorldMediaListChildAdapter.ItemClickListener itemClickListener = (view, item, categoryId, childPosition) -> {
        if (view.getId() == com.quavalor.krisworld.R.id.krisworldmedia_item_container) {
            if (item.isSeeAllCard() || (childPosition == 10)) {
                if (fragmentCommunicationInterface != null) {
                    fragmentCommunicationInterface.displaySeeAllView(KrisWorldSeeAllMediaActivity.TAG, categoryId, Constants.MOVIE_CODE);
                }
            } else {
                if (listItemClickListener != null) {
                    listItemClickListener.displayItemDetailView(KrisWorldMediaListItemDetailsActivity.TAG, item, Constants.MOVIE_CODE);
                }
            }
        } else if (view.getId() == com.quavalor.krisworld.R.id.favourite_icon_imageview) {
            if (item.isAddedToPlayList) {
                krisWorldPlayListAndContinueWatchingManagerInterface.addToMoviePlayList(item);
            } else {
                krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMoviePlayList(item);
            }
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup runs in onDestroy, not onDestroyView, so subscriptions and host references
        // outlive a destroyed view until the fragment itself goes.
        destroyObj();
    }

    public void setUpAdapter() {
        // The adapter shares this fragment's disposable manager and scheduler provider, so
        // disposing in destroyObj also ends the adapter's subscriptions.
        krisWorldMediaListAdapter = new KrisWorldMediaListAdapter(new WeakReference<>(getContext()), itemClickListener, Constants.MOVIE_CODE, krisWorldThemeHandlerInterface, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, baseSchedulerProvider);
        movieListRecyclerView.setAdapter(krisWorldMediaListAdapter);
    }


    @Override
    protected void destroyObj() {
        super.destroyObj();
        // After this, item clicks reach neither host interface.
        fragmentCommunicationInterface = null;
        listItemClickListener = null;
        clearGlideMemoryCache(context);
        // Disposes everything registered with the injected manager. The fragment and its adapter
        // use the same instance.
        disposableManager.dispose();
    }
}
