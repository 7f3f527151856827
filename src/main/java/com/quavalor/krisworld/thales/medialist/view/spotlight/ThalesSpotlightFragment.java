/*
 * Runs the spotlight screen: a carousel plus horizontal rows for continue watching, exclusive,
 * popular, trending and recommended items, each filled when the presenter calls back into a
 * display method. Dagger injects the fields in onAttach. onCreate takes the host activity as three
 * click-listener interfaces, and onViewCreated gives every row a horizontal layout manager and its
 * adapter. Item taps go to the host activity, and favourite toggles go to the presenter.
 * updateSpotlight asks the presenter for fresh data only after the first continue-watching result
 * has arrived and while no other fetch is pending.
 */
package com.quavalor.krisworld.thales.medialist.view.spotlight;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSpotlight;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSpotlightAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSpotlightViewHolder;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.common.baseui.CarouselView;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.ThalesPlaylistContinueWatchingViewHolder;

import dagger.android.support.AndroidSupportInjection;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class ThalesSpotlightFragment extends BaseFragment implements ThalesMediaListContract.spotlightView {
    private final String TAG = getClass().getSimpleName();

    /**
     * Fixed page count passed to the carousel in displaySpotlight, whatever the spotlight object
     * contains.
     */
    private static final int SPOTLIGHT_CAROUSEL_ITEM = 2;

    @Inject
    ThalesMediaListContract.Presenter presenter;
    @Inject
    ThalesMediaListAdapter adapter;
    @Inject
    ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;
    @Inject
    KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface;
    /**
     * Used only in displayContinueWatching, to keep the continue-watching items that exist in the
     * current content set.
     */
    @Inject
    ThalesFormatDataInterface thalesFormatDataInterface;
    /**
     * One manager shared with all four spotlight adapters and cleared in onDestroy.
     */
    @Inject
    CompositeDisposableManager mDisposable;
    @Inject
    ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;

    @BindView(R.id.thales_spotlight_carousel)
    CarouselView carouselView;
    /**
     * Despite its name, this list shows the exclusive adapter, as set in setUpAdapter.
     */
    @BindView(R.id.thales_spotlight_media_recyclerview)
    RecyclerView mediaRecyclerVIew;
    @BindView(R.id.thales_spotlight_loadingSpinner)
    ConstraintLayout loadingSpinner;
    @BindView(R.id.thales_spotlight_continuewatching_recyclerview)
    RecyclerView continueWatchingRecyclerView;
    @BindView(R.id.thales_spotlight_continuewatching_seeall)
    TextView continueWatchingSeeAll;
    @BindView(R.id.thales_spotlight_continuewatching_container)
    RelativeLayout continueWatchingContainer;
    @BindView(R.id.thales_spotlight_exclusive_container)
    LinearLayout exclusiveContainer;
    @BindView(R.id.thales_spotlight_popular_recyclerview)
    RecyclerView popularRecyclerView;
    @BindView(R.id.thales_spotlight_popular_container)
    LinearLayout popularContainer;
    @BindView(R.id.thales_spotlight_trending_recyclerview)
    RecyclerView trendingRecyclerView;
    @BindView(R.id.thales_spotlight_trending_container)
    LinearLayout trendingContainer;
    @BindView(R.id.thales_spotlight_recommended_recyclerview)
    RecyclerView recommendedRecyclerView;
    @BindView(R.id.thales_spotlight_recommended_container)
    LinearLayout recommendedContainer;

    /**
     * Created in setUpAdapter during onViewCreated. Until then they are null, and each display
     * method hides its row instead of filling it.
     */
    private ThalesMediaListSpotlightAdapter exclusiveAdapter;
    private ThalesMediaListSpotlightAdapter popularAdapter;
    private ThalesMediaListSpotlightAdapter trendingAdapter;
    private ThalesMediaListSpotlightAdapter recommendedAdapter;
    /**
     * Set by updateSpotlight and cleared only in displayContinueWatching. A fetch is therefore
     * considered finished only when the continue-watching result arrives.
     */
    private boolean isFetchingData = false;
    /**
     * Stays true until the first displayContinueWatching call. This blocks updateSpotlight during
     * the initial load.
     */
    private boolean isLaunch = true;

    private ThalesMediaListContract.playlistViewClickListener playlistViewClickListener;
    private ThalesMediaListContract.childItemListClickListener childItemListClickListener;
    private ThalesMediaListContract.playlistContinueWatchingListener playlistContinueWatchingListener;

    /**
     * Holds the host activity, which onCreate casts to the listener interfaces. It is cleared in
     * onDestroy.
     */
    private Context context;

    @Inject
    public ThalesSpotlightFragment() {
    }

    @Override
    protected int getLayoutResId() {
        return com.quavalor.krisworld.thales.R.layout.fragment_thales_spotlight;
    }

    @Override
    protected int getToolbarTitle() {
        return com.quavalor.krisworld.thales.R.string.thales_spotlight_tabs;
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before the base class's onAttach runs, so the injected fields are
        // already set by the time any later lifecycle method uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All five lists scroll sideways and are not reversed.
        continueWatchingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mediaRecyclerVIew.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        popularRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        trendingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recommendedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Runs after super.onViewCreated, so the bound views and injected fields are available to
        // both setup methods.
        setUpListener();
        setUpAdapter();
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
        context = new WeakReference<Context>(getActivity()).get();
        // Each cast throws ClassCastException if the host activity does not implement that
        // interface. The host must implement all three.
        playlistViewClickListener = (ThalesMediaListContract.playlistViewClickListener) context;
        playlistContinueWatchingListener = (ThalesMediaListContract.playlistContinueWatchingListener) context;
        childItemListClickListener = (ThalesMediaListContract.childItemListClickListener) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        childItemListClickListener = null;
        playlistContinueWatchingListener = null;
        playlistViewClickListener = null;
        // Also disposes of work started through the adapters, because they share this same
        // manager.
        mDisposable.clear();
        context = null;

    }

    /**
     * Example: on a call before any continue-watching result, isLaunch is still true, so nothing
     * happens. After that result, a call sets isFetchingData and asks the presenter. A second call
     * before the next result is ignored.
     */
    public void updateSpotlight() {
        if (!isLaunch && !isFetchingData) {
            isFetchingData = true;
            presenter.getSpotlightMediaData();
        }

    }

    @Override
    public void displaySpotlight(ThalesSpotlight spotlight) {
        // The item is set before the page count, and the count is always SPOTLIGHT_CAROUSEL_ITEM.
        carouselView.setCarouselItem(spotlight);
        carouselView.setPageCount(SPOTLIGHT_CAROUSEL_ITEM);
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
    public void displayContinueWatching(List<Item> continueWatching) {
        // The size check comes first, so an empty list skips the filter. Example: three items,
        // none in the current content set, give an empty filter result, and the row is hidden. The
        // filter runs again on the next line to build the view models.
        if (continueWatching.size() > 0 && thalesFormatDataInterface.itemExistInCurrentContentSet(continueWatching).size() > 0) {
            adapter.setViewModels(thalesMediaListViewModelFactory.generateContinueWatchingCatalogViewModel(thalesFormatDataInterface.itemExistInCurrentContentSet(continueWatching)));
            continueWatchingContainer.setVisibility(View.VISIBLE);
        } else {
            continueWatchingContainer.setVisibility(View.GONE);
        }
        // Reset in both branches, so even an empty result ends the fetch cycle and allows the next
        // updateSpotlight call.
        isFetchingData = false;
        isLaunch = false;
    }

    @Override
    public void displayPopular(List<Item> popular) {
        // Hides the row if the adapter is not created yet or the list is empty. Otherwise it shows
        // the row and replaces the adapter's items.
        if (popularAdapter != null && popular.size() > 0) {
            popularContainer.setVisibility(View.VISIBLE);
            popularAdapter.setItemList(popular);
        } else {
            popularContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void displayRecommended(List<Item> recommended) {
        if (recommendedAdapter != null && recommended.size() > 0) {
            recommendedContainer.setVisibility(View.VISIBLE);
            recommendedAdapter.setItemList(recommended);
        } else {
            recommendedContainer.setVisibility(View.GONE);
        }

    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public void displayTrending(List<Item> trending) {
        if (trendingAdapter != null && trending.size() > 0) {
            trendingContainer.setVisibility(View.VISIBLE);
            trendingAdapter.setItemList(trending);
        } else {
            trendingContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayExclusive(List<Item> exclusive) {
        // These items go to mediaRecyclerVIew, whose container is exclusiveContainer.
        if (exclusiveAdapter != null && exclusive.size() > 0) {
            exclusiveContainer.setVisibility(View.VISIBLE);
            exclusiveAdapter.setItemList(exclusive);
        } else {
            exclusiveContainer.setVisibility(View.GONE);
        }
    }

    private void setUpListener() {
        // The "See all" tap passes a fixed title and 0 to the host activity.
        continueWatchingSeeAll.setOnClickListener(v -> playlistViewClickListener.displayPlaylistSeeAll("Continue Watching", 0));
    }

    private void setUpAdapter() {
        // The injected ThalesMediaListAdapter serves only the continue-watching row. Its view
        // models arrive later, in displayContinueWatching.
        adapter.setPlaylistContinueWatchingListener(playlistContinueWatchingViewHolderListener);
        continueWatchingRecyclerView.setAdapter(adapter);
        // Each spotlight row gets its own adapter built from the same manager, disposables and
        // schedulers, and all of them share the single itemClickListener.
        exclusiveAdapter = new ThalesMediaListSpotlightAdapter(krisworldPlaylistManagerInterface, mDisposable, thalesSchedulerProviderInterface);
        exclusiveAdapter.setItemClickListener(itemClickListener);
        mediaRecyclerVIew.setAdapter(exclusiveAdapter);
        popularAdapter = new ThalesMediaListSpotlightAdapter(krisworldPlaylistManagerInterface, mDisposable, thalesSchedulerProviderInterface);
        popularAdapter.setItemClickListener(itemClickListener);
        popularRecyclerView.setAdapter(popularAdapter);
        trendingAdapter = new ThalesMediaListSpotlightAdapter(krisworldPlaylistManagerInterface, mDisposable, thalesSchedulerProviderInterface);
        trendingAdapter.setItemClickListener(itemClickListener);
        trendingRecyclerView.setAdapter(trendingAdapter);
        recommendedAdapter = new ThalesMediaListSpotlightAdapter(krisworldPlaylistManagerInterface, mDisposable, thalesSchedulerProviderInterface);
        recommendedAdapter.setItemClickListener(itemClickListener);
        recommendedRecyclerView.setAdapter(recommendedAdapter);
    }

    /**
     * Created when the fragment is constructed, before onCreate. It reads
     * playlistContinueWatchingListener only at tap time, so it uses the host activity stored in
     * onCreate.
     */
    private ThalesPlaylistContinueWatchingViewHolder.playlistContinueWatchingListener playlistContinueWatchingViewHolderListener = new ThalesPlaylistContinueWatchingViewHolder.playlistContinueWatchingListener() {
        @Override
        public void continueWatchingIndividualItemPlay(String itemid, String providerId) {
            playlistContinueWatchingListener.continueWatchingIndividualItemPlay(itemid, providerId);
        }
    };

    /**
     * Favourite toggles go to the presenter, and item taps open details through the host
     * activity's childItemListClickListener.
     */
    private ThalesMediaListSpotlightViewHolder.ItemClickListener itemClickListener = new ThalesMediaListSpotlightViewHolder.ItemClickListener() {
        @Override
        public void setFavourite(String itemName, String providerId, boolean isFavourite, String imageURL) {
            presenter.setFavourite(itemName, providerId, isFavourite, imageURL);
        }

        @Override
        public void onItemClick(String itemName, String providerId) {
            childItemListClickListener.displayItemDetails(itemName, providerId);
        }
    };
}
