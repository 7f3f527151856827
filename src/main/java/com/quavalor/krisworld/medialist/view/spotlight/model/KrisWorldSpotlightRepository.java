/*
 * Serves the spotlight screen's presenter with continue-watching items and forwards playback
 * controls to the IFE connection manager. Continue-watching lookups read the local playlist and
 * continue-watching store. They answer through the callback handler passed to each call, not
 * through a stored one. Every playback, volume and status call is handed unchanged to the
 * connection manager, so this class keeps no playback state of its own. Its fields are set by
 * field injection after the no-argument constructor runs, and the lookup and playback methods read
 * them, so those methods need injection finished first.
 */
package com.quavalor.krisworld.medialist.view.spotlight.model;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProvider;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.msl.networkapi.KrisWorldApiExecutor;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class KrisWorldSpotlightRepository implements KrisWorldMediaListContract.SpotlightRepository {

	private static final String TAG = "KrisWorldSpotlightRepository";
	private static final String VALUE_MOVIE = "movie";
	private static final String VALUE_TV = "tv";
	private static final String KEY_PAC = "pac";
	private static final long API_TIMEOUT_INTERVAL = 60;

	/**
	 * Only ever set to null in this class; the lookups below use the handler passed as an
	 * argument, not this field.
	 */
	private KrisWorldMediaListContract.SpotlightContinueWatchingResponseHandler spotlightContinueWatchingResponseHandler;

	@Inject
	KrisWorldApiExecutor krisWorldApiExecutor;

	@Inject
	BaseSchedulerProvider baseSchedulerProvider;

	@Inject
	KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

	@Inject
	KrisWorldMediaDataManager mediaDataManager;

	@Inject
	DisposableManager disposableManager;

	@Inject
	IFEConnectionManagerInterface ifeConnectionManagerInterface;

	@Inject
	KrisWorldWifiUtilityProvider krisWorldWifiUtilityProvider;

	@Inject
	public KrisWorldSpotlightRepository() {
	}

	@Override
	public void clearPresenterReferences() {
		// Drops the stored handler reference; no other method here reads or writes it.
		this.spotlightContinueWatchingResponseHandler = null;
	}

	@Override
	public void getSpotlightContinueWatchingList(KrisWorldMediaListContract.SpotlightContinueWatchingResponseHandler spotlightContinueWatchingResponseHandler) {
		// Only acts when no IFE is paired; when one is paired the method returns without calling
		// the handler at all, so a caller must not wait on a callback in that case.
		if(!ifeConnectionManagerInterface.isIfePaired()) {
			//Get data from cache if ife not paired
			List<Item> continueWatchingItemList = krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems();
			// Null and empty lists both count as no data: a store returning zero items takes the
			// error path, not a success with an empty list.
			if (continueWatchingItemList != null && continueWatchingItemList.size() > 0) {
				spotlightContinueWatchingResponseHandler.onSpotlightContinueWatchingResponseSuccess(continueWatchingItemList);
			} else {
				spotlightContinueWatchingResponseHandler.onSpotlightContinueWatchingResponseError("");
			}
		}
	}

	@Override
	public void getSpotlightContinueWatchingListCache(KrisWorldMediaListContract.SpotlightContinueWatchingResponseHandler spotlightContinueWatchingResponseHandler){
		// Unlike the method above, this skips both the pairing check and the emptiness check, so
		// the success callback gets whatever the store returns, including an empty list.
		spotlightContinueWatchingResponseHandler.onSpotlightContinueWatchingResponseSuccess(krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems());
	}

	@Override
	public void playNextMedia() {
		// This and each control method below is a one-line delegation; this class adds no checks
		// or state around the call.
		ifeConnectionManagerInterface.playNextMedia();
	}

	@Override
	public void playPreviousMedia() {
		ifeConnectionManagerInterface.playPreviousMedia();
	}

	@Override
	public void toggleShuffleState() {
		ifeConnectionManagerInterface.toggleShuffleState();
	}

	@Override
	public void toggleRepeatState() {
		ifeConnectionManagerInterface.toggleRepeatState();
	}

	@Override
	public void setVolume(int volume) {
		// The value is forwarded as given; no range is enforced here.
		ifeConnectionManagerInterface.setVolume(volume);
	}

	@Override
	public void stopMedia() {
		ifeConnectionManagerInterface.stopMedia();
	}

	@Override
	public void skipForward() {
		ifeConnectionManagerInterface.skipForward();
	}

	@Override
	public void skipBackward() {
		ifeConnectionManagerInterface.skipBackward();
	}

	@Override
	public void launchMedia(Item media, List<Item> playList, String subtitleCode, String audioTrackCode, boolean isFromPlayList) {
		// All five arguments pass through unchanged, including the subtitle and audio track codes
		// and the playlist flag.
		ifeConnectionManagerInterface.launchMedia(media, playList, subtitleCode, audioTrackCode, isFromPlayList);
	}

	@Override
	public void playOrPause() {
		ifeConnectionManagerInterface.playOrPauseMedia();
	}

	@Override
	public void setMediaProgress(String mediaId, int progress) {
		ifeConnectionManagerInterface.setMediaProgress(mediaId, progress);
	}

	@Override
	public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
		// Hands out the manager's subject directly; as a BehaviorSubject it replays its latest
		// status to each new subscriber before later updates.
		return ifeConnectionManagerInterface.getRemoteCommandStatusPublishSubject();
	}
}
