/*
 * Shows the TV catalogue as a vertical list of categories, driven by the hosting activity through
 * the tvView contract. Dependencies are injected in onAttach, and the activity is cast to the
 * item-click contract in onCreate. onViewCreated sets up the views and gives the injected
 * scheduler, playlist manager, disposable container and click listener to the adapter. The
 * presenter then pushes data through displayTvList, which rebuilds the adapter's view models and
 * clears the two flags that gate refreshTrendingFetchData. onDestroy clears the shared disposables
 * and drops the references to the activity.
 */
package com.quavalor.krisworld.thales.medialist.view.tv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListChildViewHolder;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.filter.ThalesMediaListFilterActivity;

import dagger.android.support.AndroidSupportInjection;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class ThalesTvListFragment extends BaseFragment implements ThalesMediaListContract.tvView {
    @BindView(R.id.thales_tv_list_filter)
    TextView tvListFilter;
    @BindView(R.id.thales_tv_search)
    TextView tvSearch;
    @BindView(R.id.thales_tv_search_imageview)
    ImageView tvSearchImageView;
    @BindView(R.id.thales_tv_loadingSpinner)
    ConstraintLayout loadingSpinner;
    @BindView(com.quavalor.krisworld.thales.R.id.thales_tv_list_recyclerview)
    RecyclerView tvListRecylerView;
    /**
     * Set to the hosting activity in onCreate and set back to null in onDestroy.
     */
    private Context context;
    /**
     * True from the moment a refresh is requested until the presenter delivers a list through
     * displayTvList; while true, further refresh requests are ignored.
     */
    private boolean isFetchingData = false;
    /**
     * Stays true until the first list arrives, so refreshTrendingFetchData does nothing before the
     * initial load has finished.
     */
    private boolean isLaunch = true;
    private final String TAG = getClass().getSimpleName();
    private ThalesMediaListContract.childItemListClickListener childItemListClickListener;
    /**
     * Adapter-facing click callbacks that forward each event to the activity listener with the
     * media type fixed to "TV"; the listener is assigned in onCreate, which runs before any row
     * can be clicked.
     */
    private ThalesMediaListChildViewHolder.ItemClickListener itemClickListener = new ThalesMediaListChildViewHolder.ItemClickListener() {
        @Override
        public void setFavourite(String id, String classify, boolean isFavourite, String videoType) {
            childItemListClickListener.setFavourite(id, classify, isFavourite, videoType);
        }

        @Override
        public void onItemClick(String mediaType, String itemId) {
            // The mediaType argument is not passed on; details are always requested as "TV" with
            // the clicked item id.
            childItemListClickListener.displayItemDetails("TV", itemId);
        }

        @Override
        public void onSeeAllClick(String category) {
            childItemListClickListener.displaySeeAll(category, "TV");
        }
    };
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

    @Inject
    public ThalesTvListFragment() {
    }

    @Override
    public void onTvResponseFail() {

    }

    @Override
    protected int getLayoutResId() {
        return com.quavalor.krisworld.thales.R.layout.fragment_thales_tv_list;
    }

    @Override
    protected int getToolbarTitle() {
        return com.quavalor.krisworld.thales.R.string.thales_tv_tabs;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so every @Inject field is set before onCreate and
        // onViewCreated use the presenter, adapter and factory.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = new WeakReference<>(getActivity()).get();
        // The hosting activity must implement the child item click contract, or this cast throws
        // ClassCastException when the fragment is created.
        childItemListClickListener = (ThalesMediaListContract.childItemListClickListener) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvListRecylerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so scroll events are not dispatched to an enclosing
        // nested-scrolling parent.
        tvListRecylerView.setNestedScrollingEnabled(false);
        // The filter, search text and search icon are all hidden; the filter keeps a click handler
        // that opens the filter screen with the extra "media type" set to "TV".
        tvListFilter.setVisibility(View.GONE);
        tvListFilter.setOnClickListener(v -> {
            Intent filterIntent = new Intent(getActivity(), ThalesMediaListFilterActivity.class);
            filterIntent.putExtra("media type", "TV");
            startActivity(filterIntent);
        });
        tvSearch.setVisibility(View.GONE);
        tvSearchImageView.setVisibility(View.GONE);
        setUpAdapter();
    }

    /**
     * Runs from onViewCreated, after injection and view binding, so the adapter has its listener,
     * scheduler, playlist manager and shared disposable container before the RecyclerView starts
     * asking it for rows.
     */
    private void setUpAdapter() {
        thalesMediaListAdapter.setChildViewHolderItemClickListener(itemClickListener);
        thalesMediaListAdapter.setThalesSchedulerProviderInterface(thalesSchedulerProviderInterface);
        thalesMediaListAdapter.setKrisworldPlaylistManagerInterface(krisworldPlaylistManagerInterface);
        thalesMediaListAdapter.setCompositeDisposable(mDisposable);
        tvListRecylerView.setAdapter(thalesMediaListAdapter);
    }

    @Override
    public void displayTvList(List<ThalesCategoryResponse> categoryList, List<ThalesTvResponse> tvList) {
        // Clearing both flags here ends the launch phase and any pending refresh, so the next
        // refreshTrendingFetchData call can reach the presenter again.
        isFetchingData = false;
        isLaunch = false;
        // The factory turns the category and TV lists into view models, which are handed to the
        // adapter in a single call.
        thalesMediaListAdapter.setViewModels(thalesMediaListViewModelFactory.generateCatalogViewModelTv(categoryList, tvList));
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
    public void refreshTrendingFetchData() {
        // Only refresh once the first list has arrived and no fetch is running
        if (!isFetchingData && !isLaunch) {
            // Example: a call before the first displayTvList is ignored because isLaunch is true.
            // After that, the first call sets this flag and asks the presenter for TV data, and
            // later calls are ignored until displayTvList clears the flag again.
            isFetchingData = true;
            presenter.refreshTrendingFetchData("TV");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same container was given to the adapter in setUpAdapter, so this clears whatever
        // both the fragment and the adapter added to it; the listener and activity are then
        // released so the fragment no longer holds the activity.
        mDisposable.clear();
        childItemListClickListener = null;
        context = null;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }
}
