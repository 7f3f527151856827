// Stand-in for the Thales PED library's content browser: loads the catalogue file that the PED server serves
// into the local content store (unnamed.ContentBrowsingDatabase) and answers from it; plays items on the seat.
package com.thalesifec.commonapps.pedlib.android.cb;

import android.content.Context;
import android.util.Log;

import com.thalesifec.commonapps.pedlib.android.PedController;
import com.thalesifec.commonapps.pedlib.android.cb.internal.restclient.MetaDataInfo;
import com.thalesifec.commonapps.pedlib.android.cb.internal.trending.TrendInfo;
import com.thalesifec.commonapps.pedlib.android.cb.support.ContentBrowsingException;
import com.thalesifec.commonapps.pedlib.android.cb.support.Error;
import com.thalesifec.commonapps.pedlib.android.cb.support.LanguageLocaleType;
import com.thalesifec.commonapps.pedlib.android.cb.support.MediaType;
import com.thalesifec.commonapps.pedlib.android.util.PedEnums;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContentStore;
import unnamed.ErrorCallback;
import unnamed.PedDataFetcher;
import unnamed.TrendingDatabase;

public class PedContentBrowser implements IPedContentBrowsing {

    private static final String TAG = "PED_SDK_PedContentBrowser";
    private static final String KEY_SHOW_EXCLUSIVE = "show_exclusive_content";

    private static PedContentBrowser instance;

    private final Context context;
    private volatile ContentStore contentStore;

    private PedContentBrowser(Context context) {
        this.context = applicationContext(context);
    }

    private static Context applicationContext(Context context) {
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** One per application. */
    public static synchronized PedContentBrowser getInstance(Context context) {
        if (instance == null || instance.context != applicationContext(context)) {
            instance = new PedContentBrowser(context);
        }
        return instance;
    }

    /** Fetches the metadata descriptor, downloads the catalogue file it names and opens it; then loads the trending list. */
    @Override
    public void initContentBrowsing(final InitCallback callback, final String languageLocale) throws ContentBrowsingException {
        if (callback == null) {
            throw new ContentBrowsingException(Error.TECHNICAL_FAILURE);
        }
        new Thread(() -> {
            try {
                PedDataFetcher fetcher = new PedDataFetcher(context);
                MetaDataInfo info = fetcher.getMetaDataInfo();
                if (info == null || info.getFileName() == null) {
                    callback.onInitComplete(false, Error.CONTENT_BROWSING_NOT_INITIATED);
                    return;
                }
                // the catalogue joins the trending table, which must exist before it is attached
                TrendingDatabase.getInstance(context).getWritableDatabase();
                fetcher.downloadMetaDataFile(new ErrorCallback() {
                    @Override
                    public void onError(Error error) {
                        callback.onInitComplete(false, error);
                    }

                    @Override
                    public void onError(ContentStore store) {
                        store.setLanguageLocale(languageLocale);
                        ContentStore previous = contentStore;
                        contentStore = store;
                        if (previous != null && previous != store) {
                            previous.closeDatabase();
                        }
                        try {
                            refreshTrendingData();
                        } catch (Exception e) {
                            Log.w(TAG, "Trending list not loaded", e);
                        }
                        callback.onInitComplete(true, null);
                    }
                }, info.getFileName());
            } catch (Exception e) {
                Log.e(TAG, "Content browsing not initiated", e);
                callback.onInitComplete(false, Error.CONTENT_BROWSING_NOT_INITIATED);
            }
        }).start();
    }

    private ContentStore store() throws ContentBrowsingException {
        ContentStore store = contentStore;
        if (store == null) {
            throw new ContentBrowsingException(Error.CONTENT_BROWSING_NOT_INITIATED);
        }
        return store;
    }

    /** Exclusive content is left out unless the caller asks for it. */
    private static String exclusivityFilter(Map<String, String> additionalParams) {
        return additionalParams != null && Boolean.parseBoolean(additionalParams.get(KEY_SHOW_EXCLUSIVE)) ? "all" : "exclusive";
    }

    @Override
    public String getCategoryByType(MediaType mediaType, Map<String, String> additionalParams) throws ContentBrowsingException {
        return store().getCategories(mediaType, exclusivityFilter(additionalParams));
    }

    @Override
    public String getItemsForCategoryAndType(MediaType mediaType, String categoryId, Map<String, String> additionalParams)
            throws ContentBrowsingException {
        return store().getItemsForCategory(mediaType, categoryId, exclusivityFilter(additionalParams));
    }

    @Override
    public String getContentItemInfo(MediaType mediaType, String cmiId) throws ContentBrowsingException {
        return store().getContentItemInfo(cmiId, mediaType);
    }

    /** Images are served by the PED server under ped/images/. */
    @Override
    public String getImageServiceUrl(String imagePath) {
        if (imagePath == null || imagePath.isEmpty()) {
            return "";
        }
        return "http://" + PedController.getInstance(context).getConnetedServerUrl() + ":" + PedController.PED_SERVER_PORT
                + "/ped/images/" + imagePath;
    }

    @Override
    public void refreshTrendingData() throws ContentBrowsingException {
        ContentStore store = store();
        try {
            TrendInfo trendInfo = new PedDataFetcher(context).getTrendingInfo();
            if (trendInfo != null && trendInfo.getTrendItems() != null) {
                store.updateTrending(trendInfo.getTrendItems());
            }
        } catch (Exception e) {
            Log.e(TAG, "Trending list not fetched", e);
            throw new ContentBrowsingException(Error.TECHNICAL_FAILURE);
        }
    }

    @Override
    public void playVideo(MediaType mediaType, String cmiId, Map<LanguageLocaleType, String> languages) throws ContentBrowsingException {
        playVideo(mediaType, cmiId, languages, "");
    }

    /** The seat plays the item with the audio and caption tracks (PIDs) of the chosen languages. */
    @Override
    public void playVideo(MediaType mediaType, String cmiId, Map<LanguageLocaleType, String> languages, String playlistName)
            throws ContentBrowsingException {
        ContentStore store = store();
        String info = store.getContentItemInfo(cmiId, mediaType);
        if (info == null || info.isEmpty()) {
            throw new ContentBrowsingException(Error.TECHNICAL_FAILURE);
        }
        Map<String, Integer> pids = store.getPidsForLocales(languages);
        try {
            JSONObject item = new JSONObject(info);
            JSONObject metaData = new JSONObject();
            boolean tv = mediaType == MediaType.TV;
            metaData.put("type", tv ? "television" : "Movie");
            metaData.put("cmi", cmiId);
            metaData.put("title", item.optString(tv ? "episode_title" : "title"));
            metaData.put("nextCmi", item.optString("next_cmi"));
            metaData.put("nextVodTitle", item.optString("next_title"));
            metaData.put("playlistName", playlistName == null ? "" : playlistName);
            metaData.put("audioPid", pids.get("auidoTrackLocale"));
            metaData.put("captionPid", pids.get("captionTitleLocale"));
            double seconds = item.optDouble(tv ? "episode_runtime" : "runtime", 0);
            PedController.getInstance(context).playVideo(tv ? PedEnums.MediaType.TV : PedEnums.MediaType.MOVIE,
                    metaData.toString(), seconds);
        } catch (JSONException e) {
            throw new ContentBrowsingException(Error.TECHNICAL_FAILURE);
        }
    }

    @Override
    public void playAudio(String albumCmiId, int trackId) throws ContentBrowsingException {
        playAudio(albumCmiId, trackId, "");
    }

    @Override
    public void playAudio(String albumCmiId, int trackId, String playlistName) throws ContentBrowsingException {
        String info = store().getContentItemInfo(albumCmiId, MediaType.CD);
        if (info == null || info.isEmpty()) {
            throw new ContentBrowsingException(Error.TECHNICAL_FAILURE);
        }
        try {
            PedController.getInstance(context).playAudio(new JSONObject(info), trackId, playlistName);
        } catch (JSONException e) {
            throw new ContentBrowsingException(Error.TECHNICAL_FAILURE);
        }
    }
}
