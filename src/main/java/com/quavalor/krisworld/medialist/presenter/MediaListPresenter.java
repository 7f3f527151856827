/*
 * Presenter that sits between the media list screens (movie, TV, music, spotlight, see-all, search
 * and a base screen) and a repository that does the data and in-flight entertainment work. Screens
 * attach through the take* methods, and the repository is set through takeRepository. Fetch
 * methods show a loading indicator and pass this object to the repository as the response handler.
 * The repository then calls back into the on*Response* methods, which update the matching screen.
 * Movie, TV and music responses also merge a few items of named special categories into one shared
 * spotlight list, which is pushed to subscribers of a PublishSubject. Seat unpairing statuses from
 * the seat connection manager reach the base screen, and dropView releases the screens and
 * subscriptions.
 */
package com.quavalor.krisworld.medialist.presenter;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairStatusInfo;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.interfaces.SyncPlayListResponseListener;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldFilters;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * One instance per activity scope. It implements every response-handler interface of the contract,
 * so the repository can report movie, TV, music, playlist, see-all and search results back to this
 * same object.
 */
@ActivityScoped
public class MediaListPresenter implements
        KrisWorldMediaListContract.Presenter,
        KrisWorldMediaListContract.MovieResponseHandler,
        KrisWorldMediaListContract.TvResponseHandler,
        KrisWorldMediaListContract.MusicResponseHandler,
        KrisWorldMediaListContract.PlayListResponseHandler,
        KrisWorldMediaListContract.SeeAllDataResponseHandler,
        KrisWorldMediaListContract.SearchItemResponseHandler {

    /**
     * Set only by takeRepository. Almost every forwarding method dereferences it unchecked; only
     * dropView and resetFilter test for null, so takeRepository must run before any other call.
     */
    public KrisWorldMediaListContract.Repository repository;
    /**
     * Screen references are wrapped in WeakReference, stay null until their take* method runs, and
     * are set back to null by dropView. Methods that call get() on them need the matching take*
     * call first.
     */
    private WeakReference<KrisWorldMediaListContract.MediaView> movieView;
    private WeakReference<KrisWorldMediaListContract.MediaView> tvView;
    private WeakReference<KrisWorldMediaListContract.MediaView> musicView;
    private WeakReference<KrisWorldMediaListContract.MediaView> spotlightView;
    private WeakReference<KrisWorldMediaListContract.SeeAllView> seeAllDetailsView;
    private WeakReference<KrisWorldMediaListContract.SearchView> searchView;
    /**
     * Carries the accumulated spotlight list. A PublishSubject hands out only emissions made after
     * subscribing, so a subscriber that arrives after a response misses that list until the next
     * one.
     */
    private PublishSubject<List<Category>> listPublishSubject = PublishSubject.create();
    /**
     * Held as a plain reference, unlike the other screens; most callers guard it with a null
     * check.
     */
    private KrisWorldMediaListContract.BaseView baseView;

    /**
     * The scheduler and the seat connection manager are injected but can be swapped through
     * setScheduler and takeIfeInterface; takeBaseView uses both.
     */
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    IFEConnectionManagerInterface ifeConnectionManagerInterface;

    /**
     * Supplies the "actual" movie, TV and music category lists. When these are non-null, they are
     * used for spotlight extraction in place of the list the response delivered.
     */
    @Inject
    KrisWorldMediaDataManager krisworldMediaDataManager;

    /**
     * Receives seat pairing statuses once takeBaseView subscribes it, and turns unpairing outcomes
     * into base screen calls.
     */
    private Observer<SeatPairStatusInfo> seatPairStatusInfoObserver = new Observer<SeatPairStatusInfo>() {
        @Override
        public void onSubscribe(Disposable d) {
            // Registering the subscription here lets dropView end it together with everything else
            // in compositeDisposable.
            compositeDisposable.add(d);
        }

        // Only response codes 5 and 6 reach the screen; every other status code is ignored.
        @Override
        public void onNext(SeatPairStatusInfo seatPairStatusInfo) {
            // 5: unpairing succeeded, 6: unpairing failed
            if (seatPairStatusInfo.getResponseCode() == 5) {
                baseView.onSeatUnPairingCompleted();
            } else if (seatPairStatusInfo.getResponseCode() == 6) {
                baseView.onSeatUnPairingFailed(seatPairStatusInfo.getErrorMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            // A stream error is shown as an unpairing failure with an empty message. After onError
            // no more statuses arrive on this subscription.
            baseView.onSeatUnPairingFailed("");
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Disposed and set to null by dropView. A disposed CompositeDisposable cannot be reused.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The spotlight list built from special categories. It is distinct from the same-named
     * parameters of the response callbacks, and nothing in this class clears it, so entries carry
     * over from one response to the next.
     */
    private List<Category> categoryList = new ArrayList<Category>();
    /**
     * Maps a category name to its entry in categoryList, so that a later category with the same
     * name is merged into that entry instead of being added twice. Keys hold only the name, so
     * movie, TV and music categories with equal names share one entry.
     */
    HashMap<String, Category> categoryHashMap = new HashMap<>();

    /**
     * Empty on purpose: dependencies arrive through field injection and the take* methods.
     */
    @Inject
    public MediaListPresenter() {
    }

    /**
     * The playback controls below pass straight to the repository; the presenter keeps no playback
     * state of its own.
     */
    @Override
    public void stopMedia() {
        repository.stopMedia();
    }

    @Override
    public void skipForward() {
        repository.skipForward();
    }

    @Override
    public void skipBackward() {
        repository.skipBackward();
    }

    @Override
    public void playNextMedia() {
        repository.playNextMedia();
    }

    @Override
    public void playPreviousMedia() {
        repository.playPreviousMedia();
    }

    @Override
    public void toggleShuffleState() {
        repository.toggleShuffleState();
    }

    @Override
    public void toggleRepeatState() {
        repository.toggleRepeatState();
    }

    @Override
    public void setVolume(int volume) {
        repository.setVolume(volume);
    }

    @Override
    public void launchMedia(Item item, List<Item> itemDetailsList, String subtitleCode, String audioTrackCode, boolean isFromPlayList) {
        repository.launchMedia(item, itemDetailsList, subtitleCode, audioTrackCode, isFromPlayList);
    }

    /**
     * Forwards to the repository's playOrPause, which toggles playback on the seat system.
     */
    @Override
    public void playOrPauseMediaOnIfe() {
        repository.playOrPause();
    }

    @Override
    public void getMovieList() {
       // The indicator is turned off again in onMovieResponseSuccess; takeMovieView must have run,
       // because get() is called on the field.
       movieView.get().setLoadingIndicator(true);
       repository.getMovieList(this);
    }

    @Override
    public void getTvList() {
       // Same pattern as getMovieList: the indicator is cleared in onTvResponseSuccess.
       tvView.get().setLoadingIndicator(true);
       repository.getTvList(this);
    }

    @Override
    public void getMusicList() {
       // Same pattern as getMovieList: the indicator is cleared in onMusicResponseSuccess.
       musicView.get().setLoadingIndicator(true);
       repository.getMusicList(this);
    }

    @Override
    public void getSearchItemList(int subCatIds) {
        // Results come back through onSearchItemResponseSuccess; no loading indicator is shown for
        // search.
        repository.getSearchItemList(this, subCatIds);
    }

    @Override
    public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
        // Returns the repository's subject itself. Being a BehaviorSubject, it replays the latest
        // command status to each new subscriber.
        return repository.getRemoteCommandStatusPublishSubject();
    }

    /**
     * Deliberately empty; progress updates are not handled by this presenter.
     */
    @Override
    public void setMediaProgress(String trackId, int progress) {
    }

    @Override
    public void takeSpotlightView(KrisWorldMediaListContract.MediaView spotlightView) {
        this.spotlightView = new WeakReference<>(spotlightView);
        // A fresh subject is made on every spotlight attach. Subscribers of the previous subject
        // get nothing more, so getCategoryListPublisher must be called after this method.
        listPublishSubject = PublishSubject.create();
    }

    @Override
    public void takeMovieView(KrisWorldMediaListContract.MediaView movieView) {
        this.movieView = new WeakReference<>(movieView);
    }

    @Override
    public void takeTvView(KrisWorldMediaListContract.MediaView tvView) {
        this.tvView = new WeakReference<>(tvView);
    }

    @Override
    public void takeSeeAllDetailsView(KrisWorldMediaListContract.SeeAllView seeAllDetailsView) {
        this.seeAllDetailsView = new WeakReference<>(seeAllDetailsView);
    }

    @Override
    public void takeMusicView(KrisWorldMediaListContract.MediaView musicView) {
        this.musicView = new WeakReference<>(musicView);
    }

    @Override
    public void takeBaseView(KrisWorldMediaListContract.BaseView baseView) {
        // The WeakReference is dereferenced at once, so baseView keeps a strong reference until
        // dropView clears it.
        this.baseView = new WeakReference<>(baseView).get();
        // The status stream is subscribed on the io scheduler and observed on the ui scheduler, so
        // the base screen callbacks run on the UI thread. Each call adds one more subscription.
        this.ifeConnectionManagerInterface.getSeatBackPublisher()
                .observeOn(baseSchedulerProvider.ui())
                .subscribeOn(baseSchedulerProvider.io())
                .subscribe(seatPairStatusInfoObserver);
    }

    @Override
    public void takeSearchView(KrisWorldMediaListContract.SearchView searchView) {
        this.searchView = new WeakReference<>(searchView);
    }

    @Override
    public void takeRepository(KrisWorldMediaListContract.Repository repository) {
        this.repository = repository;
    }

    @Override
    public void dropView() {
        // Asks the repository to drop its references to this presenter before the screens are
        // released.
        if (null != repository) {
            repository.clearPresenterReferences();
        }
        movieView = null;
        tvView = null;
        musicView = null;
        spotlightView = null;
        seeAllDetailsView = null;
        this.baseView = null;
        this.searchView = null;
        // Disposing ends the seat status subscription. Setting the field to null makes a second
        // dropView skip this block.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    /**
     * Returns at once if no movie screen was ever attached. A null list is shown as unavailable
     * with an empty message. Otherwise the list is shown and its special categories are merged
     * into the spotlight, and the indicator is turned off in both cases.
     */
    @Override
    public void onMovieResponseSuccess(List<Category> categoryList) {

        if (null == movieView) {
            return;
        }
        if (null == categoryList) {
            movieView.get().onContentListNotAvailable("");
        } else {
            movieView.get().onContentListAvailable(categoryList);
            // Prefers the data manager's actual movie categories. For example, if it holds a list,
            // that list drives the spotlight, even though the screen shows the response list.
            if(krisworldMediaDataManager.getActualMovieCategories()!=null){
                getSpecialCategoryMovieData(krisworldMediaDataManager.getActualMovieCategories(), 1);
            }else getSpecialCategoryMovieData(categoryList, 1);
        }
        movieView.get().setLoadingIndicator(false);
    }


    @Override
    public void onMovieResponseError(String error) {
        // Passes the repository's error text to the movie screen.
        movieView.get().onContentListNotAvailable(error);

    }

    /**
     * Follows the same steps as onMovieResponseSuccess, using the TV screen and the TV spotlight
     * rules.
     */
    @Override
    public void onTvResponseSuccess(List<Category> categoryList) {

        if (null == tvView) {
            return;
        }
        if (null == categoryList) {
            tvView.get().onContentListNotAvailable("");
        } else {
            tvView.get().onContentListAvailable(categoryList);
            // The data manager's actual TV categories are preferred over the response list when
            // present.
            if(krisworldMediaDataManager.getActualTvCategories()!=null){
                getSpecialCategoryTvData(krisworldMediaDataManager.getActualTvCategories());
            }else getSpecialCategoryTvData(categoryList);

        }
        tvView.get().setLoadingIndicator(false);
    }


    @Override
    public void onTvResponseError(String error) {
        // Passes the repository's error text to the TV screen.
        tvView.get().onContentListNotAvailable(error);
    }

    /**
     * Follows the same steps as onMovieResponseSuccess, using the music screen and the music
     * spotlight rules.
     */
    @Override
    public void onMusicResponseSuccess(List<Category> categoryList) {

        if (null == musicView) {
            return;
        }
        if (null == categoryList) {
            musicView.get().onContentListNotAvailable("");
        } else {
            musicView.get().onContentListAvailable(categoryList);
            // The data manager's actual music categories are preferred over the response list when
            // present.
            if(krisworldMediaDataManager.getActualMusicCategories()!=null){
                getSpecialCategoryMusicData(krisworldMediaDataManager.getActualMusicCategories());
            }else  getSpecialCategoryMusicData(categoryList);
        }
        musicView.get().setLoadingIndicator(false);
    }


    @Override
    public void onMusicResponseError(String error) {
        // Passes the repository's error text to the music screen.
        musicView.get().onContentListNotAvailable(error);
    }

    /**
     * Shows the indicator on the tab screen if one is attached, and otherwise on the see-all
     * screen. Media codes other than TV and music show no indicator, but the request is still
     * sent. onEpisodeAddToPlayListCompleted picks the screen in the same order to turn the
     * indicator off.
     */
    @Override
    public void addToPlayListSeries(Item mediaItem) {

        // media code 2: TV, 3: music
        if (mediaItem.getMediaCode().intValue() == Constants.TV_CODE) {

            if (tvView != null) {
                tvView.get().setLoadingIndicator(true);
            } else if (seeAllDetailsView != null) {
                seeAllDetailsView.get().setLoadingIndicator(true);
            }
        } else if (mediaItem.getMediaCode().intValue() == Constants.MUSIC_CODE) {

            if (musicView != null) {
                musicView.get().setLoadingIndicator(true);
            } else if (seeAllDetailsView != null) {
                seeAllDetailsView.get().setLoadingIndicator(true);
            }

        }

        repository.addToPlayListSeries( this, mediaItem);
    }

    @Override
    public void removeFromPlayListSeries(Item mediaItem) {

        // Picks the screen for the indicator exactly as addToPlayListSeries does.
        if (mediaItem.getMediaCode().intValue() == Constants.TV_CODE) {

            if (tvView != null) {
                tvView.get().setLoadingIndicator(true);
            } else if (seeAllDetailsView != null) {
                seeAllDetailsView.get().setLoadingIndicator(true);
            }
        } else if (mediaItem.getMediaCode().intValue() == Constants.MUSIC_CODE) {

            if (musicView != null) {
                musicView.get().setLoadingIndicator(true);
            } else if (seeAllDetailsView != null) {
                seeAllDetailsView.get().setLoadingIndicator(true);
            }

        }

        repository.removeFromPlayListSeries( this, mediaItem);
    }

    @Override
    public void getSeeAllDetails(int categoryId) {
        // Requires takeSeeAllDetailsView first. The indicator is cleared in
        // onSeeAllCategoryDataResponseSuccess.
        seeAllDetailsView.get().setLoadingIndicator(true);
        repository.getSeeAllCategoryDetails(this, categoryId);
    }

    @Override
    public void onSeeAllCategoryDataResponseSuccess(List<Category> categoryList) {

        // Shows the category details, then hides the indicator set by getSeeAllDetails.
        seeAllDetailsView.get().onSeeAllDetailsAvailable(categoryList);
        seeAllDetailsView.get().setLoadingIndicator(false);

    }

    @Override
    public void onEpisodeAddToPlayListCompleted(Item mediaItem, int playListActionStatus, String errorMessage) {

        // Follows the same tab-then-see-all order used when the request started, so the indicator
        // is cleared on the screen that showed it. For example, a TV item with no TV screen but a
        // see-all screen and status 4 turns off the see-all indicator and shows the error there.
        // Any other status only hides the indicator.
        int mediaCode = mediaItem.getMediaCode();
        // statuses 2 and 4 are failures
        if(mediaCode == Constants.TV_CODE){

            if (tvView != null) {
                tvView.get().setLoadingIndicator(false);
                if (playListActionStatus == 2 ||
                        playListActionStatus == 4) {
                    tvView.get().onAddToPlayListFailure(errorMessage);
                }

            } else if (seeAllDetailsView != null) {
                seeAllDetailsView.get().setLoadingIndicator(false);
                if (playListActionStatus == 2 ||
                        playListActionStatus == 4) {
                    seeAllDetailsView.get().onAddToPlayListFailure(errorMessage);
                }

            }
        }else if(mediaCode == Constants.MUSIC_CODE){

            if (musicView != null) {
                musicView.get().setLoadingIndicator(false);
                if (playListActionStatus == 2 ||
                        playListActionStatus == 4) {
                    musicView.get().onAddToPlayListFailure(errorMessage);
                }

            } else if (seeAllDetailsView != null) {
                seeAllDetailsView.get().setLoadingIndicator(false);
                if (playListActionStatus == 2 ||
                        playListActionStatus == 4) {
                    seeAllDetailsView.get().onAddToPlayListFailure(errorMessage);
                }

            }
        }

    }

    @Override
    public void initiatePlayListSync() {
        // Only the "action needed" outcome reaches the UI, as a confirmation dialog; completion
        // and failure are ignored here.
        repository.initiatePlayListSync(new SyncPlayListResponseListener() {
            @Override
            public void onPlayListSyncCompleted() {}

            @Override
            public void actionNeededForPlayListSyncCompletion() {
                if (baseView != null) {
                    baseView.displayDialogForPlaylistSyncConfirmation();
                }
            }

            @Override
            public void onPlayListSyncFailed() {}
        });
    }

    @Override
    public void mergePlayList() {
        // The completion callback is empty, so the merge result is not reported to any screen.
        repository.mergePlayList(() -> {});
    }

    @Override
    public void overrideIfePlayList() {
        // The completion callback is empty, so the override result is not reported to any screen.
        repository.overrideIfePlayList(() -> {});
    }

    @Override
    public void checkSeatPairingLockedOutState() {
        // Does nothing without a base screen. Otherwise it shows the lockout state or starts the
        // connect-to-seat flow, based on the repository's answer.
        if (baseView != null) {
            if (repository.isSeatPairingLockedOut()) {
                baseView.onSeatPairLockout();
            } else {
                baseView.navigateConnectToSeatFlow();
            }
        }
    }

    @Override
    public void checkSortingMetaDataToProceed(DisposableManager disposableManager) {
        // The subscription goes into the caller's DisposableManager, so its lifetime belongs to
        // the caller. On each emission, every tab screen that is still present either loads its
        // list now, if active, or is marked to load it later; then the base screen is asked to
        // start invokeCwPlayListSync. The movie, TV and music fields are dereferenced, so all
        // three take* calls must come first.
        disposableManager.add(repository.checkSortingDataObservable()
                .subscribe(integer -> {
                   if (movieView.get() != null) {
                       if (movieView.get().isActive()) {
                           movieView.get().invokeMediaListingApi();
                       } else {
                           movieView.get().setInvokeMediaListingApi();
                       }
                   }
                    if (tvView.get() != null) {
                        if (tvView.get().isActive()) {
                            tvView.get().invokeMediaListingApi();
                        } else {
                            tvView.get().setInvokeMediaListingApi();
                        }
                    }

                    if (musicView.get() != null) {
                        if (musicView.get().isActive()) {
                            musicView.get().invokeMediaListingApi();
                        } else {
                            musicView.get().setInvokeMediaListingApi();
                        }
                    }

                    if(baseView!=null){
                       baseView.invokeCwPlayListSync();
                    }
                })
        );
    }

    @Override
    public void getAirportDetails(DisposableManager disposableManager) {
        repository.getAirportDetails();
    }

    @Override
    public void getFilteredMovieList(KrisWorldAppliedFilters krisWorldAppliedFilters) {
        // The filtered results come back through this presenter as the response handler.
        repository.getFilteredMovieList(this,krisWorldAppliedFilters);
    }

    @Override
    public void getFilteredTvList(KrisWorldAppliedFilters krisWorldAppliedFilters) {
        repository.getFilteredTvList(this,krisWorldAppliedFilters);
    }

    @Override
    public void getFilteredMusicList(KrisWorldAppliedFilters krisWorldAppliedFilters) {
        repository.getFilteredMusicList(this,krisWorldAppliedFilters);
    }

    @Override
    public void resetFilter() {
        // The null check lets this run before takeRepository or after the repository is gone.
        if(repository!=null){
            repository.resetFilter();
        }
    }

    @Override
    public Map<String, List<KrisWorldFilters>> getFilterListsMap(int moduleCode, List<Category> categoryList) {
       // Returns the repository's map as is, grouped by filter type for the given module code.
       return repository.getFilterListsMap(moduleCode, categoryList);
    }

    @Override
    public void unPairFromSeat() {
        repository.unPairFromSeat();
    }

    /**
     * Replaces the injected seat connection manager; it must be set before takeBaseView, which
     * subscribes to it.
     */
    public void takeIfeInterface(IFEConnectionManagerInterface ifeConnectionManagerInterface) {
        this.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
    }

    /**
     * Replaces the injected schedulers; it must be set before takeBaseView, which uses ui and io.
     */
    public void setScheduler(BaseSchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    // Collects a few items of the special movie categories into the spotlight list.
    private void getSpecialCategoryMovieData(List<Category> list, int code) {

        // Category names are matched ignoring case. The first match creates a trimmed copy that
        // goes into the spotlight list and the map; later matches append to that copy. Limits:
        // popular takes 5, then 3 more per later match; exclusive and Recommended take 3, then 2
        // more; trending takes 3 once. Example: a popular category with 8 items gives 5, and a
        // second movie response raises it to 8.
        for (Category category : list ) {
            // i counts the items taken from this category and restarts at 0 for each one. The
            // break comes after the increment, so a limit of N takes at most N items.
            int i = 0;
            if (category.getCatName().equalsIgnoreCase("popular")) {

                if (categoryHashMap.containsKey(category.getCatName())) {
                    Category existingCategory = categoryHashMap.get(category.getCatName());
                    for( Item item : category.getItem()){
                        existingCategory.getItem().add(item);
                        // subCatIds is overwritten with the newest source's value, but only when
                        // the source has at least one item.
                        existingCategory.setSubCatIds(category.getSubCatIds());
                        i++;
                        if (i == 3) {
                            break;
                        }
                    }
                } else {
                    // A new entry is added even if the source has no items. It then holds an empty
                    // list and no subCatIds from the source.
                    Category category1 = new Category();
                    category1.setCatName(category.getCatName());
                    category1.setId(category.getId());
                    List<Item> items = new ArrayList<Item>();
                    for( Item item : category.getItem()){
                        items.add(item);
                        category1.setSubCatIds(category.getSubCatIds());
                        i++;
                        if (i == 5) {
                            break;
                        }
                    }
                    category1.setItem(items);
                    categoryList.add(category1);
                    categoryHashMap.put(category.getCatName(), category1);
                }


            } else if (category.getCatName().equalsIgnoreCase("exclusive")) {

                if (categoryHashMap.containsKey(category.getCatName())) {

                    Category existingCategory = categoryHashMap.get(category.getCatName());
                    for( Item item : category.getItem()){
                        existingCategory.getItem().add(item);
                        existingCategory.setSubCatIds(category.getSubCatIds());
                        i++;
                        if (i == 2) {
                            break;
                        }
                    }
                } else {
                    Category category1 = new Category();
                    category1.setCatName(category.getCatName());
                    category1.setId(category.getId());
                    List<Item> items = new ArrayList<Item>();
                    for( Item item : category.getItem()){
                        items.add(item);
                        category1.setSubCatIds(category.getSubCatIds());
                        i++;
                        if (i == 3) {
                            break;
                        }
                    }
                    category1.setItem(items);
                    categoryList.add(category1);
                    categoryHashMap.put(category.getCatName(), category1);
                }


            } else if (category.getCatName().equalsIgnoreCase("trending")) {

                // Trending is taken only the first time its name is seen; later matches for that
                // name change nothing.
                if (!categoryHashMap.containsKey(category.getCatName())) {
                    Category category1 = new Category();
                    category1.setCatName(category.getCatName());
                    category1.setId(category.getId());
                    List<Item> items = new ArrayList<Item>();
                    for( Item item : category.getItem()){
                        items.add(item);
                        category1.setSubCatIds(category.getSubCatIds());
                        i++;
                        if (i == 3) {
                            break;
                        }
                    }
                    category1.setItem(items);
                    categoryList.add(category1);
                    categoryHashMap.put(category.getCatName(), category1);
                }

            } else if (category.getCatName().equalsIgnoreCase("Recommended")) {

                if (categoryHashMap.containsKey(category.getCatName())) {

                    Category existingCategory = categoryHashMap.get(category.getCatName());
                    for( Item item : category.getItem()){
                        existingCategory.getItem().add(item);
                        existingCategory.setSubCatIds(category.getSubCatIds());
                        i++;
                        if (i == 2) {
                            break;
                        }
                    }
                } else {
                    Category category1 = new Category();
                    category1.setCatName(category.getCatName());
                    category1.setId(category.getId());
                    List<Item> items = new ArrayList<Item>();
                    for( Item item : category.getItem()){
                        items.add(item);
                        category1.setSubCatIds(category.getSubCatIds());
                        i++;
                        if (i == 3) {
                            break;
                        }
                    }
                    category1.setItem(items);
                    categoryList.add(category1);
                    categoryHashMap.put(category.getCatName(), category1);
                }
            }

        }

        // Publishes the whole accumulated list, including entries built from earlier TV or music
        // responses, not just the movie ones.
        spotlightSpecialCategoryData(categoryList);
        KWLog.d("category list after movie : " + categoryList.size());
    }

    // Collects a few items of the special TV categories into the spotlight list.
    private void getSpecialCategoryTvData(List<Category> list) {

        // For TV, exclusive, trending and Recommended each take up to 2 items, both when the entry
        // is created and when it is extended. Because the map is shared, a TV trending category
        // adds 2 items to a trending entry that a movie response created earlier.
        for (Category category : list ) {
            int i = 0;
            if (category.getCatName().equalsIgnoreCase("exclusive")) {

                if (categoryHashMap.containsKey(category.getCatName())) {
                    Category existingCategory = categoryHashMap.get(category.getCatName());
                    for( Item item : category.getItem()){
                        existingCategory.getItem().add(item);
                        existingCategory.setSubCatIds(category.getSubCatIds());
                        i++;
                        if (i == 2) {
                            break;
                        }
                    }
                } else {
                    Category category1 = new Category();
                    category1.setCatName(category.getCatName());
                    category1.setId(category.getId());
                    List<Item> items = new ArrayList<Item>();
                    for( Item item : category.getItem()){
                        items.add(item);
                        category1.setSubCatIds(category.getSubCatIds());
                        i++;
                        if (i == 2) {
                            break;
                        }
                    }
                    category1.setItem(items);
                    categoryList.add(category1);
                    categoryHashMap.put(category.getCatName(), category1);
                }

            } else if (category.getCatName().equalsIgnoreCase("trending")) {


                if (categoryHashMap.containsKey(category.getCatName())) {

                    Category existingCategory = categoryHashMap.get(category.getCatName());
                    for( Item item : category.getItem()){
                        existingCategory.getItem().add(item);
                        existingCategory.setSubCatIds(category.getSubCatIds());
                        i++;
                        if (i == 2) {
                            break;
                        }
                    }
                } else {
                    Category category1 = new Category();
                    category1.setCatName(category.getCatName());
                    category1.setId(category.getId());
                    List<Item> items = new ArrayList<Item>();
                    for( Item item : category.getItem()){
                        items.add(item);
                        category1.setSubCatIds(category.getSubCatIds());
                        i++;
                        if (i == 2) {
                            break;
                        }
                    }
                    category1.setItem(items);
                    categoryList.add(category1);
                    categoryHashMap.put(category.getCatName(), category1);
                }

            }

            // This is a separate if, not else-if, so i is reset here. A name equal to
            // "Recommended" cannot match the earlier branches, so at most one branch runs for each
            // category.
            if (category.getCatName().equalsIgnoreCase("Recommended")) {

                i = 0;
                if (categoryHashMap.containsKey(category.getCatName())) {

                    Category existingCategory = categoryHashMap.get(category.getCatName());
                    for( Item item : category.getItem()){
                        existingCategory.getItem().add(item);
                        existingCategory.setSubCatIds(category.getSubCatIds());
                        i++;
                        if (i == 2) {
                            break;
                        }
                    }
                } else {
                    Category category1 = new Category();
                    category1.setCatName(category.getCatName());
                    category1.setId(category.getId());
                    List<Item> items = new ArrayList<Item>();
                    for( Item item : category.getItem()){
                        items.add(item);
                        category1.setSubCatIds(category.getSubCatIds());
                        i++;
                        if (i == 2) {
                            break;
                        }
                    }
                    category1.setItem(items);
                    categoryList.add(category1);
                    categoryHashMap.put(category.getCatName(), category1);
                }

            }

        }

        // Publishes the same shared list object after the TV entries are merged in.
        spotlightSpecialCategoryData(categoryList);
        KWLog.d("category list after tv : " + categoryList.size());
    }

    // Adds the first item of the special music categories to the spotlight list.
    private void getSpecialCategoryMusicData(List<Category> list) {

        // Music adds only the first item of Recommended and trending, and each matched category
        // must contain at least one item, since get(0) is read with no check.
        for (Category category : list ) {



            if (category.getCatName().equalsIgnoreCase("Recommended")) {

                if (categoryHashMap.containsKey(category.getCatName())) {

                    Category existingCategory = categoryHashMap.get(category.getCatName());

                    // Keeps the entry at four items at most. For example, [a,b,c] grows to
                    // [a,b,c,d]; the next time, index 2 (c) is removed, giving [a,b,d], and then e
                    // is appended, giving [a,b,d,e].
                    if(existingCategory.getItem().size()>3){
                        existingCategory.getItem().remove(2);
                    }
                    // The music item is appended to whatever the entry already holds, including
                    // movie or TV items under the same name.
                    existingCategory.getItem().add(category.getItem().get(0));
                    existingCategory.setSubCatIds(category.getSubCatIds());
                } else {
                    Category category1 = new Category();
                    category1.setCatName(category.getCatName());
                    category1.setId(category.getId());
                    List<Item> items = new ArrayList<Item>();
                    items.add(category.getItem().get(0));
                    category1.setSubCatIds(category.getSubCatIds());
                    category1.setItem(items);
                    categoryList.add(category1);
                    categoryHashMap.put(category.getCatName(), category1);
                }

            } else if (category.getCatName().equalsIgnoreCase("trending")) {

                if (categoryHashMap.containsKey(category.getCatName())) {
                    Category existingCategory = categoryHashMap.get(category.getCatName());

                    // The same four-item bound as the Recommended branch applies to trending.
                    if(existingCategory.getItem().size()>3){
                        existingCategory.getItem().remove(2);
                    }
                    existingCategory.getItem().add(category.getItem().get(0));
                    existingCategory.setSubCatIds(category.getSubCatIds());
                } else {
                    Category category1 = new Category();
                    category1.setCatName(category.getCatName());
                    category1.setId(category.getId());
                    List<Item> items = new ArrayList<Item>();
                    items.add(category.getItem().get(0));
                    category1.setSubCatIds(category.getSubCatIds());
                    category1.setItem(items);
                    categoryList.add(category1);
                    categoryHashMap.put(category.getCatName(), category1);
                }

            }

        }

        // Publishes the shared list object after the music entries are merged in.
        spotlightSpecialCategoryData(categoryList);
        KWLog.d("category list after music : " + categoryList.size());
    }

    @Override
    public PublishSubject<List<Category>> getCategoryListPublisher() {
        // Returns the subject that currently exists; takeSpotlightView replaces it, so any
        // reference taken earlier becomes stale.
        return listPublishSubject;
    }

    private void spotlightSpecialCategoryData(List<Category> categoryList){
        // Emits the field list itself, so subscribers receive the same mutable object that later
        // responses keep changing.
        listPublishSubject.onNext(categoryList);
    }

    @Override
    public void onSearchItemResponseSuccess(List<Category> categoryList) {
        // Requires takeSearchView first. Search results go straight to the search screen, with no
        // spotlight processing.
        searchView.get().onContentListAvailable(categoryList);
    }
}
