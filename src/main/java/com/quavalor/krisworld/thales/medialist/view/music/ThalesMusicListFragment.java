/*
 * Shows the music catalogue as a vertical list of categories inside a fragment and relays the
 * user's taps to the hosting activity. The injector fills the presenter, view-model factory,
 * adapter and helper fields in onAttach. onCreate then captures the activity as the click
 * listener, and onViewCreated hides the filter and search controls and hands the shared helpers to
 * the adapter. The presenter drives the screen through displayMusicList and setLoadingIndicator,
 * and displayMusicList turns the category and item lists into view models for the adapter. Two
 * flags gate refreshTrendingFetchData, so a refresh is sent only after the first list has arrived
 * and never again until the next list arrives.
 */
package com.quavalor.krisworld.thales.medialist.view.music;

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

import com.quavalor.baseui.BaseFragment;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.R2;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListChildViewHolder;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.filter.ThalesMediaListFilterActivity;

import dagger.android.support.AndroidSupportInjection;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class ThalesMusicListFragment extends BaseFragment implements ThalesMediaListContract.musicView {

    private final String TAG = getClass().getSimpleName();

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

    @BindView(R2.id.thales_music_list_recyclerview)
    RecyclerView musicListRecyclerView;

    @BindView(R2.id.thales_music_list_music_filter)
    TextView musicListFilter;

    @BindView(R2.id.thales_music_list_search)
    TextView musicListSearch;

    @BindView(R2.id.thales_music_list_search_imageview)
    ImageView musicSearchImageView;

    @BindView(R2.id.thales_music_loadingSpinner)
    ConstraintLayout loadingSpinner;

    /**
     * Set in onCreate from the hosting activity and cleared in onDestroy; the item listener below
     * calls it, so it is only valid between those two callbacks.
     */
    private ThalesMediaListContract.childItemListClickListener childItemListClickListener;
    private Context context;
    /**
     * True from the moment a refresh is requested until displayMusicList next runs; while set,
     * further refresh requests are dropped.
     */
    private boolean isFetchingData = false;
    /**
     * Stays true until the first displayMusicList, so refreshes requested before any list has been
     * shown are dropped.
     */
    private boolean isLaunch = true;

    /**
     * Adapter row callbacks, relayed to the activity listener with the media type fixed to
     * "Music"; onItemClick passes only the item id and drops the category id.
     */
    private ThalesMediaListChildViewHolder.ItemClickListener itemClickListener
                = new ThalesMediaListChildViewHolder.ItemClickListener() {

        @Override
        public void setFavourite(String categoryId, String itemId, boolean flag, String itemName) {
            childItemListClickListener.setFavourite(categoryId, itemId, flag, itemName);
        }

        @Override
        public void onItemClick(String categoryId, String itemId) {
            childItemListClickListener.displayItemDetails("Music", itemId);
        }

        @Override
        public void onSeeAllClick(String categoryName) {
            childItemListClickListener.displaySeeAll(categoryName, "Music");
        }
    };

    /**
     * Android also needs this public no-argument constructor to recreate the fragment after a
     * configuration change or process restart.
     */
    @Inject
    public ThalesMusicListFragment() {
        // Required for injection
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_thales_music_list;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.thales_music_tabs;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so every @Inject field is set before the base
        // class and the later lifecycle callbacks use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the hosting activity; the cast on the next line throws ClassCastException unless
        // that activity implements childItemListClickListener.
        context = new WeakReference<>(getActivity()).get();
        childItemListClickListener = (ThalesMediaListContract.childItemListClickListener) context;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Vertical, non-reversed layout, so each category row stacks from top to bottom.
        this.musicListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Turns off nested scrolling for this list, so it does not pass scroll deltas to a
        // scrolling parent.
        this.musicListRecyclerView.setNestedScrollingEnabled(false);

        // The filter and search controls start hidden; the filter still gets a click handler,
        // which opens the filter screen with the "media type" extra set to "Music" whenever the
        // view is shown.
        musicListFilter.setVisibility(View.GONE);

        musicListFilter.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), ThalesMediaListFilterActivity.class);
            intent.putExtra("media type", "Music");
            startActivity(intent);
        });

        musicListSearch.setVisibility(View.GONE);
        musicSearchImageView.setVisibility(View.GONE);

        setUpAdapter();
    }

    /**
     * Hands the row click listener, the scheduler, the playlist manager and the disposable
     * container to the adapter before attaching it; the adapter has no rows until displayMusicList
     * supplies view models.
     */
    private void setUpAdapter() {
        thalesMediaListAdapter.setChildViewHolderItemClickListener(itemClickListener);
        thalesMediaListAdapter.setThalesSchedulerProviderInterface(thalesSchedulerProviderInterface);
        thalesMediaListAdapter.setKrisworldPlaylistManagerInterface(krisworldPlaylistManagerInterface);
        thalesMediaListAdapter.setCompositeDisposable(mDisposable);
        musicListRecyclerView.setAdapter(thalesMediaListAdapter);
    }

    @Override
    public void displayMusicList(List<ThalesCategoryResponse> musicCategoryList, List<ThalesMusicResponse> musicList) {
        // Clearing both flags here re-enables refreshTrendingFetchData; this is the only place
        // either flag is reset.
        isFetchingData = false;
        isLaunch = false;
        // The factory merges the category list and the music items into view models, which replace
        // whatever the adapter showed before.
        thalesMediaListAdapter.setViewModels(thalesMediaListViewModelFactory.generateCatalogViewModelMusic(musicCategoryList, musicList));
    }

    @Override
    public void onMusicResponseFail() {
    }

    @Override
    public void setLoadingIndicator(boolean toShow) {
        // GONE rather than INVISIBLE, so the hidden spinner also gives up its layout space.
        if (toShow) {
            loadingSpinner.setVisibility(View.VISIBLE);
        } else {
            loadingSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshTrendingFetchData() {
        // Example: a call right after launch sees isLaunch true and does nothing; after the first
        // displayMusicList, a call sets isFetchingData and asks the presenter for "Music", and a
        // second call before the next displayMusicList is ignored.
        if (!isFetchingData && !isLaunch) {
            isFetchingData = true;
            presenter.refreshTrendingFetchData("Music");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the same disposable container that setUpAdapter gave to the adapter. The next
        // lines drop the listener and context references, so the fragment no longer points at the
        // activity.
        mDisposable.clear();
        childItemListClickListener = null;
        context = null;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

}
