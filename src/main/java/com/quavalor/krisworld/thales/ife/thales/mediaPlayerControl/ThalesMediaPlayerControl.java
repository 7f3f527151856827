/*
 * Connects a remote-control media screen to the PED player. UI calls such as playMedia, playMusic,
 * nextItem or setVolumeLevel become PedController and PedContentBrowser calls. PED events come
 * back through an anonymous PedEventListener, which builds ThalesRemoteCommand objects and emits
 * them on one PublishSubject. Both directions share the play state kept in instance fields: the
 * media type string, the current Item, a local queue and its index, the next CMI read from
 * metadata, and the chosen audio and subtitle contents. Events arrive only after onResume has
 * registered the listener, and onPause removes it again.
 */
package com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl;

import android.content.Context;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.PedEventListener;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.thalesifec.commonapps.pedlib.android.PedController;
import com.thalesifec.commonapps.pedlib.android.cb.IPedContentBrowsing;
import com.thalesifec.commonapps.pedlib.android.cb.PedContentBrowser;
import com.thalesifec.commonapps.pedlib.android.cb.support.ContentBrowsingException;
import com.thalesifec.commonapps.pedlib.android.cb.support.LanguageLocaleType;
import com.thalesifec.commonapps.pedlib.android.cb.support.MediaType;
import com.thalesifec.commonapps.pedlib.android.exception.InvalidJsObjectException;
import com.thalesifec.commonapps.pedlib.android.exception.PedException;
import com.thalesifec.commonapps.pedlib.android.util.PedEnums;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * As a singleton, every injected user shares the same queue, index, media type and subject, so
 * state set by one caller's playMedia is what another caller's nextItem works on.
 */
@Singleton
public class ThalesMediaPlayerControl implements ThalesMediaPlayerRemoteCommandInterface {

    /**
     * A PublishSubject replays nothing, so a subscriber receives only commands emitted after it
     * subscribes.
     */
    private PublishSubject<ThalesRemoteCommand> remoteCommandStatusPublishSubject = PublishSubject.create();
    private final String TAG = getClass().getSimpleName();

    @Inject
    ThalesMediaDataManager thalesMediaDataManager;
    @Inject
    ThalesFormatDataInterface thalesFormatDataInterface;
    @Inject
    CompositeDisposableManager mDisposable;
    @Inject
    KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;


    /**
     * Local queue for Movie and TV. When it is null or empty, next and COMPLETED fall back to
     * nextCmi. It is filled by playMedia from the given list or by processPlayingMediaMetadata
     * from local favourites, and set to null on close and at end of playback.
     */
    private List<Item> playlistItemFromPED;
    /**
     * Position in playlistItemFromPED. It is 0 after playMedia or a reset, and -1 when
     * processPlayingMediaMetadata cannot find the playing item in the rebuilt queue.
     */
    private int currentPlayingItemIndex = 0;
    /**
     * Audio track and subtitle choices passed to every playVideo call, including later queue steps
     * in playItemInListBaseOnIndex; the map is cleared only on close and at end of playback.
     */
    private Map<LanguageLocaleType, String> selectedContents = Maps.newHashMapWithExpectedSize(2);
    private PedController pedController;
    private IPedContentBrowsing pedContentBrowsing;
    private final Gson gson;
    private PedEventListener pedEventListener;
    /**
     * Holds "Movie", "TV" or "Music", or null until first set. playMedia and playMusic set it, and
     * getPlayingMediaType and processPlayingMediaMetadata overwrite it as a side effect; the
     * string switches below compare it with exact case.
     */
    private String mediaType;
    private Item currentPlayingItem;
    /**
     * CMI of the following video, taken from video metadata; used by COMPLETED and nextItem only
     * when no local queue exists.
     */
    private String nextCmi;
    /**
     * Last elapsed time seen while the PED reported a music, movie or TV type; only the COMPLETED
     * branch reads it.
     */
    private double currentVideoElapsedTime;


    /**
     * Gets the PED controller and content browser from the context and builds the listener, but
     * does not register it; onResume adds it to the controller.
     */
    @Inject
    ThalesMediaPlayerControl(Context context) {
        pedController = PedController.getInstance(context);
        pedContentBrowsing = PedContentBrowser.getInstance(context);
        gson = new Gson();
        // The anonymous listener reads and writes the outer fields directly, so callbacks and the
        // public methods act on the same state.
        pedEventListener = new PedEventListener(context) {

            @Override
            public void volumeLevelChanged(double volumeLevel) {
                TLog.wtf("volumeLevelChanged : " + volumeLevel);
                publishRemoteCommandVolumeLevelChanged(volumeLevel);

            }

            @Override
            public void onVideoTitleChanged(String videoTitle) {
                TLog.wtf("onVideoTitleChanged : " + videoTitle);
            }

            @Override
            public void onVideoDurationChanged(double duration) {
                publishRemoteCommandDurationChanged(duration);

                // The duration command is sent first in every case. A duration above 180 then
                // sends a status-1 command with time fields, and 180 or less sends a status-4
                // command without them: 5400 goes to publishRemoteCommandStartPlayMedia, 30 to
                // publishRemoteCommandStartPlayAdvertisement.
                if (duration > 180) {
                    publishRemoteCommandStartPlayMedia();

                } else {
                    publishRemoteCommandStartPlayAdvertisement();
                }
            }

            @Override
            public void onVideoElapsedTimeChanged(double elapsedTime) {
                TLog.wtf("onVideoElapsedTimeChanged : " + elapsedTime + " playing media type : " + getPlayingMediaType());

                // Ticks are stored and forwarded only while the PED reports a music, movie or TV
                // media type. currentVideoElapsedTime therefore keeps the last value from real
                // content, which COMPLETED compares against 180.
                if (isPlayingMediaTypeReported()) {
                    currentVideoElapsedTime = elapsedTime;
                    publishRemoteCommandElapsedTimeChanged(elapsedTime);
                }
            }

            @Override
            public void onVideoPlayStatusChanged(PedEnums.VideoPlayStatus videoPlayStatus) {
                TLog.wtf("onVideoPlayStatusChanged : " + videoPlayStatus.name() + " : " + videoPlayStatus.isPlaying());

                // PLAYING sends status 1 and PAUSED sends status 2. STOPPED starts the delayed
                // end-of-playback check, and COMPLETED may advance to the next title; other
                // statuses send nothing.
                switch (videoPlayStatus) {
                    case PLAYING:
                        publishRemoteCommandShowPauseIcon();
                        break;
                    case PAUSED:
                        publishRemoteCommandShowPlayIcon();
                        break;
                    case STOPPED:
                        publishRemoteCommandEndOfMediaPlaying();
                        break;
                    case COMPLETED:
                        // Nothing happens unless the last content tick passed 180, so a short clip
                        // ending does not skip ahead. With a queue of 3 at index 1, the index
                        // becomes 2 and that item plays; at index 2 it becomes 3, which is not
                        // below the size, so the player is closed. Without a queue, the CMI from
                        // metadata is played through playMedia with empty audio and subtitle
                        // choices, or the player closes if there is none.
                        if (currentVideoElapsedTime > 180) {
                            if (playlistItemFromPED != null && playlistItemFromPED.size() > 0) {
                                currentPlayingItemIndex++;
                                if (playlistItemFromPED.size() > currentPlayingItemIndex) {
                                    playItemInListBaseOnIndex();
                                } else {
                                    publishRemoteCommandCloseMediaPlayer();
                                }
                            } else {
                                if (nextCmi != null && !nextCmi.isEmpty()) {
                                    playMedia(mediaType, nextCmi, "", "", null);
                                } else {
                                    publishRemoteCommandCloseMediaPlayer();
                                }
                            }
                        }

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onAudioElapsedTimeChanged(double elapsedTime) {
                // Unlike the video tick, audio ticks are not filtered by media type and do not
                // update currentVideoElapsedTime.
                publishRemoteCommandElapsedTimeChanged(elapsedTime);
            }

            @Override
            public void onAudioDurationChanged(double duration) {
                publishRemoteCommandDurationChanged(duration);
            }

            @Override
            public void onAudioTrackChanged(String audioTrack) {
                TLog.wtf("onAudioTrackChanged : " + audioTrack);
            }

            @Override
            public void onAudioTrackIdChanged(int audioTrackId) {
                TLog.wtf("onAudioTrackIdChanged : " + audioTrackId);
            }

            @Override
            public void onAudioPlayStatusChanged(PedEnums.AudioPlayStatus audioPlayStatus) {
                TLog.wtf("onAudioPlayStatusChanged : " + audioPlayStatus.name());

                // The audio switch has no COMPLETED case, so the end of a track does not step the
                // local queue here.
                switch (audioPlayStatus) {
                    case PLAYING:
                        publishRemoteCommandShowPauseIcon();
                        break;
                    case PAUSED:
                        publishRemoteCommandShowPlayIcon();
                        break;
                    case STOPPED:
                        publishRemoteCommandEndOfMediaPlaying();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onAlbumInfoChanged(String albumInfo) {
                TLog.wtf("onAlbumInfoChanged : " + albumInfo);
            }

            @Override
            public void onRepeatModeChanged(PedEnums.RepeatMode repeatMode) {
                // The argument is unused; the published command reads the repeat mode from the PED
                // again.
                publishRemoteCommandRepeatMode();
            }

            @Override
            public void onShuffleChanged(boolean state) {
                publishRemoteCommandShuffleMode();
            }

            @Override
            public void onAudioMetaDataChanged(String currentAudioMetaData, String completeAudioMetaData) {
                // Only currentAudioMetaData is parsed. The complete metadata and the track id are
                // only logged, and a PedException from the id read is printed without stopping the
                // update.
                TLog.wtf("onAudioMetaDataChanged currentAudioMetaData : " + currentAudioMetaData);
                TLog.wtf("onAudioMetaDataChanged completeAudioMetaData : " + completeAudioMetaData);
                try {
                    TLog.wtf("onAudioMetaDataChanged : currenget audio track id : " + pedController.getAudioTrackId());
                } catch (PedException e) {
                    e.printStackTrace();
                }
                ThalesRemoteCommand thalesRemoteCommand = processPlayingMediaMetadata(currentAudioMetaData);
                publishRemoteCommandOnMetadataReceived(thalesRemoteCommand);
            }

            @Override
            public void onVideoMetaDataChanged(String videoMetaData) {
                TLog.wtf("onVideoMetaDataChanged : " + videoMetaData);
                // The parsed command is published even when it came back empty, for example for
                // blank metadata.
                ThalesRemoteCommand thalesRemoteCommand = processPlayingMediaMetadata(videoMetaData);
                publishRemoteCommandOnMetadataReceived(thalesRemoteCommand);
            }
        };

    }

    @Override
    public PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject() {
        return remoteCommandStatusPublishSubject;
    }

    @Override
    public void playMedia(String mediaType, String cmi, String audio, String subtitle, List<Item> playlistItem) {
        // The index is reset before anything else. With a non-empty list, the queue is rebuilt and
        // the PED plays into its queue. Without a list, the queue is dropped and details for the
        // single CMI are fetched: from the PED for Movie, through the media data manager for TV. A
        // ContentBrowsingException skips the remaining steps, but the setup command is still
        // published.
        currentPlayingItemIndex = 0;
        this.mediaType = mediaType;

        try {
            if (playlistItem != null && playlistItem.size() > 0) {

                playlistItemFromPED = new ArrayList<>();
                // Only items in the latest content set enter the queue: 5 items with 2 outside it
                // leave a queue of 3, and index 0 then means the first kept item.
                for (Item item : playlistItem) {

                    if (item.isInLatestContentSet()) {
                        playlistItemFromPED.add(item);
                    }
                }
                TLog.wtf("playMedia item size from PED : " + (playlistItem != null ? String.valueOf(playlistItem.size()) : "null item") + " : current playing index : " + currentPlayingItemIndex);
                // currentPlayingItem is taken from index 0 of the list as passed in.
                currentPlayingItem = playlistItem.get(currentPlayingItemIndex);
            } else {
                playlistItemFromPED = null;
                // The session id is needed by generateGlideUrl for every image URL built below.
                String sessionId = pedController.getSessionId();
                switch (mediaType) {
                    case "Movie":
                        // Item info arrives as JSON and is mapped by Gson. Each image value is
                        // passed through getImageServiceUrl and stored back, and a Glide URL built
                        // from the result and the session id is stored beside it.
                        String movieItemInfo = pedContentBrowsing.getContentItemInfo(MediaType.Movie, cmi);
                        ThalesMovieResponse thalesMovieResponse = new Gson().fromJson(movieItemInfo, new TypeToken<ThalesMovieResponse>() {
                        }.getType());
                        String moviePedThumbnail = pedContentBrowsing.getImageServiceUrl(thalesMovieResponse.getPed_thumbnail());
                        thalesMovieResponse.setPed_thumbnail(moviePedThumbnail);
                        thalesMovieResponse.setImageSource(ThalesUtils.generateGlideUrl(moviePedThumbnail, sessionId));

                        String moviePedBanner = pedContentBrowsing.getImageServiceUrl(thalesMovieResponse.getPed_banner());
                        thalesMovieResponse.setPed_banner(moviePedBanner);
                        thalesMovieResponse.setBannerImageSource(ThalesUtils.generateGlideUrl(moviePedBanner, sessionId));
                        currentPlayingItem = thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse);

                        break;
                    case "TV":
                        ThalesEpisode thalesEpisode = thalesMediaDataManager.getTvEpisodeItemDetailsForCmi(cmi);

                        currentPlayingItem = thalesFormatDataInterface.turnTvEpisodeIntoItem(thalesEpisode);
                        break;
                }

            }

            // The audio choice overwrites any earlier one. The subtitle is stored only when it is
            // not "no_subtitle", so in that case a subtitle left from an earlier call stays in the
            // map unless close or end of playback cleared it.
            selectedContents.put(LanguageLocaleType.AUDIOTRACK, audio);

            if (!subtitle.equalsIgnoreCase("no_subtitle")) {
                selectedContents.put(LanguageLocaleType.SUBTITLE, subtitle);
            }

            // A non-empty list plays into the PED queue named "remote_media_queue"; otherwise the
            // single title plays without a queue. Types other than Movie and TV start nothing.
            switch (mediaType) {
                case "Movie":
                    if (playlistItem != null && playlistItem.size() > 0) {
                        pedContentBrowsing.playVideo(MediaType.Movie, cmi, selectedContents, "remote_media_queue");
                    } else {
                        pedContentBrowsing.playVideo(MediaType.Movie, cmi, selectedContents);
                    }

                    break;
                case "TV":
                    if (playlistItem != null && playlistItem.size() > 0) {
                        pedContentBrowsing.playVideo(MediaType.TV, cmi, selectedContents, "remote_media_queue");
                    } else {
                        pedContentBrowsing.playVideo(MediaType.TV, cmi, selectedContents);
                    }

                    break;
            }
        } catch (ContentBrowsingException pedException) {
            pedException.printStackTrace();
        }

        // Published after the try block, so a failed lookup or play still sends status 4 with
        // whatever currentPlayingItem holds at that point.
        publishRemoteCommandSetUp(mediaType);
    }

    @Override
    public void playMusic(String cmi, int audioTrackId, boolean addToPedPlaylist) {
        mediaType = "Music";
        try {

            String musicItemInfo = pedContentBrowsing.getContentItemInfo(MediaType.CD, cmi);
            ThalesMusicResponse thalesMusicResponse = gson.fromJson(musicItemInfo, new TypeToken<ThalesMusicResponse>() {
            }.getType());

            String musicPedBanner = pedContentBrowsing.getImageServiceUrl(thalesMusicResponse.getPed_banner());
            thalesMusicResponse.setPed_banner(musicPedBanner);
            thalesMusicResponse.setBannerImageSource(ThalesUtils.generateGlideUrl(musicPedBanner, pedController.getSessionId()));
            currentPlayingItem = thalesFormatDataInterface.turnMusicResponseIntoItem(thalesMusicResponse);

            if (addToPedPlaylist) {
                pedContentBrowsing.playAudio(cmi, audioTrackId, "remote_media_queue");
            } else {
                pedContentBrowsing.playAudio(cmi, audioTrackId);
            }
        } catch (ContentBrowsingException pedException) {
            pedException.printStackTrace();
        }

        publishRemoteCommandSetUp(mediaType);
    }

    private void publishRemoteCommandSetUp(String mediaType) {
        // Status 4 with live volume, shuffle and repeat, plus flags marking both volume and
        // playing item as changed.
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setMediaPlayBackStatus(4);
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(mediaType);
        thalesRemoteCommand.setVolumeLevelChanged(true);
        thalesRemoteCommand.setVolume(getVolumeLevel());
        thalesRemoteCommand.setPlayingItemChanged(true);
        // With no current item, item and title are left unset in the command.
        if (currentPlayingItem != null) {
            thalesRemoteCommand.setCurrentPlayingItem(currentPlayingItem);
            thalesRemoteCommand.setTitle(currentPlayingItem.getTitle());
        }
        // hasNext and hasPrev come only from the local queue and index: a single title played
        // without a list reports both false.
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());

        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    private void publishRemoteCommandVolumeLevelChanged(double volume) {
        // Volume comes from the event; elapsed time and duration are read from whichever of audio
        // or video is playing.
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setVolumeLevelChanged(true);
        thalesRemoteCommand.setVolume(volume);
        thalesRemoteCommand.setMediaElapsedTime(getMediaElapsedTime());
        thalesRemoteCommand.setTotalDuration(getMediaDuration());
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());

        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    private void publishRemoteCommandDurationChanged(double duration) {
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setTotalDuration(duration);
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }


    private void publishRemoteCommandStartPlayMedia() {
        // Status 1 with volume, time, item and title, sent when a video longer than 180 reports
        // its duration.
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setMediaPlayBackStatus(1);
        thalesRemoteCommand.setVolumeLevelChanged(true);
        thalesRemoteCommand.setVolume(getVolumeLevel());
        thalesRemoteCommand.setMediaElapsedTime(getMediaElapsedTime());
        thalesRemoteCommand.setTotalDuration(getMediaDuration());
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        if (currentPlayingItem != null) {
            thalesRemoteCommand.setCurrentPlayingItem(currentPlayingItem);
            thalesRemoteCommand.setTitle(currentPlayingItem.getTitle());
        }

        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    private void publishRemoteCommandStartPlayAdvertisement() {
        // Same status 4 as the setup command, but without time fields.
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setMediaPlayBackStatus(4);
        thalesRemoteCommand.setVolumeLevelChanged(true);
        thalesRemoteCommand.setVolume(getVolumeLevel());
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        if (currentPlayingItem != null) {
            thalesRemoteCommand.setCurrentPlayingItem(currentPlayingItem);
            thalesRemoteCommand.setTitle(currentPlayingItem.getTitle());
        }

        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }


    private void publishRemoteCommandElapsedTimeChanged(double elapsedTime) {
        // The playing flag is true only when the PED's status read for the active audio or video
        // succeeds and returns PLAYING.
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setMediaElapsedTime(elapsedTime);
        thalesRemoteCommand.setTotalDuration(getMediaDuration());
        thalesRemoteCommand.setIsAudioOrVideoPlaying(getIsAudioOrVideoPlaying());
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    private void publishRemoteCommandShowPauseIcon() {
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        // Same status 1 as the start command, but without volume or item fields.
        thalesRemoteCommand.setMediaPlayBackStatus(1);
        thalesRemoteCommand.setMediaElapsedTime(getMediaElapsedTime());
        thalesRemoteCommand.setTotalDuration(getMediaDuration());
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    private void publishRemoteCommandShowPlayIcon() {

        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();

        // Status 2 carries mode and navigation fields but no time fields.
        thalesRemoteCommand.setMediaPlayBackStatus(2);
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    private void publishRemoteCommandRepeatMode() {
        // Repeat and shuffle commands carry identical fields, so either event refreshes both
        // modes.
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    private void publishRemoteCommandShuffleMode() {
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    private void publishRemoteCommandCloseMediaPlayer() {
        // All queue, item and content state is reset before publishing, so later hasNext and
        // hasPrev work from an empty queue at index 0. The close command carries only the close
        // flag.
        currentPlayingItem = null;
        playlistItemFromPED = null;
        nextCmi = null;
        currentPlayingItemIndex = 0;
        selectedContents.clear();

        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setMediaPlayerClose(true);
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    /**
     * STOPPED can be reported between items, so end of playback is only published if nothing is
     * playing after the wait. The first check runs at once and each check adds one to the
     * wait's own counter, so the fifth check, about four seconds later, reaches 5 and ends the wait.
     * firstElement stops the repeat after the first check that passes.
     */
    private void publishRemoteCommandEndOfMediaPlaying() {

        // Polls once a second until playback resumes or more than 4 seconds have passed
        final AtomicInteger checks = new AtomicInteger();
        // Each STOPPED event starts its own poll with its own counter. Results are observed on the
        // main thread, so the field resets below happen there.
        Disposable publishRemoteCommandEndOfMediaPlayingDisposable = Observable.just(0)
                .repeatWhen(observable -> observable.delay(1, TimeUnit.SECONDS))
                .filter(s -> {
                    return checks.incrementAndGet() > 4
                            || pedController.isVideoPlaying()
                            || pedController.isAudioPlaying();
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .firstElement()
                .subscribe(integer -> {
                    TLog.wtf("publishRemoteCommandEndOfMediaPlaying sec : " + checks.get());
                    // The filter also passes once the counter exceeds 4, so this second check
                    // tells resumed playback apart from timeout. State is cleared and status 3
                    // sent only when neither video nor audio is playing; if playback resumed,
                    // nothing is published.
                    if (!pedController.isVideoPlaying() && !pedController.isAudioPlaying()) {
                        currentPlayingItem = null;
                        playlistItemFromPED = null;
                        nextCmi = null;
                        currentPlayingItemIndex = 0;
                        selectedContents.clear();

                        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
                        thalesRemoteCommand.setMediaPlayBackStatus(3);
                        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
                    }
                });


        // Adding the subscription to the shared CompositeDisposableManager lets it be disposed
        // with the manager's other subscriptions before the wait ends.
        mDisposable.add(publishRemoteCommandEndOfMediaPlayingDisposable);
    }

    @Override
    public void volumnUp() {
        pedController.increaseVolume();
    }

    @Override
    public void volumnDown() {
        pedController.decreaseVolume();
    }

    @Override
    public void nextItem() {

        // If no play call has set mediaType, it is read from the PED. Music steps through the
        // PED's own forward. Movie and TV step the local queue or fall back to nextCmi.
        if (mediaType == null) {
            mediaType = getPlayingMediaType();
        }

        if ("Music".equalsIgnoreCase(mediaType)) {
            pedController.mediaForward();
        } else {

            if (playlistItemFromPED != null && playlistItemFromPED.size() > 0) {
                // Moves only when a further item exists: a queue of 3 at index 1 plays index 2,
                // while at index 2 nothing happens and no command is sent.
                if (playlistItemFromPED.size() > currentPlayingItemIndex + 1) {
                    currentPlayingItemIndex++;
                    playItemInListBaseOnIndex();
                }
            } else {
                if (nextCmi != null && !nextCmi.isEmpty()) {
                    // playMedia with a null list drops the queue and resets the index, so previous
                    // has nothing to step back to after this jump.
                    playMedia(mediaType, nextCmi, "", "", null);
                }
            }
        }
    }


    @Override
    public void previousItem() {

        // Music rewinds through the PED. Movie and TV step back only within a local queue; without
        // one nothing happens, as there is no previous counterpart to nextCmi.
        if (mediaType == null) {
            mediaType = getPlayingMediaType();
        }

        if ("Music".equalsIgnoreCase(mediaType)) {
            pedController.mediaRewind();
        } else {
            if (playlistItemFromPED != null && playlistItemFromPED.size() > 0) {
                // Index 0 or -1 stays where it is; index 2 moves to 1 and plays that item.
                if (currentPlayingItemIndex > 0 && playlistItemFromPED.size() > currentPlayingItemIndex - 1) {
                    currentPlayingItemIndex--;
                    playItemInListBaseOnIndex();
                }

            }
        }

    }

    @Override
    public void forward() {
        // Both forward and rewind use the PED video seek calls with a fixed step of 30.
        pedController.seekForwardVideo(30);
    }

    @Override
    public void playPause() {
        pedController.mediaPlayPause();
    }

    @Override
    public void rewind() {
        pedController.seekBackwardVideo(30);
    }

    @Override
    public void setVolumeLevel(double volume) {
        // The caller's scale is divided by 100 before reaching the PED: 50 becomes 0.5 and 100
        // becomes 1.0.
        pedController.setVolumeLevel(volume / 100);
    }

    @Override
    public void onMediaSeekTo(int position) {
        // Audio is checked first; when neither audio nor video is playing, the position is
        // dropped.
        if (pedController.isAudioPlaying()) {
            pedController.audioTrackSeekTo(position);
        } else if (pedController.isVideoPlaying()) {
            pedController.videoTrackSeekTo(position);
        }
    }

    @Override
    public void setShuffle() {
        try {
            boolean isShuffle = pedController.isShuffled();

            //true will set to false
            //false will set to true
            pedController.setShuffle(!isShuffle);

        } catch (PedException pedException) {
            pedException.printStackTrace();
        }
    }

    @Override
    public void setRepeat() {
        try {
            PedEnums.RepeatMode pedRepeatMode = pedController.getRepeatMode();
            // Toggles only between REPEAT_NONE and REPEAT_ALL, comparing by index; REPEAT_ONE is
            // left unchanged.
            if (pedRepeatMode.getIndex() == PedEnums.RepeatMode.REPEAT_NONE.getIndex()) {
                pedController.setRepeat(PedEnums.RepeatMode.REPEAT_ALL);
            } else if (pedRepeatMode.getIndex() == PedEnums.RepeatMode.REPEAT_ALL.getIndex()) {
                pedController.setRepeat(PedEnums.RepeatMode.REPEAT_NONE);
            }

        } catch (PedException pedException) {
            pedException.printStackTrace();
        }
    }

    @Override
    public void stopMedia() {
        // State is reset and the close command published before the PED is told to stop, so a
        // STOPPED event arriving afterwards starts its end wait with an empty queue.
        publishRemoteCommandCloseMediaPlayer();
        pedController.mediaStop();
    }

    private double getVolumeLevel() {
        // This reader and the elapsed-time and duration readers below return 0 when the PED call
        // throws, so commands carry zero instead of failing.
        double volume = 0;
        try {
            volume = pedController.volumeLevel();

        } catch (InvalidJsObjectException e) {
            e.printStackTrace();
        }
        return volume;
    }

    private double getMediaElapsedTime() {
        // Audio values are used while audio plays; otherwise the video track values are read, even
        // when nothing is playing.
        double elapsed = 0;
        try {
            if (pedController.isAudioPlaying()) {
                elapsed = pedController.getAudioTrackElapsedTime();
            } else {
                elapsed = pedController.getTrackElapsedTime();
            }

        } catch (InvalidJsObjectException e) {
            e.printStackTrace();
        }
        return elapsed;
    }

    private double getMediaDuration() {
        double duration = 0;
        try {
            if (pedController.isAudioPlaying()) {
                duration = pedController.getAudioTrackDuration();
            } else {
                duration = pedController.getTrackDuration();
            }

        } catch (InvalidJsObjectException e) {
            e.printStackTrace();
        }

        return duration;
    }

    private boolean getIsAudioOrVideoPlaying() {
        // A failed status read leaves null, which is not equal to PLAYING and gives false; with
        // neither audio nor video playing, the result is false.
        boolean result = false;
        if (pedController.isAudioPlaying()) {
            PedEnums.AudioPlayStatus audioPlayStatus = null;
            try {
                audioPlayStatus = pedController.getAudioPlayStatus();
            } catch (PedException e) {
                e.printStackTrace();
            }
            result = PedEnums.AudioPlayStatus.PLAYING == audioPlayStatus;

        } else if (pedController.isVideoPlaying()) {
            PedEnums.VideoPlayStatus videoPlayStatus = null;
            try {
                videoPlayStatus = pedController.getVideoPlayStatus();
            } catch (PedException e) {
                e.printStackTrace();
            }
            result = PedEnums.VideoPlayStatus.PLAYING == videoPlayStatus;


        }

        return result;
    }

    @Override
    public String getPlayingMediaType() {

        try {
            TLog.wtf("getPlayingMediaType : " + pedController.getPlayingMediaType());

            switch (pedController.getPlayingMediaType()) {

                case CD:
                    mediaType = "Music";
                    break;
                case MOVIE:
                    mediaType = "Movie";
                    break;
                case TV:
                    mediaType = "TV";

                    break;
                default:
                    break;
            }
        } catch (PedException pedException) {
            pedException.printStackTrace();
        }


        return mediaType;
    }

    /**
     * Unlike getPlayingMediaType, this only reports whether the PED currently names one of the
     * three types and never falls back to the stored field.
     */
    private boolean isPlayingMediaTypeReported() {
        try {
            switch (pedController.getPlayingMediaType()) {
                case CD:
                case MOVIE:
                case TV:
                    return true;
                default:
                    return false;
            }
        } catch (PedException pedException) {
            pedException.printStackTrace();
        }
        return false;
    }

    @Override
    public String getPlayingMediaMetadata() {
        String json = "";

        String mediaType = getPlayingMediaType();

        if (mediaType.equalsIgnoreCase("Movie") || mediaType.equalsIgnoreCase("TV")) {
            json = pedController.getVideoMetaData();
        } else if (mediaType.equalsIgnoreCase("Music")) {
            json = pedController.getAudioMetaData();
        }

        TLog.wtf("getPlayingMediaMetadata : mediatype : " + mediaType + " json : " + json);
        return json;
    }

    @Override
    public void onPause() {
        // Removing the listener stops PED events from reaching this object, so no event-driven
        // commands are published until onResume adds it back.
        if (pedController != null && pedEventListener != null) {
            pedController.removeEventListener(pedEventListener);
        }
    }

    @Override
    public void onResume() {
        if (pedController != null && pedEventListener != null) {
            // Removing before adding keeps a single registration when onResume runs more than
            // once.
            pedController.removeEventListener(pedEventListener);
            pedController.addEventListener(pedEventListener);
        }
    }

    private boolean isMediaHasNext() {
        // True only when the index is before the last queue position: a queue of 3 gives true at 0
        // and 1 and false at 2; index -1 with a non-empty queue also gives true.
        if (playlistItemFromPED != null && playlistItemFromPED.size() > 0 && currentPlayingItemIndex < playlistItemFromPED.size() - 1) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isMediaHasPrevious() {
        // Looks only at the index, not at the queue, so -1 and 0 both give false.
        if (currentPlayingItemIndex > 0) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isShuffle() {
        boolean shuffle = false;
        try {
            shuffle = pedController.isShuffled();
        } catch (PedException e) {
            e.printStackTrace();
        }

        return shuffle;
    }

    private boolean isAutoRepeat() {
        boolean result = false;
        try {
            PedEnums.RepeatMode repeatMode = pedController.getRepeatMode();
            // REPEAT_ALL and REPEAT_ONE count as repeating; REPEAT_NONE, any other mode or a
            // PedException give false.
            if (repeatMode.getIndex() == PedEnums.RepeatMode.REPEAT_ALL.getIndex() ||
                    repeatMode.getIndex() == PedEnums.RepeatMode.REPEAT_ONE.getIndex()) {
                result = true;

            } else if (repeatMode.getIndex() == PedEnums.RepeatMode.REPEAT_NONE.getIndex()) {

            }
        } catch (PedException e) {
            e.printStackTrace();
        }

        return result;
    }

    private void playItemInListBaseOnIndex() {
        // Callers must first check that the queue exists and the index is inside it. The item
        // plays into the PED queue with the audio and subtitle choices from the last playMedia.
        // For Music or any other type nothing plays, though currentPlayingItem is still updated.
        currentPlayingItem = playlistItemFromPED.get(currentPlayingItemIndex);

        TLog.wtf(" playlist item from PED size : " + playlistItemFromPED.size() + " : current playing index : " + currentPlayingItemIndex + " cmi : " + currentPlayingItem.getThalesCmi() + " mediatype : " + mediaType);
        try {

            switch (mediaType) {
                case "Movie":
                    pedContentBrowsing.playVideo(MediaType.Movie, currentPlayingItem.getThalesCmi(), selectedContents, "remote_media_queue");

                    break;
                case "TV":
                    pedContentBrowsing.playVideo(MediaType.TV, currentPlayingItem.getThalesCmi(), selectedContents, "remote_media_queue");

                    break;
                default:
                    break;
            }
        } catch (ContentBrowsingException pedException) {
            pedException.printStackTrace();
        }
    }

    @Override
    public ThalesRemoteCommand processPlayingMediaMetadata(String audioMetadata) {
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        // Refreshes mediaType from the PED before parsing
        getPlayingMediaType();
        String title = "";
        String nextVodTitle = "";
        String cmi = "";
        String playListName = "";
        String sessionId = pedController.getSessionId();

        TLog.wtf(" processPlayingMediaMetadata metadata json : " + audioMetadata);

        if (audioMetadata != null && !audioMetadata.isEmpty()) {
            JSONObject metadata_json = null;

            try {
                metadata_json = new JSONObject(audioMetadata);
                // optString returns "" for a missing key, so an absent type is treated as Music.
                // "Movie" and "television" match ignoring case; any other non-empty type keeps the
                // value getPlayingMediaType stored.
                String type = metadata_json.optString("type");
                TLog.wtf("type : " + type);

                if (type != null && !type.equalsIgnoreCase("")) {
                    if (type.equalsIgnoreCase("Movie")) {
                        mediaType = "Movie";
                    } else if (type.equalsIgnoreCase("television")) {
                        mediaType = "TV";
                    }
                } else {
                    mediaType = "Music";
                }

                switch (mediaType) {
                    case "Movie":
                    case "TV":

                        title = metadata_json.optString("title");
                        nextVodTitle = metadata_json.optString("nextVodTitle");
                        cmi = metadata_json.optString("cmi");
                        // Overwritten on every video metadata update and becomes "" when the key
                        // is absent, which the callers treat as no next title.
                        nextCmi = metadata_json.optString("nextCmi");
                        playListName = metadata_json.optString("playlistName");
                        break;
                    case "Music":
                        // Album CMI and track id are joined with "|" so the lookup can split them:
                        // "C1" and "7" give "C1|7". With both keys missing the result is "|",
                        // which is non-empty and reaches the lookup, where the empty album part
                        // makes it return null.
                        cmi = metadata_json.optString("cmi") + "|" + metadata_json.optString("track_id");
                        playListName = metadata_json.optString("playlistName");
                        title = metadata_json.optString("track_title");
                        break;
                    default:
                        break;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // A JSON parse failure leaves cmi as "", so nothing below runs and the command stays
            // empty.
            if (cmi != null && !cmi.isEmpty()) {
                thalesRemoteCommand.setTitle(title);
                // A next title is offered only when both the next title and the playlist name are
                // present.
                if (nextVodTitle != null
                        && !nextVodTitle.isEmpty()
                        && playListName != null
                        && !playListName.isEmpty()) {
                    thalesRemoteCommand.setNextEpisodeTitle(nextVodTitle);
                }


                Item thalesCurrentPlayingItem = getCurrentPlayingItemForCmiAndMediaType(cmi, mediaType, sessionId);
                if (thalesCurrentPlayingItem != null) {
                    thalesRemoteCommand.setCurrentPlayingItemGlideUrl(thalesCurrentPlayingItem.getThalesBannerUrl());

                    // The parent title is set for TV and Music items but not for Movie.
                    if (!mediaType.equalsIgnoreCase("Movie")) {
                        thalesRemoteCommand.setParentTitle(thalesCurrentPlayingItem.getSeriesTitle());
                    }
                    // If the lookup fails, currentPlayingItem keeps its old value and the command
                    // has no metadataChanged flag.
                    currentPlayingItem = thalesCurrentPlayingItem;

                    thalesRemoteCommand.setMetadataChanged(true);
                    thalesRemoteCommand.setMediaType(mediaType);
                }

                if (playListName != null && !playListName.isEmpty()) {
                    List<Item> itemList = new ArrayList<>();
                    // An unrecognised media type leaves the list empty, so the rebuilt queue is
                    // empty.
                    switch (mediaType) {
                        case "Movie":
                            itemList = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(krisworldPlaylistAndContinueWatchingManagerInterface.getMovieFavoriteItems());
                            break;
                        case "Music":
                            itemList = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(krisworldPlaylistAndContinueWatchingManagerInterface.getMusicFavoriteItems());
                            break;
                        case "TV":
                            itemList = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(krisworldPlaylistAndContinueWatchingManagerInterface.getTvFavoriteItems());
                            break;
                    }

                    // The rebuilt queue replaces any list given to playMedia, so next and previous
                    // now step through these favourites.
                    playlistItemFromPED = new ArrayList<>();
                    for (Item item : itemList) {
                        if (item.isInLatestContentSet() && (item.getMediaCode().intValue() == 1 || item.getItemType() == 2)) {
                            playlistItemFromPED.add(item);
                        }
                    }

                    // The index is found by CMI. It is -1 when no item was looked up or the item
                    // is not among the kept favourites, which makes hasPrev false and, for a
                    // non-empty queue, hasNext true.
                    currentPlayingItemIndex = thalesCurrentPlayingItem != null ? getCurrentPlayingItemIndex(playlistItemFromPED, thalesCurrentPlayingItem) : -1;
                    thalesRemoteCommand.setHasNext(isMediaHasNext());
                    thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
                }

            }
        }
        return thalesRemoteCommand;
    }

    private Item getCurrentPlayingItemForCmiAndMediaType(String cmi, String mediaType, String sessionId) {

        // Unknown type strings fall back to the PED Movie type. The method returns null for an
        // empty CMI, a ContentBrowsingException, or a Music track id not found in the album.
        MediaType pedMediaType = mediaType.equalsIgnoreCase("Movie") ? MediaType.Movie :
                mediaType.equalsIgnoreCase("Music") ? MediaType.CD :
                        mediaType.equalsIgnoreCase("TV") ? MediaType.TV : MediaType.Movie;
        String audioTrackId = "";

        if (mediaType.equalsIgnoreCase("Music")) {
            // Pattern.quote is needed because split takes a regex and a bare "|" would match the
            // empty string. The limit of -1 keeps a trailing empty part, so "C1|" gives ["C1", ""]
            // and parts[1] exists.
            String[] parts = cmi.split(Pattern.quote("|"), -1);// 0 => cmi, 1=> track id
            audioTrackId = parts[1];
            cmi = parts[0];
        }

        if (cmi != null && !cmi.isEmpty()) {

            try {
                String medaItemInfo = pedContentBrowsing.getContentItemInfo(pedMediaType, cmi);

                switch (mediaType) {
                    case "Movie":
                        ThalesMovieResponse thalesMovieResponse = gson.fromJson(medaItemInfo, new TypeToken<ThalesMovieResponse>() {
                        }.getType());
                        String moviePedThumbnail = pedContentBrowsing.getImageServiceUrl(thalesMovieResponse.getPed_thumbnail());
                        thalesMovieResponse.setPed_thumbnail(moviePedThumbnail);
                        thalesMovieResponse.setImageSource(ThalesUtils.generateGlideUrl(moviePedThumbnail, sessionId));

                        String moviePedBanner = pedContentBrowsing.getImageServiceUrl(thalesMovieResponse.getPed_banner());
                        thalesMovieResponse.setPed_banner(moviePedBanner);
                        thalesMovieResponse.setBannerImageSource(ThalesUtils.generateGlideUrl(moviePedBanner, sessionId));
                        return thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse);

                    case "Music":
                        ThalesMusicResponse thalesMusicResponse = gson.fromJson(medaItemInfo, new TypeToken<ThalesMusicResponse>() {
                        }.getType());
                        if (thalesMusicResponse.getAudioTrack() != null) {
                            for (ThalesAudioTrack thalesAudioTrack : thalesMusicResponse.getAudioTrack()) {
                                // Track ids are compared ignoring case. The first match has its
                                // banner resolved and becomes the returned Item, rather than the
                                // album.
                                if (thalesAudioTrack.getTrack_id().equalsIgnoreCase(audioTrackId)) {
                                    String trackPedBanner = pedContentBrowsing.getImageServiceUrl(thalesAudioTrack.getPed_banner());
                                    thalesAudioTrack.setBannerImageSource(ThalesUtils.generateGlideUrl(trackPedBanner, sessionId));
                                    thalesAudioTrack.setPed_banner(trackPedBanner);

                                    return thalesFormatDataInterface.turnMusicAudioTrackIntoItem(thalesAudioTrack);
                                }

                            }
                        }

                        break;

                    case "TV":
                        // For TV, the episode thumbnail and banner each go through
                        // getImageServiceUrl and are paired with Glide URLs built with the session
                        // id, as in the Movie branch.
                        ThalesEpisode thalesEpisode = gson.fromJson(medaItemInfo, new TypeToken<ThalesEpisode>() {
                        }.getType());
                        String originalTvEpisodeThumb = pedContentBrowsing.getImageServiceUrl(thalesEpisode.getPed_episode_thumbnail());
                        thalesEpisode.setImageSource(ThalesUtils.generateGlideUrl(originalTvEpisodeThumb, sessionId));
                        thalesEpisode.setPed_episode_thumbnail(originalTvEpisodeThumb);
                        String originalTvEpisodeGlideUrl = pedContentBrowsing.getImageServiceUrl(thalesEpisode.getPed_episode_banner());
                        thalesEpisode.setBannerImageSource(ThalesUtils.generateGlideUrl(originalTvEpisodeGlideUrl, sessionId));
                        thalesEpisode.setPed_episode_banner(originalTvEpisodeGlideUrl);
                        return thalesFormatDataInterface.turnTvEpisodeIntoItem(thalesEpisode);
                }
            } catch (ContentBrowsingException e) {
                e.printStackTrace();
            }


        }
        return null;
    }

    private void publishRemoteCommandOnMetadataReceived(ThalesRemoteCommand thalesRemoteCommand) {
        // Publishes the parsed command as is, with no extra PED reads.
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    private int getCurrentPlayingItemIndex(List<Item> itemList, Item currentPlayingItem) {
        // Starts at -1 and increments before each comparison, so the first item yields 0. CMIs are
        // compared ignoring case, and no match returns -1.
        int result = -1;
        for (Item item : itemList) {
            result++;
            if (item.getThalesCmi().equalsIgnoreCase(currentPlayingItem.getThalesCmi())) {
                TLog.wtf("getCurrentPlayingItemIndex : " + result);
                return result;
            }
        }

        return -1;
    }
}
