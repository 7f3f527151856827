/*
 * Coordinates a media-browsing screen made of a main view and optional movie, music, TV, see-all,
 * filter and spotlight sub-views with a repository and remote media-player services. Views and the
 * repository are handed in through the take methods, and the presenter passes itself to repository
 * calls so that results come back through its response-handler methods and are routed to whichever
 * views are still attached. Integer codes from the callback handler are observed on the main
 * thread and dispatched to unpairing, online-UI, prompt, loading, pairing-resume and seat-login
 * handling. On first launch, a successful content-browsing initialisation fetches every attached
 * list and then polls once a second until the repository reports all data fetched. After that poll
 * completes, the launch flag clears, which unlocks pairing resumption and the remote-control setup
 * in onResume. onViewDestory detaches every view, pauses both remote services and disposes the
 * shared subscription container.
 */
package com.quavalor.krisworld.thales.medialist.presenter;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackHandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesGenreResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSpotlight;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSeeAllViewModel;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implements both the presenter contract and the response-handler contract, so the repository
 * reports results back to this same instance.
 */
@ActivityScoped
public class ThalesMediaListPresenter implements ThalesMediaListContract.Presenter, ThalesMediaListContract.ResponseHandler {

	private String TAG = getClass().getSimpleName();
	/**
	 * Main view, set by takeView; most paths that use it check it for null first, because
	 * onViewDestory clears it.
	 */
	private ThalesMediaListContract.View view;
	private ThalesMediaListContract.Repository repository;
	private ThalesMediaListContract.spotlightView spotlightView;
	private ThalesMediaListContract.movieView movieView;
	private ThalesMediaListContract.musicView musicView;
	private ThalesMediaListContract.tvView tvView;
	private ThalesMediaListContract.seeAllView seeAllView;
	private ThalesMediaListContract.filterView filterView;

	@Inject
	CompositeDisposableManager mDisposable;
	@Inject
	ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;
	@Inject
	ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface;
	@Inject
	ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;
	@Inject
	ThalesCallbackHandlerInterface thalesCallbackHandlerInterface;
	@Inject
	ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;

	/**
	 * Counts one-second polling passes during the unpair redirect; reaching 3 lets the redirect
	 * check run.
	 */
	private int countDownTime = 0;
	/**
	 * Set only by unpair and never cleared in this class, so isUnpairing stays true for the rest
	 * of the presenter's life.
	 */
	private boolean isUnpair = false;
	/**
	 * True until checkDataFetched completes for the first time; it gates the data-fetch poll, the
	 * preference sync, resumePairingWithCookie and the wait in onResume.
	 */
	private boolean isLaunch = true;
	/**
	 * Set when content browsing initialises; onResume's poll waits for it before setting up the
	 * remote control.
	 */
	private boolean isContentBrowsingInitialised = false;

	/**
	 * Dependencies arrive by field injection after construction, so the constructor cannot use any
	 * of them.
	 */
	@Inject
	public ThalesMediaListPresenter() {
	}

	private void increaseCountDownTimer() {
		countDownTime++;
	}

	private int getCountDownTime() {
		return countDownTime;
	}

	private void resetCountDownTime() {
		this.countDownTime = 0;
	}

	@Override
	public void takeView(ThalesMediaListContract.View view) {
		this.view = view;
		// Observing on the main thread lets callBackConsumer touch views directly, and adding the
		// subscription to mDisposable ties its lifetime to onViewDestory.
		mDisposable.add(thalesCallbackHandlerInterface.callbackPublishSubject()
				.observeOn(thalesSchedulerProviderInterface.mainThread())
				.subscribe(callBackConsumer));
	}

	@Override
	public void onViewDestory() {
		this.view = null;
		this.movieView = null;
		this.musicView = null;
		this.tvView = null;
		this.seeAllView = null;
		this.filterView = null;
		this.spotlightView = null;
		thalesCallbackHandlerInterface.onPause();
		thalesMediaPlayerRemoteCommandInterface.onPause();
		repository.onViewDestory();
		// The null check lets onViewDestory run more than once, because the first call clears
		// mDisposable.
		if (mDisposable != null) {
			mDisposable.dispose();
			mDisposable = null;
		}
	}

	@Override
	public void attachRemoteControlToTheEndOfView() {
		if (view != null) {
			view.attachRemoteControlToTheEndOfView();
		}
	}

	@Override
	public void removeRemoteControlFromTheEndOfView() {
		if (view != null) {
			view.removeRemoteControlFromTheEndOfView();
		}
	}

	@Override
	public void refreshTrendingFetchData(String type) {
		// Nothing happens while unpaired, for an unrecognised type string, or when the matching
		// view is detached; in those cases no loading indicator is shown either.
		if (repository.isPedPaired()) {
			switch (type) {
				case "Movie":
					if (movieView != null) {
						movieView.setLoadingIndicator(true);
						// Results return through onMovieResponseSuccess, which also hides the
						// indicator.
						repository.refreshTrendingFetchDataMovie(this);
					}
					break;
				case "Music":
					if (musicView != null) {
						musicView.setLoadingIndicator(true);
						repository.refreshTrendingFetchDataMusic(this);
					}
					break;
				case "TV":
					if (tvView != null) {
						tvView.setLoadingIndicator(true);
						repository.refreshTrendingFetchDataTv(this);
					}
					break;
			}
		}
	}

	@Override
	public boolean isUnpairing() {
		return isUnpair;
	}

	private String getPlayingMediaType() {
		return thalesMediaPlayerRemoteCommandInterface.getPlayingMediaType();
	}

	private ThalesRemoteCommand getPlayingMediaMetadata() {
		// Raw metadata is read and then converted by the same interface into a
		// ThalesRemoteCommand.
		return thalesMediaPlayerRemoteCommandInterface
				.processPlayingMediaMetadata(thalesMediaPlayerRemoteCommandInterface.getPlayingMediaMetadata());
	}

	/**
	 * Prefers the main view; the see-all view gets the indicator only when no main view is
	 * attached.
	 */
	private void showLoadingIndicator() {
		if (view != null) {
			view.setLoadingIndicator(true);
		} else if (seeAllView != null) {
			seeAllView.setLoadingIndicator(true);
		}
	}

	private void dismissLoadingIndicator() {
		if (view != null) {
			view.setLoadingIndicator(false);
		} else if (seeAllView != null) {
			seeAllView.setLoadingIndicator(false);
		}
	}

	@Override
	public void takeMovieView(ThalesMediaListContract.movieView view) {
		this.movieView = view;
	}

	@Override
	public void takeMusicView(ThalesMediaListContract.musicView view) {
		this.musicView = view;
	}

	@Override
	public void takeTVView(ThalesMediaListContract.tvView view) {
		this.tvView = view;
	}

	@Override
	public void takeSeeAllView(ThalesMediaListContract.seeAllView view) {
		this.seeAllView = view;
	}

	@Override
	public void takeFilterView(ThalesMediaListContract.filterView view) {
		this.filterView = view;
	}

	@Override
	public void takeSpotlightView(ThalesMediaListContract.spotlightView view) {
		this.spotlightView = view;
	}

	@Override
	public void takeRepository(ThalesMediaListContract.Repository model) {
		this.repository = model;
	}

	/**
	 * Requires movieView to be set; fetchAllContent checks this before calling, and the same
	 * applies to the music, TV and see-all fetches below.
	 */
	@Override
	public void getMovieList() {
		movieView.setLoadingIndicator(true);
		repository.getMovieCategory(this);
	}

	@Override
	public void getSeeAllListForCategory(String category, String id) {
		seeAllView.setLoadingIndicator(true);
		repository.getSeeAllListForCategory(this, category, id);
	}

	@Override
	public void getMusicList() {
		musicView.setLoadingIndicator(true);
		repository.getMusicCategory(this);
	}

	@Override
	public void getTvList() {
		tvView.setLoadingIndicator(true);
		repository.getTvCategory(this);
	}

	@Override
	public void getFilterAudio() {

	}

	@Override
	public void getFilterSubtitle() {

	}

	@Override
	public void unpair() {
		repository.unpair();
		// The flag is set only after repository.unpair returns, so a failure inside that call
		// leaves isUnpairing false.
		isUnpair = true;
	}

	/**
	 * Polls once a second. Each pass adds one to the counter and emits only when it reaches 3.
	 * From 0 the passes run at about 0, 1 and 2 seconds, and the third emits. The value given to
	 * just() is ignored. doOnSubscribe sits downstream of observeOn, so the indicator is shown
	 * once, on the subscribing thread.
	 */
	private void unpairRedirectBackHome() {
		Observable<Boolean> observable = Observable.just(getCountDownTime() >= 3);
		mDisposable.add(observable
				.repeatWhen(completed -> completed.delay(1, TimeUnit.SECONDS))
				.filter(x -> {
					TLog.wtf("count down before unpair : " + getCountDownTime());
					increaseCountDownTimer();
					return getCountDownTime() >= 3;
				})
				.subscribeOn(thalesSchedulerProviderInterface.computation())
				.observeOn(thalesSchedulerProviderInterface.mainThread())
				.doOnSubscribe(s -> showLoadingIndicator())
				.firstElement()
				.subscribe(result -> {
					// Resetting lets a later unpair count from 0 again instead of emitting on its
					// first pass.
					resetCountDownTime();
					// Redirects only if the repository reports unpaired at this moment and the
					// main view is still attached.
					if (!repository.isPedPaired() && view != null) {
						view.redirectBackHome();
					}
				}));
	}

	@Override
	public void getFilterGenre(String category) {
		repository.getUserPreferenceFilterGenre(this, category);
	}

	@Override
	public void updateUserPreferenceFilter(List<ThalesGenreResponse> listGenre, String category, boolean isSelectAll) {
		repository.updateUserPreferenceFilterGenre(listGenre, category, isSelectAll);
	}

	@Override
	public void dropFilterView() {
		this.filterView = null;
	}

	@Override
	public void dropSeeAllView() {
		this.seeAllView = null;
	}

	@Override
	public void setFavourite(String category, String mediaId, boolean isFav, String subCategory) {
		// Only Music and TV show an indicator; any other category goes straight to the repository
		// with no indicator. A category view takes precedence over the see-all view.
		switch (category) {
			case "Music":
				if (musicView != null) {
					musicView.setLoadingIndicator(true);
				} else if (seeAllView != null) {
					seeAllView.setLoadingIndicator(true);
				}
				break;
			case "TV":
				if (tvView != null) {
					tvView.setLoadingIndicator(true);
				} else if (seeAllView != null) {
					seeAllView.setLoadingIndicator(true);
				}
				break;
		}
		repository.setFavourite(category, mediaId, isFav, subCategory);
	}

	@Override
	public void initialiseContentBrowsing() {
		repository.initialiseContentBrowsing(this);
	}

	@Override
	public boolean isPaired() {
		return repository.isPedPaired();
	}

	@Override
	public void getSpotlightData() {
		// Flight spotlight data needs both pairing and an attached spotlight view, whereas
		// getSpotlightMediaData below checks only for the view.
		if(repository.isPedPaired()) {
			if (spotlightView != null) {
				repository.getSpotlightFlightData(this);
			}
		}
	}

	@Override
	public void getSpotlightMediaData() {
		if (spotlightView != null) {
			spotlightView.setLoadingIndicator(true);
			repository.getSpotlightMediaData(this);
		}
	}

	@Override
	public void onResume() {
		thalesMediaPlayerRemoteCommandInterface.onResume();
		thalesCallbackHandlerInterface.onResume();
		// Polls once a second until launch has finished and content browsing is initialised, then
		// sets up the remote control once. For example, if isLaunch clears at 2.5 s, the pass at
		// about 3 s emits. The value given to just() is fixed at subscription and ignored by the
		// filter.
		if (view != null && isMediaPlaying()) {
			mDisposable.add(Observable
					.just(!isLaunch)
					.repeatWhen(completed -> completed.delay(1, TimeUnit.SECONDS))
					.filter(x -> {
						return !isLaunch && isContentBrowsingInitialised;
					})
					.subscribeOn(thalesSchedulerProviderInterface.computation())
					.observeOn(thalesSchedulerProviderInterface.mainThread())
					.firstElement()
					.subscribe(result -> {
						TLog.wtf("onResume : when playing media need fetch item, "
								+ "content browsing initialise and complete islaunch : " + result
								+ "  timestamp : " + ThalesUtils.getCurrentTimeInUTCTimeStamp());
						view.setUpRemoteControlView(getPlayingMediaType(), repository.isAudioVideoPlaying(),
								getPlayingMediaMetadata());
					}));
		}
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onSeeAllResume() {
		// Unlike onResume, the see-all screen sets up the remote control immediately, without
		// waiting for launch to finish.
		if (seeAllView != null && isMediaPlaying()) {
			seeAllView.setUpRemoteControlView(getPlayingMediaType(), repository.isAudioVideoPlaying(),
					getPlayingMediaMetadata());
		}
	}

	@Override
	public PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject() {
		return repository.getRemoteCommandStatusPublishSubject();
	}

	@Override
	public boolean isMediaPlaying() {
		return repository.isMediaPlaying();
	}

	@Override
	public void playMedia(String category, String mediaId, String type, String bitrate, List<Item> array) {
		thalesMediaPlayerRemoteCommandInterface.playMedia(category, mediaId, type, bitrate, array);
	}

	@Override
	public void playMusic(String contentType, String musicId, boolean isPlaying) {
		// Integer.valueOf throws NumberFormatException when musicId is not a decimal integer.
		thalesMediaPlayerRemoteCommandInterface.playMusic(contentType, Integer.valueOf(musicId), isPlaying);
	}

	@Override
	public void sendPromptActionOk() {
		// true sends an OK response and false, in sendPromptActionNOk, a negative one.
		repository.sendPromptAction(true);
	}

	@Override
	public void sendPromptActionNOk() {
		repository.sendPromptAction(false);
	}

	/**
	 * Runs only while paired; the indicator goes to the main view or, failing that, to the see-all
	 * view.
	 */
	private void getPrefAndSyncWithLocal() {
		if (repository.isPedPaired()) {
			showLoadingIndicator();
			thalesPreferenceDataManagerInterface.syncLocalOnGroundPreferenceIntoJsonAndSendOver();
		}
	}

	@Override
	public void resumePairingWithCookie() {
		// Ignored until the first data fetch completes, so pairing resumption never overlaps
		// initial launch loading.
		if (!isLaunch) {
			TLog.wtf("resumePairingWithCookie");
			showLoadingIndicator();
			repository.resumePairingWithCookie();
		}
	}

	/**
	 * Search mechanism
	 */
	@Override
	public void onMovieSearchKeywordChanged(String text) {

		// Reads the category list and the full movie list from the repository again on every
		// keyword change.
		Observable<List<ThalesCategoryResponse>> categoryObservable = Observable.just(repository.getMovieCategoryTest());

		Observable<ThalesMovieResponse> listObservable = Observable.fromIterable(repository.getMovieListTest());

		// An empty keyword keeps every movie; otherwise titles are matched case-insensitively
		// against the trimmed text. Because length is tested before trimming, "   " trims to "",
		// which every title contains, so all movies stay.
		listObservable =
				text.length() > 0 ? listObservable.filter(x -> x.getTitle().toLowerCase().contains(text.trim().toLowerCase())) : listObservable;

		// zip pairs the single category emission with the collected filtered list, giving one
		// view-model list; no scheduler is set, so this runs on the calling thread.
		Disposable disposable = Observable
				.zip(categoryObservable
						, listObservable.toList().toObservable(),
						(list, list2) -> thalesMediaListViewModelFactory.generateCatalogViewModelMovie(list, list2))
				.subscribe(resultList -> {
					// An empty result leaves the previous display unchanged.
					if (resultList.size() > 0) {
						movieView.displayMovieViewModel(resultList);
					}
				});

		mDisposable.add(disposable);
	}

	// Dispatches the callback type codes emitted by the callback handler
	private Consumer<Integer> callBackConsumer = callBackType -> {
		// 2299 starts the unpair countdown, 2992 hides loading and shows the online UI, 9922 shows
		// the prompt dialog, 9229 shows loading, 9292 may resume pairing, and 2929 handles
		// seat-login changes; other codes are ignored.
		switch (callBackType) {
			case 2299:
				unpairRedirectBackHome();
				break;
			case 2992:
				view.setLoadingIndicator(false);
				view.setUpOnlineUi();
				break;
			case 9922:
				view.displayPromptRequestDialog();
				break;
			case 9229:
				view.setLoadingIndicator(true);
				break;
			case 9292:
				// Resumption needs Wi-Fi here and, inside resumePairingWithCookie, also that
				// launch has finished.
				if (view.isWifiConnected()) {
					resumePairingWithCookie();
				}
				break;
			case 2929:
				onSeatLoggedInStatusChanged();
				break;
		}
	};

	@Override
	public void onSeatLoggedInStatusChanged() {
		// Refetches all attached content only when paired and the repository does not report
		// business class.
		if (repository.isPedPaired() && !repository.isBusinessClass()) {
			repository.onSeatLoggedInStatusChanged(this);
			fetchAllContent();
		}
	}

	@Override
	public void onMovieResponseSuccess(List<ThalesCategoryResponse> movieCategoryResponseList,
									   List<ThalesMovieResponse> list) {
		// Responses can arrive after a sub-view is detached, so each handler drops the result when
		// its view is null.
		if (movieView == null) {
			return;
		}
		movieView.displayMovieList(movieCategoryResponseList, list);
		movieView.setLoadingIndicator(false);
		view.triggerUpdatePlaylistFragment("Movie");
	}

	@Override
	public void onMovieResponseFail() {
		if (movieView == null) {
			return;
		}
		movieView.onMovieResponseFail();
	}

	@Override
	public void onGetSeeAllListForCategorySuccess(List<ThalesMediaListSeeAllViewModel> list) {
		if (seeAllView == null) {
			return;
		}
		seeAllView.setLoadingIndicator(false);
		seeAllView.displaySeeAll(list);
	}

	@Override
	public void onMusicResponseSuccess(List<ThalesCategoryResponse> musicCategoryResponseList,
									   List<ThalesMusicResponse> list) {
		if (musicView == null) {
			return;
		}
		musicView.displayMusicList(musicCategoryResponseList, list);
		musicView.setLoadingIndicator(false);
		view.triggerUpdatePlaylistFragment("Music");
	}

	@Override
	public void onMusicResponseFail() {
		if (musicView == null) {
			return;
		}
		musicView.onMusicResponseFail();
	}

	@Override
	public void onTvResponseSuccess(List<ThalesCategoryResponse> tvCategoryResponseList,
									List<ThalesTvResponse> list) {
		if (tvView == null) {
			return;
		}
		tvView.displayTvList(tvCategoryResponseList, list);
		tvView.setLoadingIndicator(false);
		view.triggerUpdatePlaylistFragment("TV");
	}

	@Override
	public void onTvResponseFail() {
		if (tvView == null) {
			return;
		}
		tvView.onTvResponseFail();
	}

	@Override
	public void onUserPreferenceFilterGenreSuccess(List<ThalesGenreResponse> listselection, boolean isSelectAll) {
		if (filterView == null) {
			return;
		}
		filterView.onUserPreferenceFilterGenreSuccess(listselection, isSelectAll);
	}

	@Override
	public void onContentBrowsingInitialisedSuccess() {
		// The flag is set before fetching, so onResume's poll can pass as soon as launch also
		// finishes.
		isContentBrowsingInitialised = true;
		fetchAllContent();
	}

	@Override
	public void onContentBrowsingInitialiseFailed(String error) {
		if (view == null) {
			return;
		}
		view.showMessage(error);
		view.onServiceDrop();
	}

	/**
	 * Polls once a second until the repository reports all data fetched, then runs the completion
	 * block once. For example, if data finishes at 2.5 s, the pass at about 3 s emits.
	 */
	private void checkDataFetched() {
		TLog.wtf("checkDataFetched timestamp : " + ThalesUtils.getCurrentTimeInUTCTimeStamp());
		Observable<String> observable = Observable.just("interval");
		Disposable disposable = observable.repeatWhen(completed -> completed.delay(1, TimeUnit.SECONDS))
				.filter(x -> {
					return repository.isAllDataFetched();
				})
				.subscribeOn(thalesSchedulerProviderInterface.computation())
				.observeOn(thalesSchedulerProviderInterface.mainThread())
				.firstElement()
				.subscribe(success -> {
					TLog.wtf("repeatWhen " + "repository isAllDataFetched : " + repository.isAllDataFetched()
							+ " timestamp : " + ThalesUtils.getCurrentTimeInUTCTimeStamp());
					if (spotlightView != null) {
						getSpotlightMediaData();
					}
					view.triggerUpdatePlaylistFragment("Continue Watching");
					// Preferences are synced only on the first completion; clearing isLaunch
					// afterwards stops fetchAllContent from starting another poll and unlocks
					// onResume and resumePairingWithCookie.
					if (isLaunch) {
						getPrefAndSyncWithLocal();
					}
					isLaunch = false;
				});
		mDisposable.add(disposable);
	}

	/**
	 * Without a main view nothing is fetched; otherwise each sub-view is fetched only if it is
	 * attached, in the order music, TV, movie, spotlight.
	 */
	private void fetchAllContent() {
		if (view == null) {
			return;
		}
		if (musicView != null) {
			getMusicList();
		}
		if (tvView != null) {
			getTvList();
		}
		if (movieView != null) {
			getMovieList();
		}
		if (spotlightView != null) {
			getSpotlightData();
		}
		// Only the launch fetch waits for completion; later refetches, such as after a seat-login
		// change, skip the poll.
		if (isLaunch) {
			checkDataFetched();
		}
	}

	@Override
	public void onSpotlightTrendingSuccess(List<Item> trendingItemList) {
		if (spotlightView == null) {
			return;
		}
		spotlightView.displayTrending(trendingItemList);
	}

	@Override
	public void onSpotlightFlightDataSuccess(ThalesSpotlight thalesSpotlight) {
		if (spotlightView != null) {
			spotlightView.displaySpotlight(thalesSpotlight);
		}
	}

	@Override
	public void onSpotlightContinueWatchingSuccess(List<Item> continueWatchingItemList) {
		if (spotlightView == null) {
			return;
		}
		spotlightView.displayContinueWatching(continueWatchingItemList);
		// Only this handler clears the spotlight indicator that getSpotlightMediaData set; the
		// other spotlight sections only display their items.
		spotlightView.setLoadingIndicator(false);
	}

	@Override
	public void onSpotlightRecommendedSuccess(List<Item> recommendedItemList) {
		if (spotlightView == null) {
			return;
		}
		spotlightView.displayRecommended(recommendedItemList);
	}

	@Override
	public void onSpotlightExclusiveSuccess(List<Item> exclusiveItemList) {
		if (spotlightView == null) {
			return;
		}
		spotlightView.displayExclusive(exclusiveItemList);
	}

	@Override
	public void onSpotlightPopularSuccess(List<Item> popularItemList) {
		if (spotlightView == null) {
			return;
		}
		spotlightView.displayPopular(popularItemList);
	}


	/**
	 * Lets callers mark browsing initialised without the repository callback, which releases
	 * onResume's wait.
	 */
	public void setContentBrowsingInitialised(boolean contentBrowsingInitialised) {
		isContentBrowsingInitialised = contentBrowsingInitialised;
	}

	public void setThalesSchedulerProviderInterface(ThalesSchedulerProviderInterface schedulerProviderInterface) {
		this.thalesSchedulerProviderInterface = schedulerProviderInterface;
	}

	public void takeThalesCallbackHandlerInterface(ThalesCallbackHandlerInterface thalesCallbackHandlerInterface) {
		this.thalesCallbackHandlerInterface = thalesCallbackHandlerInterface;
	}

	/**
	 * Presets the unpair counter; a value of 2 makes the first polling pass reach 3 and emit at
	 * once.
	 */
	public void setCountDownTime(int countDownTime) {
		this.countDownTime = countDownTime;
	}

	public void setThalesPreferenceDataManagerInterface(ThalesPreferenceDataManagerInterface preferenceDataManagerInterface) {
		this.thalesPreferenceDataManagerInterface = preferenceDataManagerInterface;
	}

	/**
	 * Setting false skips the launch-only paths: the data-fetch poll, the preference sync, and the
	 * waits in onResume and resumePairingWithCookie.
	 */
	public void setIsLaunch(boolean isLaunch) {
		this.isLaunch = isLaunch;
	}
}
