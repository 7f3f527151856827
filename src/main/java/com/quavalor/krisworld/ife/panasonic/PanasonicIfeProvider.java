/*
 * Connects the app to a seat-back entertainment system through the in-flight services SDK. It
 * starts the seat pairing, metadata, recommendation and flight data services, pairs the phone with
 * a seat, and passes playback commands to an injected remote control helper. Media lists arrive
 * from the metadata service as category trees, gain recommendation flags, and go to view response
 * handlers. Playlists and continue-watching bookmarks are kept in step both ways between the
 * device database manager and the seat's media queue and bookmark store. The database manager's
 * publish subjects and a debounced listener on the seat queue drive that sync. Flight progress is
 * matched against cached airport details and pushed into a subject taken from the communication
 * interface, so setIfeCommunicationInterface must run before the services deliver data.
 */
package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.flightdata.FlightDataV1;
import aero.panasonic.inflight.services.flightdata.FlightDataV1Info;
import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;
import aero.panasonic.inflight.services.metadata.v2.Request;
import aero.panasonic.inflight.services.metadata.v2.RequestCategory;
import aero.panasonic.inflight.services.metadata.v2.RequestCategoryMedia;
import aero.panasonic.inflight.services.metadata.v2.RequestMediaAggregate;
import aero.panasonic.inflight.services.recommendation.v1.Recommendation;
import aero.panasonic.inflight.services.recommendation.v1.model.MediaRecommendation;
import aero.panasonic.inflight.services.recommendation.v1.model.RecommendationByCategory;
import aero.panasonic.inflight.services.recommendation.v1.model.RecommendationType;
import aero.panasonic.inflight.services.seatpairing.FavoritesTransferV1;
import aero.panasonic.inflight.services.seatpairing.SeatBookmarkV1;
import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteController;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1;
import aero.panasonic.inflight.services.seatpairing.SeatPropertyTransferV1;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteControlV1;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueRequestItem;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.common.util.dataformat.KrisWorldMediaListDataFormatterInterface;
import com.quavalor.krisworld.common.util.dataformat.MediaListFormatDataFactory;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairRequestInfo;
import com.quavalor.krisworld.ife.panasonic.remote.PanasonicRemoteControlInterface;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.AirportDetails;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.beans.FlightInformation;
import com.quavalor.krisworld.medialist.beans.MediaListResponse;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.interfaces.PlayListSyncListener;
import com.quavalor.krisworld.medialist.interfaces.SyncPlayListResponseListener;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton scope means one instance holds the pairing session, the seat queue handles and the
 * sync flag for the whole app. Every caller therefore sees the same paired state and shares the
 * subscriptions made once in the constructor.
 */
@Singleton
public class PanasonicIfeProvider implements IFEInterface {

    /**
     * Status codes passed to PlayListResponseHandler.onEpisodeAddToPlayListCompleted. 1 and 2
     * report success or failure of adding a parent with its sub-items; 3 and 4 report the same for
     * removal.
     */
    private static final int TV_EPISODE_ADDED_SUCCESS = 1;
    private static final int TV_EPISODE_ADDED_FAILURE = 2;
    private static final int TV_EPISODE_REMOVED_SUCCESS = 3;
    private static final int TV_EPISODE_REMOVED_FAILURE = 4;
    /**
     * Media type keys sent to the recommendation service's getEnsembleMedia, chosen from the media
     * code in getFeaturedCategories. The category request in getCategories uses its own literal
     * type strings instead.
     */
    private static final String KEY_TV_SERIES = "tvseries";
    private static final String KEY_MOVIE = "movie";
    private static final String KEY_ALBUM = "album";
    /**
     * Key of the app attribute sent with bookmark pushes. It is true when a single bookmark is
     * added, and false when the remaining continue-watching list is pushed after a removal.
     */
    private static final String KEY_APPEND = "append";

    /*
      Preference value which specifies whether the playlist in IFE is synced with user's playlist(addtofav/addtocontinuewatching) list
     */
    private AtomicBoolean isSyncRequired = new AtomicBoolean(false);

    /**
     * Controller for the seat's media remote. It is replaced each time the seat reports new remote
     * controller info, and it is handed to the remote control helper.
     */
    private SeatMediaRemoteController seatMediaRemoteController;
    /**
     * Hot, debounced stream of controller updates built in initializeObj and shared with the
     * remote control helper.
     */
    private ConnectableObservable<SeatMediaRemoteController> seatMediaRemoteControllerConnectedObservable;

    @Inject
    KrisFlyerProvider krisFlyerProvider;
    @Inject
    KrisWorldMediaDataManager krisworldMediaDataManager;
    @Inject
    KrisWorldDataParser krisWorldDataParser;
    /**
     * Pairing session from the SDK. It is null until initializeSeatPairingSdk's callback succeeds,
     * and isIfePaired checks for that before touching it.
     */
    SeatPairingV1 seatPairingV1;
    private ConnectableObservable<SeatRemoteMediaQueueV1> seatRemoteMediaQueueConnectedObservable;
    /**
     * Hot stream of seat queue change notifications, debounced by two seconds. setUpListener
     * subscribes to it and chooses between a full playlist sync and a seat-to-device merge.
     */
    private ConnectableObservable<SeatRemoteMediaQueueV1> seatRemoteMediaQueueV1ConnectableObservable;
    /**
     * Metadata service shared by the category, child media and single item lookups. The
     * synchronous lookups set its seat class and language before each call.
     */
    private Metadata metadata;
    /**
     * Recommendation service. Its init failure callback is empty, so after a failed init this
     * stays null.
     */
    private Recommendation recommendation;
    /**
     * Session object passed to every initService call. It carries the app id set in the
     * constructor.
     */
    private InFlight inFlight;

    /**
     * Callback to the app layer for pairing, unpairing and disconnect events. It is also the
     * source of the two subjects used for remote command status and flight data.
     */
    private IFECommunicationInterface ifeCommunicationInterface;
    private Context context;
    private SharedPreferences sharedPreferences;
    /**
     * The last item passed to launchMedia.
     */
    private Item currentPlayingItem;

    private static final String APP_ID = "YOUR_PANASONIC_APP_ID";

    /**
     * The remote control, media queue, favourites, preference and bookmark handles are all taken
     * from the pairing session in initializeObj. They stay null until that has run.
     */
    private SeatRemoteControlV1 seatRemoteControlV1;
    private SeatRemoteMediaQueueV1 seatRemoteMediaQueue;
    private FavoritesTransferV1 favoritesTransferV1;
    private SeatPropertyTransferV1 seatPropertyTransferV1;
    private SeatBookmarkV1 seatBookmarkV1;
    /**
     * Becomes true only after initiatePairingWithSeatNumber reports completion. It is reset to
     * false at the start of each attempt and on error.
     */
    private boolean isPairWithSeatNumber;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    @Inject
    PanasonicRemoteControlInterface panasonicRemoteControl;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    /**
     * The database manager comes in as a constructor argument rather than an injected field,
     * because initializeIfePlayListSync subscribes to its subjects during construction.
     */
    final KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private KrisWorldMediaListDataFormatterInterface<MediaListResponse> krisWorldMediaListDataFormatterInterface;
    /**
     * Supplied by the communication interface and passed on to the remote control helper, so the
     * helper can report command results through it.
     */
    private BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject;
    /**
     * Receives a new FlightInformation each time flight data is read. It is assigned in
     * setIfeCommunicationInterface.
     */
    private BehaviorSubject<FlightInformation> flightInformationPublishSubject;
    private FlightDataV1 flightDataV1;
    /**
     * Latest values read from the flight data service and the airport lookup. They are all
     * overwritten together on every refresh, so each FlightInformation is built from a single
     * read.
     */
    private String estimatedArrivalTime;
    private int timeToDestination;
    private String localTimeAtOrigin;
    private String localTimeAtDestination;
    private String destinationIataCode;
    private String originIataCode;
    private String destinationAirportName;
    private String destinationCityName;
    private String originAirportName;
    private String originCityName;
    /**
     * Any change to a subscribed flight data item triggers a full re-read of every value. The
     * published FlightInformation therefore always carries all fields, not only the one that
     * changed.
     */
    private final FlightDataV1.FlightDataListener flightDataListener = (dataType, dataVal) -> getDestinationAndOriginDetails();
    /**
     * Listener that syncPlayList notifies. It stays null until initiatePlayListSync is called, and
     * syncPlayList does nothing while it is null.
     */
    private SyncPlayListResponseListener syncPlayListResponseListener;

    /**
     * Sets the app id on the shared session before any service starts, then subscribes to the
     * database manager's playlist and continue-watching subjects at once. The services themselves
     * start only when initialize is called.
     */
    @Inject
    PanasonicIfeProvider(Context context, @Named("kris_world_shared_pref") SharedPreferences sharedPreferences, KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        inFlight = new InFlight();
        inFlight.setAppId(context, APP_ID);
        krisWorldMediaListDataFormatterInterface = MediaListFormatDataFactory.getInstance();
        initializeIfePlayListSync();
    }

    /**
     * The playback commands below go unchanged to the remote control helper. The helper holds the
     * seat remote control wired up in initializeObj.
     */
    @Override
    public void stopMedia() {
        panasonicRemoteControl.stopMedia();
    }

    @Override
    public void skipForward() {
        panasonicRemoteControl.skipForward();
    }

    @Override
    public void skipBackward() {
        panasonicRemoteControl.skipBackward();
    }

    @Override
    public void playOrPauseMedia() {
        panasonicRemoteControl.playOrPause();
    }

    /*
   Used initialize the IFE services
    */
    @Override
    public void initialize() {
        // Starts the four services, each of which reports through its own callback. Pairing,
        // metadata, recommendation and flight data become usable independently and in no fixed
        // order, and each related field stays null until its callback has run.
        initializeSeatPairingSdk();
        initializeMetaDataDiscoverySdk();
        initializeRecommendationSdk();
        initializeFlightDataSdk();
    }

    /**
     * Keeps the service only when the callback names the flight data service, then reads and
     * subscribes to it. A failure is only logged, and in that case no flight information is ever
     * published.
     */
    private void initializeFlightDataSdk() {
        FlightDataV1.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object _serviceObject, String _serviceName) {
                if (_serviceName.equals(InFlightServices.FLIGHTDATA_V1_SERVICE.getServiceName())) {
                    flightDataV1 = ((FlightDataV1) _serviceObject);
                    if (flightDataV1 != null) {
                        initializeFlightObj();
                    }
                }
            }

            @Override
            public void onInitServiceFailed(String _serviceName, InFlight.Error _error) {
                KWLog.i("onInitServiceFailed()" + _serviceName);
            }
        }, inFlight);
    }

    /**
     * Reads every value once first, so a FlightInformation is published without waiting for a
     * change. It then subscribes to the six items whose changes should trigger a refresh; later
     * changes arrive through flightDataListener.
     */
    private void initializeFlightObj() {
        getDestinationAndOriginDetails();
        ArrayList<FlightDataV1Info> flightDataV1InfoArrayList = new ArrayList<>();
        flightDataV1InfoArrayList.add(FlightDataV1Info.TIME_TO_DESTINATION);
        flightDataV1InfoArrayList.add(FlightDataV1Info.ESTIMATED_ARRIVAL_TIME);
        flightDataV1InfoArrayList.add(FlightDataV1Info.TIME_AT_DESTINATION);
        flightDataV1InfoArrayList.add(FlightDataV1Info.TIME_AT_ORIGIN);
        flightDataV1InfoArrayList.add(FlightDataV1Info.DEPARTURE_IATA);
        flightDataV1InfoArrayList.add(FlightDataV1Info.DESTINATION_IATA);
        flightDataV1.subscribe(flightDataV1InfoArrayList, flightDataListener);
    }

    /**
     * Refreshes the cached flight values and resolves airport and city names from the airport
     * details the media data manager has cached. It then publishes the combined result.
     */
    private void getDestinationAndOriginDetails() {
        timeToDestination = flightDataV1.getTimeToDestination();
        estimatedArrivalTime = flightDataV1.getEstimatedArrivalTime();
        localTimeAtOrigin = flightDataV1.getFlightdataTimeAtOrigin();
        localTimeAtDestination = flightDataV1.getFlightdataTimeAtDestination();
        destinationIataCode = flightDataV1.getDestinationIata();
        originIataCode = flightDataV1.getOriginIata();

        // The names are reset to empty before the lookup. A code with no matching entry therefore
        // yields "" rather than the names from the previous read.
        destinationAirportName = "";
        destinationCityName = "";
        originAirportName = "";
        originCityName = "";

        List<AirportDetails> airportDetailsList = krisworldMediaDataManager.getDestinationAndOriginAirportDetailsList(KrisWorldMediaDataManager.AIRPORT_DETAILS_KEY);

        if (airportDetailsList != null) {
            // Every entry is checked against both codes, and later matches overwrite earlier ones.
            // An entry with a null name or city leaves that field as it was. For example,
            // destination "ABC" matches an entry with airport code "abc" because the comparison
            // ignores case.
            for (int i = 0; i < airportDetailsList.size(); i++) {
                if (destinationIataCode.equalsIgnoreCase(airportDetailsList.get(i).getAirportCode())) {
                    if (airportDetailsList.get(i).getAirportName() != null) {
                        destinationAirportName = airportDetailsList.get(i).getAirportName();
                    }
                    if (airportDetailsList.get(i).getCityName() != null) {
                        destinationCityName = airportDetailsList.get(i).getCityName();
                    }
                }


                if (originIataCode.equalsIgnoreCase(airportDetailsList.get(i).getAirportCode())) {
                    if (airportDetailsList.get(i).getAirportName() != null) {
                        originAirportName = airportDetailsList.get(i).getAirportName();
                    }
                    if (airportDetailsList.get(i).getCityName() != null) {
                        originCityName = airportDetailsList.get(i).getCityName();
                    }
                }
            }
        }
        publishFlightInformation();
    }

    /**
     * The time to destination passes through Utils.convertMinToHourandMin before publishing; the
     * other values go out as read. This needs setIfeCommunicationInterface to have run first,
     * since the subject is assigned there.
     */
    private void publishFlightInformation() {
        FlightInformation flightInformation = new FlightInformation();
        flightInformation.setTimeToDestination(Utils.convertMinToHourandMin(timeToDestination));
        flightInformation.setEstimatedArrivalTime(estimatedArrivalTime);
        flightInformation.setLocalTimeAtOrigin(localTimeAtOrigin);
        flightInformation.setLocalTimeAtDestination(localTimeAtDestination);
        flightInformation.setDestinationAirportName(destinationAirportName);
        flightInformation.setDestinationCityName(destinationCityName);
        flightInformation.setOriginAirportName(originAirportName);
        flightInformation.setOriginCityName(originCityName);
        flightInformationPublishSubject.onNext(flightInformation);
    }

    /**
     * Keeps the recommendation service on success. The failure callback is empty, so
     * recommendation stays null after a failed init.
     */
    private void initializeRecommendationSdk() {
        Recommendation.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object _serviceObject, String _serviceName) {
                recommendation = ((Recommendation) _serviceObject);
            }

            @Override
            public void onInitServiceFailed(String _serviceName, InFlight.Error _error) {

            }
        }, inFlight);
    }

    /*
   used for to initialize the ife playlist sync.
    */
    private void initializeIfePlayListSync() {
        // Device playlist changes are mirrored to the seat only while paired. Identifier 1 adds
        // the item to the seat queue, 2 removes it, and any other value is ignored. Changes made
        // while unpaired are not kept here for later.
        krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject().subscribe(item -> {
            if (isIfePaired()) {
                if (item.getPlayListIdentifierForIfeSync() == 1) {
                    addItemToIfe(item);
                } else if (item.getPlayListIdentifierForIfeSync() == 2) {
                    removeItemFromIfe(item);
                }
            }
        });
        // Every continue-watching change goes to createOrRemoveBookMark, which decides from the
        // item's flags whether anything is pushed to the seat.
        krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject().subscribe(item -> createOrRemoveBookMark(item));
    }

    /**
     * Used to the sync the items between device and ife on bookmarking
     *
     * @param bookmarkList - Book mark list from ife
     * @param items        - Book mark item list from device
     */
    final synchronized void syncBookMarkIfeToDevice(List<SeatBookmarkV1.Bookmark> bookmarkList, List<Item> items) {
        // Walks the seat bookmarks in the order given; mergeBookMarks passes them newest first.
        // Each one either adds a missing device entry or updates a changed elapsed time, and the
        // resulting items are collected so their order can be written back.
        List<Item> updatedItemsInDb = new ArrayList<>();
        for (SeatBookmarkV1.Bookmark bookmark : bookmarkList) {
            boolean isItemFoundInDb = false;
            boolean isElapsedTimeChanged = false;
            // Fetching the item from db.
            Item itemInDb = null;
            // Matches on media URI, ignoring case, and uses only the first matching device item. A
            // match with the same elapsed time counts as found but needs no update.
            if (items != null && items.size() > 0) {
                for (Item item : items) {
                    if (item.getMediaUri().equalsIgnoreCase(bookmark.getMediaUri())) {
                        isItemFoundInDb = true;
                        itemInDb = item;
                        if (itemInDb.getElapsedTime() != bookmark.getElapsedTime()) {
                            isElapsedTimeChanged = true;
                        }
                        break;
                    }
                }
            }
            // Adding the book mark
            if (!isItemFoundInDb) {
                // The bookmark has no device entry, so the item is rebuilt from the cache or from
                // seat metadata. A TV item also gets its parent, the parent's banner and a sibling
                // count from a fresh child media request. This happens only when the parent has a
                // banner URL.
                itemInDb = getItemFromCache(bookmark.getMediaUri(), 2);
                if (itemInDb != null) {
                    try {
                        if (itemInDb.getMediaCode() == Constants.TV_CODE) {
                            Item parentItem = getItemFromCache(itemInDb.getParentMediaUri(), 2);
                            if (parentItem != null && parentItem.getBannerUrl() != null) {
                                itemInDb.setSiblingItemsCount(getChildMediaDataFromMediaUri(itemInDb.getParentMediaUri()).size());
                                itemInDb.setParentItem(parentItem);
                                itemInDb.setBannerUrl(parentItem.getBannerUrl());
                            }
                        }
                    } catch (Metadata.MetadataException e) {
                        e.printStackTrace();
                    }
                }
                // Progress is the helper's result times 100, truncated by the int cast. If
                // Utils.setProgressForPartialWatchedItems returns 0.456, the stored progress is
                // 45. The sibling count defaults to 1 when no parent data supplied it.
                if (itemInDb != null) {
                    itemInDb.setContinueWatchingFlag(true);
                    itemInDb.setElapsedTime(bookmark.getElapsedTime());
                    itemInDb.setMediaProgress((int) (Utils.setProgressForPartialWatchedItems(itemInDb.getRuntime(), bookmark.getElapsedTime()) * 100));
                    if (itemInDb.getSiblingItemsCount() == null) {
                        itemInDb.setSiblingItemsCount(1);
                    }
                    // createOrRemoveBookMark pushes only items whose creation flag is set.
                    // Clearing the flag here keeps that item from being pushed back to the seat if
                    // it reaches that method. That method sets the flag to true again afterwards.
                    itemInDb.setIfeBookMarkCreationNeed(false);
                    KWLog.i("BOOKMARK bookmark added in device in sync ..." + itemInDb.getMediaUri() + " sibling " + itemInDb.getSiblingItemsCount());
                    krisWorldPlayListAndContinueWatchingManagerInterface.addToContinueWatchingList(itemInDb);
                }

            }
            // Updating the elapsed time
            if (isElapsedTimeChanged) {
                // Progress is recomputed from the seat's elapsed time before that time is stored.
                // The flag is cleared for the same reason as above, so the update is not echoed
                // back to the seat.
                itemInDb.setMediaProgress((int) (Utils.setProgressForPartialWatchedItems(itemInDb.getRuntime(), bookmark.getElapsedTime()) * 100));
                itemInDb.setElapsedTime(bookmark.getElapsedTime());
                itemInDb.setIfeBookMarkCreationNeed(false);
                krisWorldPlayListAndContinueWatchingManagerInterface.updateElapsedTimeInDataBase(itemInDb);
            }
            // A bookmark whose media is neither cached nor found on the seat has no item to order.
            if (itemInDb != null) {
                updatedItemsInDb.add(itemInDb);
            }
        }
        // The collected items, in bookmark order, become the new sequence. The value 4 is passed
        // through to the database manager unchanged.
        krisWorldPlayListAndContinueWatchingManagerInterface.updateTheSequenceInDb(updatedItemsInDb, 4);

    }


    /**
     * Used to remove from the device the bookmarked items which are no longer present in the ife.
     *
     * @param bookmarkList - Bookmarklist from ife
     * @param items        - Book mark item list from device
     */
    final synchronized void syncBookMarkDeviceToIfe(List<SeatBookmarkV1.Bookmark> bookmarkList, List<Item> items) {
        // Removes from the device each continue-watching item whose URI, ignoring case, is absent
        // from the seat bookmarks. A null or empty bookmark list therefore removes every device
        // item. items must not be null, since it is iterated without a check.
        for (Item item : items) {
            boolean isItemFound = false;
            if (bookmarkList != null && bookmarkList.size() > 0) {
                for (SeatBookmarkV1.Bookmark bookmark : bookmarkList) {
                    if (item.getMediaUri().equalsIgnoreCase(bookmark.getMediaUri())) {
                        isItemFound = true;
                        break;
                    }
                }
            }
            if (!isItemFound) {
                KWLog.i("BOOKMARK bookmark removed from device in sync ..." + item.getMediaUri());
                // Clearing the creation flag keeps createOrRemoveBookMark from pushing this item
                // back to the seat if it receives it.
                item.setContinueWatchingFlag(false);
                item.setIfeBookMarkCreationNeed(false);
                krisWorldPlayListAndContinueWatchingManagerInterface.removeFromContinueWatchingList(item);
            }
        }

    }

    /**
     * Returns the index of the item in the ife media queue, or -1.
     *
     * @param item - Book mark item list from device
     */
    private int getIndexMediaItems(Item item) {
        // Linear scan of the live seat queue that compares URIs ignoring case and returns the
        // first hit. For example, a queue of [a, B, b] with item "b" gives 1.
        ArrayList<MediaQueueItem> itemsFromIfe = seatRemoteMediaQueue.getItems();
        for (int i = 0; i < itemsFromIfe.size(); i++) {
            if (itemsFromIfe.get(i).getMediaUri().equalsIgnoreCase(item.getMediaUri())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the index of the item in the ife media queue, or -1.
     *
     * @param mediaUri - MediaUri
     */
    private int getIndexMediaItems(String mediaUri) {
        // Same scan keyed by a plain URI string. syncDataToIfe uses it because there only the
        // request item's JSON is available.
        ArrayList<MediaQueueItem> itemsFromIfe = seatRemoteMediaQueue.getItems();
        for (int i = 0; i < itemsFromIfe.size(); i++) {
            if (itemsFromIfe.get(i).getMediaUri().equalsIgnoreCase(mediaUri)) {
                return i;
            }
        }
        return -1;
    }

    /*
     used to remove the item from the IFE.
     item - PlaylistItem
    */
    synchronized private void removeItemFromIfe(Item itemFromDb) {
        // Nothing is sent when the item is not in the seat queue. The outcome of the removal
        // command is only logged.
        int indexMediaItems = getIndexMediaItems(itemFromDb);
        if (indexMediaItems >= 0) {
            KWLog.i("BookMarkindexMediaItems" + indexMediaItems);
            seatRemoteMediaQueue.removeItemAtIndex(indexMediaItems, new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener() {
                @Override
                public void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject jsonObject) {
                    KWLog.i("BookMarkJSONObject " + jsonObject.toString());
                }

                @Override
                public void onSeatRemoteMediaQueueCommandSendError(aero.panasonic.inflight.services.seatpairing.Error error) {
                    KWLog.i("BookMarkJSONObject " + error.toString());
                }
            });
        }
    }

    /*
    used to add the items into IFE
     */
    synchronized private void addItemToIfe(Item item) {
        KWLog.i("IFE_CHECKadd to ife" + item.getMediaUri());
        // Only movies and items of type MEDIA_SUBITEM_TYPE are queued on the seat; anything else
        // is skipped. An item already in the queue is not added again, and a new one is inserted
        // at index 0, the front of the queue.
        if (item.getMediaCode() == Constants.MOVIE_CODE || item.getItemType() == Constants.MEDIA_SUBITEM_TYPE) {
            if (!isItemPresentInMediaQueue(item.getMediaUri())) {
                ArrayList<Item> itemFromDB = new ArrayList<>();
                itemFromDB.add(item);
                seatRemoteMediaQueue.addItems(convertDevicePlayListToMediaList(itemFromDB), 0, new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener() {
                    @Override
                    public void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject jsonObject) {
                        KWLog.i("IFE_CHECKadd to ife" + jsonObject);
                    }

                    @Override
                    public void onSeatRemoteMediaQueueCommandSendError(aero.panasonic.inflight.services.seatpairing.Error error) {
                        KWLog.i("IFE_CHECKadd to ife" + error);
                    }
                });
            }
        }

    }

    /*
     used to find whether the item is already present in Medialistqueue.
     */
    private boolean isItemPresentInMediaQueue(@NonNull String mediaUri) {
        // Checks the URI against the seat queue as it is at call time, ignoring case.
        ArrayList<MediaQueueItem> itemsFromIfe = seatRemoteMediaQueue.getItems();
        for (MediaQueueItem item : itemsFromIfe) {
            if (item.getMediaUri().equalsIgnoreCase(mediaUri)) {
                return true;
            }
        }
        return false;
    }

    /*
    Used to set up the remote control, media queue and bookmark objects of the paired seat
     */
    private void initializeObj() {
        // Must run after seatPairingV1 is set, since every handle here comes from that session.
        // The helper receives this provider, the remote control, the status subject, the
        // controller stream and the queue, so forwarded commands reach the paired seat.
        panasonicRemoteControl.setPanasonicIfeProvider(this);
        seatRemoteControlV1 = new SeatRemoteControlV1(context);
        seatRemoteControlV1.setSeatPairingSessionObject(seatPairingV1);
        seatRemoteMediaQueue = seatPairingV1.getSeatRemoteMediaQueue();
        favoritesTransferV1 = seatPairingV1.getFavoritesTransfer();
        seatPropertyTransferV1 = seatPairingV1.getUserPrefsTransfer();
        seatBookmarkV1 = seatPairingV1.getSeatBookmark();
        panasonicRemoteControl.setSeatRemoteControlV1(seatRemoteControlV1);
        panasonicRemoteControl.setRemoteCommandStatusPublishSubject(remoteCommandStatusPublishSubject);
        seatMediaRemoteController = new SeatMediaRemoteController(seatPairingV1);
        // Observable.create registers the controller-info listener once, when connect subscribes.
        // Each report replaces seatMediaRemoteController and is emitted, and debounce(700 ms)
        // passes on only the last report of a burst. For example, reports at 0, 300 and 500 ms
        // give one emission at about 1200 ms.
        seatMediaRemoteControllerConnectedObservable = Observable.<SeatMediaRemoteController>create(subscriber -> {
            seatRemoteControlV1.setSeatRemoteControllerInfoChangedListener((seatMediaRemoteController1, seatRemoteBrightness, isNewRemoteConnected) -> {
                seatMediaRemoteController = seatMediaRemoteController1;
                subscriber.onNext(seatMediaRemoteController1);
            });
        }).debounce(700, TimeUnit.MILLISECONDS).publish();
        // Connecting at once makes the stream hot. The listener is registered now instead of
        // waiting for a subscriber.
        seatMediaRemoteControllerConnectedObservable.connect();
        // Same pattern for queue changes, with a 2000 ms debounce on the io scheduler. Queue edits
        // that come in quick succession collapse into one notification after two quiet seconds.
        seatRemoteMediaQueueV1ConnectableObservable = Observable.<SeatRemoteMediaQueueV1>create(subscriber -> {
            seatRemoteMediaQueue.setSeatRemoteMediaQueueChangeListener(() -> {
                SeatRemoteMediaQueueV1 queue = seatRemoteMediaQueue;
                subscriber.onNext(queue);
            });
        }).debounce(2000, TimeUnit.MILLISECONDS).subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.io()).publish();
        seatRemoteMediaQueueV1ConnectableObservable.connect();
        panasonicRemoteControl.seatMediaRemoteControllerConnectedObservable(seatMediaRemoteControllerConnectedObservable);
        panasonicRemoteControl.setSeatMediaRemoteController(seatMediaRemoteController);
        panasonicRemoteControl.setSeatRemoteMediaQueue(seatRemoteMediaQueue);
        // Listeners are attached last because they use the queue, the remote control and the queue
        // observable created above.
        setUpListener();
    }


    /*
    Used to listen both seat pairing and seat un pairing callback
     */
    private void setUpListener() {
        // Pair rejections and controller list changes are accepted with empty handlers.
        seatPairingV1.setSeatPairingInitiatePairRejectedListener(seatInitiatePairRejectReason -> {

        });

        // On a pairing status change, unpairing is reported to the app only when the dark theme is
        // active and the session is no longer paired. In every other case nothing is reported
        // here.
        seatPairingV1.setSeatPairingStatusChangedListener(() -> {
            if (krisWorldThemeManager.isDarkTheme() && !isIfePaired()) {
                ifeCommunicationInterface.onSeatUnPairingComplete();
            }
        });

        seatRemoteControlV1.setSeatMediaRemoteControllerChangedListener(seatRemoteControllerInfoList -> {

        });

        // These queue listeners only log.
        seatRemoteMediaQueue.setRemoteMediaQueueSubtitleChangeListener(s -> KWLog.i("setRemoteMediaQueueSubtitleChangeListener " + s));
        seatRemoteMediaQueue.setSeatRemoteMediaQueueIndexChangeListener(i -> KWLog.i("setSeatRemoteMediaQueueIndexChangeListener " + i));
        seatRemoteMediaQueue.setRemoteMediaQueueShuffleModeChangeListener(b -> KWLog.i(" setRemoteMediaQueueShuffleModeChangeListener" + b));
        seatRemoteMediaQueue.setRemoteMediaQueueRepeatModeChangeListener(b -> KWLog.i("setRemoteMediaQueueRepeatModeChangeListener " + String.valueOf(b)));
        seatRemoteMediaQueue.setRemoteMediaQueueHasNextPrevChangeListener((aBoolean, aBoolean2) -> KWLog.i(aBoolean + "++++" + aBoolean2));
        seatRemoteMediaQueue.setSeatRemoteMediaQueuePlaybackStateChangeListener(i -> KWLog.i("setSeatRemoteMediaQueuePlaybackStateChangeListener " + String.valueOf(i)));
        // Runs after each debounced queue change. If setPlayListSyncRequired(true) requested a
        // sync, the flag is cleared first so only one full sync runs, and syncPlayList then asks
        // the user or overrides the seat. Otherwise seat changes are merged into the device lists.
        seatRemoteMediaQueueV1ConnectableObservable.subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.io()).subscribe(aVoid -> {
            if (isSyncRequired()) {
                setPlayListSyncRequired(false);
                syncPlayList();
            } else {
                syncPlaylistIfeToDeviceData();
            }
        });

    }

    /*
    Used to sync the IFE playlist to device if a new playlist item is added in IFE
     */
    private void syncPlaylistIfeToDeviceData() {
        // Splits the seat queue by content type: movie and promo go together, TV episodes and
        // tracks get their own lists, and other types are ignored. Each group is merged with the
        // matching device favourites, with 1 passed for movies, 3 for music and 2 for TV.
        if (seatRemoteMediaQueue.getItems() != null) {
            KWLog.i("syncPlaylistIfeToDeviceData seatRemoteMediaQueue items present");
            List<MediaQueueItem> movieListFromIfe = new ArrayList<>();
            List<MediaQueueItem> tvListFromIfe = new ArrayList<>();
            List<MediaQueueItem> musicListFromIfe = new ArrayList<>();
            for (MediaQueueItem item : seatRemoteMediaQueue.getItems()) {
                if (item.getContentType().equalsIgnoreCase(context.getString(R.string.movie)) || item.getContentType().equalsIgnoreCase(context.getString(R.string.promo))) {
                    movieListFromIfe.add(item);
                } else if (item.getContentType().equalsIgnoreCase(context.getString(R.string.tv_episode))) {
                    tvListFromIfe.add(item);
                } else if (item.getContentType().equalsIgnoreCase(context.getString(R.string.track))) {
                    musicListFromIfe.add(item);
                }
            }
            List<Item> movieListFromDb = krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems();
            syncDataToDevice(movieListFromDb, movieListFromIfe, 1);
            List<Item> musicListFromDb = krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems();
            syncDataToDevice(musicListFromDb, musicListFromIfe, 3);
            List<Item> tvEpisodeListFromDb = krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems();
            syncDataToDevice(tvEpisodeListFromDb, tvListFromIfe, 2);
        } else {
            KWLog.i(" syncPlaylistIfeToDeviceData seatRemoteMediaQueue items not present");
        }
    }


    /**
     * Used to initialize the pairing sdk
     */
    private void initializeSeatPairingSdk() {
        // On success the session is stored and everything tied to it is built. On failure the
        // communication interface is told the named service is disconnected, so it must have been
        // set beforehand.
        SeatPairingV1.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object _serviceObject, String _serviceName) {
                seatPairingV1 = (SeatPairingV1) _serviceObject;
                if (seatPairingV1 != null) {
                    initializeObj();
                }
            }

            @Override
            public void onInitServiceFailed(String _serviceName, InFlight.Error _error) {
                ifeCommunicationInterface.setIfeDisconnected(PanasonicIfeProvider.this, _serviceName);
            }
        }, inFlight);
    }

    /**
     * Keeps the metadata service on success. The failure callback is empty, so after a failed init
     * metadata stays null for every media list and detail request.
     */
    private void initializeMetaDataDiscoverySdk() {
        Metadata.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object _serviceObject, String _serviceName) {
                metadata = (Metadata) _serviceObject;
            }

            @Override
            public void onInitServiceFailed(String _serviceName, InFlight.Error _error) {

            }
        }, inFlight);

    }

    /**
     * This methods are used to pair to the seat number
     */
    @Override
    public IFEInterface pairWithSeatNumberAsync(SeatPairRequestInfo seatPairRequestInfo) {
        // Clears the seat-number flag before the request, so a true value from an earlier pairing
        // does not carry over. It becomes true only when initiation completes. Returns this at
        // once; the outcome arrives later through the listener.
        String passCode = seatPairRequestInfo.getPassCode();
        String seatNumber = seatPairRequestInfo.getSeatNumber();
        String message = seatPairRequestInfo.getInitMessage();
        String deviceName = seatPairRequestInfo.getDeviceName();
        setPairWithSeatNumber(false);
        seatPairingV1.initiatePairingWithSeatNumber(seatNumber, deviceName, message, new SeatPairingV1.SeatInitiatePairingCompleteListener() {
            @Override
            public void onSeatInitiatePairingComplete() {
                setPairWithSeatNumber(true);
            }

            @Override
            public void onSeatPairingError(SeatPairingV1.Error error) {
                setPairWithSeatNumber(false);
            }
        });
        return this;
    }

    /**
     * This methods are used to pair the pasccode
     */
    @Override
    public IFEInterface pairWithPassCodeAsync(SeatPairRequestInfo seatPairRequestInfo) {
        String passCode = seatPairRequestInfo.getPassCode();
        String seatNumber = seatPairRequestInfo.getSeatNumber();
        String message = seatPairRequestInfo.getInitMessage();
        String deviceName = seatPairRequestInfo.getDeviceName();
        // The result is reported only through the communication interface: completion, the SDK
        // error code, or a block reason with its block time.
        seatPairingV1.pairWithPasscode(passCode, seatNumber, message, deviceName, new SeatPairingV1.SeatPairingCompleteListener() {
            @Override
            public void onSeatPairingComplete() {
                KWLog.i("REMOTE_CONTROL Seat Pairing Completed");
                ifeCommunicationInterface.notifySeatPairingComplete(PanasonicIfeProvider.this, true);
            }

            @Override
            public void onSeatPairingError(SeatPairingV1.Error error) {
                KWLog.e("REMOTE_CONTROL Seat Pairing Error: " + error.getErrorCode());
                ifeCommunicationInterface.notifySeatPairingError(error.getErrorCode());
            }

            @Override
            public void onSeatBlock(SeatPairingV1.SeatBlockReason seatBlockReason, int blockTime) {
                KWLog.i("REMOTE_CONTROL Seat Pairing Blocked, Reason: " + seatBlockReason.name());
                ifeCommunicationInterface.notifySeatPairingBlocked(seatBlockReason, blockTime);
            }
        });

        return this;
    }

    @Override
    public void unPairFromSeat() {
        // Both outcomes go to the communication interface. An unpair error is reported with an
        // empty message.
        seatPairingV1.unpairFromSeat(new SeatPairingV1.SeatUnPairingCompleteListener() {
            @Override
            public void onSeatUnPairingComplete() {
                ifeCommunicationInterface.onSeatUnPairingComplete();
            }

            @Override
            public void onSeatUnpairError(SeatPairingV1.Error error) {
                ifeCommunicationInterface.onSeatUnPairError("");
            }
        });
    }

    /**
     * Used to Set the IFE Interface callback object
     *
     * @param ifeInterface
     */
    @Override
    public void setIfeCommunicationInterface(IFECommunicationInterface ifeInterface) {
        // Must be called before the services report in. The pairing failure callback, the unpair
        // path and the flight data publisher all use what is stored here.
        this.ifeCommunicationInterface = ifeInterface;
        remoteCommandStatusPublishSubject = ifeInterface.getRemoteCommandStatusPublishSubject();
        flightInformationPublishSubject = ifeInterface.getFlightInformationPublishSubject();
    }

    /**
     * Used to get the movie list from the Ife
     *
     * @param responseHandler -Response handler
     */
    @Override
    public void getMovieList(KrisWorldMediaListContract.MovieResponseHandler responseHandler, DisposableManager disposableManager) {
        // getCategories emits the category list and fromIterable splits it.
        // getCategoryListingItems fills each category's items from the seat, toList gathers them,
        // and getFeaturedCategories adds recommendation flags before results reach the ui
        // scheduler. flatMap gathers categories in the order their requests finish, not the order
        // they were listed.
        disposableManager.add(Observable.<List<Category>>create(emitter -> getCategories(Constants.MOVIE_CODE, emitter)).flatMap(Observable::fromIterable)
                .flatMap(category -> getCategoryListingItems(category))
                .toList()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(categories -> getFeaturedCategories(disposableManager, categories, Constants.MOVIE_CODE, responseHandler, null, null), throwable -> {
                    // Any failure in the chain, including a metadata error for a single category,
                    // ends the whole request. It reaches the handler as the throwable's message.
                    throwable.printStackTrace();
                    responseHandler.onMovieResponseError(throwable.getMessage());
                }));
    }

    /**
     * Used to get the TV list from the ife.
     *
     * @param responseHandler - Response handler
     */
    @Override
    public void getTvList(KrisWorldMediaListContract.TvResponseHandler responseHandler, DisposableManager disposableManager) {
        // Same pipeline as getMovieList, using the TV code and handler.
        disposableManager.add(Observable.<List<Category>>create(emitter -> getCategories(Constants.TV_CODE, emitter)).flatMap(Observable::fromIterable)
                .flatMap(category -> getCategoryListingItems(category))
                .toList()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(categories -> getFeaturedCategories(disposableManager, categories, Constants.TV_CODE, null, responseHandler, null), throwable -> {
                    throwable.printStackTrace();
                    responseHandler.onTvResponseError(throwable.getMessage());
                }));
    }

    /**
     * Used to get the MUSIC list from the IFE
     *
     * @param responseHandler - Response handler
     */
    @Override
    public void getMusicList(KrisWorldMediaListContract.MusicResponseHandler responseHandler, DisposableManager disposableManager) {
        // Same pipeline as getMovieList, using the music code and handler.
        disposableManager.add(Observable.<List<Category>>create(emitter -> getCategories(Constants.MUSIC_CODE, emitter)).flatMap(Observable::fromIterable)
                .flatMap(category -> getCategoryListingItems(category))
                .toList()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(categories -> getFeaturedCategories(disposableManager, categories, Constants.MUSIC_CODE, null, null, responseHandler), throwable -> {
                    throwable.printStackTrace();
                    responseHandler.onMusicResponseError(throwable.getMessage());
                }));

    }


    /**
     * This used to get the category and items list from IFE
     *
     * @param category -Category Object
     */
    private Observable<Category> getCategoryListingItems(Category category) {
        // Each category is fetched with the seat class from the current pairing status and the
        // fields the parser requests. The parser fills the category in place, and the same object
        // is emitted. The disposed checks stop late SDK callbacks from emitting after the
        // subscriber has gone.
        return Observable.create(subscriber -> {
            RequestCategoryMedia requestCategory = metadata.getCategoryMediaByCategoryId(String.valueOf(category.getId()), seatPairingV1.getPairingStatusInfo().getSeatClass(), krisWorldDataParser.getRequiredParamsForGetCategoryItemsPacApi(), new Metadata.OnCategoryMediaListReceivedListener() {
                @Override
                public void onCategoryMediaListReceived(List<MediaItem> list, RequestCategoryMedia requestCategoryMedia) {
                    krisWorldDataParser.buildCategoryItemsFromGetItemPacApi(category, list);
                    if (!subscriber.isDisposed()) {
                        subscriber.onNext(category);
                        subscriber.onComplete();
                    }
                }

                @Override
                public void onMetadataError(Metadata.Error error) {
                    if (!subscriber.isDisposed()) {
                        subscriber.onError(new Exception(error.name()));
                    }
                }
            });
            requestCategory.setSeatClass(seatPairingV1.getPairingStatusInfo().getSeatClass());
            requestCategory.executeAsync();
        });

    }


    /**
     * Flattens the items of all categories and filters them using the applied filters and the
     * pairing state. It then rebuilds and stores the categories for the media code and gives the
     * stored value to the matching handler. If that handler is null nothing is stored or reported,
     * and an unknown code does nothing.
     */
    @Override
    public synchronized void getFilteredCategories(DisposableManager disposableManager, List<Category> categories, int mediaCode, KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler,
                                                   KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler, KrisWorldAppliedFilters krisWorldAppliedFilters) {
        disposableManager.add(Observable.<List<Category>>create(subscriber -> subscriber.onNext(categories)).subscribeOn(baseSchedulerProvider.ui())
                .observeOn(baseSchedulerProvider.ui()).subscribe(response -> {
                    ArrayList<Item> items = new ArrayList<>();
                    for (Category category : response) {
                        List<Item> categoryItems = category.getItem();
                        if (categoryItems.size() > 0) {
                            items.addAll(categoryItems);
                        }
                    }
                    ArrayList<Item> filteredList = krisWorldMediaListDataFormatterInterface.getFilteredList(items, krisWorldAppliedFilters, isIfePaired());
                    MediaListResponse mediaListResponse = new MediaListResponse();
                    mediaListResponse.setItem(filteredList);
                    if (mediaCode == Constants.MOVIE_CODE) {
                        if (movieResponseHandler != null) {
                            krisworldMediaDataManager.setMovieCategories(krisWorldMediaListDataFormatterInterface.getFilteredData(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getMovieCatSortOrder(), krisWorldAppliedFilters.getSortType()));
                            movieResponseHandler.onMovieResponseSuccess(krisworldMediaDataManager.getMovieCategories());
                        }
                    } else if (mediaCode == Constants.TV_CODE) {
                        if (tvResponseHandler != null) {
                            krisworldMediaDataManager.setTvCategories(krisWorldMediaListDataFormatterInterface.getFilteredData(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getTvCatSortOrder(), krisWorldAppliedFilters.getSortType()));
                            tvResponseHandler.onTvResponseSuccess(krisworldMediaDataManager.getTvCategories());
                        }
                    } else if (mediaCode == Constants.MUSIC_CODE) {
                        if (musicResponseHandler != null) {
                            krisworldMediaDataManager.setMusicCategories(krisWorldMediaListDataFormatterInterface.getFilteredData(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getMusicCatSortOrder(), krisWorldAppliedFilters.getSortType()));
                            musicResponseHandler.onMusicResponseSuccess(krisworldMediaDataManager.getMusicCategories());
                        }
                    }
                }));
    }

    /**
     * Asks the recommendation service for recommendation groups for the media type and sets the
     * recommended, trending and popular flags on matching items in all categories. Every item then
     * goes to the formatter and the matching handler. A media code other than movie, TV or music
     * sends a null media type to the service.
     */
    @Override
    public synchronized void getFeaturedCategories(DisposableManager disposableManager, List<Category> responseData, int mediaCode, KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler,
                                                   KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler) {
        disposableManager.add(Observable.<List<RecommendationByCategory>>create(subscriber -> {
            String mediaType = null;
            if (mediaCode == Constants.MOVIE_CODE) {
                mediaType = KEY_MOVIE;
            } else if (mediaCode == Constants.TV_CODE) {
                mediaType = KEY_TV_SERIES;
            } else if (mediaCode == Constants.MUSIC_CODE) {
                mediaType = KEY_ALBUM;
            }
            recommendation.getEnsembleMedia(mediaType, null, new Recommendation.OnEnsembleMediaResponseReceivedListener() {
                @Override
                public void onEnsembleMediaResponseReceived(List<RecommendationByCategory> recommendationByCategoryList) {
                    subscriber.onNext(recommendationByCategoryList);
                }

                @Override
                public void onRecommendationError(Recommendation.Error error) {
                    subscriber.onError(new PanasonicException(error.getErrorMessage()));
                }
            });
        }).subscribeOn(baseSchedulerProvider.ui())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(responseObject -> {
                    // Every group's types are flattened into one list. For each recommended,
                    // trending or popular type, the listed URIs are collected and matching items
                    // get that flag set to true. Items not listed keep whatever value the flag
                    // already had.
                    if (responseObject.size() > 0) {
                        List<Recommendation.MediaRecommendationType> mediaRecommendationTypes = new ArrayList<>();
                        ArrayList<RecommendationType> wholeFeaturedMediaList = new ArrayList<>();
                        for (RecommendationByCategory recommendationByCategory : responseObject) {
                            wholeFeaturedMediaList.addAll(recommendationByCategory.getRecommendationType());
                        }
                        for (RecommendationType recommendationType : wholeFeaturedMediaList) {
                            mediaRecommendationTypes.add(recommendationType.getRecommendationType());
                            if (recommendationType.getRecommendationType() == Recommendation.MediaRecommendationType.TYPE_RECOMMENDED_MEDIA) {
                                List<String> recommendedMediaUriList = new ArrayList<>();
                                for (MediaRecommendation mediaRecommendation : recommendationType.getMediaRecommendations()) {
                                    recommendedMediaUriList.add(mediaRecommendation.getMediaUri());
                                }
                                for (Category category : responseData) {
                                    List<Item> items = category.getItem();
                                    if (items.size() > 0) {
                                        for (Item item : items) {
                                            if (recommendedMediaUriList.contains(item.getMediaUri())) {
                                                item.setRecommended(true);
                                            }
                                        }
                                    }
                                }
                            } else if (recommendationType.getRecommendationType() == Recommendation.MediaRecommendationType.TYPE_TRENDING_MEDIA) {
                                List<String> trendingMediaUriList = new ArrayList<>();
                                for (MediaRecommendation mediaRecommendation : recommendationType.getMediaRecommendations()) {
                                    trendingMediaUriList.add(mediaRecommendation.getMediaUri());
                                }
                                for (Category category : responseData) {
                                    List<Item> items = category.getItem();
                                    if (items.size() > 0) {
                                        for (Item item : items) {
                                            if (trendingMediaUriList.contains(item.getMediaUri())) {
                                                item.setTrending(true);
                                            }
                                        }
                                    }
                                }
                            } else if (recommendationType.getRecommendationType() == Recommendation.MediaRecommendationType.TYPE_POPULAR_MEDIA) {
                                List<String> popularMediaUriList = new ArrayList<>();
                                for (MediaRecommendation mediaRecommendation : recommendationType.getMediaRecommendations()) {
                                    popularMediaUriList.add(mediaRecommendation.getMediaUri());
                                }
                                for (Category category : responseData) {
                                    List<Item> items = category.getItem();
                                    if (items.size() > 0) {
                                        for (Item item : items) {
                                            if (popularMediaUriList.contains(item.getMediaUri())) {
                                                item.setPopular(true);
                                            }
                                        }
                                    }
                                }
                            }

                        }
                        // A flag kind that appears in no group is cleared on every item. For
                        // example, if the response holds only trending media, every item loses
                        // recommended and popular. Trending is set on listed items and left
                        // unchanged on the rest.
                        boolean isFeatured = false;
                        boolean isTrending = false;
                        boolean isPopular = false;

                        if (mediaRecommendationTypes.contains(Recommendation.MediaRecommendationType.TYPE_RECOMMENDED_MEDIA)) {
                            isFeatured = true;
                        }
                        if (mediaRecommendationTypes.contains(Recommendation.MediaRecommendationType.TYPE_TRENDING_MEDIA)) {
                            isTrending = true;
                        }

                        if (mediaRecommendationTypes.contains(Recommendation.MediaRecommendationType.TYPE_POPULAR_MEDIA)) {
                            isPopular = true;
                        }
                        for (Category category : responseData) {
                            List<Item> items = category.getItem();
                            if (items.size() > 0) {
                                for (Item item : items) {
                                    if (!isFeatured) {
                                        item.setRecommended(false);
                                    }
                                    if (!isTrending) {
                                        item.setTrending(false);
                                    }
                                    if (!isPopular) {
                                        item.setPopular(false);
                                    }
                                }
                            }
                        }
                    } else {
                        // An empty response clears all three flags on every item.
                        for (Category category : responseData) {
                            List<Item> items = category.getItem();
                            if (items.size() > 0) {
                                for (Item item : items) {
                                    item.setRecommended(false);
                                    item.setTrending(false);
                                    item.setPopular(false);
                                }
                            }
                        }
                    }


                    // All items, with flags applied, go to getUnFilteredDataForSeeAll with the
                    // stored category sort order for the media code.
                    List<Item> categoryItems = new ArrayList<>();
                    for (Category category : responseData) {
                        List<Item> items = category.getItem();
                        if (items.size() > 0) {
                            categoryItems.addAll(items);
                        }
                    }
                    MediaListResponse mediaListResponse = new MediaListResponse();
                    mediaListResponse.setItem(categoryItems);
                    if (mediaCode == Constants.MOVIE_CODE) {
                        if (movieResponseHandler != null) {
                            movieResponseHandler.onMovieResponseSuccess(krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getMovieCatSortOrder()));
                        }
                    } else if (mediaCode == Constants.TV_CODE) {
                        if (tvResponseHandler != null) {
                            tvResponseHandler.onTvResponseSuccess(krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getTvCatSortOrder()));
                        }
                    } else if (mediaCode == Constants.MUSIC_CODE) {
                        if (musicResponseHandler != null) {
                            musicResponseHandler.onMusicResponseSuccess(krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getMusicCatSortOrder()));
                        }
                    }
                }, throwable -> {
                    // Errors go to the handler that matches the media code. With an unknown code
                    // or a null handler, the error is only printed.
                    throwable.printStackTrace();
                    if (mediaCode == Constants.MOVIE_CODE && movieResponseHandler != null) {
                        movieResponseHandler.onMovieResponseError(throwable.getMessage());
                    } else if (mediaCode == Constants.TV_CODE && tvResponseHandler != null) {
                        tvResponseHandler.onTvResponseError(throwable.getMessage());
                    } else if (mediaCode == Constants.MUSIC_CODE && musicResponseHandler != null) {
                        musicResponseHandler.onMusicResponseError(throwable.getMessage());
                    }
                }));
    }

    /**
     * Used to get the categories from the IFE
     */
    private synchronized List<Category> getCategories(int mediaCode, ObservableEmitter<List<Category>> subscriber) {
        // Requests the root categories for the media type using the current seat class, English
        // and the parser's field list. The category list and any error are delivered through the
        // emitter once the request completes.
        String mediaType = null;
        List<Category> categories = new ArrayList<>();
        if (mediaCode == Constants.MOVIE_CODE) {
            // These type strings differ from the recommendation keys. An unknown code leaves the
            // type null.
            mediaType = "movies";
        } else if (mediaCode == Constants.TV_CODE) {
            mediaType = "tv";
        } else if (mediaCode == Constants.MUSIC_CODE) {
            mediaType = "music";
        }
        RequestCategory requestCategory = metadata.getCategoriesWithRootCategory(seatPairingV1.getPairingStatusInfo().getSeatClass(), mediaType, new Metadata.OnCategoryListReceivedListener() {
            @Override
            public void onCategoryListReceived(List<aero.panasonic.inflight.services.metadata.v2.Category> _categories, Request _p) {
                List<Category> categoryList = krisWorldDataParser.buildCategoryFromMetaDataResponse(_categories);
                subscriber.onNext(categoryList);
                subscriber.onComplete();
            }

            @Override
            public void onMetadataError(Metadata.Error _e) {
                subscriber.onError(new Exception(_e.name()));
            }
        });
        // These settings are applied to the request object before executeAsync starts it.
        requestCategory.setLanguage(context.getString(R.string.eng));
        requestCategory.setSeatClass(seatPairingV1.getPairingStatusInfo().getSeatClass());
        requestCategory.setRequestedFields(krisWorldDataParser.getRequiredParamsForGetCategoryPacApi());
        requestCategory.executeAsync();

        return categories;
    }


    /**
     * Method used get the parent media details from the Medialisting and add to the play list
     *
     * @param item                 - Item Object
     * @param responseHandler      - Response Handler
     * @param disposableManager
     */
    @Override
    public void getMediaItemDetailsFromMediaListingForAddToPlaylist(Item item,  KrisWorldMediaListContract.PlayListResponseHandler responseHandler, DisposableManager disposableManager) {
        // Fetches the children of the item's aggregate URI and lets the parser attach them to the
        // item. The parent and its children are then added to the device playlist for TV or music.
        disposableManager.add(Observable.create(subscriber -> {
            RequestMediaAggregate requestMediaAggregate = metadata.getChildMediaByAggregateMediaUri(item.getMediaUri(), krisWorldDataParser.getRequiredParamsForGetSubItemsPacApi(), new Metadata.OnMediaItemListReceivedListener() {
                @Override
                public void onMediaItemListReceived(List<MediaItem> mediaItems, Request mediaRequest) {
                    krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(item, mediaItems);
                    subscriber.onNext(item);
                    subscriber.onComplete();
                }

                @Override
                public void onMetadataError(Metadata.Error err) {
                    subscriber.onError(new Exception(err.toString()));
                }
            });
            requestMediaAggregate.setSeatClass(seatPairingV1.getPairingStatusInfo().getSeatClass());
            requestMediaAggregate.executeAsync();
        }).subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui()).subscribe(response -> {
            Item parentItem = (Item) response;
            // Each sub-item is marked as a sub-item and given the parent's URI, banner, title as
            // series title, and the sibling count. The count is taken before the parent is
            // appended, so a parent with 5 children gives each child a count of 5 and the list
            // then holds 6 entries.
            List<Item> subItems = new ArrayList<>(parentItem.getSubItem());
            for (int i = 0; i < subItems.size(); i++) {
                subItems.get(i).setItemType(Constants.MEDIA_SUBITEM_TYPE);
                subItems.get(i).setParentMediaUri(parentItem.getMediaUri());
                subItems.get(i).setBannerUrl(parentItem.getBannerUrl());
                subItems.get(i).setSeriesTitle(parentItem.getTitle());
                subItems.get(i).setSiblingItemsCount(subItems.size());
            }
            subItems.add(parentItem);
            // The parent and its children go to the TV or music playlist with the parent's poster.
            // For any other media code nothing is stored, but success is still reported.
            for (Item subItem : subItems) {
                if (parentItem.getMediaCode() == Constants.TV_CODE) {
                    subItem.setPosterUrl(parentItem.getPosterUrl());
                    krisWorldPlayListAndContinueWatchingManagerInterface.addToTvPlayList(subItem);
                } else if (parentItem.getMediaCode() == Constants.MUSIC_CODE) {
                    subItem.setPosterUrl(parentItem.getPosterUrl());
                    krisWorldPlayListAndContinueWatchingManagerInterface.addToMusicPlayList(subItem);
                }
            }
            // On success the parent from the response is passed. On failure the original item is
            // passed with the failure code.
            responseHandler.onEpisodeAddToPlayListCompleted(parentItem, TV_EPISODE_ADDED_SUCCESS, "");
        }, throwable -> {
            // error case
            responseHandler.onEpisodeAddToPlayListCompleted(item, TV_EPISODE_ADDED_FAILURE, "");
        }));
    }


    /**
     * Method used get the parent media details from the Medialisting and remove from the play list
     *
     * @param disposableManager - Disposable manager
     * @param responseHandler   - Response Handler
     * @param item              - Media Item
     */
    @Override
    public void getMediaItemDetailsFromMediaListingForRemoveFromPlaylist(Item item, KrisWorldMediaListContract.PlayListResponseHandler responseHandler, DisposableManager disposableManager) {
        // Same child fetch as the add path, then the parent and every child are removed from the
        // TV or music playlist. Sub-item fields are not changed here.
        disposableManager.add(Observable.create(subscriber -> {
            RequestMediaAggregate requestMediaAggregate = metadata.getChildMediaByAggregateMediaUri(item.getMediaUri(), krisWorldDataParser.getRequiredParamsForGetSubItemsPacApi(), new Metadata.OnMediaItemListReceivedListener() {
                @Override
                public void onMediaItemListReceived(List<MediaItem> mediaItems, Request mediaRequest) {
                    krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(item, mediaItems);
                    subscriber.onNext(item);
                    subscriber.onComplete();
                }

                @Override
                public void onMetadataError(Metadata.Error err) {
                    subscriber.onError(new Exception(err.toString()));
                }
            });
            requestMediaAggregate.setSeatClass(seatPairingV1.getPairingStatusInfo().getSeatClass());
            requestMediaAggregate.executeAsync();
        }).subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui()).subscribe(response -> {
            Item parentItem = (Item) response;
            List<Item> subItems = new ArrayList<>(parentItem.getSubItem());
            subItems.add(parentItem);
            for (Item subItem : subItems) {
                if (parentItem.getMediaCode() == Constants.TV_CODE) {
                    krisWorldPlayListAndContinueWatchingManagerInterface.removeFromTvPlayList(subItem);
                } else if (parentItem.getMediaCode() == Constants.MUSIC_CODE) {
                    krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMusicPlayList(subItem);
                }
            }
            // Removal also reports through onEpisodeAddToPlayListCompleted, using the removal
            // codes 3 and 4.
            responseHandler.onEpisodeAddToPlayListCompleted(parentItem, TV_EPISODE_REMOVED_SUCCESS, "");
        }, throwable -> {
            // error case
            responseHandler.onEpisodeAddToPlayListCompleted(item, TV_EPISODE_REMOVED_FAILURE, "");
        }));
    }

    /**
     * Pulls all bookmarks from the seat, reconciles them with the device's continue-watching list
     * and returns the updated list. An empty result is reported to the handler as an error with an
     * empty message; this includes a failed seat command, which emits an empty list.
     */
    @Override
    public void mergeBookMarks( KrisWorldMediaListContract.ContinueWatchingDataResponseHandler responseHandler, DisposableManager disposableManager) {
        KWLog.i("BOOKMARK bookmark API called ...");
        disposableManager.add(Observable.create(subscriber -> {
            seatBookmarkV1.sendRetrieveBookmarksFromSeatCmd(null, new SeatBookmarkV1.OnBookmarksRetrieveListener() {
                @Override
                public void onBookmarksRetrieveSuccess(List<SeatBookmarkV1.Bookmark> bookmarks) {
                    KWLog.i("BOOKMARK bookmark API response received ..." + new Gson().toJson(bookmarks));
                    List<Item> deviceBookMarks = krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems();

                    // Newest bookmarks first
                    if (bookmarks != null && bookmarks.size() > 0) {
                        // Sorts by last-updated time, newest first, so bookmarks updated at 500
                        // and 300 are ordered 500, 300. syncBookMarkIfeToDevice writes this order
                        // back as the sequence.
                        Collections.sort(bookmarks, (t1, t2) -> Long.compare(t2.getLastUpdated(), t1.getLastUpdated()));
                    }
                    // Removal runs first, against the same device snapshot. The add/update pass
                    // touches only URIs present on the seat, so the two passes never act on the
                    // same item.
                    syncBookMarkDeviceToIfe(bookmarks, deviceBookMarks);
                    syncBookMarkIfeToDevice(bookmarks, deviceBookMarks);

                    KWLog.i("BOOKMARK bookmark API response sync completed ..." + new Gson().toJson(bookmarks));

                    // The list is read again after both passes, so the handler sees the database
                    // state after the merge.
                    subscriber.onNext(krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems());
                }

                @Override
                public void onSeatBookmarkCommandSendError(aero.panasonic.inflight.services.seatpairing.Error error) {
                    subscriber.onNext(new ArrayList<>());
                }
            });
        }).observeOn(baseSchedulerProvider.io()).subscribeOn(baseSchedulerProvider.io()).subscribe(response -> {
            // Observed on the io scheduler, so the handler is called off the ui thread.
            List<Item> list = (List<Item>) response;
            if (list.size() > 0) {
                responseHandler.onContinueWatchingDataResponseSuccess(list);
            } else {
                responseHandler.onContinueWatchingDataResponseError("");
            }
        }));
    }


    /**
     * Used to get the Media details from the IFE
     *
     * @param responseHandler - Response handler to notify the view
     * @param item            - Item Object
     */
    @Override
    public void getMediaItemDetails(final Item item, MediaListItemDetailsContract.MediaDetailResponseHandler responseHandler, DisposableManager disposableManager) {
        // Fetches the item's children and fills them into the item through the parser. Progress is
        // copied from matching continue-watching entries before the parent is returned.
        disposableManager.add(Observable.create(subscriber -> {
            RequestMediaAggregate requestMediaAggregate = metadata.getChildMediaByAggregateMediaUri(item.getMediaUri(), krisWorldDataParser.getRequiredParamsForGetSubItemsPacApi(), new Metadata.OnMediaItemListReceivedListener() {
                @Override
                public void onMediaItemListReceived(List<MediaItem> mediaItems, Request mediaRequest) {
                    krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(item, mediaItems);
                    subscriber.onNext(item);
                    subscriber.onComplete();
                }

                @Override
                public void onMetadataError(Metadata.Error err) {
                    subscriber.onError(new Exception(err.toString()));
                }
            });
            requestMediaAggregate.setSeatClass(seatPairingV1.getPairingStatusInfo().getSeatClass());
            requestMediaAggregate.executeAsync();
        }).subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui()).subscribe(response -> {
            Item parentItem = (Item) response;
            List<Item> subItems = new ArrayList<>(parentItem.getSubItem());
            // URIs are compared exactly here, unlike the case-insensitive matching elsewhere. The
            // copied lists hold the same Item objects, so progress set on subItems also changes
            // the parent's sub-items given to the handler. If several continue-watching entries
            // match, the last one wins.
            List<Item> continueWatchingItems = new ArrayList<>(krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems());
            if (continueWatchingItems.size() > 0) {
                for (int i = 0; i < subItems.size(); i++) {
                    for (int j = 0; j < continueWatchingItems.size(); j++) {
                        if (subItems.get(i).getMediaUri().equals(continueWatchingItems.get(j).getMediaUri())) {
                            subItems.get(i).setMediaProgress(continueWatchingItems.get(j).getMediaProgress());
                        }
                    }
                }
            }
            responseHandler.onMediaDetailsResponseSuccess(parentItem);
        }, throwable -> {
            responseHandler.onMediaDetailsResponseError(throwable.toString());
            // error case
        }));
    }

    /**
     * Only stores the listener. The sync runs from the queue-change subscription in setUpListener,
     * after setPlayListSyncRequired(true) and the next debounced queue change.
     */
    @Override
    public void initiatePlayListSync(SyncPlayListResponseListener response) {
        this.syncPlayListResponseListener = response;
    }


    /**
     * This method is used to sync the playlist from Ife to device
     */
    synchronized private void syncPlayList() {
        // If the seat queue is non-empty and differs from the device favourites, the listener must
        // resolve it through actionNeededForPlayListSyncCompletion. If the queue is empty or
        // already matches, the seat queue is overwritten from the device and completion is
        // reported. Nothing happens when no listener is set.
        ArrayList<MediaQueueItem> itemsFromIfe = seatRemoteMediaQueue.getItems();
        if (itemsFromIfe != null) {
            KWLog.i("SyncingItems from ife device" + new Gson().toJson(itemsFromIfe));
        } else {
            KWLog.i("SyncingItems from ife device null");
        }

        if (syncPlayListResponseListener != null) {
            if (itemsFromIfe != null && itemsFromIfe.size() > 0) {
                if (isItemsAvailableForSync()) {
                    KWLog.i("SyncingactionNeededForPlayListSyncCompletion isItemsAvailableForSync()" + isItemsAvailableForSync());
                    syncPlayListResponseListener.actionNeededForPlayListSyncCompletion();
                } else {
                    KWLog.i("Syncingoverride ife from device");
                    overrideIfePlayList(null);
                    syncPlayListResponseListener.onPlayListSyncCompleted();
                }

            } else {
                KWLog.i("Syncingoverride ife from device");
                overrideIfePlayList(null);
                syncPlayListResponseListener.onPlayListSyncCompleted();
            }
        }

    }

    /*
     * Used to validate whether device playlist item and ife playlist item is same or not.If i
     * different call will save it in device.
     *
     */
    synchronized private boolean isItemsAvailableForSync() {
        // Reports a difference when the counts differ, or when any device favourite URI is missing
        // from the seat queue (ignoring case). For example, 3 device items against 4 queued
        // returns true, and 2 against 2 with one device URI absent also returns true. Equal counts
        // with every device URI found return false.
        List<Item> movieListFromDb = krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems();
        List<Item> musicListFromDb = krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems();
        List<Item> tvEpisodeListFromDb = krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems();
        ArrayList<MediaQueueItem> playListItem = seatRemoteMediaQueue.getItems();
        int countFromDb = 0;
        int countFromMediaList = playListItem.size();

        if (movieListFromDb != null)
            countFromDb += movieListFromDb.size();

        if (musicListFromDb != null)
            countFromDb += musicListFromDb.size();

        if (tvEpisodeListFromDb != null)
            countFromDb += tvEpisodeListFromDb.size();

        if (countFromDb != countFromMediaList) {
            return true;
        } else {
            List<Item> items = new ArrayList<>();
            if (movieListFromDb != null)
                items.addAll(movieListFromDb);

            if (musicListFromDb != null)
                items.addAll(musicListFromDb);

            if (tvEpisodeListFromDb != null)
                items.addAll(tvEpisodeListFromDb);

            for (Item itemFromDb : items) {
                boolean isItemFound = false;
                for (MediaQueueItem itemFromMediaQueue : playListItem) {
                    if (itemFromMediaQueue.getMediaUri() != null && itemFromMediaQueue.getMediaUri().equalsIgnoreCase(itemFromDb.getMediaUri())) {
                        isItemFound = true;
                        break;
                    }
                }

                if (!isItemFound) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean isIfePaired() {
        // Returns false before the pairing service has started. Otherwise it reads the session's
        // current status each time instead of caching it.
        return seatPairingV1 != null && seatPairingV1.getPairingStatusInfo().getmPairStatus().equals(SeatPairingV1.PairStatus.PAIRED);
    }

    @Override
    public void playNextMedia() {
        panasonicRemoteControl.playNextMedia();
    }

    @Override
    public void playPreviousMedia() {
        panasonicRemoteControl.playPreviousMedia();
    }

    @Override
    public void toggleShuffleState() {
        panasonicRemoteControl.toggleShuffleState();
    }

    @Override
    public void toggleRepeatState() {
        panasonicRemoteControl.toggleRepeatState();
    }

    @Override
    public void launchMedia(Item item, List<Item> nextPlayList, String subtitleCode, String audioTrackCode, boolean isFromPlayList) {
        // The item is recorded and forwarded first. The chosen subtitle and audio codes are stored
        // on it after the helper has been called.
        currentPlayingItem = item;
        panasonicRemoteControl.launchMedia(item, nextPlayList, subtitleCode, audioTrackCode, isFromPlayList);
        item.setAudioTrackSelectedIsoCode(audioTrackCode);
        item.setSubtitleSelectedIsoCode(subtitleCode);
    }

    /*
     Used to merge the playlist in device with ife .
     This method is used for on pairing
     */
    @Override
    public void mergePlayList(PlayListSyncListener playListSyncListener) {
        // Runs on pairing to merge both ways, per media type. Device favourites missing from the
        // seat are pushed first, then seat items are merged into the device; each direction runs
        // only when its source list is non-empty. The device lists are read once, so the second
        // pass compares against them as they were before the push.
        List<Item> movieListFromDb = krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems();
        List<Item> musicListFromDb = krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems();
        List<Item> tvEpisodeListFromDb = krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems();
        ArrayList<MediaQueueItem> movieListFromIfe = new ArrayList<>();
        ArrayList<MediaQueueItem> tvListFromIfe = new ArrayList<>();
        ArrayList<MediaQueueItem> musicListFromIfe = new ArrayList<>();
        // Same content type split as syncPlaylistIfeToDeviceData.
        for (MediaQueueItem item : seatRemoteMediaQueue.getItems()) {
            if (item.getContentType().equalsIgnoreCase(context.getString(R.string.movie)) || item.getContentType().equalsIgnoreCase(context.getString(R.string.promo))) {
                movieListFromIfe.add(item);
            } else if (item.getContentType().equalsIgnoreCase(context.getString(R.string.tv_episode))) {
                tvListFromIfe.add(item);
            } else if (item.getContentType().equalsIgnoreCase(context.getString(R.string.track))) {
                musicListFromIfe.add(item);
            }
        }
        if (movieListFromDb.size() > 0) {
            syncDataToIfe(movieListFromDb, movieListFromIfe);
        }
        if (musicListFromDb.size() > 0) {
            syncDataToIfe(musicListFromDb, musicListFromIfe);
        }
        if (tvEpisodeListFromDb.size() > 0) {
            syncDataToIfe(tvEpisodeListFromDb, tvListFromIfe);
        }
        // Sync data from Ife ->Device.
        if (movieListFromIfe.size() > 0) {
            syncDataToDevice(movieListFromDb, movieListFromIfe, 1);
        }
        if (musicListFromIfe.size() > 0) {
            syncDataToDevice(musicListFromDb, musicListFromIfe, 3);
        }
        if (tvListFromIfe.size() > 0) {
            syncDataToDevice(tvEpisodeListFromDb, tvListFromIfe, 2);
        }

    }

    /*
       This method is used to sync the playlist from device to ife
     */
    private void syncDataToIfe(@NonNull List<Item> deviceItemList, @NonNull ArrayList<MediaQueueItem> ifeItemList) {
        // Utils.getPlayListItemToSyncFromDevice returns request items under "NEW_PLAYLIST_DATA"
        // and "UPDATED_PLAYLIST_DATA". New items are inserted at the front of the seat queue.
        HashMap<String, ArrayList<MediaQueueRequestItem>> updatedPlayList = Utils.getPlayListItemToSyncFromDevice(deviceItemList, ifeItemList);
        ArrayList<MediaQueueRequestItem> newPlayList = updatedPlayList.get("NEW_PLAYLIST_DATA");
        ArrayList<MediaQueueRequestItem> updatedList = updatedPlayList.get("UPDATED_PLAYLIST_DATA");
        if (newPlayList.size() > 0) {
            KWLog.i("Syncing Device->ife" + new Gson().toJson(newPlayList));
            seatRemoteMediaQueue.addItems(newPlayList, 0, new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener() {
                @Override
                public void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject jsonObject) {
                    KWLog.i("Syncingsync success " + jsonObject.toString());
                }

                @Override
                public void onSeatRemoteMediaQueueCommandSendError(aero.panasonic.inflight.services.seatpairing.Error error) {
                    KWLog.i("Syncingsync failed " + error.toString());
                }
            });
        }
        if (updatedList.size() > 0) {
            KWLog.i("Syncing ife -> Device" + new Gson().toJson(updatedList));
            ArrayList<MediaQueueRequestItem> mediaQueueRequestItemArrayList = new ArrayList<>();
            // Each updated item's URI is read from its JSON form under the media_uri key from
            // resources, and if it is in the queue, the entry at that index is removed. All
            // updated items are then added back in one call. A JSON failure skips only that item's
            // removal.
            for (MediaQueueRequestItem mediaQueueRequestItem : updatedList) {
                try {
                    String mediaUri = mediaQueueRequestItem.toJson().optString(context.getString(R.string.media_uri));
                    int indexMediaItems = getIndexMediaItems(mediaUri);
                    if (indexMediaItems >= 0) {
                        seatRemoteMediaQueue.removeItemAtIndex(indexMediaItems, new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener() {
                            @Override
                            public void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject jsonObject) {

                            }

                            @Override
                            public void onSeatRemoteMediaQueueCommandSendError(aero.panasonic.inflight.services.seatpairing.Error error) {

                            }
                        });

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            KWLog.i("Syncing Device->ifeClear and add " + new Gson().toJson(mediaQueueRequestItemArrayList));
            seatRemoteMediaQueue.addItems(updatedList, updatedList.size(), new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener() {
                @Override
                public void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject jsonObject) {

                }

                @Override
                public void onSeatRemoteMediaQueueCommandSendError(aero.panasonic.inflight.services.seatpairing.Error error) {

                }
            });

        }
    }

    /*
       This method is used to sync the playlist from IFE to device.
     */
    private void syncDataToDevice(@NonNull List<Item> deviceItemList, @NonNull List<MediaQueueItem> ifeItemList, int itemType) {
        // Utils.getPlayListItemToSyncFromIfe yields new, deleted and progress-updated device
        // items. When all three are empty the method returns without touching the database or the
        // ordering.
        HashMap<String, ArrayList<Item>> updatedPlayList = Utils.getPlayListItemToSyncFromIfe(deviceItemList, ifeItemList);
        ArrayList<Item> newPlayList = updatedPlayList.get("NEW_PLAYLIST_DATA");
        ArrayList<Item> deletedPlayList = updatedPlayList.get("DELETED_PLAYLIST_DATA");
        ArrayList<Item> progressUpdatedPlayList = updatedPlayList.get("UPDATED_PLAYLIST_DATA");
        if ((newPlayList == null || newPlayList.size() == 0) && (deletedPlayList == null || deletedPlayList.size() == 0) && (progressUpdatedPlayList == null || progressUpdatedPlayList.size() == 0)) {
            // if no playlist items are updated or deleted so just return.
            return;
        }
        HashMap<String, Item> parentMap = new HashMap<>();
        HashMap<String, Item> deletedParentMap = new HashMap<>();
        List<String> mediaUriListForNewPlayList = new ArrayList<>();
        List<String> mediaUriListForDeletedPlayList = new ArrayList<>();
        List<String> newItemsMediaUriList = new ArrayList<>();
        // For new items that are not movies, each distinct parent URI is collected once. Every new
        // URI is also kept for the completeness check below.
        for (Item item : newPlayList) {
            if (item.getParentMediaUri() != null && item.getParentMediaUri().length() > 0 && item.getMediaCode() != Constants.MOVIE_CODE) {
                if (!mediaUriListForNewPlayList.contains(item.getParentMediaUri())) {
                    mediaUriListForNewPlayList.add(item.getParentMediaUri());
                }
            }
            newItemsMediaUriList.add(item.getMediaUri());
        }
        // A parent is added only when every child returned by the seat is among the new items. A
        // series of 3 episodes with 2 new is not added; with all 3 new it is. A parent missing
        // from both cache and seat, or whose children cannot be fetched, is skipped.
        for (String mediaUri : mediaUriListForNewPlayList) {
            Item parentItemFromDb = getItemFromCache(mediaUri, 1);
            if (parentItemFromDb == null) {
                continue;
            }
            try {
                krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(parentItemFromDb, getChildMediaDataFromMediaUri(parentItemFromDb.getMediaUri()));
                // The parent is added only when all of its episodes are among the new items.
                boolean areAllEpisodesAdded = true;
                for (Item subItem : parentItemFromDb.getSubItem()) {
                    if (!newItemsMediaUriList.contains(subItem.getMediaUri())) {
                        areAllEpisodesAdded = false;
                        break;
                    }
                }
                if (areAllEpisodesAdded) {
                    parentMap.put(mediaUri, parentItemFromDb);
                }
            } catch (Metadata.MetadataException e) {
                e.printStackTrace();
            }
        }
        Collection<Item> parentItemsColl = parentMap.values();
        if (parentItemsColl.size() > 0) {
            newPlayList.addAll(parentItemsColl);
        }
        if (newPlayList.size() > 0) {
            KWLog.i("Syncing ife->Device Added items" + newPlayList.size());
            // Each new item is re-read through getItemFromCache with its item type, marked as in
            // the playlist with the add-to-IFE flag cleared, and stored in the list for its media
            // code. Items that cannot be read are skipped.
            for (Item itemFromDb : newPlayList) {
                if (itemFromDb.getMediaUri() != null) {
                    Item item = getItemFromCache(itemFromDb.getMediaUri(), itemFromDb.getItemType());
                    if (item == null) {
                        continue;
                    }
                    item.setIsAddedToPlayList(true);
                    item.setIfeAddToPlaylistCallNeed(false);
                    if (item.getMediaCode() == Constants.MOVIE_CODE) {
                        krisWorldPlayListAndContinueWatchingManagerInterface.addToMoviePlayList(item);
                    } else if (item.getMediaCode() == Constants.MUSIC_CODE) {
                        krisWorldPlayListAndContinueWatchingManagerInterface.addToMusicPlayList(item);
                    } else if (item.getMediaCode() == Constants.TV_CODE) {
                        krisWorldPlayListAndContinueWatchingManagerInterface.addToTvPlayList(item);
                    }

                }
            }
        }
        // Parents of deleted non-movie items are removed with them whenever the parent can be
        // found in the cache or on the seat, whether or not other children remain.
        if (deletedPlayList != null) {
            for (Item item : deletedPlayList) {
                if (item.getParentMediaUri() != null && item.getParentMediaUri().length() > 0 && item.getMediaCode() != Constants.MOVIE_CODE) {
                    if (!mediaUriListForDeletedPlayList.contains(item.getParentMediaUri())) {
                        mediaUriListForDeletedPlayList.add(item.getParentMediaUri());
                    }
                }
            }
        }
        for (String mediaUri : mediaUriListForDeletedPlayList) {
            Item parentItemFromDc = getItemFromCache(mediaUri, 1);
            if (parentItemFromDc != null) {
                deletedParentMap.put(mediaUri, parentItemFromDc);
            }
        }
        if (deletedParentMap.size() > 0) {
            deletedPlayList.addAll(deletedParentMap.values());
        }
        // Deleted items are passed to the database manager as they came from the comparison,
        // without re-reading the cache.
        if (deletedPlayList.size() > 0) {
            KWLog.i("Syncing ife->Device Deleted items" + deletedPlayList.size());
            for (Item itemFromDb : deletedPlayList) {
                if (itemFromDb.getMediaUri() != null) {
                    itemFromDb.setIsAddedToPlayList(false);
                    itemFromDb.setIfeAddToPlaylistCallNeed(false);
                    if (itemFromDb.getMediaCode() == Constants.MOVIE_CODE) {
                        krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMoviePlayList(itemFromDb);
                    } else if (itemFromDb.getMediaCode() == Constants.MUSIC_CODE) {
                        krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMusicPlayList(itemFromDb);
                    } else if (itemFromDb.getMediaCode() == Constants.TV_CODE) {
                        krisWorldPlayListAndContinueWatchingManagerInterface.removeFromTvPlayList(itemFromDb);
                    }
                }
            }
        }
        // Progress changes are written with the bookmark creation flag cleared, so they are not
        // pushed back to the seat as bookmarks.
        if (progressUpdatedPlayList.size() > 0) {
            KWLog.i("Syncing ife->Device Update items count " + progressUpdatedPlayList.size());
            for (Item itemFromDb : progressUpdatedPlayList) {
                itemFromDb.setIfeBookMarkCreationNeed(false);
                krisWorldPlayListAndContinueWatchingManagerInterface.updateElapsedTimeInDataBase(itemFromDb);
            }
        }
        // The seat queue's order becomes the device order for this media type. The type code is
        // passed through as received, and any other value skips reordering.
        if (itemType == 1) {
            krisWorldPlayListAndContinueWatchingManagerInterface.sortAndUpdateSequence(ifeItemList, 1);
        } else if (itemType == 3) {
            krisWorldPlayListAndContinueWatchingManagerInterface.sortAndUpdateSequence(ifeItemList, 3);
        } else if (itemType == 2) {
            krisWorldPlayListAndContinueWatchingManagerInterface.sortAndUpdateSequence(ifeItemList, 2);
        }
    }


    /**
     * Looks in the cache first. On a miss it fetches the item's metadata from the seat
     * synchronously and parses it with the given code. A metadata error gives null, and callers
     * skip the item.
     */
    private Item getItemFromCache(@NonNull String mediaUri, Integer mediaCode) {
        Item detailItem = krisworldMediaDataManager.getItemFromMediaUri(mediaUri);
        if (detailItem != null) {
            return detailItem;
        } else {
            try {
                MediaItem mediaDetails = getMetaDataFromMediaUri(mediaUri);
                detailItem = krisWorldDataParser.getItemFromPacMediaItem(mediaDetails, mediaCode);
            } catch (Metadata.MetadataException e) {
                e.printStackTrace();
                return null;
            }

        }
        return detailItem;
    }

    @Override
    public boolean isSeatNumberPaired() {
        return isPairWithSeatNumber;
    }

    @Override
    public void setVolume(int volume) {
        panasonicRemoteControl.setVolume(volume);
    }

    @Override
    public void createOrRemoveBookMark(Item item) {
        // Acts only when the item asks for a push and the bookmark handle exists. A removal pushes
        // the whole continue-watching list minus this URI with append false, and an add pushes
        // just this item with append true. For example, a list [a, b, c] with b removed pushes [a,
        // c].
        if (item.isIfeBookMarkCreationNeed() && seatBookmarkV1 != null) {
            KWLog.i(" BOOKMARK ADDED / REMOVED " + "tittle" + item.getTitle() + " mediaUri " + item.getMediaUri());
            List<SeatBookmarkV1.Bookmark> arrayList = new ArrayList<>();
            if (!item.getContinueWatchingFlag()) {
                List<Item> continueWatchingList = krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems();
                if (continueWatchingList != null) {
                    for (Item itemFromDb : continueWatchingList) {
                        if (!itemFromDb.getMediaUri().equalsIgnoreCase(item.getMediaUri())) {
                            arrayList.add(Utils.convertItemToBookMark(itemFromDb));
                        }
                    }
                }
            } else {
                arrayList.add(Utils.convertItemToBookMark(item));
            }
            JSONObject appAttributes = new JSONObject();
            try {
                if (item.getContinueWatchingFlag()) {
                    appAttributes.put(KEY_APPEND, true);
                } else {
                    appAttributes.put(KEY_APPEND, false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The outcome of the push is ignored.
            seatBookmarkV1.sendPushBookmarksToSeatCmd(arrayList, appAttributes, true, new SeatBookmarkV1.OnBookmarksPushListener() {
                @Override
                public void onSeatBookmarkCommandSendSuccess() {

                }

                @Override
                public void onSeatBookmarkCommandSendError(aero.panasonic.inflight.services.seatpairing.Error error) {

                }
            });
        }
        // The flag is set back to true on every call. An item whose flag a sync path cleared is
        // therefore pushed normally on its next change.
        item.setIfeBookMarkCreationNeed(true);

    }

    @Override
    public void setMediaProgress(String mediaUri, int mediaProgress) {
        panasonicRemoteControl.setMediaProgress(mediaUri, mediaProgress);
    }


    /**
     * Written by the seat-number pairing callbacks and read by isSeatNumberPaired.
     */
    public void setPairWithSeatNumber(boolean pairWithSeatNumber) {
        isPairWithSeatNumber = pairWithSeatNumber;
    }


    /**
     * This method is used to override the IFE playlist with device playlist
     */
    @Override
    public void overrideIfePlayList(PlayListSyncListener playListSyncListener) {
        //Retrieving favorite items from db.
        List<Item> movieListFromDb = krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems();
        // Replaces the seat queue with all device favourites, in movie, music, TV order. When the
        // device has none, the seat queue is left as it is rather than emptied. The empty and add
        // commands are sent one after the other without waiting for the first to be confirmed.
        List<Item> musicListFromDb = krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems();
        List<Item> tvEpisodeListFromDb = krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems();
        List<Item> items = new ArrayList<>();
        if (movieListFromDb != null && movieListFromDb.size() > 0) {
            items.addAll(movieListFromDb);
        }
        if (musicListFromDb != null && musicListFromDb.size() > 0) {
            items.addAll(musicListFromDb);
        }
        if (tvEpisodeListFromDb != null && tvEpisodeListFromDb.size() > 0) {
            items.addAll(tvEpisodeListFromDb);
        }
        if (items.size() > 0) {
            KWLog.i("Syncing ife->DeviceOverride" + new Gson().toJson(items));
            seatRemoteMediaQueue.emptyQueue(new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener() {
                @Override
                public void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject jsonObject) {

                }

                @Override
                public void onSeatRemoteMediaQueueCommandSendError(aero.panasonic.inflight.services.seatpairing.Error error) {

                }
            });
            seatRemoteMediaQueue.addItems(convertDevicePlayListToMediaList(items), 0, new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener() {
                @Override
                public void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject jsonObject) {

                }

                @Override
                public void onSeatRemoteMediaQueueCommandSendError(aero.panasonic.inflight.services.seatpairing.Error error) {

                }
            });
        }
    }


    /**
     * This method is used for converting the Device playlist to MedialistQueue Request Item.
     *
     * @param items
     * @return
     */
    private List<MediaQueueRequestItem> convertDevicePlayListToMediaList(List<Item> items) {
        // Only each item's media URI goes into the request, in the same order as the input.
        ArrayList<MediaQueueRequestItem> mediaQueueRequestItems = new ArrayList<>();
        for (Item item : items) {
            mediaQueueRequestItems.add(new MediaQueueRequestItem(item.getMediaUri()));
        }
        return mediaQueueRequestItems;
    }

    /**
     * Method used to get the {@link MediaItem} object from the IFE
     *
     * @param mediaUri -MediaUri
     * @return -MediaItem
     */
    @Override
    synchronized public MediaItem getMetaDataFromMediaUri(String mediaUri) throws Metadata.MetadataException {
        // Synchronized with getChildMediaDataFromMediaUri, so another thread cannot change the
        // seat class and language on the shared metadata object between setting them and the
        // lookup. A MetadataException is passed to the caller.
        KWLog.i("REMOTE_CONTROL mediaUri" + mediaUri);
        metadata.setSeatClass(seatPairingV1.getPairingStatusInfo().getSeatClass());
        metadata.setLanguage(context.getString(R.string.eng));
        return metadata.getMediaMetadataByMediaUri(mediaUri, null);
    }

    /**
     * Method used to get the child media from the IFE
     *
     * @param mediaUri - MediaUri
     * @return - List of MediaItem
     */
    @Override
    synchronized public List<MediaItem> getChildMediaDataFromMediaUri(String mediaUri) throws Metadata.MetadataException {
        // Same locking and settings as getMetaDataFromMediaUri. It returns the aggregate's
        // children with the parser's field list.
        KWLog.i("REMOTE_CONTROL getChild" + mediaUri);
        metadata.setSeatClass(seatPairingV1.getPairingStatusInfo().getSeatClass());
        metadata.setLanguage(context.getString(R.string.eng));
        return metadata.getChildMediaByAggregateMediaUri(mediaUri, krisWorldDataParser.getRequiredParamsForGetSubItemsPacApi());
    }

    private boolean isSyncRequired() {
        return isSyncRequired.get();
    }

    /**
     * Stores the flag in memory for the queue subscriber and mirrors it to shared preferences
     * under IS_PLAYLIST_SYNC_REQUIRED. It uses apply, which writes asynchronously.
     */
    final void setPlayListSyncRequired(boolean requiredForSync) {
        this.isSyncRequired.set(requiredForSync);
        sharedPreferences.edit().putBoolean("IS_PLAYLIST_SYNC_REQUIRED", requiredForSync).apply();
    }

    @Override
    public String toString() {
        return "PANASONIC_IFE";
    }
}
