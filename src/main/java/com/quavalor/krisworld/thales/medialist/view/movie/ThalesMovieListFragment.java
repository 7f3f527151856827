/*
 * Shows the movie catalogue as a vertical list of categories inside a nested scroll view. The
 * injected presenter pushes data and loading state back through the movieView callbacks, and the
 * fragment turns that data into adapter view models. Dependencies are injected in onAttach, views
 * are bound and the adapter is wired in onViewCreated, and the adapter is filled only when the
 * presenter calls back. Item clicks go to the host activity, which must implement the child item
 * click contract. Scroll position is reported to the presenter only while the fragment is resumed,
 * and two flags gate trending refreshes.
 */
package com.quavalor.krisworld.thales.medialist.view.movie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.quavalor.baseui.BaseFragment;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListChildViewHolder;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModel;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.filter.ThalesMediaListFilterActivity;

import dagger.android.support.AndroidSupportInjection;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class ThalesMovieListFragment extends BaseFragment implements ThalesMediaListContract.movieView {
    /**
     * Outer scroll container; the scroll listener compares its first child's bottom edge with the
     * visible window to detect the end of the content.
     */
    @BindView(R.id.thales_movie_nestedScrollView)
    NestedScrollView movieNestedScrollView;

    @Inject
    ThalesMediaListContract.Presenter presenter;
    @Inject
    ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;
    @Inject
    ThalesMediaListAdapter thalesMediaListAdapter;
    @Inject
    KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface;
    @Inject
    CompositeDisposableManager mDisposable;
    @Inject
    ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;

    @BindView(R.id.thales_movie_list_recyclerview)
    RecyclerView movieListRecyclerView;
    @BindView(R.id.thales_movie_loadingSpinner)
    ConstraintLayout loadingSpinner;
    @BindView(R.id.thales_movie_list_movie_filter)
    TextView movieListFilter;
    @BindView(R.id.thales_movie_search_edittext)
    EditText movieSearch;
    @BindView(R.id.thales_movie_search_imageview)
    ImageView movieSearchImageView;

    private Context context;
    private ThalesMediaListContract.childItemListClickListener childItemListClickListener;

    private final String TAG = getClass().getSimpleName();
    /**
     * Set when a trending refresh is requested and cleared only when displayMovieList delivers
     * data, so at most one refresh is pending at a time.
     */
    private boolean isFetchingData = false;
    /**
     * Stays true until the first displayMovieList call, so refresh requests that arrive before the
     * first list are dropped.
     */
    private boolean isLaunch = true;

    @Inject
    public ThalesMovieListFragment() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_thales_movie_list;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.thales_movies_tabs;
    }

    /**
     * The end counts as reached when the content's bottom is at or above the viewport's bottom.
     * Example: child bottom 2000, height 800, scrollY 1200 gives 2000 <= 2000, so the remote
     * control is attached; at scrollY 1199 it is removed. One of the two presenter calls runs on
     * every scroll event.
     */
    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (movieNestedScrollView.getChildAt(0).getBottom() <= (movieNestedScrollView.getHeight() + movieNestedScrollView.getScrollY())) {
                presenter.attachRemoteControlToTheEndOfView();
            } else {
                presenter.removeRemoteControlFromTheEndOfView();
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the injected fields are already set for every
        // later lifecycle callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added here and removed in onPause, so the presenter hears scroll changes only while the
        // fragment is in the foreground, and each add has a matching remove.
        movieNestedScrollView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        movieNestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeakReference<FragmentActivity> ref = new WeakReference<>(getActivity());
        context = ref.get();
        // The host activity must implement childItemListClickListener; any other activity makes
        // this cast throw ClassCastException.
        childItemListClickListener = ((ThalesMediaListContract.childItemListClickListener) context);
    }

    /**
     * Passes the whole current text on every change, including an empty string when the field is
     * cleared.
     */
    @OnTextChanged(value = R.id.thales_movie_search_edittext, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable text) {
        presenter.onMovieSearchKeywordChanged(text.toString());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        movieListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Turning off the list's own nested scrolling leaves all scrolling to the
        // NestedScrollView, whose scroll changes the listener above observes.
        movieListRecyclerView.setNestedScrollingEnabled(false);

        // The filter starts hidden. If it is shown, a click opens the filter activity with the
        // extra "media type" set to "Movie".
        movieListFilter.setVisibility(View.GONE);

        movieListFilter.setOnClickListener(v -> {
            Intent myIntent = new Intent(ThalesMovieListFragment.this.getActivity(), ThalesMediaListFilterActivity.class);
            myIntent.putExtra("media type", "Movie");
            startActivity(myIntent);
        });

        movieSearch.setVisibility(View.GONE);
        movieSearchImageView.setVisibility(View.GONE);

        // Must run after injection and view binding, because it uses both the injected adapter and
        // the bound RecyclerView.
        setUpAdapter();
    }

    @Override
    public void displayMovieList(List<ThalesCategoryResponse> thalesCategoryResponseList, List<ThalesMovieResponse> thalesMovieResponseList) {
        // Clearing both flags lets the next refreshTrendingFetchData call request data again.
        isFetchingData = false;
        isLaunch = false;
        thalesMediaListAdapter.setViewModels(thalesMediaListViewModelFactory.generateCatalogViewModelMovie(
                thalesCategoryResponseList, thalesMovieResponseList));
    }

    @Override
    public void setLoadingIndicator(boolean isLoading) {
        if (isLoading) {
            loadingSpinner.setVisibility(View.VISIBLE);
        } else {
            loadingSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayMovieViewModel(List<ThalesMediaListViewModel> viewModels) {
        // Drops the row views currently laid out before the adapter receives the new view models.
        movieListRecyclerView.removeAllViewsInLayout();
        thalesMediaListAdapter.setViewModels(viewModels);
    }

    @Override
    public void onMovieResponseFail() {

    }

    @Override
    public void refreshTrendingFetchData() {
        // Example: before the first list, isLaunch is true and the call does nothing. After it,
        // the first call sets isFetchingData and asks the presenter, and further calls are ignored
        // until displayMovieList runs again.
        if(!isFetchingData && !isLaunch){
            isFetchingData = true;
            presenter.refreshTrendingFetchData("Movie");
        }
    }

    /**
     * Forwards adapter clicks to the host activity with the media type fixed to "Movie";
     * onItemClick passes on only the content id.
     */
    private ThalesMediaListChildViewHolder.ItemClickListener itemClickListener = new ThalesMediaListChildViewHolder.ItemClickListener() {
        @Override
        public void setFavourite(String mediaId, String mediaName, boolean isFavourite, String mediaType) {
            childItemListClickListener.setFavourite(mediaId, mediaName, isFavourite, mediaType);
        }

        @Override
        public void onItemClick(String categoryId, String contentId) {
            childItemListClickListener.displayItemDetails("Movie", contentId);
        }

        @Override
        public void onSeeAllClick(String categoryId) {
            childItemListClickListener.displaySeeAll(categoryId, "Movie");
        }
    };

    /**
     * Gives the adapter the click listener, scheduler, playlist manager and disposable container
     * before attaching it to the RecyclerView.
     */
    private void setUpAdapter() {
        thalesMediaListAdapter.setChildViewHolderItemClickListener(itemClickListener);
        thalesMediaListAdapter.setThalesSchedulerProviderInterface(thalesSchedulerProviderInterface);
        thalesMediaListAdapter.setKrisworldPlaylistManagerInterface(krisworldPlaylistManagerInterface);
        thalesMediaListAdapter.setCompositeDisposable(mDisposable);
        movieListRecyclerView.setAdapter(thalesMediaListAdapter);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared disposable container and drops the activity references taken in
        // onCreate.
        mDisposable.clear();
        context = null;
        childItemListClickListener = null;
    }
}
