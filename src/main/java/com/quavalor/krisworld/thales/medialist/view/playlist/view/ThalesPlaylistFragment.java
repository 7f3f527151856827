/*
 * Shows the playlist tab: three media rows (movie, TV, music) drawn as image strips with see-all
 * links, plus a horizontal continue-watching list. When its view is created, it hands itself and
 * the injected repository to the presenter. It also registers see-all clicks that pass a label to
 * the hosting activity and subscribes to the playlist manager's sync stream, whose integer codes
 * trigger a refetch of one row. The presenter answers through the display methods, which filter
 * items to the current content set and either fill the row or show a placeholder. The hosting
 * activity must implement both listener interfaces it is cast to in onCreate.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.playlist.presenter.ThalesPlaylistPresenter;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.baseui.ThalesPlaylistImageView;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.ThalesPlaylistContinueWatchingViewHolder;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScoped
public class ThalesPlaylistFragment extends BaseFragment implements ThalesMediaListContract.playlistView {

    private final String TAG = getClass().getSimpleName();

    private Context context;

    @Inject
    ThalesPlaylistPresenter playlistPresenter;

    @Inject
    ThalesMediaListContract.playlistRepository playlistRepository;

    @Inject
    ThalesMediaListAdapter adapter;

    @Inject
    ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;

    @Inject
    KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface;

    @Inject
    ThalesFormatDataInterface thalesFormatDataInterface;

    @Inject
    CompositeDisposableManager mDisposable;

    @BindView(R.id.thales_playlist_tv_imageView)
    ThalesPlaylistImageView tvImageView;

    @BindView(R.id.thales_playlist_tv_seeall)
    TextView tvSeeAll;

    @BindView(R.id.thales_playlist_movie_imageView)
    ThalesPlaylistImageView movieImageView;

    @BindView(R.id.thales_playlist_movie_seeall)
    TextView movieSeeAll;

    @BindView(R.id.thales_playlist_music_imageView)
    ThalesPlaylistImageView musicImageView;

    @BindView(R.id.thales_playlist_music_seeall)
    TextView musicSeeAll;

    @BindView(R.id.thales_playlist_continuewatching_recyclerview)
    RecyclerView continueWatchingRecyclerView;

    private ThalesMediaListContract.playlistViewClickListener playlistViewClickListener;

    private ThalesMediaListContract.playlistContinueWatchingListener playlistContinueWatchingListener;

    private Consumer<Integer> preferenceSyncConsumer;

    private Disposable preferenceSyncDisposable;

    @BindView(R.id.thales_playlist_continuewatching_seeall)
    TextView continueWatchingSeeAll;

    @BindView(R.id.thales_playlist_loadingSpinner)
    ConstraintLayout loadingSpinner;

    @BindView(R.id.thales_playlist_continuewatching_container)
    RelativeLayout continueWatchingContainer;

    @Inject
    public ThalesPlaylistFragment(){

        // Sync codes map to rows as 1 movie, 2 TV, 3 music and 4 continue watching; any other
        // value is ignored. For example, an emitted 3 calls getPlaylistItemMusic on the presenter,
        // which shows the spinner and later reaches displayMusicPlaylist.
        this.preferenceSyncConsumer = integer -> {

            switch (integer){
                case 1:
                    updateMovieUi();
                    break;
                case 2:
                    updateTvUi();
                    break;
                case 3:
                    updateMusicUi();
                    break;
                case 4:
                    updateContinueWatchingUi();
                    break;
                default:
                    break;
            }

        };
    }

    @Override
    protected int getLayoutResId() {
        return com.quavalor.krisworld.thales.R.layout.fragment_thales_play_list;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        return com.quavalor.krisworld.thales.R.string.thales_playlist_tabs;
    }

    @Override
    public void onAttach(Context context) {

        // Injection runs first, so every @Inject field is populated before onCreate and
        // onViewCreated use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The continue-watching list scrolls sideways; its layout manager is set here, before
        // setUpAdapter attaches the adapter.
        this.continueWatchingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // setUpMvp must come before setUpListener, because a sync event triggers presenter fetches
        // that need the view and the repository already handed in.
        setUpMvp();
        setUpListener();
        setUpAdapter();
    }

    private void updateMovieUi(){

        this.playlistPresenter.getPlaylistItemMovie();
    }

    private void updateMusicUi(){
        this.playlistPresenter.getPlaylistItemMusic();
    }

    private void updateTvUi(){

        this.playlistPresenter.getPlaylistItemTv();
    }

    private void updateContinueWatchingUi(){

        this.playlistPresenter.getPlaylistItemContinueWatching();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.context = new WeakReference<>(getActivity()).get();
        // Both casts throw ClassCastException when the host activity does not implement the
        // interface, so any activity hosting this fragment must implement both.
        this.playlistViewClickListener = (ThalesMediaListContract.playlistViewClickListener) this.context;
        this.playlistContinueWatchingListener = (ThalesMediaListContract.playlistContinueWatchingListener) this.context;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void setUpMvp(){

        this.playlistPresenter.takePlaylistView(this);
        this.playlistPresenter.takePlaylistRepository(this.playlistRepository);
    }

    private void setUpListener(){

        // These labels are the same strings that updatePlaylistForMediaType switches on.
        this.continueWatchingSeeAll.setOnClickListener(view -> this.playlistViewClickListener.displayPlaylistSeeAll("Continue Watching", 0));
        this.movieSeeAll.setOnClickListener(view -> this.playlistViewClickListener.displayPlaylistSeeAll("Movie", 0));
        this.musicSeeAll.setOnClickListener(view -> this.playlistViewClickListener.displayPlaylistSeeAll("Music", 0));
        this.tvSeeAll.setOnClickListener(view -> this.playlistViewClickListener.displayPlaylistSeeAll("TV", 0));

        // Updates are observed on the main thread because the handlers end up touching views. The
        // subscription is disposed in onDestroyView, as each new view subscribes again here; it is
        // in mDisposable, cleared in onDestroy, too.
        this.preferenceSyncDisposable = this.krisworldPlaylistManagerInterface.preferenceSyncPublishSubject().observeOn(AndroidSchedulers.mainThread())
        .subscribe(this.preferenceSyncConsumer);
        mDisposable.add(this.preferenceSyncDisposable);
    }

    /**
     * Passes clicks from continue-watching rows on to the activity listener, so the adapter only
     * ever sees this bridge.
     */
    private ThalesPlaylistContinueWatchingViewHolder.playlistContinueWatchingListener playlistContinueWatchingViewHolderListener = new ThalesPlaylistContinueWatchingViewHolder.playlistContinueWatchingListener() {
        @Override
        public void continueWatchingIndividualItemPlay(String cmi, String title) {

            playlistContinueWatchingListener.continueWatchingIndividualItemPlay(cmi, title);
            TLog.wtf("continueWatchingIndividualItemPlay click : " + title);
        }
    };

    private void setUpAdapter(){

        this.adapter.setPlaylistContinueWatchingListener(this.playlistContinueWatchingViewHolderListener);
        this.continueWatchingRecyclerView.setAdapter(this.adapter);
    }

    /**
     * Refreshes a single row by its label, for callers outside the sync stream; unknown labels are
     * ignored.
     */
    public void updatePlaylistForMediaType(String mediaType){

        // The null check covers calls that arrive before onAttach has injected the presenter; a
        // null mediaType would still throw NullPointerException from the string switch.
        if(this.playlistPresenter != null){

            switch (mediaType){

                case "Movie":

                    updateMovieUi();
                    break;

                case "Music":

                    updateMusicUi();
                    break;

                case "TV":

                    updateTvUi();
                    break;

                case "Continue Watching":

                    updateContinueWatchingUi();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void displayMoviePlaylist(List<Item> items) {

        // An empty list, or no item left after generatePlaylistImageView's filtering, shows the
        // movie placeholder and hides see-all. Otherwise the filtered items build the strip, and
        // the full list is also passed to loadViews.
        if (items.size() > 0){

            if (this.generatePlaylistImageView(items, "Movie").size() > 0){
                this.movieImageView.loadViews(generatePlaylistImageView(items, "Movie"), "Movie", items);
                this.movieSeeAll.setVisibility(View.VISIBLE);
            } else {
                this.movieImageView.loadNoItemView(com.quavalor.krisworld.thales.R.drawable.ic_movie_with_container_blk, com.quavalor.krisworld.thales.R.string.thales_playlist_movie_noItem, "Movie");
                this.movieSeeAll.setVisibility(View.GONE);
            }
        }else{
            this.movieImageView.loadNoItemView(com.quavalor.krisworld.thales.R.drawable.ic_movie_with_container_blk, com.quavalor.krisworld.thales.R.string.thales_playlist_movie_noItem, "Movie");
            this.movieSeeAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayMusicPlaylist(List<Item> items) {

        // Same rules as the movie row, but here the filter keeps one item per parent cmi, so
        // several items that share a parent give a single image.
        if (items.size() > 0){

            if (this.generatePlaylistImageView(items, "Music").size() > 0){
                this.musicImageView.loadViews(generatePlaylistImageView(items, "Music"), "Music", items);
                this.musicSeeAll.setVisibility(View.VISIBLE);
            } else {
                this.musicImageView.loadNoItemView(com.quavalor.krisworld.thales.R.drawable.ic_music_with_container_blk, com.quavalor.krisworld.thales.R.string.thales_playlist_music_noItem, "Music");
                this.musicSeeAll.setVisibility(View.GONE);
            }
        }else{
            this.musicImageView.loadNoItemView(com.quavalor.krisworld.thales.R.drawable.ic_music_with_container_blk, com.quavalor.krisworld.thales.R.string.thales_playlist_music_noItem, "Music");
            this.musicSeeAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayTvPlaylist(List<Item> items) {

        // Same flow as the music row, with the TV placeholder and see-all link.
        if (items.size() > 0){

            if (this.generatePlaylistImageView(items, "TV").size() > 0){
                this.tvImageView.loadViews(generatePlaylistImageView(items, "TV"), "TV", items);
                this.tvSeeAll.setVisibility(View.VISIBLE);
            } else {
                this.tvImageView.loadNoItemView(com.quavalor.krisworld.thales.R.drawable.ic_tv_with_container_blk, com.quavalor.krisworld.thales.R.string.thales_playlist_tv_noItem, "TV");
                this.tvSeeAll.setVisibility(View.GONE);
            }
        }else{
            this.tvImageView.loadNoItemView(com.quavalor.krisworld.thales.R.drawable.ic_tv_with_container_blk, com.quavalor.krisworld.thales.R.string.thales_playlist_tv_noItem, "TV");
            this.tvSeeAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayContinueWatching(List<Item> items) {

        if (items.size() > 0){

            // Only items still in the current content set reach the adapter. For example, 5
            // entries of which 2 remain give a two-card row, while 0 remaining hides the whole
            // container.
            if(this.thalesFormatDataInterface.itemExistInCurrentContentSet(items).size() > 0){

                this.adapter.setViewModels(this.thalesMediaListViewModelFactory.generateContinueWatchingCatalogViewModel(this.thalesFormatDataInterface.itemExistInCurrentContentSet(items)));
                this.continueWatchingContainer.setVisibility(View.VISIBLE);
            } else {

                this.continueWatchingContainer.setVisibility(View.GONE);
            }
        }else{
            this.continueWatchingContainer.setVisibility(View.GONE);
        }

        // This row also hides the spinner itself, after checking that the bound view is not null.
        if(this.loadingSpinner != null){
            this.loadingSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoadingIndicator(boolean active) {

        if(active) {
            loadingSpinner.setVisibility(View.VISIBLE);
        } else {
            loadingSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        if (this.preferenceSyncDisposable != null) {
            this.preferenceSyncDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDisposable.clear();
    }

    /**
     * Filters a playlist for an image strip. For Movie it keeps every item in the latest content
     * set, in order. For other types it keeps only items of item type 2 in the latest set, and
     * collapses consecutive items whose parent cmi matches, ignoring case.
     */
    private List<Item> generatePlaylistImageView(List<Item> items, String mediaType){

        String currentParentCmi = "";
        Map<String, Item> maps = new LinkedHashMap<>();
        List<Item> list;

        if (mediaType.equals("Movie")){
            list = new ArrayList<>();
            for (Item item : items){

                if (item.isInLatestContentSet()){
                    list.add(item);
                }
            }
            return list;

        } else {

            // Keep one item per parent (e.g. series/album), in playlist order
            for (Item item : items){

                if (item.isInLatestContentSet()){
                    // Trace with qualifying items A(p1), B(p1), C(p2), D(p1): A sets current to p1
                    // and is stored; B matches and is skipped; C stores p2; D differs from p2, so
                    // put replaces A under p1 while the LinkedHashMap keeps p1 in first place,
                    // giving [D, C].
                    if(item.getItemType() == 2){

                        if ("".equalsIgnoreCase(currentParentCmi)){

                            currentParentCmi = item.getThalesParentCmi();
                            maps.put(item.getThalesParentCmi(), item);
                        } else {

                            // An item with a null parent is skipped here. A null parent is stored
                            // only when it belongs to the first qualifying item, which then leaves
                            // currentParentCmi null.
                            if (item.getThalesParentCmi() != null){
                                if (!item.getThalesParentCmi().equalsIgnoreCase(currentParentCmi)){
                                    currentParentCmi = item.getThalesParentCmi();
                                    maps.put(item.getThalesParentCmi(), item);
                                }
                            }
                        }
                    }
                }
            }
            list = new ArrayList<>(maps.values());
            return list;
        }
    }

}
