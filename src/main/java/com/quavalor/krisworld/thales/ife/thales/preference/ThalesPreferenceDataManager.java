/*
 * Keeps an in-memory preference manifest of movie, TV and music playlists plus movie and TV
 * continue-watching checkpoints and elapsed-time data. It mirrors that manifest as JSON under the
 * saved-preference key "key.preferences" and uploads it to the paired IFE through PedController.
 * Data moves two ways: readStringJsonFromIFE parses JSON from the IFE, rebuilds favouriteItemIds
 * and then, on the io scheduler, reconciles the local favourites and continue-watching lists with
 * it. The add, remove and reorder methods edit the manifest from local actions and end by
 * serialising, saving and sending it, while syncLocalOnGroundPreferenceIntoJsonAndSendOver replays
 * the whole local database into the manifest before a single send. thalesPrefData and
 * favouriteItemIds are shared by the caller's thread and the background schedulers, and the
 * SHA-256 hash of the value given to setKfNumber goes with every upload, so it takes effect only
 * if set before the send.
 */
package com.quavalor.krisworld.thales.ife.thales.preference;

import android.content.Context;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.model.entities.ThalesCheckpoints;
import com.quavalor.krisworld.thales.ife.thales.model.entities.ThalesData;
import com.quavalor.krisworld.thales.ife.thales.model.entities.ThalesPlaylists;
import com.quavalor.krisworld.thales.ife.thales.model.entities.ThalesPrefData;
import com.quavalor.krisworld.thales.ife.thales.model.entities.ThalesRemoteMediaQueue;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistantDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.thalesifec.commonapps.pedlib.android.PedController;
import com.thalesifec.commonapps.pedlib.android.cb.IPedContentBrowsing;
import com.thalesifec.commonapps.pedlib.android.cb.PedContentBrowser;
import com.thalesifec.commonapps.pedlib.android.cb.support.ContentBrowsingException;
import com.thalesifec.commonapps.pedlib.android.cb.support.MediaType;
import com.thalesifec.commonapps.pedlib.android.socket.PedActivityUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope means the one thalesPrefData and favouriteItemIds held here are what every
 * caller's add, remove and reorder edits change, and what each later send serialises.
 */
@Singleton
public class ThalesPreferenceDataManager implements ThalesPreferenceDataManagerInterface {

    /**
     * Asset file name that resetJsonSharedPreferenceUsingSampleManifestJson copies into the saved
     * preferences when no saved manifest exists yet.
     */
    private static final String TEST_MANIFEST_FROM_SIA = "sample_manifest.json";
    private final String TAG = getClass().getSimpleName();

    private final Context context;
    /**
     * One Gson instance parses the IFE JSON, parses content-browser music responses and serialises
     * the manifest. Pretty printing applies to the saved copy; the sent copy first passes through
     * ThalesUtils.getCompactString.
     */
    private Gson gson;
    private PedController pedController;
    private IPedContentBrowsing pedContentBrowser;
    /**
     * The manifest every edit works on. It is assigned in the constructor, on each IFE read and by
     * clearPreference, and a null parse result is replaced by an empty instance, so the rest of
     * the code reads it without a null check of its own in most places.
     */
    private ThalesPrefData thalesPrefData;
    /**
     * CMIs of favourited items across all three playlists. It is returned as the live list by
     * getAllFavouriteItemId, so callers see later changes. addFavouriteItemId adds music entries
     * in the stored getCmi form, while addFavouriteItemListToManifestJson adds the full
     * "cmi|trackId" form, so one track can appear under different strings over time.
     */
    private List<String> favouriteItemIds = new ArrayList<>();
    /**
     * Hashed on each send by getHashedKfNumber; it stays at its initial value until setKfNumber is
     * called.
     */
    private String kfNumber = "";

    /**
     * One polling subscription per media type for syncFavouriteFromIFEToLocalDB. The field being
     * non-null and not disposed means a sync of that type is still waiting, and a new request for
     * that type is then dropped rather than queued.
     */
    private Disposable movieFavouriteSubscription;
    private Disposable musicFavouriteSubscription;
    private Disposable tvFavouriteSubscription;

    /**
     * Field injection fills these after the constructor returns, so the constructor must not use
     * them; it touches only the context-based singletons.
     */
    @Inject
    KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;
    @Inject
    ThalesPersistantDataManagerInterface thalesPersistantDataManagerInterface;
    @Inject
    CompositeDisposableManager mDisposable;
    @Inject
    ThalesMediaDataManager thalesMediaDataManager;
    @Inject
    ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;

    @Inject
    ThalesPreferenceDataManager(Context context) {
        this.context = context;
        // Uses the pretty-printing Gson described above.
        gson = new GsonBuilder().setPrettyPrinting().create();
        pedController = PedController.getInstance(context);
        pedContentBrowser = PedContentBrowser.getInstance(context);
        thalesPrefData = new ThalesPrefData();
    }

    /**
     * Saves the raw IFE JSON first, so the saved copy is the IFE's text even when parsing gives
     * null. Malformed JSON makes gson throw before anything below runs. A null parse keeps the
     * previous favouriteItemIds, because only a successful parse rebuilds them. The reconciliation
     * is then pushed onto the io scheduler, and this method returns before any local data changes.
     */
    @Override
    public void readStringJsonFromIFE(String stringJson) {
        PedActivityUtil.save("key.preferences", stringJson, context);
        Type listType = new TypeToken<ThalesPrefData>() {
        }.getType();
        thalesPrefData = gson.fromJson(stringJson, listType);
        if (thalesPrefData != null) {
            // Rebuilds favouriteItemIds from the three parsed playlists; this is the only path
            // that clears the list before refilling it.
            addFavouriteItemId();
        } else {
            thalesPrefData = new ThalesPrefData();
        }

        // The emitted string only triggers the work; the lambda reads the thalesPrefData field
        // when it runs, so a later readStringJsonFromIFE or clearPreference before it runs changes
        // what gets synced. There is no error consumer, so an exception such as
        // NumberFormatException from an unparsable elapsed time goes to RxJavaPlugins' error
        // handler and the remaining steps of this pass do not run.
        mDisposable.add(Observable.just(stringJson)
                .subscribeOn(thalesSchedulerProviderInterface.io()).subscribe(s -> {
                    List<String> movieCmiList = new ArrayList<>();
                    if (thalesPrefData.getMoviePlaylists() != null &&
                            thalesPrefData.getMoviePlaylists().getRemote_media_queue() != null &&
                            thalesPrefData.getMoviePlaylists().getRemote_media_queue().size() > 0) {

                        // Sorts the manifest's own queue in place, descending by track id compared
                        // as strings. Because local inserts give the newest entry "1" and shift
                        // the others up, this puts older entries first. The comparison is
                        // lexicographic, so ids "1", "2" and "10" sort as "2", "10", "1".
                        Collections.sort(thalesPrefData.getMoviePlaylists().getRemote_media_queue(), (remoteMedia1, remoteMedia2)
                                -> remoteMedia2.getTrackId().compareTo(remoteMedia1.getTrackId()));

                        for (ThalesRemoteMediaQueue thRwm : thalesPrefData.getMoviePlaylists().getRemote_media_queue()) {
                            movieCmiList.add(thRwm.getCmi());
                        }
                    }
                    // The CMI list is handed over and later shrunk by removeAll inside the polling
                    // subscription, so it must not be reused here afterwards.
                    syncFavouriteFromIFEToLocalDB("Movie", movieCmiList);

                    List<String> musicCmiList = new ArrayList<>();
                    if (thalesPrefData.getAudioPlaylists() != null &&
                            thalesPrefData.getAudioPlaylists().getRemote_media_queue() != null &&
                            thalesPrefData.getAudioPlaylists().getRemote_media_queue().size() > 0) {
                        for (ThalesRemoteMediaQueue thRwm : thalesPrefData.getAudioPlaylists().getRemote_media_queue()) {
                            // Music uses the siaCmi form, "parent|trackId" as built when adding
                            // music favourites. The music sync splits each entry on "|", so an
                            // entry without a track id would break there. No sort is applied to
                            // audio.
                            musicCmiList.add(thRwm.getSiaCmi());
                        }
                    }
                    syncFavouriteFromIFEToLocalDB("Music", musicCmiList);

                    List<String> tvCmiList = new ArrayList<>();
                    if (thalesPrefData.getTvPlaylists() != null &&
                            thalesPrefData.getTvPlaylists().getRemote_media_queue() != null &&
                            thalesPrefData.getTvPlaylists().getRemote_media_queue().size() > 0) {

                        Collections.sort(thalesPrefData.getTvPlaylists().getRemote_media_queue(), (remoteMedia1, remoteMedia2)
                                -> remoteMedia2.getTrackId().compareTo(remoteMedia1.getTrackId()));

                        for (ThalesRemoteMediaQueue thRwm : thalesPrefData.getTvPlaylists().getRemote_media_queue()) {
                            tvCmiList.add(thRwm.getCmi());
                        }
                    }
                    syncFavouriteFromIFEToLocalDB("TV", tvCmiList);

                    // Continue-watching is rebuilt from two lists. The checkpoints give the CMIs,
                    // and the matching tvData or movieData entry, compared ignoring case, supplies
                    // elapsed time. A checkpoint with no data entry contributes nothing, and two
                    // data entries with the same CMI produce two items.
                    List<String> tvCheckpointCmiList = new ArrayList<>();
                    if (thalesPrefData.getTvCheckpoints() != null &&
                            thalesPrefData.getTvCheckpoints().size() > 0) {
                        for (ThalesCheckpoints thRwm : thalesPrefData.getTvCheckpoints()) {
                            tvCheckpointCmiList.add(thRwm.getCmi());
                        }
                    }

                    // TV items are collected first and movie items appended after them, each in
                    // checkpoint order.
                    List<Item> contWatchIndexedList = new ArrayList<>();
                    if (tvCheckpointCmiList.size() > 0) {
                        if (thalesPrefData.getTvData() != null && thalesPrefData.getTvData().size() > 0) {
                            for (String cmiItem : tvCheckpointCmiList) {
                                for (ThalesData thRwm : thalesPrefData.getTvData()) {
                                    if (thRwm.getCmi().equalsIgnoreCase(cmiItem)) {
                                        Item item = new Item();
                                        item.setThalesCmi(cmiItem);
                                        // Divides the stored elapsed time by 1000; for example
                                        // "90000" becomes 90.0. A null elapsed time throws
                                        // NullPointerException and a non-numeric one throws
                                        // NumberFormatException, both of which end this pass.
                                        item.setElapsedTime(Float.parseFloat(thRwm.getElapsedTime()) / 1000);
                                        // Media code 2 is what the rest of this class treats as TV
                                        // and 1 as movie, so the continue-watching sync routes
                                        // these items by these values.
                                        item.setMediaCode(2);
                                        contWatchIndexedList.add(item);
                                        TLog.wtf("tv cont watch data : elap" + thRwm.getElapsedTime() +
                                                " lang : " + thRwm.getLangAudioStream() +
                                                " subti : " + thRwm.getLangSubTitle());
                                    }
                                }
                            }
                        }
                    }

                    List<String> movieCheckpointCmiList = new ArrayList<>();
                    if (thalesPrefData.getMovieCheckpoints() != null &&
                            thalesPrefData.getMovieCheckpoints().size() > 0) {
                        for (ThalesCheckpoints thRwm : thalesPrefData.getMovieCheckpoints()) {
                            movieCheckpointCmiList.add(thRwm.getCmi());
                        }
                    }

                    if (movieCheckpointCmiList.size() > 0) {
                        if (thalesPrefData.getMovieData() != null && thalesPrefData.getMovieData().size() > 0) {
                            for (String cmiItem : movieCheckpointCmiList) {
                                for (ThalesData thRwm : thalesPrefData.getMovieData()) {
                                    if (thRwm.getCmi().equalsIgnoreCase(cmiItem)) {
                                        Item item = new Item();
                                        item.setThalesCmi(cmiItem);
                                        item.setElapsedTime(Float.parseFloat(thRwm.getElapsedTime()) / 1000);
                                        item.setMediaCode(1);
                                        contWatchIndexedList.add(item);
                                        TLog.wtf("Movie cont watch data : elap" + thRwm.getElapsedTime() +
                                                " lang : " + thRwm.getLangAudioStream() +
                                                " subti : " + thRwm.getLangSubTitle());
                                    }
                                }
                            }
                        }
                    }
                    // Runs synchronously on this io thread, while the three favourite syncs above
                    // only start timers. The code published next can therefore go out before any
                    // favourite reconciliation has finished.
                    syncContinueWatchingFromIFEToLocalDB(contWatchIndexedList);
                    krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(128934675);
                }
        ));
    }

    /**
     * Collects CMIs from the movie, TV and audio queues in that order without removing duplicates.
     * For audio it adds getCmi, the value with the track id removed, rather than the siaCmi form.
     */
    private void addFavouriteItemId() {
        favouriteItemIds.clear();
        if (thalesPrefData.getMoviePlaylists() != null && thalesPrefData.getMoviePlaylists().getRemote_media_queue() != null) {
            for (ThalesRemoteMediaQueue thalesRemoteMediaQueue : thalesPrefData.getMoviePlaylists().getRemote_media_queue()) {
                favouriteItemIds.add(thalesRemoteMediaQueue.getCmi());
            }
        }

        if (thalesPrefData.getTvPlaylists() != null && thalesPrefData.getTvPlaylists().getRemote_media_queue() != null) {
            for (ThalesRemoteMediaQueue thalesRemoteMediaQueue : thalesPrefData.getTvPlaylists().getRemote_media_queue()) {
                favouriteItemIds.add(thalesRemoteMediaQueue.getCmi());
            }
        }

        if (thalesPrefData.getAudioPlaylists() != null && thalesPrefData.getAudioPlaylists().getRemote_media_queue() != null) {
            for (ThalesRemoteMediaQueue thalesRemoteMediaQueue : thalesPrefData.getAudioPlaylists().getRemote_media_queue()) {
                favouriteItemIds.add(thalesRemoteMediaQueue.getCmi());
            }
        }
    }

    /**
     * Records the CMI in favouriteItemIds, logging when it is already present, then inserts a
     * queue entry into the playlist picked by media code. The manifest is neither saved nor sent
     * here; callers do that afterwards. A null media code fails on unboxing at the intValue and
     * switch calls below.
     */
    @Override
    public void addFavouriteToManifestJson(Item addedItem) {
        if (!favouriteItemIds.contains(addedItem.getThalesCmi())) {
            favouriteItemIds.add(addedItem.getThalesCmi());
            TLog.wtf("New Favourite Item CMI : " + addedItem.getThalesCmi());
        } else {
            TLog.wtf("Favourite Item CMI : " + addedItem.getThalesCmi() + " is already inside json woo.");
        }

        ThalesRemoteMediaQueue remoteMedia = new ThalesRemoteMediaQueue();
        remoteMedia.setCmi(addedItem.getThalesCmi());
        remoteMedia.setCreationTimestamp(ThalesUtils.getCurrentTimeInUTCTimeStamp());

        // Music keeps its real track id. Movie and TV entries start at "1", because the sequence
        // shift below moves every existing entry up by one before the new one is added.
        if (addedItem.getMediaCode().intValue() == 3) {
            remoteMedia.setTrackId(addedItem.getThalesId());
        } else {
            remoteMedia.setTrackId(String.valueOf(1));
        }

        // A media code other than 1, 2 or 3 leaves the CMI in favouriteItemIds but adds no queue
        // entry.
        switch (addedItem.getMediaCode()) {
            case 1:

                if (thalesPrefData.getMoviePlaylists() == null) {
                    thalesPrefData.setMoviePlaylists(new ThalesPlaylists());
                }

                // The duplicate test compares CMIs ignoring case. The shift and the insert happen
                // only for a new CMI, so re-adding an existing movie neither renumbers the queue
                // nor changes the existing entry. Worked example: queue ids 1 and 2 become 2 and
                // 3, and the new entry takes 1.
                if (thalesPrefData.getMoviePlaylists().getRemote_media_queue() != null) {
                    if (!checkThalesPlaylistItemExistsInList(thalesPrefData.getMoviePlaylists().getRemote_media_queue(), addedItem)) {
                        loopRemoteMediaQueueItemToIncrementSequence(thalesPrefData.getMoviePlaylists().getRemote_media_queue());
                        thalesPrefData.getMoviePlaylists().getRemote_media_queue().add(remoteMedia);
                    }
                } else {
                    thalesPrefData.getMoviePlaylists().setRemote_media_queue(new ArrayList<>());
                    thalesPrefData.getMoviePlaylists().getRemote_media_queue().add(remoteMedia);
                }
                break;
            case 2:
                // Only TV items whose item type is 2 reach the playlist; other TV items are
                // recorded only in favouriteItemIds.
                if (addedItem.getItemType() == 2) {
                    if (thalesPrefData.getTvPlaylists() == null) {
                        thalesPrefData.setTvPlaylists(new ThalesPlaylists());
                    }

                    if (thalesPrefData.getTvPlaylists().getRemote_media_queue() != null) {
                        if (!checkThalesPlaylistItemExistsInList(thalesPrefData.getTvPlaylists().getRemote_media_queue(), addedItem)) {
                            loopRemoteMediaQueueItemToIncrementSequence(thalesPrefData.getTvPlaylists().getRemote_media_queue());
                            thalesPrefData.getTvPlaylists().getRemote_media_queue().add(remoteMedia);
                        }
                    } else {
                        thalesPrefData.getTvPlaylists().setRemote_media_queue(new ArrayList<>());
                        thalesPrefData.getTvPlaylists().getRemote_media_queue().add(remoteMedia);
                    }
                }
                break;
            case 3:
                if (addedItem.getItemType() == 2) {
                    // Music overwrites the CMI set above with the item CMI minus its track id, and
                    // stores that value plus "|" plus the track id as siaCmi. This is the pair the
                    // IFE read path and the audio existence and removal checks rely on.
                    remoteMedia.setCmi(ThalesUtils.removeLastOccurenceOfCharacter(addedItem.getThalesCmi(), addedItem.getThalesId()));
                    remoteMedia.setSiaCmi(ThalesUtils.removeLastOccurenceOfCharacter(addedItem.getThalesCmi(), addedItem.getThalesId()) + "|" + addedItem.getThalesId());
                    if (thalesPrefData.getAudioPlaylists() == null) {
                        thalesPrefData.setAudioPlaylists(new ThalesPlaylists());
                    }

                    // Music entries are not shifted, because their track id is the real one. The
                    // existence check compares the stored track id and cmi with the item's track id
                    // and parent CMI.
                    if (thalesPrefData.getAudioPlaylists().getRemote_media_queue() != null) {
                        if (!checkAudioPlaylistItemExistsInList(thalesPrefData.getAudioPlaylists().getRemote_media_queue(), addedItem)) {
                            thalesPrefData.getAudioPlaylists().getRemote_media_queue().add(remoteMedia);
                        }
                    } else {
                        thalesPrefData.getAudioPlaylists().setRemote_media_queue(new ArrayList<>());
                        thalesPrefData.getAudioPlaylists().getRemote_media_queue().add(remoteMedia);
                    }
                }
                break;
        }
    }

    /**
     * Batch form of the add path, used for music tracks and TV episodes. Any other media type
     * string changes nothing. favouriteItemIds stays free of repeats from this path thanks to the
     * contains checks, and nothing is saved or sent here.
     */
    private void addFavouriteItemListToManifestJson(String mediaType, List<Item> items) {
        switch (mediaType) {
            case "Music":
                for (Item item : items) {
                    if (!favouriteItemIds.contains(item.getThalesCmi())) {
                        favouriteItemIds.add(item.getThalesCmi());
                    }
                    // Music entries are built in the same shape as in addFavouriteToManifestJson,
                    // but they also get a creation timestamp and bypass the media-code switch, so
                    // no media code or item type is needed on the items.
                    ThalesRemoteMediaQueue remoteMedia = new ThalesRemoteMediaQueue();
                    remoteMedia.setTrackId(item.getThalesId());
                    remoteMedia.setCmi(ThalesUtils.removeLastOccurenceOfCharacter(item.getThalesCmi(), item.getThalesId()));
                    remoteMedia.setSiaCmi(ThalesUtils.removeLastOccurenceOfCharacter(item.getThalesCmi(), item.getThalesId()) + "|" + item.getThalesId());
                    remoteMedia.setCreationTimestamp(ThalesUtils.getCurrentTimeInUTCTimeStamp());

                    if (thalesPrefData.getAudioPlaylists() == null) {
                        thalesPrefData.setAudioPlaylists(new ThalesPlaylists());
                    }

                    if (thalesPrefData.getAudioPlaylists().getRemote_media_queue() != null) {
                        boolean itemAlreadyInList = false;
                        for (ThalesRemoteMediaQueue rmq : thalesPrefData.getAudioPlaylists().getRemote_media_queue()) {
                            // This duplicate test is case-sensitive, unlike
                            // checkThalesPlaylistItemExistsInList, and compares the stored track
                            // id and cmi with the item's track id and parent CMI.
                            if (rmq.getTrackId().equals(item.getThalesId()) && rmq.getCmi().equals(remoteMedia.getCmi())) {
                                itemAlreadyInList = true;
                            }
                        }
                        if (!itemAlreadyInList) {
                            thalesPrefData.getAudioPlaylists().getRemote_media_queue().add(remoteMedia);
                        }
                    } else {
                        thalesPrefData.getAudioPlaylists().setRemote_media_queue(new ArrayList<>());
                        thalesPrefData.getAudioPlaylists().getRemote_media_queue().add(remoteMedia);
                    }
                }
                break;
            case "TV":
                // Reverses the caller's list in place. Each insert gets id "1" and pushes the
                // existing entries up, so processing in reverse leaves the original first item at
                // 1. Worked example: [a, b] is processed as b then a; b gets 1, then b becomes 2
                // and a gets 1.
                Collections.reverse(items);
                for (Item item : items) {
                    if (!favouriteItemIds.contains(item.getThalesCmi())) {
                        favouriteItemIds.add(item.getThalesCmi());
                    }

                    if (thalesPrefData.getTvPlaylists() == null) {
                        thalesPrefData.setTvPlaylists(new ThalesPlaylists());
                    }

                    ThalesRemoteMediaQueue remoteMedia = new ThalesRemoteMediaQueue();
                    remoteMedia.setCmi(item.getThalesCmi());
                    remoteMedia.setCreationTimestamp(ThalesUtils.getCurrentTimeInUTCTimeStamp());
                    remoteMedia.setTrackId(String.valueOf(1));

                    // Unlike the single-item TV path, there is no item type filter here, and the
                    // duplicate test on CMI is case-sensitive.
                    if (thalesPrefData.getTvPlaylists().getRemote_media_queue() != null) {
                        boolean itemAlreadyInList = false;
                        for (ThalesRemoteMediaQueue rmq : thalesPrefData.getTvPlaylists().getRemote_media_queue()) {
                            if (rmq.getCmi().equals(item.getThalesCmi())) {
                                itemAlreadyInList = true;
                            }
                        }
                        if (!itemAlreadyInList) {
                            loopRemoteMediaQueueItemToIncrementSequence(thalesPrefData.getTvPlaylists().getRemote_media_queue());
                            thalesPrefData.getTvPlaylists().getRemote_media_queue().add(remoteMedia);
                        }
                    } else {
                        thalesPrefData.getTvPlaylists().setRemote_media_queue(new ArrayList<>());
                        thalesPrefData.getTvPlaylists().getRemote_media_queue().add(remoteMedia);
                    }
                }
                break;
        }
    }

    /**
     * Removes the CMI from favouriteItemIds, logging when it is absent, then removes it from the
     * queue for its media code. For movie and TV it also goes through
     * removeContinueWatchingFromManifestJson; music has no continue-watching data. Nothing is
     * saved or sent here.
     */
    @Override
    public void removeFavouriteFromManifestJson(Item removedItem) {
        if (favouriteItemIds.contains(removedItem.getThalesCmi())) {
            // List.remove(Object) drops only the first occurrence, so a CMI present twice, which a
            // rebuild can produce, leaves one copy behind.
            favouriteItemIds.remove(removedItem.getThalesCmi());
        } else {
            TLog.wtf("Favourite Item CMI : " + removedItem.getThalesCmi() + " is not inside json woo.");
        }

        switch (removedItem.getMediaCode()) {
            case 1:
                removeDataForFavouriteAndCheckpoints(removedItem, "Movie");
                break;
            case 2:
                removeDataForFavouriteAndCheckpoints(removedItem, "TV");
                break;
            case 3:
                removeDataForFavouriteAndCheckpoints(removedItem, "Music");
                break;
        }
    }

    /**
     * For each item, the CMI is taken out of favouriteItemIds, and the inner loop then walks the
     * whole list again. Queue removal for every listed item therefore happens on the first outer
     * pass, and later passes find nothing more. Movie and TV match on the exact CMI; music matches
     * on track id plus the CMI with the track id removed. Continue-watching data is left
     * untouched, unlike the single-item remove, and an unknown type only updates favouriteItemIds.
     */
    private void removeFavouriteItemListFromManifestJson(String itemType, List<Item> items) {

        for (Item item : items) {
            if (favouriteItemIds.contains(item.getThalesCmi())) {
                favouriteItemIds.remove(item.getThalesCmi());
            } else {
                TLog.wtf("Favourite Item CMI : " + item.getThalesCmi() + " is not inside json woo.");
            }

            switch (itemType) {
                case "Movie":
                    for (Item contItem : items) {
                        if (thalesPrefData.getMoviePlaylists() != null && thalesPrefData.getMoviePlaylists().getRemote_media_queue() != null) {
                            removeRemoteDataQueueItemFromList(thalesPrefData.getMoviePlaylists().getRemote_media_queue(), contItem);
                        }
                    }
                    break;
                case "TV":
                    for (Item contItem : items) {
                        if (thalesPrefData.getTvPlaylists() != null && thalesPrefData.getTvPlaylists().getRemote_media_queue() != null) {
                            removeRemoteDataQueueItemFromList(thalesPrefData.getTvPlaylists().getRemote_media_queue(), contItem);
                        }
                    }
                    break;
                case "Music":
                    for (Item contItem : items) {
                        if (thalesPrefData.getAudioPlaylists() != null && thalesPrefData.getAudioPlaylists().getRemote_media_queue() != null) {
                            removeAudioRemoteDataQueueItemFromList(thalesPrefData.getAudioPlaylists().getRemote_media_queue(), contItem);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Each item's movie or TV checkpoint and data entries are removed by exact CMI. Items with any
     * other media code are skipped.
     */
    private void removeContinueWatchingItemListFromManifestJson(List<Item> contItemList) {
        for (Item contItem : contItemList) {
            switch (contItem.getMediaCode()) {
                case 1:
                    if (thalesPrefData.getMovieCheckpoints() != null) {
                        removeThalesCheckpointItemFromList(thalesPrefData.getMovieCheckpoints(), contItem);
                    }
                    if (thalesPrefData.getMovieData() != null) {
                        removeThalesDataItemFromList(thalesPrefData.getMovieData(), contItem);
                    }
                    break;
                case 2:
                    if (thalesPrefData.getTvCheckpoints() != null) {
                        removeThalesCheckpointItemFromList(thalesPrefData.getTvCheckpoints(), contItem);
                    }
                    if (thalesPrefData.getTvData() != null) {
                        removeThalesDataItemFromList(thalesPrefData.getTvData(), contItem);
                    }
                    break;
            }
        }
    }

    /**
     * Builds a checkpoint and a data entry for the item and merges them into the movie or TV
     * lists. An existing checkpoint with the same CMI is kept as is, while an existing data entry,
     * and every duplicate of it, gets the new elapsed time. Media codes other than 1 or 2 get the
     * "audio" content type label but are stored nowhere.
     */
    private void addContinueWatchingToManifestJson(Item contWatchingItem) {
        int itemMediaCode = contWatchingItem.getMediaCode();
        ThalesCheckpoints thalesCheckpoints = new ThalesCheckpoints();
        thalesCheckpoints.setCmi(contWatchingItem.getThalesCmi());

        ThalesData thalesData = new ThalesData();
        thalesData.setCmi(contWatchingItem.getThalesCmi());
        // Converted with ThalesUtils.convertElapsedTimeToIFEMilliseconds, the counterpart of the
        // division by 1000 when the IFE JSON is read.
        thalesData.setElapsedTime(ThalesUtils.convertElapsedTimeToIFEMilliseconds(contWatchingItem.getElapsedTime()));
        thalesData.setParentCmi(contWatchingItem.getThalesParentCmi());
        thalesData.setContentType(itemMediaCode == 1 ? "movie" :
                itemMediaCode == 2 ? "tvepisode" :
                        "audio");

        switch (itemMediaCode) {
            case 1:

                if (thalesPrefData.getMovieCheckpoints() != null) {
                    boolean hasItemAlready = false;
                    for (ThalesCheckpoints tPoints : thalesPrefData.getMovieCheckpoints()) {
                        if (tPoints.getCmi().equals(contWatchingItem.getThalesCmi())) {
                            hasItemAlready = true;
                        }
                    }
                    if (!hasItemAlready) {
                        thalesPrefData.getMovieCheckpoints().add(thalesCheckpoints);
                    }
                } else {
                    thalesPrefData.setMovieCheckpoints(new ArrayList<>());
                    thalesPrefData.getMovieCheckpoints().add(thalesCheckpoints);
                }

                if (thalesPrefData.getMovieData() != null) {
                    boolean hasItemAlready = false;
                    for (ThalesData thalesData1 : thalesPrefData.getMovieData()) {
                        if (thalesData1.getCmi().equals(contWatchingItem.getThalesCmi())) {
                            hasItemAlready = true;
                            thalesData1.setElapsedTime(ThalesUtils.convertElapsedTimeToIFEMilliseconds(contWatchingItem.getElapsedTime()));
                        }
                    }
                    if (!hasItemAlready) {
                        thalesPrefData.getMovieData().add(thalesData);
                    }
                } else {
                    thalesPrefData.setMovieData(new ArrayList<>());
                    thalesPrefData.getMovieData().add(thalesData);
                }
                break;
            case 2:

                if (thalesPrefData.getTvCheckpoints() != null) {
                    boolean hasItemAlready = false;
                    for (ThalesCheckpoints tPoints : thalesPrefData.getTvCheckpoints()) {
                        if (tPoints.getCmi().equals(contWatchingItem.getThalesCmi())) {
                            hasItemAlready = true;
                        }
                    }
                    if (!hasItemAlready) {
                        thalesPrefData.getTvCheckpoints().add(thalesCheckpoints);
                    }
                } else {
                    thalesPrefData.setTvCheckpoints(new ArrayList<>());
                    thalesPrefData.getTvCheckpoints().add(thalesCheckpoints);
                }

                if (thalesPrefData.getTvData() != null) {
                    boolean hasItemAlready = false;
                    for (ThalesData thalesData1 : thalesPrefData.getTvData()) {
                        if (thalesData1.getCmi().equals(contWatchingItem.getThalesCmi())) {
                            hasItemAlready = true;
                            thalesData1.setElapsedTime(ThalesUtils.convertElapsedTimeToIFEMilliseconds(contWatchingItem.getElapsedTime()));
                        }
                    }
                    if (!hasItemAlready) {
                        thalesPrefData.getTvData().add(thalesData);
                    }
                } else {
                    thalesPrefData.setTvData(new ArrayList<>());
                    thalesPrefData.getTvData().add(thalesData);
                }
                break;
        }
    }

    /**
     * Only data entries are touched. They are removed by exact CMI when the checkpoint list exists
     * and holds no checkpoint with that CMI, ignoring case; the checkpoints themselves are left as
     * they are. A null checkpoint list skips removal altogether.
     */
    private void removeContinueWatchingFromManifestJson(Item contItem) {
        switch (contItem.getMediaCode()) {
            case 1:
                if (thalesPrefData.getMovieCheckpoints() != null) {
                    if (!checkThalesCheckpointItemExistsInList(thalesPrefData.getMovieCheckpoints(), contItem)) {
                        if (thalesPrefData.getMovieData() != null) {
                            removeThalesDataItemFromList(thalesPrefData.getMovieData(), contItem);
                        }
                    }
                }
                break;
            case 2:
                if (thalesPrefData.getTvCheckpoints() != null) {
                    if (!checkThalesCheckpointItemExistsInList(thalesPrefData.getTvCheckpoints(), contItem)) {
                        if (thalesPrefData.getTvData() != null) {
                            removeThalesDataItemFromList(thalesPrefData.getTvData(), contItem);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Movie and TV lose both the playlist entry and, through
     * removeContinueWatchingFromManifestJson, the matching data. Music loses only its queue entry,
     * matched by track id and the CMI with the track id removed. The log line is written for every
     * type, including unknown ones.
     */
    private void removeDataForFavouriteAndCheckpoints(Item removedItem, String itemType) {
        switch (itemType) {
            case "Movie":
                if (thalesPrefData.getMoviePlaylists() != null && thalesPrefData.getMoviePlaylists().getRemote_media_queue() != null) {
                    removeRemoteDataQueueItemFromList(thalesPrefData.getMoviePlaylists().getRemote_media_queue(), removedItem);
                }
                removeContinueWatchingFromManifestJson(removedItem);
                break;
            case "TV":
                if (thalesPrefData.getTvPlaylists() != null && thalesPrefData.getTvPlaylists().getRemote_media_queue() != null) {
                    removeRemoteDataQueueItemFromList(thalesPrefData.getTvPlaylists().getRemote_media_queue(), removedItem);
                }
                removeContinueWatchingFromManifestJson(removedItem);
                break;
            case "Music":
                if (thalesPrefData.getAudioPlaylists() != null && thalesPrefData.getAudioPlaylists().getRemote_media_queue() != null) {
                    removeAudioRemoteDataQueueItemFromList(thalesPrefData.getAudioPlaylists().getRemote_media_queue(), removedItem);
                }
                break;
        }
        TLog.wtf(itemType + " Playlist manifest remove cmi : " + removedItem.getThalesCmi());
    }

    /**
     * The save comes before the send, so the saved copy reflects every edit even when
     * sendManifestJsonToIFE finds no paired device. This method is the single point where the
     * in-memory manifest becomes JSON.
     */
    private void saveManifestJsonToSharedPreferenceAndSendOver() {
        String manifestJsonString = gson.toJson(thalesPrefData);
        PedActivityUtil.save("key.preferences", manifestJsonString, context);
        sendManifestJsonToIFE(manifestJsonString);
    }

    /**
     * Only the saved string is replaced; thalesPrefData in memory is not reparsed.
     * loadJSONFromAsset returns null on an IOException, and that null is what gets saved.
     */
    @Override
    public void resetJsonSharedPreferenceUsingSampleManifestJson() {
        PedActivityUtil.save("key.preferences", loadJSONFromAsset(TEST_MANIFEST_FROM_SIA), context);
    }

    /**
     * Uploads only when a PedController exists and reports pairing, and logs otherwise. The
     * preference sync subject is published in both cases, so listeners cannot tell from it whether
     * the upload happened.
     */
    private void sendManifestJsonToIFE(String manifestJsonString) {
        if (pedController != null && pedController.isPaired()) {
            TLog.wtf("sendManifestJsonToIFE : " + manifestJsonString);
            TLog.wtf(" timestamp when sending manifest json to IFE: " + ThalesUtils.getCurrentTimeInUTCTimeStamp());
            pedController.sendPersData(ThalesUtils.getCompactString(manifestJsonString), getHashedKfNumber());
        } else {
            TLog.wtf("sendManifestJsonToIFE : not paired");
        }
        krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(5);
    }

    /**
     * Recomputed on every send from the current kfNumber, so a later setKfNumber affects all
     * following uploads.
     */
    private String getHashedKfNumber() {
        return ThalesUtils.getSha256Hash(kfNumber);
    }

    @Override
    public void setKfNumber(String kfNumber) {
        this.kfNumber = kfNumber;
        // Only whether a value is present is logged, never the value itself.
        TLog.wtf("kfNumber : " + (kfNumber == null || kfNumber.isEmpty() ? "empty" : "set"));
    }

    /**
     * If no saved manifest exists, the sample asset is copied in first, but only into the saved
     * string. The background pass then rebuilds the in-memory manifest from the local favourites
     * and continue-watching lists, adding items in the latest content set and removing the others;
     * an empty local list clears that playlist. The onComplete handler saves and sends once after
     * the single emission, while an exception goes to the error consumer, is only logged, and
     * means nothing is saved or sent.
     */
    @Override
    public void syncLocalOnGroundPreferenceIntoJsonAndSendOver() {
        if (PedActivityUtil.getValueFromSavedPreferences("key.preferences", context) == null ||
                PedActivityUtil.getValueFromSavedPreferences("key.preferences", context).isEmpty()) {
            resetJsonSharedPreferenceUsingSampleManifestJson();
        }
        TLog.wtf("syncLocalOnGroundPreferenceIntoJsonAndSendOver");
        mDisposable.add(Observable.just("1").subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.io()).subscribe(s -> {
                            List<Item> moviePreferenceList = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(krisworldPlaylistAndContinueWatchingManagerInterface.getMovieFavoriteItems());
                            List<Item> musicPreferenceList = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(krisworldPlaylistAndContinueWatchingManagerInterface.getMusicFavoriteItems());
                            List<Item> tvPreferenceList = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(krisworldPlaylistAndContinueWatchingManagerInterface.getTvFavoriteItems());
                            List<Item> continueWatchingPreferenceList = thalesMediaDataManager.syncLocalContinueWatchingItemToGetGlideUrl(krisworldPlaylistAndContinueWatchingManagerInterface.getContinueWatchingItems());
                            // The four local lists are reversed before adding. Because each new
                            // movie or TV entry takes track id 1 and shifts older ones, the local
                            // list's first item ends at 1. Worked example: local [x, y, z] is
                            // processed z, y, x, giving x=1, y=2, z=3 when none were already
                            // queued.
                            Collections.reverse(moviePreferenceList);
                            Collections.reverse(musicPreferenceList);
                            Collections.reverse(tvPreferenceList);
                            Collections.reverse(continueWatchingPreferenceList);

                            // Items outside the latest content set are removed only when a movie
                            // queue exists. That removal also drops their continue-watching data
                            // through removeFavouriteFromManifestJson.
                            if (moviePreferenceList != null && moviePreferenceList.size() > 0) {
                                for (Item item : moviePreferenceList) {
                                    if (item.isInLatestContentSet()) {
                                        addFavouriteToManifestJson(item);
                                    } else {
                                        if (thalesPrefData != null && thalesPrefData.getMoviePlaylists() != null
                                                && thalesPrefData.getMoviePlaylists().getRemote_media_queue() != null) {
                                            removeFavouriteFromManifestJson(item);
                                        }
                                    }
                                }
                            } else {
                                if (thalesPrefData != null && thalesPrefData.getMoviePlaylists() != null
                                        && thalesPrefData.getMoviePlaylists().getRemote_media_queue() != null) {
                                    thalesPrefData.getMoviePlaylists().getRemote_media_queue().clear();
                                }
                            }

                            if (musicPreferenceList != null && musicPreferenceList.size() > 0) {
                                for (Item item : musicPreferenceList) {
                                    if (item.isInLatestContentSet()) {
                                        // Music additions are limited to item type 2, matching the
                                        // filter inside addFavouriteToManifestJson, while removals
                                        // apply to any item type.
                                        if (item.getItemType() == 2) {
                                            addFavouriteToManifestJson(item);
                                        }
                                    } else {
                                        if (thalesPrefData != null && thalesPrefData.getAudioPlaylists() != null
                                                && thalesPrefData.getAudioPlaylists().getRemote_media_queue() != null) {
                                            removeFavouriteFromManifestJson(item);
                                        }
                                    }
                                }
                            } else {
                                if (thalesPrefData != null && thalesPrefData.getAudioPlaylists() != null
                                        && thalesPrefData.getAudioPlaylists().getRemote_media_queue() != null) {
                                    thalesPrefData.getAudioPlaylists().getRemote_media_queue().clear();
                                }
                            }

                            if (tvPreferenceList != null && tvPreferenceList.size() > 0) {
                                for (Item item : tvPreferenceList) {
                                    if (item.isInLatestContentSet()) {
                                        addFavouriteToManifestJson(item);
                                    } else {
                                        if (thalesPrefData != null && thalesPrefData.getTvPlaylists() != null
                                                && thalesPrefData.getTvPlaylists().getRemote_media_queue() != null) {
                                            removeFavouriteFromManifestJson(item);
                                        }
                                    }
                                }
                            } else {
                                if (thalesPrefData != null && thalesPrefData.getTvPlaylists() != null
                                        && thalesPrefData.getTvPlaylists().getRemote_media_queue() != null) {
                                    thalesPrefData.getTvPlaylists().getRemote_media_queue().clear();
                                }
                            }

                            // An empty local continue-watching list clears both checkpoint lists
                            // but keeps movieData and tvData, so elapsed-time entries without a
                            // checkpoint can stay in the sent JSON.
                            if (continueWatchingPreferenceList != null && continueWatchingPreferenceList.size() > 0) {
                                for (Item item : continueWatchingPreferenceList) {
                                    if (item.isInLatestContentSet()) {
                                        addContinueWatchingToManifestJson(item);
                                    } else {
                                        removeContinueWatchingFromManifestJson(item);
                                    }
                                }
                            } else {
                                if (thalesPrefData.getTvCheckpoints() != null) {
                                    thalesPrefData.getTvCheckpoints().clear();
                                }
                                if (thalesPrefData.getMovieCheckpoints() != null) {
                                    thalesPrefData.getMovieCheckpoints().clear();
                                }
                            }
                        },
                        e -> TLog.wtf(e.toString()),
                        () -> saveManifestJsonToSharedPreferenceAndSendOver()));
    }

    /**
     * Returns the live list rather than a copy, so callers see later changes and any change they
     * make edits this manager's state.
     */
    @Override
    public List<String> getAllFavouriteItemId() {
        return favouriteItemIds;
    }

    /**
     * Resets only memory: the saved preference string is kept and nothing is sent. thalesPrefData
     * gets a fresh instance instead of being cleared field by field.
     */
    @Override
    public void clearPreference() {
        if (favouriteItemIds != null) {
            favouriteItemIds.clear();
        }
        if (thalesPrefData != null) {
            thalesPrefData = new ThalesPrefData();
        }
    }

    /**
     * Replaces the whole queue for the media type with entries built from items in the given
     * order. Items outside the latest content set are dropped. Movie and TV take ids from a
     * counter that advances only for kept items, while music keeps real track ids. Worked example:
     * [a, b (not latest), c] gives a=1 and c=2. The new entries carry no creation timestamp, and
     * the result is always saved and sent, even for an unknown media type.
     */
    @Override
    public void updateReorderPlaylistItemsWithMediaType(String mediaType, List<Item> items) {
        List<ThalesRemoteMediaQueue> remoteMediaQueues = new ArrayList<>();
        int trackIndex = 1;

        for (Item item : items) {
            if (item.isInLatestContentSet()) {
                ThalesRemoteMediaQueue thalesRemoteMediaQueue = new ThalesRemoteMediaQueue();

                if (mediaType.equalsIgnoreCase("Music")) {
                    thalesRemoteMediaQueue.setTrackId(item.getThalesId());
                    thalesRemoteMediaQueue.setCmi(ThalesUtils.removeLastOccurenceOfCharacter(item.getThalesCmi(), item.getThalesId()));
                    thalesRemoteMediaQueue.setSiaCmi(ThalesUtils.removeLastOccurenceOfCharacter(item.getThalesCmi(), item.getThalesId()) + "|" + item.getThalesId());
                } else {
                    thalesRemoteMediaQueue.setCmi(item.getThalesCmi());
                    thalesRemoteMediaQueue.setTrackId(String.valueOf(trackIndex++));
                }
                remoteMediaQueues.add(thalesRemoteMediaQueue);
            }
        }

        switch (mediaType) {
            case "Movie":
                if (thalesPrefData.getMoviePlaylists() != null) {
                    thalesPrefData.getMoviePlaylists().setRemote_media_queue(remoteMediaQueues);
                } else {
                    ThalesPlaylists moviePlaylists = new ThalesPlaylists();
                    moviePlaylists.setRemote_media_queue(remoteMediaQueues);
                    thalesPrefData.setMoviePlaylists(moviePlaylists);
                }
                break;
            case "Music":
                if (thalesPrefData.getAudioPlaylists() != null) {
                    thalesPrefData.getAudioPlaylists().setRemote_media_queue(remoteMediaQueues);
                } else {
                    ThalesPlaylists audioPlaylists = new ThalesPlaylists();
                    audioPlaylists.setRemote_media_queue(remoteMediaQueues);
                    thalesPrefData.setAudioPlaylists(audioPlaylists);
                }
                break;
            case "TV":
                if (thalesPrefData.getTvPlaylists() != null) {
                    thalesPrefData.getTvPlaylists().setRemote_media_queue(remoteMediaQueues);
                } else {
                    ThalesPlaylists tvPlaylists = new ThalesPlaylists();
                    tvPlaylists.setRemote_media_queue(remoteMediaQueues);
                    thalesPrefData.setTvPlaylists(tvPlaylists);
                }
                break;
        }
        saveManifestJsonToSharedPreferenceAndSendOver();
    }

    @Override
    public void addRemoveAudioTrackPreference(List<ThalesAudioTrack> audioTracks, ThalesMusicResponse thalesMusicResponseParent, boolean isAdd) {
        List<Item> listOfTracks = new ArrayList<>();
        for (ThalesAudioTrack track : audioTracks) {
            Item item = new Item();
            // The item CMI is the "cmi|trackId" form and the item id is the bare track id, which
            // is the shape the music add and removal paths split back into parent CMI and track
            // id.
            item.setThalesCmi(track.getCmi() + "|" + track.getTrack_id());
            item.setThalesId(track.getTrack_id());
            listOfTracks.add(item);
        }
        if (isAdd) {
            addFavouriteItemListToManifestJson("Music", listOfTracks);
        } else {
            removeFavouriteItemListFromManifestJson("Music", listOfTracks);
        }
        saveManifestJsonToSharedPreferenceAndSendOver();
    }

    /**
     * Episode items carry only a CMI, because the batch TV add and remove paths read nothing else
     * from them.
     */
    @Override
    public void addRemoveTvEpisodePreference(List<ThalesEpisode> thalesEpisodeList, ThalesTvResponse thalesTVResponse, boolean isAdd) {
        List<Item> listOfEpisode = new ArrayList<>();
        for (ThalesEpisode episode : thalesEpisodeList) {
            Item item = new Item();
            item.setThalesCmi(episode.getCmi());
            listOfEpisode.add(item);
        }
        if (isAdd) {
            addFavouriteItemListToManifestJson("TV", listOfEpisode);
        } else {
            removeFavouriteItemListFromManifestJson("TV", listOfEpisode);
        }
        saveManifestJsonToSharedPreferenceAndSendOver();
    }

    /**
     * The movie is routed with media code 1 through the single-item add or remove path, so removal
     * also clears its continue-watching data. A null response skips the edit, but the unchanged
     * manifest is still saved and sent.
     */
    @Override
    public void addRemoveMoviePreference(ThalesMovieResponse movieResponse, boolean isAdd) {
        Item movieItem = new Item();
        if (movieResponse != null) {
            movieItem.setThalesCmi(movieResponse.getCmi());
            movieItem.setMediaCode(1);
            movieItem.setElapsedTime(movieResponse.getElapsedTime());
            if (isAdd) {
                addFavouriteToManifestJson(movieItem);
            } else {
                removeFavouriteFromManifestJson(movieItem);
            }
        }
        saveManifestJsonToSharedPreferenceAndSendOver();
    }

    /**
     * "Movie", "TV" and "Music" go through the batch favourite removal, and "Continue Watching"
     * removes checkpoints and data. Any other type edits nothing, yet the manifest is still saved
     * and sent.
     */
    @Override
    public void removePlaylistPreference(String playlistType, List<Item> itemListToBeRemoved) {
        switch (playlistType) {
            case "Movie":
            case "TV":
            case "Music":
                removeFavouriteItemListFromManifestJson(playlistType, itemListToBeRemoved);
                break;
            case "Continue Watching":
                removeContinueWatchingItemListFromManifestJson(itemListToBeRemoved);
                break;
        }
        saveManifestJsonToSharedPreferenceAndSendOver();
    }

    /**
     * Reads the named asset as UTF-8 text and returns null if opening or reading throws an
     * IOException.
     */
    private String loadJSONFromAsset(String fileName) {
        String json = null;
        try (InputStream is = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[is.available()];
            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Iterator.remove allows deletion during the walk without a ConcurrentModificationException.
     * Every entry whose CMI equals the item's CMI, compared case-sensitively, is removed. A null
     * CMI on a stored entry throws.
     */
    private void removeThalesDataItemFromList(List<ThalesData> thalesDataList, Item item) {
        Iterator<ThalesData> dataIterator = thalesDataList.iterator();
        while (dataIterator.hasNext()) {
            ThalesData data = dataIterator.next();
            if (data.getCmi().equals(item.getThalesCmi())) {
                dataIterator.remove();
            }
        }
    }

    /**
     * Same removal pattern as for the data list, applied to checkpoints: all exact CMI matches are
     * removed.
     */
    private void removeThalesCheckpointItemFromList(List<ThalesCheckpoints> thalesCheckpointsList, Item item) {
        Iterator<ThalesCheckpoints> checkpointIterator = thalesCheckpointsList.iterator();
        while (checkpointIterator.hasNext()) {
            ThalesCheckpoints thalesCheckpoints = checkpointIterator.next();
            if (thalesCheckpoints.getCmi().equals(item.getThalesCmi())) {
                checkpointIterator.remove();
            }
        }
    }

    /**
     * Removes every movie or TV queue entry whose CMI exactly matches. Music queue entries use
     * removeAudioRemoteDataQueueItemFromList instead, because their stored CMI lacks the track id.
     */
    private void removeRemoteDataQueueItemFromList(List<ThalesRemoteMediaQueue> remoteMediaQueues, Item item) {
        Iterator<ThalesRemoteMediaQueue> remoteDataIterator = remoteMediaQueues.iterator();
        while (remoteDataIterator.hasNext()) {
            ThalesRemoteMediaQueue data = remoteDataIterator.next();
            if (data.getCmi().equals(item.getThalesCmi())) {
                remoteDataIterator.remove();
            }
        }
    }

    // Audio entries are matched on both the track id and the parent CMI
    private void removeAudioRemoteDataQueueItemFromList(List<ThalesRemoteMediaQueue> remoteMediaQueues, Item item) {
        Iterator<ThalesRemoteMediaQueue> remoteDataIterator = remoteMediaQueues.iterator();
        while (remoteDataIterator.hasNext()) {
            ThalesRemoteMediaQueue data = remoteDataIterator.next();
            // Both comparisons here are case-sensitive, while checkAudioPlaylistItemExistsInList
            // ignores case for the CMI, so an entry the add path treats as present may still not
            // be removed here.
            if (data.getTrackId().equals(item.getThalesId()) &&
                    data.getCmi().equals(ThalesUtils.removeLastOccurenceOfCharacter(item.getThalesCmi(), item.getThalesId()))) {
                remoteDataIterator.remove();
            }
        }
    }

    /**
     * Returns on the first CMI match, ignoring case; an empty list gives false.
     */
    private boolean checkThalesCheckpointItemExistsInList(List<ThalesCheckpoints> list, Item itemChecked) {
        for (ThalesCheckpoints continueWatching : list) {
            if (continueWatching.getCmi().equalsIgnoreCase(itemChecked.getThalesCmi())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Used only for movie and TV queues, whose stored CMI is the full item CMI. It returns on the
     * first match ignoring case, and an empty list gives false.
     */
    private boolean checkThalesPlaylistItemExistsInList(List<ThalesRemoteMediaQueue> list, Item itemChecked) {
        for (ThalesRemoteMediaQueue remoteMediaQueue : list) {
            if (remoteMediaQueue.getCmi().equalsIgnoreCase(itemChecked.getThalesCmi())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches music entries on track id and parent CMI, the cmi ignoring case.
     */
    private boolean checkAudioPlaylistItemExistsInList(List<ThalesRemoteMediaQueue> list, Item itemChecked) {
        // The parent CMI is derived once, outside the loop, using the same
        // removeLastOccurenceOfCharacter call that built the stored entries.
        String parentCmi = ThalesUtils.removeLastOccurenceOfCharacter(itemChecked.getThalesCmi(), itemChecked.getThalesId());
        for (ThalesRemoteMediaQueue remoteMediaQueue : list) {
            if (remoteMediaQueue.getTrackId().equals(itemChecked.getThalesId()) &&
                    remoteMediaQueue.getCmi().equalsIgnoreCase(parentCmi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds one to every entry's numeric track id, so "3" becomes "4". A non-numeric or null track
     * id, for example one read from the IFE, makes Integer.valueOf throw NumberFormatException
     * partway through, leaving earlier entries already incremented.
     */
    private void loopRemoteMediaQueueItemToIncrementSequence(List<ThalesRemoteMediaQueue> remoteMediaQueueList) {
        for (ThalesRemoteMediaQueue remoteMediaQueue : remoteMediaQueueList) {
            remoteMediaQueue.setTrackId(String.valueOf(Integer.valueOf(remoteMediaQueue.getTrackId()) + 1));
        }
    }

    /**
     * Synchronized on this instance. Each media type starts a one-second interval that ticks on
     * the computation scheduler and works on io. Every tick checks whether the media data manager
     * is still fetching that type; the first tick that finds it idle reconciles once and disposes
     * the interval. While a subscription of the same type is still pending, a new CMI list for
     * that type is ignored.
     */
    private synchronized void syncFavouriteFromIFEToLocalDB(String mediaType, List<String> cmiItemToBeSync) {
        switch (mediaType) {
            case "Movie":
                if (movieFavouriteSubscription == null || movieFavouriteSubscription.isDisposed()) {
                    movieFavouriteSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(thalesSchedulerProviderInterface.computation())
                            .observeOn(thalesSchedulerProviderInterface.io())
                            .subscribe(timeCount -> {
                                timeCount = timeCount + 1;
                                // Local favourites in the latest content set are kept when their
                                // CMI appears in the IFE list, ignoring case; otherwise they are
                                // removed from the playlist and flagged as not favourite. An empty
                                // IFE list therefore removes every current local movie favourite.
                                if (!thalesMediaDataManager.isFetchingMovieData()) {
                                    List<Item> moviePreferenceList = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(krisworldPlaylistAndContinueWatchingManagerInterface.getMovieFavoriteItems());
                                    List<String> localFavouriteToBeSyncCmi = new ArrayList<>();
                                    ThalesMovieResponse movieResponse;

                                    for (Item item : moviePreferenceList) {
                                        if (item.isInLatestContentSet()) {
                                            if (cmiItemToBeSync.size() > 0) {
                                                boolean hasFavourite = false;
                                                for (String cmi : cmiItemToBeSync) {
                                                    if (item.getThalesCmi().equalsIgnoreCase(cmi)) {
                                                        hasFavourite = true;
                                                        localFavouriteToBeSyncCmi.add(cmi);
                                                    }
                                                }
                                                if (!hasFavourite) {
                                                    krisworldPlaylistAndContinueWatchingManagerInterface.removeFromMoviePlayList(item);
                                                    thalesMediaDataManager.addRemoveLocalItemInMovieListFavourite(item.getThalesCmi(), false);
                                                }
                                            } else {
                                                krisworldPlaylistAndContinueWatchingManagerInterface.removeFromMoviePlayList(item);
                                                thalesMediaDataManager.addRemoveLocalItemInMovieListFavourite(item.getThalesCmi(), false);
                                            }
                                        }
                                    }

                                    // Shrinks the list passed in to the CMIs the IFE has but local
                                    // favourites lack. removeAll compares with equals, which works
                                    // because the strings collected above are the IFE's own
                                    // strings.
                                    cmiItemToBeSync.removeAll(localFavouriteToBeSyncCmi);

                                    // Each remaining CMI is looked up in the loaded movie list,
                                    // where the last match wins, then marked favourite and
                                    // persisted. If the movie list is empty or null, nothing is
                                    // added, and the subscription below still ends, so those CMIs
                                    // are not retried.
                                    if (thalesMediaDataManager.getMovieList() != null && thalesMediaDataManager.getMovieList().size() > 0) {
                                        for (String cmi : cmiItemToBeSync) {
                                            movieResponse = null;
                                            for (ThalesMovieResponse thalesMovie : thalesMediaDataManager.getMovieList()) {
                                                if (thalesMovie.getCmi().equalsIgnoreCase(cmi)) {
                                                    thalesMovie.setFavourite(true);
                                                    movieResponse = thalesMovie;
                                                }
                                            }
                                            if (movieResponse != null) {
                                                thalesPersistantDataManagerInterface.addRemoveMovieToPlaylist(movieResponse, true);
                                            }
                                        }
                                    }

                                    krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(1);

                                    // Disposing from inside its own onNext stops further ticks.
                                    // Nulling the field lets the guard start a fresh subscription
                                    // on the next call.
                                    if (movieFavouriteSubscription != null) {
                                        movieFavouriteSubscription.dispose();
                                        movieFavouriteSubscription = null;
                                    }
                                }
                            });

                    // The subscription is also registered with mDisposable, besides being kept in
                    // the field the guard checks.
                    mDisposable.add(movieFavouriteSubscription);
                }
                break;
            case "TV":
                if (tvFavouriteSubscription == null || tvFavouriteSubscription.isDisposed()) {
                    tvFavouriteSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(thalesSchedulerProviderInterface.computation())
                            .observeOn(thalesSchedulerProviderInterface.io())
                            .subscribe(timeCount -> {
                                timeCount = timeCount + 1;
                                if (!thalesMediaDataManager.isFetchingTvData()) {
                                    List<Item> tvPreferenceList = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(krisworldPlaylistAndContinueWatchingManagerInterface.getTvFavoriteItems());
                                    List<String> localFavouriteToBeSyncCmi = new ArrayList<>();
                                    ThalesTvResponse thalesTVResponse;
                                    for (Item item : tvPreferenceList) {
                                        // Only local TV favourites with item type 2 take part in
                                        // reconciliation; other types are left alone.
                                        if (item.getItemType() == 2) {
                                            if (item.isInLatestContentSet()) {
                                                if (cmiItemToBeSync.size() > 0) {
                                                    boolean hasFavourite = false;
                                                    for (String cmi : cmiItemToBeSync) {
                                                        if (item.getThalesCmi().equalsIgnoreCase(cmi)) {
                                                            hasFavourite = true;
                                                            localFavouriteToBeSyncCmi.add(cmi);
                                                        }
                                                    }
                                                    if (!hasFavourite) {
                                                        krisworldPlaylistAndContinueWatchingManagerInterface.removeFromTvPlayList(item);

                                                        // When an episode is no longer an IFE favourite, its
                                                        // parent series, found by the episode's parent CMI,
                                                        // is also removed from the playlist and unflagged.
                                                        ThalesTvResponse localTvParent = thalesMediaDataManager.getCurrentTvItemDetail(item.getThalesParentCmi());

                                                        if (localTvParent != null) {
                                                            thalesPersistantDataManagerInterface.addRemoveTvParentToPlaylist(localTvParent, false);
                                                            thalesMediaDataManager.addRemoveLocalParentItemInTvListFavourite(localTvParent.getSeries_id(), false);
                                                        }
                                                        thalesMediaDataManager.addRemoveLocalChildItemInTvListFavourite(item.getThalesCmi(), false);
                                                    }
                                                } else {
                                                    // With an empty IFE list, the episode itself is
                                                    // removed from the playlist only when its parent
                                                    // series is found, unlike the branch above, which
                                                    // removes it regardless.
                                                    ThalesTvResponse localTvParent = thalesMediaDataManager.getCurrentTvItemDetail(item.getThalesParentCmi());
                                                    if (localTvParent != null) {
                                                        krisworldPlaylistAndContinueWatchingManagerInterface.removeFromTvPlayList(item);
                                                        thalesPersistantDataManagerInterface.addRemoveTvParentToPlaylist(localTvParent, false);
                                                        thalesMediaDataManager.addRemoveLocalParentItemInTvListFavourite(localTvParent.getSeries_id(), false);
                                                        thalesMediaDataManager.addRemoveLocalChildItemInTvListFavourite(item.getThalesCmi(), false);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    cmiItemToBeSync.removeAll(localFavouriteToBeSyncCmi);

                                    if (thalesMediaDataManager.getTvList() != null && thalesMediaDataManager.getTvList().size() > 0) {
                                        thalesTVResponse = null;
                                        ThalesEpisode thalesEpisode = null;
                                        Set<String> tvSeriesIds = new HashSet<>();

                                        // Only the first season of each series is searched. The
                                        // break leaves only the episode loop, so if several series
                                        // hold the CMI, the last one searched wins. thalesEpisode
                                        // is reset for each CMI, so an unmatched CMI adds nothing.
                                        for (String cmi : cmiItemToBeSync) {
                                            thalesEpisode = null;
                                            for (ThalesTvResponse thalesTV : thalesMediaDataManager.getTvList()) {
                                                for (ThalesEpisode thalesEpisode1 : thalesTV.getSeasons()
                                                        .get(0).getEpisodes()) {
                                                    if (thalesEpisode1.getCmi().equalsIgnoreCase(cmi)) {
                                                        thalesEpisode1.setFavourite(true);
                                                        tvSeriesIds.add(thalesTV.getSeries_id());
                                                        thalesTVResponse = thalesTV;
                                                        thalesEpisode = thalesEpisode1;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (thalesEpisode != null) {
                                                thalesPersistantDataManagerInterface.addRemoveTvEpisodeIntoPlaylist(thalesEpisode, thalesTVResponse, true);
                                                thalesMediaDataManager.addRemoveLocalChildItemInTvListFavourite(thalesEpisode.getCmi(), true);
                                            }
                                        }

                                        // After adding episodes, a series whose first-season
                                        // episodes are all favourite is persisted and flagged as a
                                        // favourite parent. Series with any unflagged episode are
                                        // left unchanged rather than unflagged.
                                        for (String seriesId : tvSeriesIds) {
                                            ThalesTvResponse localTvParent = thalesMediaDataManager.getCurrentTvItemDetail(seriesId);
                                            boolean hasAllChildFavourized = true;
                                            for (ThalesEpisode episode : localTvParent.getSeasons().get(0).getEpisodes()) {
                                                if (!episode.isFavourite()) {
                                                    hasAllChildFavourized = false;
                                                    break;
                                                }
                                            }
                                            if (hasAllChildFavourized) {
                                                thalesPersistantDataManagerInterface.addRemoveTvParentToPlaylist(localTvParent, hasAllChildFavourized);
                                                thalesMediaDataManager.addRemoveLocalParentItemInTvListFavourite(seriesId, hasAllChildFavourized);
                                            }
                                        }
                                    }

                                    krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(2);

                                    if (tvFavouriteSubscription != null) {
                                        tvFavouriteSubscription.dispose();
                                        tvFavouriteSubscription = null;
                                    }
                                }
                            });
                    mDisposable.add(tvFavouriteSubscription);
                }
                break;
            case "Music":

                if (musicFavouriteSubscription == null || musicFavouriteSubscription.isDisposed()) {
                    musicFavouriteSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(thalesSchedulerProviderInterface.computation())
                            .observeOn(thalesSchedulerProviderInterface.io())
                            .subscribe(timeCount -> {
                                timeCount = timeCount + 1;
                                if (!thalesMediaDataManager.isFetchingMusicData()) {
                                    // Each IFE music entry is split into parent CMI and track id
                                    // and grouped by parent. For example, "P|7" and "P|9" give key
                                    // "P" with tracks ["7", "9"]. Pattern.quote is needed because
                                    // "|" is regex alternation. An entry without "|" yields a
                                    // single element and the [1] index throws.
                                    if (cmiItemToBeSync != null && cmiItemToBeSync.size() > 0) {
                                        ListMultimap<String, String> siaCmiMultimap = ArrayListMultimap.create();
                                        for (String siaCmi : cmiItemToBeSync) {
                                            String[] cmiArrays = siaCmi.split(Pattern.quote("|"));
                                            siaCmiMultimap.put(cmiArrays[0], cmiArrays[1]);
                                        }

                                        List<Item> musicPreferenceList = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(krisworldPlaylistAndContinueWatchingManagerInterface.getMusicFavoriteItems());
                                        for (Item item : musicPreferenceList) {
                                            if (item.isInLatestContentSet()) {
                                                boolean isFavouriteInDbAndIFE = false;
                                                if (siaCmiMultimap.size() > 0) {
                                                    for (String uniqueParentId : siaCmiMultimap.keySet()) {
                                                        List<String> uniqueTrackIds = siaCmiMultimap.get(uniqueParentId);
                                                        // A local item is kept when its CMI equals a parent
                                                        // key, the whole-album case, or when its parent CMI
                                                        // equals a key and removing one of that key's track
                                                        // ids from its CMI gives the key. The search stops
                                                        // at the first key equal to its parent CMI, whether
                                                        // or not a track matched.
                                                        if (item.getThalesCmi().equalsIgnoreCase(uniqueParentId)) {
                                                            isFavouriteInDbAndIFE = true;
                                                            break;
                                                        } else if (item.getThalesParentCmi() != null && item.getThalesParentCmi().equalsIgnoreCase(uniqueParentId)) {
                                                            for (String uniqueTrackId : uniqueTrackIds) {
                                                                if (ThalesUtils.removeLastOccurenceOfCharacter(item.getThalesCmi(), uniqueTrackId).equalsIgnoreCase(uniqueParentId)) {
                                                                    TLog.wtf("isFavouriteInDbAndIFE : unique cmi : " + uniqueParentId + " unique track id : " + uniqueTrackId);
                                                                    isFavouriteInDbAndIFE = true;
                                                                    break;
                                                                }
                                                            }
                                                            break;
                                                        }
                                                    }
                                                    // A local music favourite with no match in the IFE
                                                    // data is removed from the playlist and unflagged.
                                                    if (!isFavouriteInDbAndIFE) {
                                                        krisworldPlaylistAndContinueWatchingManagerInterface.removeFromMusicPlayList(item);
                                                        thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(item.getThalesCmi(), false);
                                                    }
                                                } else {
                                                    krisworldPlaylistAndContinueWatchingManagerInterface.removeFromMusicPlayList(item);
                                                    thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(item.getThalesCmi(), false);
                                                }
                                            }
                                        }

                                        // For each parent, album details are fetched synchronously
                                        // from the content browser. Listed tracks are marked
                                        // favourite and persisted. The album itself is persisted
                                        // and flagged only when every one of its tracks is
                                        // favourite. A null album from a failed lookup skips that
                                        // parent.
                                        for (String uniqueParentId : siaCmiMultimap.keySet()) {
                                            List<String> uniqueTrackIds = siaCmiMultimap.get(uniqueParentId);
                                            ThalesMusicResponse thalesMusic = getMusicContentItemInfoForFavourite(uniqueParentId);
                                            if (thalesMusic != null) {
                                                for (String uniqueTrackId : uniqueTrackIds) {
                                                    for (ThalesAudioTrack musicTrack : thalesMusic.getAudioTrack()) {
                                                        if (musicTrack.getTrack_id().equalsIgnoreCase(uniqueTrackId)) {
                                                            musicTrack.setFavourite(true);
                                                            thalesPersistantDataManagerInterface.addRemoveMusicAudioTrackIntoPlaylist(musicTrack, thalesMusic, true);
                                                            break;
                                                        }
                                                    }
                                                }
                                                boolean hasAllChildFavourized = true;
                                                for (ThalesAudioTrack musicTrack : thalesMusic.getAudioTrack()) {
                                                    if (!musicTrack.isFavourite()) {
                                                        hasAllChildFavourized = false;
                                                        break;
                                                    }
                                                }

                                                if (hasAllChildFavourized) {
                                                    thalesPersistantDataManagerInterface.addRemoveMusicParentToPlaylist(thalesMusic, hasAllChildFavourized);
                                                    thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(thalesMusic.getCmi(), hasAllChildFavourized);
                                                }
                                            }
                                        }
                                    } else {
                                        // An empty IFE music list removes local favourites in the
                                        // latest content set from the playlist, and it clears all
                                        // local favourite flags only when the local list was not
                                        // empty.
                                        List<Item> musicPreferenceList = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(krisworldPlaylistAndContinueWatchingManagerInterface.getMusicFavoriteItems());
                                        if (musicPreferenceList.size() > 0) {
                                            for (Item item : musicPreferenceList) {
                                                if (item.isInLatestContentSet()) {
                                                    krisworldPlaylistAndContinueWatchingManagerInterface.removeFromMusicPlayList(item);
                                                }
                                            }
                                            thalesMediaDataManager.removeAllLocalFavouriteWhenPreferenceSync();
                                        }
                                    }
                                    // Unlike the movie and TV paths, the completion code is
                                    // published only inside this non-null check, after the
                                    // subscription is disposed.
                                    if (musicFavouriteSubscription != null) {
                                        musicFavouriteSubscription.dispose();
                                        musicFavouriteSubscription = null;
                                        krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(3);
                                    }
                                }
                            });
                    mDisposable.add(musicFavouriteSubscription);
                }

                break;
        }
    }

    /**
     * Runs synchronously on the caller's thread, the io work started by readStringJsonFromIFE.
     * Each local continue-watching item is matched by CMI, ignoring case, against the IFE list.
     * Matched items take the IFE elapsed time and are re-added, and unmatched ones are removed
     * locally. An empty IFE list removes them all. Matched IFE entries are removed from the
     * caller's list, so afterwards it holds only entries new to this device.
     */
    private synchronized void syncContinueWatchingFromIFEToLocalDB(List<Item> cmiItemToBeSync) {
        List<Item> continueWatchingPreferenceList = thalesMediaDataManager.syncLocalContinueWatchingItemToGetGlideUrl(krisworldPlaylistAndContinueWatchingManagerInterface.getContinueWatchingItems());

        Iterator<Item> continueWatchingItemIterator = continueWatchingPreferenceList.iterator();

        while (continueWatchingItemIterator.hasNext()) {
            boolean isCmiMatched = false;
            Item item = continueWatchingItemIterator.next();
            if (cmiItemToBeSync.size() > 0) {
                Iterator<Item> cmiIterator = cmiItemToBeSync.iterator();
                while (cmiIterator.hasNext()) {
                    Item thalesData = cmiIterator.next();
                    if (item.getThalesCmi().equalsIgnoreCase(thalesData.getThalesCmi())) {
                        isCmiMatched = true;
                        // The IFE elapsed time replaces the local one, in the seconds it was read
                        // back to from the IFE's milliseconds.
                        item.setElapsedTime(thalesData.getElapsedTime());
                        // Removing the matched IFE entry is what lets the loop after this one
                        // treat the rest as new. The inner break keeps a duplicate IFE CMI from
                        // matching twice.
                        continueWatchingItemIterator.remove();
                        cmiIterator.remove();
                        break;
                    }
                }

                if (!isCmiMatched) {
                    krisworldPlaylistAndContinueWatchingManagerInterface.removeFromContinueWatchingList(item);
                    thalesMediaDataManager.removeLocalContinueWatching(item.getThalesCmi());
                } else {
                    krisworldPlaylistAndContinueWatchingManagerInterface.addToContinueWatchingList(thalesMediaDataManager.updateLocalItemContinueWatchingElapsedTime(item));
                }
            } else {
                krisworldPlaylistAndContinueWatchingManagerInterface.removeFromContinueWatchingList(item);
                thalesMediaDataManager.removeLocalContinueWatching(item.getThalesCmi());
            }
        }

        // IFE-only TV entries are looked up in the first season of each series. totalEpisode
        // doubles as the found flag that ends the outer loop; a series with 12 episodes passes 12
        // to addContinueWatchingTvEpisode. The local item update after the loop runs even when no
        // episode matched.
        for (Item item : cmiItemToBeSync) {

            if (item.getMediaCode() == 2) {
                if (thalesMediaDataManager.getTvList() != null && thalesMediaDataManager.getTvList().size() > 0) {
                    int totalEpisode = 0;
                    for (ThalesTvResponse thalesTV : thalesMediaDataManager.getTvList()) {
                        for (ThalesEpisode thalesEpisode : thalesTV.getSeasons().get(0).getEpisodes()) {
                            if (thalesEpisode.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                thalesEpisode.setEpisode_elapsedTime(item.getElapsedTime());
                                totalEpisode = thalesTV.getSeasons().get(0).getEpisodes().size();
                                thalesPersistantDataManagerInterface.addContinueWatchingTvEpisode(thalesEpisode, thalesTV, totalEpisode);
                                break;
                            }
                        }
                        if (totalEpisode > 0) {
                            break;
                        }
                    }
                    thalesMediaDataManager.updateLocalItemContinueWatchingElapsedTime(item);
                }
            } else if (item.getMediaCode() == 1) {
                // Movie entries take the first movie whose CMI matches, ignoring case, and get the
                // IFE elapsed time before being persisted. Nothing happens when the movie list is
                // null or empty.
                if (thalesMediaDataManager.getMovieList() != null && thalesMediaDataManager.getMovieList().size() > 0) {
                    for (ThalesMovieResponse movie : thalesMediaDataManager.getMovieList()) {
                        if (movie.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                            movie.setElapsedTime(item.getElapsedTime());
                            thalesPersistantDataManagerInterface.addContinueWatchingMovie(movie);
                            break;
                        }
                    }
                    thalesMediaDataManager.updateLocalItemContinueWatchingElapsedTime(item);
                }
            }
        }

        krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(4);
    }

    /**
     * Queries the content browser for the item with MediaType.CD and parses the JSON into a music
     * response. A ContentBrowsingException is printed and yields null; callers skip a null result.
     */
    private ThalesMusicResponse getMusicContentItemInfoForFavourite(String cmiTrackItem) {
        ThalesMusicResponse musicResponse = null;
        try {
            String musicAlbumStringJson = pedContentBrowser.getContentItemInfo(MediaType.CD, cmiTrackItem);
            Type listType = new TypeToken<ThalesMusicResponse>() {
            }.getType();
            musicResponse = gson.fromJson(musicAlbumStringJson, listType);
        } catch (ContentBrowsingException e) {
            e.printStackTrace();
        }
        return musicResponse;
    }
}
