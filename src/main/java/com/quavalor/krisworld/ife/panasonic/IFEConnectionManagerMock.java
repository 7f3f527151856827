/*
 * Serves media listings, media details, flight data and seat pairing results for the in-flight
 * entertainment interface from bundled JSON resources and fixed values. Listing requests parse a
 * category array (ids 1 to 3) and fill every category with items from a matching item array (ids
 * 11, 22, 33) on an io thread. The results are then formatted, stored in the media data manager
 * and handed to the caller's handler on the main thread. Pairing requests compare the entered seat
 * or code against string resources, update the shared lockout counter and report through the
 * communication object, which is built around the seat-back subject. Pairing state lives in two
 * boolean flags that also drive the light or dark theme, while playback state is pushed once per
 * launch through a subject that is replaced afterwards.
 */
package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.metadata.MetadataV1;

import android.content.Context;
import android.support.annotation.NonNull;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.bean.Schedule;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.KrisWorldSeatPairLockoutManager;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.common.util.dataformat.KrisWorldMediaListDataFormatterInterface;
import com.quavalor.krisworld.common.util.dataformat.MediaListFormatDataFactory;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairRequestInfo;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairStatusInfo;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.beans.FlightInformation;
import com.quavalor.krisworld.medialist.beans.MediaListResponse;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.interfaces.PlayListSyncListener;
import com.quavalor.krisworld.medialist.interfaces.SyncPlayListResponseListener;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton scope means the pairing flags, the subjects and the communication object below are
 * shared by every injected user for the life of the component.
 */
@Singleton
public class IFEConnectionManagerMock implements IFEConnectionManagerInterface {

    /**
     * Field injection fills these after the constructor has run, so none of them may be used
     * inside the constructor; the public setters further down can also replace several of them
     * directly.
     */
    @Inject
    KrisWorldMediaDataManager krisworldMediaDataManager;
    @Inject
    Context context;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    @Inject
    KrisWorldSeatPairLockoutManager krisWorldSeatPairLockoutManager;
    @Inject
    KrisWorldThemeManager themeManager;
    @Inject
    KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProvider;

    /**
     * Pairing flag read by isIfePaired and copied into pair status responses; it is changed only
     * by setIfePairedForTest and by onPairStatusChanged through setIfePaired.
     */
    private boolean isIfePaired = false;
    /**
     * Connection flag changed only by setIfePairedForTest; onPairStatusChanged leaves it as it is,
     * so after a pair change reported that way the two flags can disagree.
     */
    private boolean isPanasonicIFEConnected = false;

    /**
     * Replaced by a fresh subject after every launchMedia call, so anyone holding an earlier
     * reference sees one status and then completion; to observe the next launch, fetch the subject
     * again through getRemoteCommandStatusPublishSubject.
     */
    private BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject = BehaviorSubject.create();
    /**
     * A behavior subject, so a late subscriber still receives the most recent flight record pushed
     * by getFlightInformationPublishSubject.
     */
    private BehaviorSubject<FlightInformation> flightInformationPublishSubject = BehaviorSubject.create();
    /**
     * Plain publish subject with no replay: a pair status, pairing result or unpairing event
     * reaches only observers that are already subscribed when it is emitted.
     */
    private PublishSubject<SeatPairStatusInfo> seatBackPublishSubject = PublishSubject.create();
    /**
     * Declared after the seat-back subject because field initializers run top to bottom; moved
     * above it, this line would pass a null subject to the communication object.
     */
    private final IFECommunicationInterfaceImp ifeCommunicationInterface = new IFECommunicationInterfaceImp(seatBackPublishSubject, this);

    /**
     * One formatter is shared by all listing paths; it turns the flattened item list and a sort
     * order into the value the handlers and the data manager receive.
     */
    private final KrisWorldMediaListDataFormatterInterface<MediaListResponse> krisWorldMediaListDataFormatterInterface;

    @Inject
    public IFEConnectionManagerMock() {
        // Only the formatter can be set here, because the injected fields are still null while the
        // constructor runs.
        krisWorldMediaListDataFormatterInterface = MediaListFormatDataFactory.getInstance();
    }

    /**
     * Builds a playback status for the chosen item with fixed values (next and previous available,
     * shuffle off, volume 10) and copies the title, codes, URIs, elapsed time and sound track from
     * the item. The playlist, subtitle, audio-track and playlist-origin arguments are not read.
     * The duration comes from the item's runtime text through Utils.getDuration and is narrowed to
     * int.
     */
    @Override
    public void launchMedia(Item mediaItem, List<Item> playlistItems, String subtitleCode, String audioTrackCode, boolean isFromPlayList) {
        RemoteCommandStatus remoteCommandStatus = new RemoteCommandStatus();
        remoteCommandStatus.setMediaPlayBackStatus(RemoteCommandStatus.MEDIA_STATE_LAUNCHED_FROM_APP);
        remoteCommandStatus.setHasNext(true);
        remoteCommandStatus.setHasPrev(true);
        remoteCommandStatus.setTitle(mediaItem.getTitle());
        remoteCommandStatus.setCurrentPlayingItem(mediaItem);
        remoteCommandStatus.setShuffled(false);
        remoteCommandStatus.setMediaCode(mediaItem.getMediaCode());
        remoteCommandStatus.setMediaUri(mediaItem.getMediaUri());
        remoteCommandStatus.setDuration((int) Utils.getDuration(mediaItem.getRuntime()));
        remoteCommandStatus.setVolume(10);
        remoteCommandStatus.setMediaElapsedTime(mediaItem.getElapsedTime());
        remoteCommandStatus.setSoundTrack(mediaItem.getAudioTrackSelectedIsoCode());
        remoteCommandStatus.setParentMediaUri(mediaItem.getParentMediaUri());

        // Emitting and then completing gives current observers exactly this status followed by the
        // end of the stream; the subject created next starts empty and has nothing to replay until
        // the next launch.
        remoteCommandStatusPublishSubject.onNext(remoteCommandStatus);
        remoteCommandStatusPublishSubject.onComplete();
        remoteCommandStatusPublishSubject = BehaviorSubject.create();
    }

    /**
     * Delegates to the lockout manager, whose counter the pairing methods below increment and
     * reset.
     */
    @Override
    public boolean isSeatPairingLockedOut() {
        return krisWorldSeatPairLockoutManager.isSeatPairingLockedOut();
    }

    @Override
    public boolean isPanasonicIFEConnected() {
        return isPanasonicIFEConnected;
    }

    @Override
    public boolean isIfePaired() {
        return isIfePaired;
    }

    /**
     * Sets pairing and connection together and picks the theme to match: true makes both flags
     * true and selects the dark theme, false makes both false and selects the light theme. Unlike
     * onPairStatusChanged, it does not reset the media data manager.
     */
    @Override
    public void setIfePairedForTest(boolean isTest) {
        isIfePaired = isTest;
        if (isIfePaired) {
            isPanasonicIFEConnected = true;
            themeManager.setKrisWorldDarkTheme();
        } else {
            isPanasonicIFEConnected = false;
            themeManager.setKrisWorldLightTheme();
        }
    }

    /**
     * Changes only the pairing flag, with no effect on theme or connection; the caller applies
     * those itself.
     */
    private void setIfePaired(boolean isTest) {
        isIfePaired = isTest;
    }

    /**
     * The disposable manager is not used: the status is emitted synchronously on the caller's
     * thread before this method returns, so only observers already subscribed to the seat-back
     * subject receive it.
     */
    @Override
    public void isIfePairedAsync(DisposableManager disposableManager) {
        publishPairStatusResponse();
    }

    private void publishPairStatusResponse() {
        // The status carries a fixed response code and the current pairing flag, read through
        // isIfePaired.
        SeatPairStatusInfo seatPairStatusInfo = new SeatPairStatusInfo();
        seatPairStatusInfo.setResponseCode(7);
        seatPairStatusInfo.setIsPairedIfe(isIfePaired());
        seatBackPublishSubject.onNext(seatPairStatusInfo);
    }

    /**
     * Swaps the theme manager without injection; the pair-change methods call it without a null
     * check.
     */
    public void setKrisWorldThemeManager(@NonNull KrisWorldThemeManager krisWorldThemeManager) {
        themeManager = krisWorldThemeManager;
    }

    /**
     * Replaces the media data manager used by every listing path, by the see-all test ids and by
     * onPairStatusChanged.
     */
    public void setMediaDataManager(@NonNull KrisWorldMediaDataManager krisWorldMediaDataManager) {
        krisworldMediaDataManager = krisWorldMediaDataManager;
    }

    /**
     * Replaces the wifi provider that isConnectedToKrisWorldNetwork asks on every call.
     */
    public void setKrisWorldWifiUtilityProvider(KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProvider) {
        this.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
    }

    /**
     * Returns the same subject on every call; unlike the remote command subject, it is never
     * replaced.
     */
    @Override
    public PublishSubject<SeatPairStatusInfo> getSeatBackPublisher() {
        return seatBackPublishSubject;
    }

    /**
     * Each call pushes a newly built flight record before returning, so a subscriber attaching
     * right after the call receives that record at once from the behavior subject, and existing
     * subscribers get one more record per call.
     */
    @Override
    public BehaviorSubject<FlightInformation> getFlightInformationPublishSubject() {
        setFlightInformationMockData();
        return flightInformationPublishSubject;
    }

    private void setFlightInformationMockData() {
        FlightInformation flightInformation = new FlightInformation();
        // Time to destination is derived from 60 minutes by the shared utility; the remaining
        // times and place names are fixed strings.
        flightInformation.setTimeToDestination(Utils.convertMinToHourandMin(60));
        flightInformation.setEstimatedArrivalTime("05:00");
        flightInformation.setLocalTimeAtOrigin("19:19");
        flightInformation.setLocalTimeAtDestination("02:19");
        flightInformation.setDestinationAirportName("Kuala Lumpur Intl");
        flightInformation.setDestinationCityName("Kuala Lumpur");
        flightInformation.setOriginAirportName("Changi Intl");
        flightInformation.setOriginCityName("Singapore");

        flightInformationPublishSubject.onNext(flightInformation);
    }

    /**
     * Returns whichever subject is current; after launchMedia this is a different, empty instance
     * from one fetched before the launch.
     */
    @Override
    public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
        return remoteCommandStatusPublishSubject;
    }

    /**
     * Chooses by media code. Movies are filled synchronously on the caller's thread. TV and music
     * load their episode or track arrays from resources 222 and 333 on an io thread and reply on
     * the main thread. Any other code does nothing and the handler is never called. Errors only
     * print a stack trace, so the handler is not told of failures either.
     */
    @Override
    public void getMediaItemDetails(@NonNull final Item item, @NonNull final MediaListItemDetailsContract.MediaDetailResponseHandler mediaDetailResponseHandler,
                                    @NonNull final DisposableManager disposableManager, final int mediaCode) {
        switch (mediaCode) {
            case Constants.MOVIE_CODE:
                // The movie path mutates the passed item with the fixed cast, runtime and
                // description, then returns that same object to the handler.
                setMediaDetailsMockData(item);
                mediaDetailResponseHandler.onMediaDetailsResponseSuccess(item);

                break;
            case Constants.TV_CODE:
                // Flattening and then recollecting keeps the parsed list's content and order; the
                // chain yields a Single that can run on the io scheduler and deliver on the main
                // thread.
                Observable.fromCallable(() -> getSubItems(222))
                        .flatMap(Observable::fromIterable)
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Item>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registered so the caller can dispose the work before the reply
                                // arrives.
                                disposableManager.add(d);
                            }

                            @Override
                            public void onSuccess(List<Item> response) {
                                List<Item> subItem = new ArrayList<>();
                                // This loop variable hides the requested item only inside the
                                // loop; each parsed episode is stamped with the caller's media
                                // code.
                                for (Item item : response) {
                                    item.setMediaCode(mediaCode);
                                    subItem.add(item);
                                }

                                // Outside the loop, item again means the requested parent item, so
                                // the fixed details and the episode list are applied to the object
                                // the caller passed in.
                                setMediaDetailsMockData(item);
                                item.setSubItem(subItem);

                                mediaDetailResponseHandler.onMediaDetailsResponseSuccess(item);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }
                        });
                break;
            case Constants.MUSIC_CODE:
                Observable.fromCallable(() -> getSubItems(333))
                        .flatMap(Observable::fromIterable)
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Item>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposableManager.add(d);
                            }

                            @Override
                            public void onSuccess(List<Item> response) {
                                List<Item> subItem = new ArrayList<>();
                                // Same stamping as the TV path, but the music path leaves the
                                // parent's cast, runtime and description untouched.
                                for (Item item : response) {
                                    item.setMediaCode(mediaCode);
                                    subItem.add(item);
                                }
                                item.setSubItem(subItem);
                                mediaDetailResponseHandler.onMediaDetailsResponseSuccess(item);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }
                        });
                break;
        }
    }


    /**
     * Compares the entered seat, ignoring case, with three string resources, and only the first
     * one succeeds: the lockout counter is reset and completion is reported. Every other value,
     * including the other two resources, counts as a failure. The second resource and unmatched
     * values report the not-found message, while the third reports the invalid-number message. A
     * null seat number throws before any comparison is made.
     */
    @Override
    public void pairWithSeatNumber(@NonNull final SeatPairRequestInfo seatPairRequestInfo, @NonNull DisposableManager disposableManager) {

        String seatNumber = seatPairRequestInfo.getSeatNumber();

        // Valid number with no seat check, just for testing
        if (seatNumber.equalsIgnoreCase(context.getString(R.string.seat_11_a))) {
            // The reset comes first, so the lockout state is already cleared when the completion
            // callback runs.
            krisWorldSeatPairLockoutManager.resetCounter();
            ifeCommunicationInterface.onSeatNumberPairingComplete();

        } else if (seatNumber.equalsIgnoreCase(context.getString(R.string.seat_22_a))) {
            increaseSeatPairFailureCount(context.getString(R.string.seat_not_found), true);

        } else if (seatNumber.equalsIgnoreCase(context.getString(R.string.seat_aa1))) {
            increaseSeatPairFailureCount(context.getString(R.string.invalid_seat_number), true);

        } else {
            increaseSeatPairFailureCount(context.getString(R.string.seat_not_found), true);
        }
    }

    /**
     * Uses the same scheme for pass codes: only the first resource succeeds, while the second
     * resource and any other code both report the invalid-code message and count as a failure. The
     * disposable manager is not used.
     */
    @Override
    public void pairWithSeatPassCode(@NonNull SeatPairRequestInfo seatPairRequestInfo, @NonNull DisposableManager disposableManager) {

        String passCode = seatPairRequestInfo.getPassCode();

        // Valid pass code with no seat check, just for testing
        if (passCode.equalsIgnoreCase(context.getString(R.string.seat_code_1111))) {
            krisWorldSeatPairLockoutManager.resetCounter();
            ifeCommunicationInterface.onSeatCodePairingComplete();

        } else if (passCode.equalsIgnoreCase(context.getString(R.string.seat_code_2222))) {
            increaseSeatPairFailureCount(context.getString(R.string.invalid_seat_code), false);

        } else {
            increaseSeatPairFailureCount(context.getString(R.string.invalid_seat_code), false);
        }
    }

    /**
     * Every failed attempt, whether by seat number or by pass code, calls the same increase
     * method, so both kinds of attempt share one lockout counter. When the manager reports the
     * limit exceeded, the fixed lockout token is sent in place of the message. The boolean
     * argument only selects which callback family, number or code, receives the result.
     */
    private void increaseSeatPairFailureCount(String errorMessage, boolean isSeatPairByNumberCall) {
        boolean seatPairFailureCountExceeded = krisWorldSeatPairLockoutManager.increaseSeatCodeFailureCount();
        if (isSeatPairByNumberCall) {
            if (seatPairFailureCountExceeded) {
                ifeCommunicationInterface.onSeatNumberPairingError("LOCKED_OUT_CASE");
            } else {
                ifeCommunicationInterface.onSeatNumberPairingError(errorMessage);
            }
        } else {
            if (seatPairFailureCountExceeded) {
                ifeCommunicationInterface.onSeatCodePairingError("LOCKED_OUT_CASE");
            } else {
                ifeCommunicationInterface.onSeatCodePairingError(errorMessage);
            }
        }
    }

    /**
     * Reports unpairing right away, without changing either flag here.
     */
    @Override
    public void unPairFromSeat() {
        ifeCommunicationInterface.onSeatUnPairingComplete();
    }

    /**
     * This and the following playback, volume, progress and playlist commands have no effect here:
     * the status published by launchMedia is not updated and no listener is called.
     */
    @Override
    public void playNextMedia() {

    }

    @Override
    public void playPreviousMedia() {

    }

    @Override
    public void skipForward() {

    }

    @Override
    public void skipBackward() {

    }

    @Override
    public void playOrPauseMedia() {

    }

    @Override
    public void stopMedia() {

    }

    @Override
    public void setVolume(int percentage) {

    }

    @Override
    public void toggleRepeatState() {

    }

    @Override
    public void toggleShuffleState() {

    }

    @Override
    public void setMediaProgress(String mediaUri, int progressInMs) {

    }

    @Override
    public void syncMediaPlayList(SyncPlayListResponseListener syncPlayListResponseListener) {

    }

    @Override
    public void mergePlayList(PlayListSyncListener listener) {

    }

    @Override
    public void overrideIfePlayList(PlayListSyncListener listener) {

    }

    /**
     * Defers getItems until subscription, so each category is parsed only when the flatMap in a
     * listing pipeline reaches it.
     */
    private Observable<Category> getCategoryItems(Category category, int assetId) {
        return Observable.fromCallable(() -> getItems(category, assetId));
    }

    /**
     * Parses the movie category listing, fills each category with the full movie item array and
     * flattens every category's items into one response. The raw categories are then stored in the
     * data manager, and the formatted result, ordered by the stored movie sort order, goes to the
     * handler on the main thread.
     */
    @Override
    public void getMovieList(final KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler, final DisposableManager disposableManager) {
        Observable.fromCallable(() -> getCategories(1))
                .flatMap(Observable::fromIterable)
                .flatMap(category -> getCategoryItems(category, 11))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableManager.add(d);
                    }

                    @Override
                    public void onSuccess(List<Category> categories) {
                        List<Item> allItems = new ArrayList<>();
                        for (Category category : categories) {
                            List<Item> items = category.getItem();

                            if (items.size() > 0) {
                                allItems.addAll(items);
                            }
                        }

                        MediaListResponse mediaListResponse = new MediaListResponse();
                        mediaListResponse.setItem(allItems);

                        // Categories are stored before the handler runs, so code reached from the
                        // handler can already read them from the data manager.
                        krisworldMediaDataManager.setMovieCategories(categories);
                        movieResponseHandler.onMovieResponseSuccess(krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context,
                                krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getMovieCatSortOrder()));
                    }

                    // Unlike the detail and see-all paths, this path passes failures to the
                    // handler with the exception's message, which can be null.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        movieResponseHandler.onMovieResponseError(e.getMessage());
                    }
                });
    }

    /**
     * Same pipeline as getMovieList, using the TV listing (2) and the TV item resource (22),
     * storing into the TV slot and ordering by the TV sort order.
     */
    @Override
    public void getTvList(final KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, final DisposableManager disposableManager) {
        Observable.fromCallable(() -> getCategories(2))
                .flatMap(Observable::fromIterable)
                .flatMap(category -> getCategoryItems(category, 22))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableManager.add(d);
                    }

                    @Override
                    public void onSuccess(List<Category> categories) {
                        List<Item> allItems = new ArrayList<>();
                        for (Category category : categories) {
                            List<Item> items = category.getItem();

                            if (items.size() > 0) {
                                allItems.addAll(items);
                            }
                        }
                        MediaListResponse mediaListResponse = new MediaListResponse();
                        mediaListResponse.setItem(allItems);
                        krisworldMediaDataManager.setTvCategories(categories);
                        tvResponseHandler.onTvResponseSuccess(krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context,
                                krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getTvCatSortOrder()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        tvResponseHandler.onTvResponseError(e.getMessage());
                    }
                });
    }

    /**
     * Same pipeline as getMovieList, using the music listing (3) and the music item resource (33),
     * storing into the music slot and ordering by the music sort order.
     */
    @Override
    public void getMusicList(final KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler, final DisposableManager disposableManager) {
        Observable.fromCallable(() -> (getCategories(3)))
                .flatMap(Observable::fromIterable)
                .flatMap(category -> (getCategoryItems(category, 33)))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableManager.add(d);
                    }

                    @Override
                    public void onSuccess(List<Category> categories) {
                        List<Item> allItems = new ArrayList<>();
                        for (Category category : categories) {
                            List<Item> items = category.getItem();

                            if (items.size() > 0) {
                                allItems.addAll(items);
                            }
                        }

                        MediaListResponse mediaListResponse = new MediaListResponse();
                        mediaListResponse.setItem(allItems);
                        krisworldMediaDataManager.setMusicCategories(categories);
                        musicResponseHandler.onMusicResponseSuccess(krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context,
                                krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getMusicCatSortOrder()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        musicResponseHandler.onMusicResponseError(e.getMessage());
                    }
                });
    }

    /**
     * Produces nothing; none of the three handlers is called.
     */
    @Override
    public void getFeaturedCategories(DisposableManager disposableManager, List<Category> categories, int mediaCode, KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler, KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler) {

    }

    /**
     * Produces nothing for any filter; none of the three handlers is called.
     */
    @Override
    public void getFilteredCategories(DisposableManager disposableManager, List<Category> categories, int mediaCode, KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler, KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler, KrisWorldAppliedFilters appliedFilters) {

    }

    /**
     * Tabs 1, 2 and 3 select movies, TV and music; any other value does nothing. Unlike the list
     * methods, each branch stores the formatted result, not the raw categories, in the data
     * manager, sets a fixed id on the first stored entry and replies with what the manager then
     * holds.
     */
    @Override
    public void getSeeAllList(@NonNull KrisWorldMediaListContract.SeeAllDataResponseHandler seeAllDataResponseHandler, final DisposableManager disposableManager, int currentSelectedTab) {
        switch (currentSelectedTab) {
            case 1:
                Observable.fromCallable(() -> getCategories(1))
                        .flatMap(Observable::fromIterable)
                        .flatMap(category -> getCategoryItems(category, 11))
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Category>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposableManager.add(d);
                            }

                            @Override
                            public void onSuccess(List<Category> categories) {
                                List<Item> allItems = new ArrayList<>();
                                for (Category category : categories) {
                                    List<Item> items = category.getItem();

                                    if (items.size() > 0) {
                                        allItems.addAll(items);
                                    }
                                }

                                MediaListResponse mediaListResponse = new MediaListResponse();
                                mediaListResponse.setItem(allItems);

                                krisworldMediaDataManager.setMovieCategories(krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context,
                                        krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getMovieCatSortOrder()));

                                // Must run after the store above and needs at least one stored
                                // entry, because it reads index 0. Failures in this pipeline are
                                // only printed; the see-all handler is not told of them.
                                setDefaultSeeAllTestIdForMovie();

                                seeAllDataResponseHandler.onSeeAllCategoryDataResponseSuccess(krisworldMediaDataManager.getMovieCategories());
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }
                        });
                break;
            case 2:
                Observable.fromCallable(() -> getCategories(2))
                        .flatMap(Observable::fromIterable)
                        .flatMap(category -> getCategoryItems(category, 22))
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Category>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposableManager.add(d);
                            }

                            @Override
                            public void onSuccess(List<Category> categories) {
                                List<Item> allItems = new ArrayList<>();
                                for (Category category : categories) {
                                    List<Item> items = category.getItem();

                                    if (items.size() > 0) {
                                        allItems.addAll(items);
                                    }
                                }

                                MediaListResponse mediaListResponse = new MediaListResponse();
                                mediaListResponse.setItem(allItems);

                                // Same steps as the movie branch: the formatted result is stored,
                                // its first entry gets id 456 and the handler receives the stored
                                // list.
                                krisworldMediaDataManager.setTvCategories(krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context,
                                        krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getTvCatSortOrder()));
                                setDefaultSeeAllTestIdForTv();

                                seeAllDataResponseHandler.onSeeAllCategoryDataResponseSuccess(krisworldMediaDataManager.getTvCategories());
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }
                        });
                break;
            case 3:
                Observable.fromCallable(() -> getCategories(3))
                        .flatMap(Observable::fromIterable)
                        .flatMap(category -> getCategoryItems(category, 33))
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Category>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposableManager.add(d);
                            }

                            @Override
                            public void onSuccess(List<Category> categories) {
                                List<Item> allItems = new ArrayList<>();
                                for (Category category : categories) {
                                    List<Item> items = category.getItem();

                                    if (items.size() > 0) {
                                        allItems.addAll(items);
                                    }
                                }

                                MediaListResponse mediaListResponse = new MediaListResponse();
                                mediaListResponse.setItem(allItems);

                                // Same steps for music: the first stored entry gets id 789 before
                                // the handler receives the stored list.
                                krisworldMediaDataManager.setMusicCategories(krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context,
                                        krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getMusicCatSortOrder()));
                                setDefaultSeeAllTestIdForMusic();
                                seeAllDataResponseHandler.onSeeAllCategoryDataResponseSuccess(krisworldMediaDataManager.getMusicCategories());
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }
                        });
                break;
        }
    }

    /**
     * Playlist lookups do nothing here; the playlist handler is never called.
     */
    @Override
    public void getMediaItemDetailsFromListingForAddingToPlaylist(@NonNull Item item, @NonNull KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler, @NonNull DisposableManager disposableManager, int mediaCode) {

    }

    @Override
    public void getMediaItemDetailsFromListingForRemovingFromPlaylist(@NonNull Item item, @NonNull KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler, @NonNull DisposableManager disposableManager, int mediaCode) {

    }

    /**
     * Reads the pairing flag and discards the result; the continue-watching handler is never
     * called.
     */
    @Override
    public void mergeBookMarks(KrisWorldMediaListContract.ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler, DisposableManager disposableManager) {
        isIfePaired();
    }

    /**
     * Search produces nothing; the handler is never called.
     */
    @Override
    public void getSearchCategoryItemList(@NonNull KrisWorldMediaListContract.SearchItemResponseHandler searchItemResponseHandler, DisposableManager disposableManager, int currentSelectedTab) {

    }

    /**
     * Nothing is initialized; no SDK is started.
     */
    @Override
    public void initializeIfeSdk() {

    }

    /**
     * Always reports false, whatever the pairing flags hold.
     */
    @Override
    public boolean isThalesIFEConnected() {
        return false;
    }

    /**
     * The answer comes from the wifi provider alone and is independent of the pairing and
     * connection flags.
     */
    @Override
    public boolean isConnectedToKrisWorldNetwork() {
        return krisWorldWifiUtilityProvider.isConnectedToKrisWorldWifi();

    }

    /**
     * Resets the media data manager first, then sets the pairing flag and the theme: true selects
     * the dark theme and false the light theme. The connection flag is left unchanged.
     */
    @Override
    public void onPairStatusChanged(boolean paired) {
        krisworldMediaDataManager.resetValues();
        if (paired) {
            setIfePaired(true);
            themeManager.setKrisWorldDarkTheme();
        } else {
            setIfePaired(false);
            themeManager.setKrisWorldLightTheme();
        }
    }

    /**
     * Only asset ids 1, 2 and 3 load a listing; any other id returns an empty list, and so does a
     * resource that fails to load, because the loader then returns null. Each entry needs an "id"
     * string. A title object supplies the name from "eng", and an optional "subcategory_ids" array
     * supplies the sub-category ids. For example,
     * {"id":"12","title":{"eng":"Drama"},"subcategory_ids":["3","4"]} yields category 12 named
     * Drama with sub-ids 3 and 4. The method is synchronized on this instance, so parallel
     * pipelines parse one at a time.
     */
    private synchronized List<Category> getCategories(int assetId) throws MetadataV1.MetadataException {
        List<Category> categoriesList = new ArrayList<>();
        JSONArray categoriesArray = null;

        if (assetId == 1) {
            categoriesArray = loadJSONArrayFromAsset(1);
        } else if (assetId == 2) {
            categoriesArray = loadJSONArrayFromAsset(2);
        } else if (assetId == 3) {
            categoriesArray = loadJSONArrayFromAsset(3);
        }

        if (categoriesArray != null) {
            for (int categoryIndex = 0; categoryIndex < categoriesArray.length(); categoryIndex++) {
                JSONObject item;
                try {
                    item = (JSONObject) categoriesArray.get(categoryIndex);
                    // A missing "id" throws JSONException and only that entry is skipped. An id
                    // stored as a number, or as text that is not an integer, throws a cast or
                    // number-format exception that this catch does not cover; that fails the whole
                    // callable and ends in the observer's onError.
                    String categoryId = (String) item.get("id");
                    Category category = new Category(Integer.valueOf(categoryId));
                    JSONObject jsonObject = item.optJSONObject("title");
                    // Without a title object setCatName is skipped, and getItems later copies
                    // whatever name the category holds into each item's schedule.
                    if (jsonObject != null) {
                        category.setCatName((String) jsonObject.get("eng"));
                    }

                    JSONArray jsonArray = item.optJSONArray("subcategory_ids");
                    if (jsonArray != null) {
                        ArrayList<String> subCatIds = new ArrayList<>();
                        for (int subCatIndex = 0; subCatIndex < jsonArray.length(); subCatIndex++) {
                            // Each id must be a JSON string; a numeric element throws a
                            // ClassCastException, which this catch does not handle.
                            subCatIds.add((String) jsonArray.get(subCatIndex));
                        }
                        category.setSubCatIds(subCatIds);
                    }
                    categoriesList.add(category);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return categoriesList;
    }

    /**
     * Parses an episode or track array into items, each with a random id and the isNextMonth flag
     * set. Nested keys are read with optString, which returns an empty string when a key is
     * missing, so a genre object without "eng" yields an empty genre list rather than none. A
     * JSONException in one entry, such as an image object without "src", drops only that entry and
     * parsing continues with the next.
     */
    private synchronized List<Item> getSubItems(int assetId) {
        JSONArray subItemsArray = loadJSONArrayFromAsset(assetId);
        KWLog.i(subItemsArray.toString());
        List<Item> items = new ArrayList<>();

        for (int itemIndex = 0; itemIndex < subItemsArray.length(); itemIndex++) {

            try {
                Item item = new Item();
                item.setId(getRandomNumber());

                JSONObject itemJSONObject = (JSONObject) subItemsArray.get(itemIndex);

                JSONObject jsonObject = itemJSONObject.optJSONObject("description");
                if (jsonObject != null) {
                    item.setDescription(jsonObject.optString("eng"));
                }

                jsonObject = itemJSONObject.optJSONObject("director");
                if (jsonObject != null) {
                    item.setDirector(jsonObject.optString("eng"));
                }

                // optString gives an empty string when "duration" is absent, so the runtime is
                // never null here.
                item.setRuntime(itemJSONObject.optString("duration"));

                jsonObject = itemJSONObject.optJSONObject("genre");
                if (jsonObject != null) {
                    String genre = jsonObject.optString("eng");
                    List<String> genreList = new ArrayList<>();
                    if (genre.length() > 0) {
                        genreList.add(genre);
                    }
                    item.setGenre(genreList);
                }

                String mediaURI = itemJSONObject.optString("media_uri");
                if (mediaURI != null) {
                    item.setMediaUri(mediaURI);
                }

                jsonObject = itemJSONObject.optJSONObject("images");
                if (jsonObject != null) {
                    JSONObject imageObject = jsonObject.optJSONObject("1_30");
                    if (imageObject != null) {
                        String posterUrl = imageObject.getString("src");
                        if (posterUrl.length() > 0) {
                            item.setPosterUrl(posterUrl.replace("https", "http"));
                        }

                    }
                }

                jsonObject = itemJSONObject.optJSONObject("title");
                if (jsonObject != null) {
                    String title = jsonObject.optString("eng");
                    if (title.length() > 0) {
                        item.setTitle(title);
                    }
                }

                jsonObject = itemJSONObject.optJSONObject("countryorigin");
                if (jsonObject != null) {
                    String country = jsonObject.optString("eng");
                    if (country.length() > 0) {
                        item.setCountry(country);
                    }
                }

                String ratingDesc = itemJSONObject.optString("rating_description");
                if (ratingDesc != null) {
                    item.setRating(ratingDesc);
                }

                JSONArray subjsonObject = itemJSONObject.optJSONArray("subtitles");
                List<String> subtitlesList = new ArrayList<>();

                if (subjsonObject != null) {
                    for (int subIndex = 0; subIndex < subjsonObject.length(); subIndex++) {
                        // A subtitle entry that is not an object throws a ClassCastException
                        // outside the catch; an entry without "language_iso" adds an empty string
                        // to the list.
                        JSONObject jsonSub = (JSONObject) subjsonObject.get(subIndex);
                        if (jsonSub != null) {
                            subtitlesList.add(jsonSub.optString("language_iso"));
                        }
                    }
                }
                item.setSubtitle(subtitlesList);
                item.isNextMonth = true;
                items.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return items;
    }

    /**
     * Parses the item array for assetId and attaches the result to the given category, returning
     * that same category object. Each item gets the same fields as in getSubItems plus cast, an
     * exclusive flag and one schedule entry carrying the category name, type 2 and an optional
     * featured URL. Every call reads the whole resource again, so each category gets its own new
     * item objects with new random ids.
     */
    private synchronized Category getItems(Category category, int assetId) {
        JSONArray itemsArray = loadJSONArrayFromAsset(assetId);
        KWLog.i(itemsArray.toString());
        List<Item> items = new ArrayList<>();

        for (int itemsIndex = 0; itemsIndex < itemsArray.length(); itemsIndex++) {
            try {
                Item item = new Item();
                item.setId(getRandomNumber());

                JSONObject itemJSONObject = (JSONObject) itemsArray.get(itemsIndex);

                JSONObject jsonObject = itemJSONObject.optJSONObject("cast");
                if (jsonObject != null) {
                    item.setCast(jsonObject.optString("eng"));
                }

                jsonObject = itemJSONObject.optJSONObject("description");
                if (jsonObject != null) {
                    item.setDescription(jsonObject.optString("eng"));
                }

                // Exclusive is true only when an "attributes" object contains the key
                // "exclusive_class", whatever its value; {"attributes":{"exclusive_class":"x"}}
                // marks the item exclusive, while {"attributes":{}} and a missing "attributes" key
                // do not.
                if (itemJSONObject != null && (itemJSONObject.has("attributes"))) {
                    JSONObject jsonAttributeObj = itemJSONObject.optJSONObject("attributes");
                    if (jsonAttributeObj != null && (jsonAttributeObj.has("exclusive_class"))) {
                        item.setExclusive(true);

                    } else {
                        item.setExclusive(false);
                    }
                } else {
                    item.setExclusive(false);
                }
                jsonObject = itemJSONObject.optJSONObject("director");
                if (jsonObject != null) {
                    item.setDirector(jsonObject.optString("eng"));
                }

                item.setRuntime(itemJSONObject.optString("duration"));

                jsonObject = itemJSONObject.optJSONObject("genre");
                if (jsonObject != null) {
                    String genre = jsonObject.optString("eng");
                    List<String> genreList = new ArrayList<>();
                    if (genre.length() > 0) {
                        genreList.add(genre);
                    }
                    item.setGenre(genreList);
                }

                String mediaURI = itemJSONObject.optString("media_uri");
                if (mediaURI != null) {
                    item.setMediaUri(mediaURI);
                }

                jsonObject = itemJSONObject.optJSONObject("images");
                if (jsonObject != null) {
                    JSONObject imageObject = jsonObject.optJSONObject("1_30");
                    if (imageObject != null) {
                        String posterUrl = imageObject.getString("src");
                        if (posterUrl.length() > 0) {
                            item.setPosterUrl(posterUrl.replace("https", "http"));
                        }
                    }
                }

                jsonObject = itemJSONObject.optJSONObject("title");
                if (jsonObject != null) {
                    String title = jsonObject.optString("eng");
                    if (title.length() > 0) {
                        item.setTitle(title);
                    }
                }

                jsonObject = itemJSONObject.optJSONObject("countryorigin");
                if (jsonObject != null) {
                    String country = jsonObject.optString("eng");
                    if (country.length() > 0) {
                        item.setCountry(country);
                    }
                }

                String ratingDesc = itemJSONObject.optString("rating_description");
                if (ratingDesc != null) {
                    item.setRating(ratingDesc);
                }

                JSONArray subjsonObject = itemJSONObject.optJSONArray("subtitles");
                List<String> subtitlesList = new ArrayList<>();

                if (subjsonObject != null) {
                    for (int subIndex = 0; subIndex < subjsonObject.length(); subIndex++) {
                        JSONObject jsonSub = (JSONObject) subjsonObject.get(subIndex);
                        if (jsonSub != null) {
                            subtitlesList.add(jsonSub.optString("language_iso"));
                        }
                    }
                }
                item.setSubtitle(subtitlesList);

                // The schedule's category list holds exactly one name, taken from the category
                // this item is being attached to.
                ArrayList<String> categoryName = new ArrayList<>();
                categoryName.add(category.getCatName());

                Schedule schedule = new Schedule();
                schedule.setCategory(categoryName);
                schedule.type = 2;
                // The featured URL is read from "size_40" inside "poster_url", with the same
                // https-to-http rewrite as the poster; when it is absent or empty, no featured URL
                // is set on the schedule.
                jsonObject = itemJSONObject.optJSONObject("poster_url");
                if (jsonObject != null) {
                    String url = jsonObject.optString("size_40");
                    if (url.length() > 0) {
                        schedule.setFeaturedUrl(url.replace("https", "http"));
                    }
                }
                List<Schedule> scheduleList = new ArrayList<>();
                scheduleList.add(schedule);
                item.setSchedule(scheduleList);

                items.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        category.setItem(items);
        return category;
    }

    /**
     * Maps the numeric id to a classpath resource: 1, 2 and 3 are category listings, 11, 22 and 33
     * are item arrays, and 222 and 333 are detail sub-items; any other id falls back to the movie
     * listing. Every failure, whether a missing resource, a read error or text that is not a JSON
     * array, is printed and returns null, so callers receive null instead of an exception.
     */
    private JSONArray loadJSONArrayFromAsset(int assetId) {
        try {
            InputStream inputStream;
            switch (assetId) {
                case 1:
                    inputStream = getClass().getClassLoader().getResourceAsStream("pac/pac_cat_listing_movies_api_resp.json");
                    break;
                case 2:
                    inputStream = getClass().getClassLoader().getResourceAsStream("pac/pac_cat_listing_tv_api_resp.json");
                    break;
                case 3:
                    inputStream = getClass().getClassLoader().getResourceAsStream("pac/pac_cat_listing_music_api_resp.json");
                    break;
                case 11:
                    inputStream = getClass().getClassLoader().getResourceAsStream("pac/pac_cat_item_response_movie.json");
                    break;
                case 22:
                    inputStream = getClass().getClassLoader().getResourceAsStream("pac/pac_cat_item_response_tv.json");
                    break;
                case 33:
                    inputStream = getClass().getClassLoader().getResourceAsStream("pac/pac_cat_item_response_music.json");
                    break;
                case 222:
                    inputStream = getClass().getClassLoader().getResourceAsStream("mediadetails/tv_subitemresponse_ife.json");
                    break;
                case 333:
                    inputStream = getClass().getClassLoader().getResourceAsStream("mediadetails/music_subitemresponse_ife.json");
                    break;
                default:
                    inputStream = getClass().getClassLoader().getResourceAsStream("pac/pac_cat_listing_movies_api_resp.json");
                    break;
            }

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Reads in 4096-byte chunks until read returns -1; a 10000-byte file takes reads of
            // 4096, 4096 and 1808 bytes, then a fourth read returns -1.
            byte[] chunk = new byte[4096];
            int count;
            while ((count = inputStream.read(chunk)) != -1) {
                outputStream.write(chunk, 0, count);
            }

            byte[] buffer = outputStream.toByteArray();

            inputStream.close();

            // Decoding only after the whole file is buffered keeps multi-byte UTF-8 characters
            // that straddle a chunk boundary intact.
            String json = new String(buffer, "UTF-8");

            return new JSONArray(json);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each call draws from a new Random; a bound of 1000000 gives ids from 0 to 999999 inclusive.
     */
    private int getRandomNumber() {
        Random rand = new Random();
        return rand.nextInt((1000000 - 1) + 1);
    }

    /**
     * Forces the first stored movie category's id to 123; throws IndexOutOfBoundsException when
     * the stored list is empty.
     */
    private void setDefaultSeeAllTestIdForMovie() {
        krisworldMediaDataManager.getMovieCategories().get(0).setId(123);
    }

    /**
     * Forces the first stored TV category's id to 456, with the same non-empty precondition.
     */
    private void setDefaultSeeAllTestIdForTv() {
        krisworldMediaDataManager.getTvCategories().get(0).setId(456);
    }

    /**
     * Forces the first stored music category's id to 789, with the same non-empty precondition.
     */
    private void setDefaultSeeAllTestIdForMusic() {
        krisworldMediaDataManager.getMusicCategories().get(0).setId(789);
    }

    /**
     * Overwrites the caller's item in place with a fixed cast, runtime and description, replacing
     * whatever those fields held before.
     */
    private void setMediaDetailsMockData(Item item) {
        item.setCast("Chadwick Boseman");
        item.setRuntime("03:10:10");
        item.setDescription("The story of a very, very long divorce. The show follows Frances and Robert as they grapple with the fallout from their failing marriage.");
    }
}
