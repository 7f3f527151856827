/*
 * Serves content browsing lookups from an on-device SQLite database whose SQL texts are stored in
 * a stored_query table, fetched by name and cached. Each public lookup takes the shared read lock,
 * resolves its query, binds positional arguments (the current locale, the controller's parental
 * rating, route codes and class id), runs it, and turns the rows into JSON strings: flat arrays,
 * or series/season/episode trees for TV. getInstance keeps one shared instance, and a separate
 * trending database file is attached to each new instance's connection. Closing and trending
 * updates take the exclusive write lock, so they wait for running reads. Failures are rethrown as
 * ContentBrowsingException carrying an Error chosen by toError.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.thalesifec.commonapps.pedlib.android.PedController;
import com.thalesifec.commonapps.pedlib.android.cb.internal.trending.TrendItem;
import com.thalesifec.commonapps.pedlib.android.cb.support.ContentBrowsingException;
import com.thalesifec.commonapps.pedlib.android.cb.support.Error;
import com.thalesifec.commonapps.pedlib.android.cb.support.LanguageLocaleType;
import com.thalesifec.commonapps.pedlib.android.cb.support.MediaType;
import com.thalesifec.commonapps.pedlib.android.socket.PedActivityUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs at helper version 1 with an empty onCreate, so every table read here, including
 * stored_query and route, must already exist in the database file.
 */
public final class ContentBrowsingDatabase extends SQLiteOpenHelper implements ContentStore {
    /**
     * Singleton instance of this class.
     **/
    private static ContentBrowsingDatabase cbDatabase;
    private static final String TAG = "PED_SDK_" + ContentBrowsingDatabase.class.getSimpleName();
    /**
     * Query based on Ped Context.
     **/
    private static final String QUERY_SEARCH_METADATA = "pedSearchMetadata";
    /**
     * Names looked up in stored_query.content_type by getQuery; the SQL each name maps to lives in
     * the database, so these strings must match its rows exactly.
     */
    private static final String QUERY_AOD_TRACKS_BY_ALBUM = "pedAodTracksByAlbum";
    private static final String QUERY_LANGUAGE = "pedLanguage";
    private static final String QUERY_CONTENT_INFO = "pedContentInfo";

    /**
     * Only the first column of the first matching row is used, so if a name appears twice,
     * whichever row the database returns first wins.
     */
    private static final String QUERY_LOOKUP_SQL = "select query from stored_query" +
            " where content_type = ?";

    /**
     * Different Response Items.
     **/
    private static final String KEY_AUDIO_TRACKS = "audio_tracks";
    /**
     * The series_ and season_ prefixes and the *_id keys drive the grouping in
     * readCursorAsNestedJson; the *_pid keys name columns of the language query that getLocaleId
     * reads.
     */
    private static final String KEY_SEASONS = "seasons";
    private static final String KEY_EPISODES = "episodes";
    private static final String KEY_SERIES_ID = "series_id";
    private static final String KEY_SEASON_ID = "season_id";
    private static final String KEY_EPISODE_ID = "episode_id";
    private static final String PREFIX_SERIES = "series_";
    private static final String PREFIX_SEASON = "season_";
    private static final String KEY_SUBTITLE_PID = "subtitle_pid";
    private static final String KEY_CC_PID = "cc_pid";
    private static final String KEY_AUDIO_PID = "audio_pid";
    private static final String KEY_DVS_PID = "dvs_pid";
    /**
     * Wraps search text for a LIKE pattern and is also bound alone as a match-anything value.
     */
    private static final String WILDCARD = "%";
    /**
     * Replaces both route codes when the route table has no row for the current pair.
     */
    private static final String EMPTY_AIRPORT_PLACEHOLDER = "---";
    /**
     * Codes longer than this count as long and go to the _long columns and argument slots.
     */
    private static final int AIRPORT_CODE_LENGTH = 3;

    /**
     * Reads take the read lock and may nest, because getQuery and hasRoute re-acquire it inside a
     * caller's hold and the reentrant lock counts the holds. closeDatabase and updateTrending take
     * the write lock. A thread that holds the read lock must not call those two, since a
     * ReentrantReadWriteLock cannot upgrade a read hold to a write hold and would block forever.
     */
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();

    /**
     * Bound as the first argument of the category, item, search and content info queries; kept
     * until setLanguageLocale receives a non-empty value.
     */
    private String languageLocale = "en_US";

    /**
     * Cache of db queries.
     **/
    private Map<String, String> queryCache = Collections.synchronizedMap(Maps.<String, String>newHashMap());

    /**
     * Supplies the parental rating, class id, airport codes and context used to build query
     * arguments; tests replace it through setController.
     */
    private PedController controller;
    /**
     * Receives trending writes in updateTrending; its file is the one attached as the trending
     * schema.
     */
    private TrendingDatabase trendStore;

    /**
     * Opens no database itself; the file is first opened by getWritableDatabase inside
     * attachTrendingDatabase.
     */
    private ContentBrowsingDatabase(Context context, String databaseName) {
        super(context, databaseName, null, 1);
        controller = PedController.getInstance(context);
        trendStore = TrendingDatabase.getInstance(context);
    }

    /**
     * Creates nothing, so a fresh empty file has no stored_query table and every getQuery fails
     * with DATABASE_ERROR.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // no db inits.
    }

    /**
     * Does nothing; the helper version passed to the constructor is fixed at 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int old, int newVersion) {
        // not used.
    }

    /**
     * Builds a new instance on the first call or whenever reload is true; otherwise context and
     * databaseName are ignored, so a later call with another name still returns the old instance.
     * The replacement is assigned before the previous instance is closed, and that close waits on
     * the old instance's write lock for reads already running on it.
     */
    public static synchronized ContentBrowsingDatabase getInstance(Context context,
            String databaseName,
            boolean reload) {
        if (reload || cbDatabase == null) {
            ContentBrowsingDatabase previous = cbDatabase;
            cbDatabase = createInstance(context, databaseName);
            if (previous != null) {
                previous.closeDatabase();
            }
        }
        return cbDatabase;
    }

    /**
     * Checks the arguments, then attaches the trending file; attaching opens the database, so open
     * errors surface here rather than on the first query.
     */
    private static ContentBrowsingDatabase createInstance(Context context, String databaseName) {
        Preconditions.checkNotNull(context, "Context is null");
        Preconditions.checkArgument(!Strings.isNullOrEmpty(databaseName), "Db name not valid");

        ContentBrowsingDatabase db = new ContentBrowsingDatabase(context, databaseName);
        db.attachTrendingDatabase();
        return db;
    }

    /**
     * Thin wrappers over the lock pair; every acquire in this class sits inside a try whose
     * finally calls the matching release.
     */
    private void releaseWriteLock() {
        writeLock.unlock();
    }

    private void acquireWriteLock() {
        writeLock.lock();
    }

    private void releaseReadLock() {
        readLock.unlock();
    }

    private void acquireReadLock() {
        readLock.lock();
    }

    /**
     * Returns a JSONArray string of content items of the given type in the given category.
     * For TV the items are nested as series, seasons and episodes.
     * <br/>
     * exclusivityFilter is passed to the query; when null, "exclusive" is used.
     *
     * @return JSONArray string.
     */
    @Override
    public String getItemsForCategory(MediaType mediaType, String categoryId,
                                      String exclusivityFilter) throws
            ContentBrowsingException {
        String result;
        Cursor cursor = null;
        Log.d(TAG, "Calling getItemsForCategoryAndType.");
        // These checks run before the try, so their exceptions reach the caller as PedActivityUtil
        // throws them and are not wrapped in ContentBrowsingException.
        PedActivityUtil.checkNullObject(mediaType, "Media Type is null");
        PedActivityUtil.checkNullOrEmptyStr(categoryId, "CategoryId is null or empty");
        try {
            acquireReadLock();

            // The SQL is chosen by the media type's own query name, so each type's stored query
            // must take the argument list built below, in exactly this order.
            String query = getQuery(mediaType.getItemsByCategoryQuery());
            // Order is locale, category id, parental rating (not for CD), four route codes, class
            // id, exclusivity. Example: a Movie request binds 9 values and a CD request 8; the
            // count must equal the placeholders in the stored SQL.
            List<String> args = Lists.newArrayList(languageLocale, Strings.nullToEmpty(categoryId));
            if (mediaType != MediaType.CD) {
                // audio does not have parental rating info.
                args.add(String.valueOf(controller.getParentalRatingValue()));
            }
            // Throws IllegalArgumentException on a blank airport code; the catch below reports it
            // as TECHNICAL_FAILURE.
            addRouteArgs(args);
            args.add(String.valueOf(controller.getClassId()));
            args.add(exclusivityFilter != null ? exclusivityFilter : "exclusive");
            Log.d(TAG, "Args : " + args);
            // Both readers close the cursor themselves; closeCursor in finally still covers a
            // failure before or during reading.
            cursor = getReadableDatabase().rawQuery(query, args.toArray(new
                    String[args.size()]));
            // TV rows are grouped into series, seasons and episodes; every other type becomes a
            // flat array of row objects. No rows gives an empty string, not an empty JSON array.
            if (mediaType != MediaType.TV) {
                result = Strings.nullToEmpty(readCursorAsJson(cursor));
            } else {
                result = Strings.nullToEmpty(readCursorAsNestedJson(cursor));
            }
        } catch (Exception e) {
            Log.e(TAG, "Error occurred in performing db operation", e);
            throw new ContentBrowsingException(toError(e));
        } finally {
            // The cursor is closed before the lock is released, so no read on it outlives the
            // lock.
            closeCursor(cursor);
            releaseReadLock();
        }
        return result;
    }

    /**
     * Returns a JSONArray string of categories based on content item type.
     * <br/>
     * exclusivityFilter is passed to the query; when null, "exclusive" is used.
     *
     * @return JSONArray string of categories.
     */
    @Override
    public String getCategories(MediaType mediaType, String exclusivityFilter) throws ContentBrowsingException {
        String result;
        Cursor cursor = null;
        Log.d(TAG, "Calling getCategoriesForType.");
        PedActivityUtil.checkNullObject(mediaType, "Media Type is null");

        try {
            // execute the query
            acquireReadLock();
            // Uses the same argument layout as getItemsForCategory without the category id: 8
            // values for non-CD types, 7 for CD.
            String query = getQuery(mediaType.getCategoriesQuery());
            List<String> args = Lists.newArrayList(languageLocale);
            if (mediaType != MediaType.CD) {
                // audio does not have parental rating info.
                args.add(String.valueOf(controller.getParentalRatingValue()));
            }
            addRouteArgs(args);
            args.add(String.valueOf(controller.getClassId()));
            args.add(exclusivityFilter != null ? exclusivityFilter : "exclusive");
            Log.d(TAG, "Args : " + args);
            cursor = getReadableDatabase().rawQuery(query,
                    args.toArray(new String[args.size()]));
            result = Strings.nullToEmpty(readCursorAsJson(cursor));
        } catch (Exception e) {
            Log.e(TAG, "Error occurred while getting category for type : ", e);
            throw new ContentBrowsingException(toError(e));
        } finally {
            closeCursor(cursor);
            releaseReadLock();
        }
        return result;
    }

    /**
     * Returns the info of a content item as a JSON object string. For audio the album
     * info includes its audio tracks.
     * <p/>
     * Returns null for media types that are not supported.
     *
     * @return JSON object string.
     */
    @Override
    public String getContentItemInfo(String cmiId, MediaType mediaType) throws ContentBrowsingException {
        Log.d(TAG, "Calling getContentItemInfo.");
        PedActivityUtil.checkNullObject(mediaType, "Media Type is null");
        String contentItemInfo = null;
        // TV and Movie share one path, but each uses its own media type's content info query; any
        // other type logs a warning and returns null without touching the database.
        switch (mediaType) {
            case TV:
                contentItemInfo = getMovieContentItemInfo(cmiId, mediaType);
                break;
            case Movie:
                contentItemInfo = getMovieContentItemInfo(cmiId, mediaType);
                break;
            case CD:
                contentItemInfo = getAudioContentItemInfo(cmiId);
                break;
            default:
                Log.w(TAG, "No Matching MediaType case.");
                break;
        }
        return contentItemInfo;
    }

    /**
     * Runs the type's content info query with the locale and the cmi id.
     */
    private String getMovieContentItemInfo(String cmiId, MediaType mediaType) throws ContentBrowsingException {
        Cursor cursor = null;
        String result = null;
        Log.d(TAG, "Calling getContentItemInfo for movie");
        PedActivityUtil.checkNullOrEmptyStr(cmiId, "cmi id is null or empty in getContentItemInfoForMovie.");
        try {
            acquireReadLock();
            String query = getQuery(mediaType.getContentInfoQuery());
            cursor = getReadableDatabase().rawQuery(query,
                    new String[]{languageLocale, Strings.nullToEmpty(cmiId)});
            JSONArray jsonArray = new JSONArray(Strings.nullToEmpty(readCursorAsJson(cursor)));
            // Only the first row is kept; further rows for the same cmi id are dropped.
            if (hasRecords(jsonArray)) {
                result = jsonArray.getJSONObject(0).toString();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error occurred while getting content item info : ", e);
            throw new ContentBrowsingException(toError(e));
        } finally {
            closeCursor(cursor);
            releaseReadLock();
        }
        return result;
    }
    /**
     * Returns the album's first row with an audio_tracks array added, built by a second query that
     * takes the same locale and cmi id; the starting result is an empty string, not null.
     */
    private String getAudioContentItemInfo(String cmiId) throws ContentBrowsingException {
        Cursor cursor = null;
        String result = "";
        Log.d(TAG, "Calling getContentItemInfo for Audio.");
        PedActivityUtil.checkNullOrEmptyStr(cmiId, "cmi id is null or empty in getContentItemInfoForAudio.");
        try {
            acquireReadLock();

            String query = getQuery(MediaType.CD.getContentInfoQuery());
            cursor = getReadableDatabase().rawQuery(query,
                    new String[]{languageLocale, Strings.nullToEmpty(cmiId)});
            JSONArray jsonArray = new JSONArray(Strings.nullToEmpty(readCursorAsJson(cursor)));
            if (hasRecords(jsonArray)) {
                // The album cursor was already closed by readCursorAsJson, so reassigning the
                // variable leaves only the track cursor for the finally block.
                query = getQuery(QUERY_AOD_TRACKS_BY_ALBUM);
                cursor = getReadableDatabase().rawQuery(query,
                        new String[]{languageLocale, Strings.nullToEmpty(cmiId)});
                JSONArray audioTracks = new JSONArray(Strings.nullToEmpty(readCursorAsJson(cursor)));

                JSONObject jsonObject = jsonArray.getJSONObject(0);
                // The put replaces any column of the album row that is already named audio_tracks.
                jsonObject.put(KEY_AUDIO_TRACKS, audioTracks);
                result = jsonObject.toString();
            } else {
                Log.w(TAG, "Album retrieved for the cmiId:" + cmiId + " is null or empty.");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error occurred while getting content item info : ", e);
            throw new ContentBrowsingException(toError(e));
        } finally {
            closeCursor(cursor);
            releaseReadLock();
        }
        return result;
    }

    /**
     * @param jsonArray array to check, may be null
     * @return true when the array holds at least one element
     */
    private boolean hasRecords(JSONArray jsonArray) {
        return ((null != jsonArray) && (jsonArray.length() > 0));

    }

    /**
     * Accepts null and already closed cursors, which lets finally blocks call it after
     * readCursorAsJson has closed the same cursor.
     */
    private void closeCursor(Cursor cursor) {
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
    }

    /**
     * Executes the ped context based search query on the DB and produces the result.
     *
     * @param structuredQueryString search text, upper-cased and wrapped in % wildcards
     * @param exclusiveContent      exclusivity value passed to the query
     * @return JSONArray String
     * @throws ContentBrowsingException when the search fails
     */
    @Override
    public String getSearchResult(String structuredQueryString, String exclusiveContent) throws ContentBrowsingException {
        Log.d(TAG, "Calling getSearchResult with exclusiveContent.");
        Cursor cursor = null;
        String result = "";
        try {
            acquireReadLock();
            String query = getQuery(QUERY_SEARCH_METADATA);

            // Binds 10 values: locale, the pattern, a bare %, parental rating, four route codes,
            // class id and exclusivity. Example: "star" becomes "%STAR%". toUpperCase uses the
            // device's default locale, a null text throws NullPointerException (reported as
            // TECHNICAL_FAILURE), and unlike the category methods exclusiveContent gets no
            // default.
            List<String> args = Lists.newArrayList(languageLocale, WILDCARD +
                    structuredQueryString.toUpperCase() + WILDCARD, WILDCARD, String.valueOf(controller.getParentalRatingValue()));
            addRouteArgs(args);
            args.add(String.valueOf(controller.getClassId()));
            args.add(exclusiveContent);
            cursor = getReadableDatabase().rawQuery(query, args.toArray(new
                    String[args.size()]));
            result = Strings.nullToEmpty(readCursorAsJson(cursor));
        } catch (Exception e) {
            Log.e(TAG, "Error occurred while searching: ", e);
            throw new ContentBrowsingException(toError(e));
        } finally {
            closeCursor(cursor);
            releaseReadLock();
        }

        return result;
    }


    /**
     * This method returns the PIDs mapped to a user selected language for the
     * requested possible set of caption and audio track locales.
     *
     * @param localeMap Mapped languageLocale & its type that is requested
     * @return pidsMap( audioTrackLocale, captionTitleLocale)
     * @throws ContentBrowsingException when the lookup fails
     */
    @Override
    public Map<String, Integer> getPidsForLocales(Map<LanguageLocaleType, String> localeMap) throws ContentBrowsingException {
        Log.d(TAG, "Calling getPidsForLocales.");
        // Both keys start at 0, so a type not requested, or a locale with no matching row, reports
        // 0. The audio key is spelled auidoTrackLocale, and callers must read it with that
        // spelling.
        Map<String, Integer> pidsMap = Maps.newHashMap();
        pidsMap.put("auidoTrackLocale", 0);
        pidsMap.put("captionTitleLocale", 0);

        // A null or empty map returns the two zeros without running any query.
        if (localeMap != null && !localeMap.isEmpty()) {
            try {
                // getQuery takes and releases the read lock itself, and each getLocaleId call
                // takes it again, so the lock is not held across the whole loop.
                String query = getQuery(QUERY_LANGUAGE);
                PedActivityUtil.checkNullOrEmptyStr(query, "Unable to retreive the query with name "
                        + QUERY_LANGUAGE);
                for (Map.Entry<LanguageLocaleType, String> entryItem : localeMap.entrySet()) {

                    // Subtitle and closed caption fill the same caption slot, and audio and DVS
                    // fill the same audio slot. Each case rejects the map if its partner key holds
                    // a non-empty value, so when both partners are present the call succeeds only
                    // if both values are empty, and both then give 0. Example: {SUBTITLE=fr,
                    // CLOSEDCAPTION=""} fails when the CLOSEDCAPTION entry is checked.
                    switch (entryItem.getKey()) {
                        case SUBTITLE:
                            validateLocaleExclusion(localeMap, LanguageLocaleType.CLOSEDCAPTION,
                                    "Subtitle and closedcaption cannot be requested together.");
                            pidsMap.put("captionTitleLocale", getLocaleId(query, entryItem.getValue(), KEY_SUBTITLE_PID));
                            break;
                        case AUDIOTRACK:
                            validateLocaleExclusion(localeMap, LanguageLocaleType.DVSTRACK,
                                    "DVS track and Audio track cannot be requested together.");
                            pidsMap.put("auidoTrackLocale", getLocaleId(query, entryItem.getValue(), KEY_AUDIO_PID));
                            break;
                        case CLOSEDCAPTION:
                            validateLocaleExclusion(localeMap, LanguageLocaleType.SUBTITLE,
                                    "Subtitle and closedcaption cannot be requested together.");
                            pidsMap.put("captionTitleLocale", getLocaleId(query, entryItem.getValue(), KEY_CC_PID));
                            break;
                        case DVSTRACK:
                            validateLocaleExclusion(localeMap, LanguageLocaleType.AUDIOTRACK,
                                    "DVS track and Audio track cannot be requested together.");
                            pidsMap.put("auidoTrackLocale", getLocaleId(query, entryItem.getValue(), KEY_DVS_PID));
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                // The IllegalArgumentException from validateLocaleExclusion arrives here and is
                // reported as TECHNICAL_FAILURE.
                Log.e(TAG, "Error occurred while getting the Mapping IDs: ", e);
                throw new ContentBrowsingException(toError(e));
            }
        }
        return pidsMap;
    }
    /**
     * Looks up one locale with the language query and reads the pid column named by languageType
     * from the first row. Cursor values are strings, and JSONObject.getInt parses numeric strings,
     * so "12" yields 12, while a non-numeric value throws JSONException. An empty locale returns 0
     * without a query.
     */
    private int getLocaleId(String query, String localeValue, String languageType) throws JSONException {
        Cursor cursor = null;
        try {
            acquireReadLock();
            String result;
            int lid = 0;
            if (!Strings.isNullOrEmpty(localeValue)) {
                List<String> args = Lists.newArrayList(localeValue);
                cursor = getReadableDatabase().rawQuery(query, args.toArray(new
                        String[args.size()]));
                result = Strings.nullToEmpty(readCursorAsJson(cursor));
                JSONArray jsonArray = new JSONArray(result);
                if (hasRecords(jsonArray)) {
                    lid = jsonArray.getJSONObject(0).getInt(languageType);
                }
            }
            return lid;
        } finally {
            closeCursor(cursor);
            releaseReadLock();
        }
    }
    /**
     * Throws IllegalArgumentException when the given type is in the map with a non-empty value; a
     * key present with a null or empty value is allowed.
     */
    private void validateLocaleExclusion(Map<LanguageLocaleType, String> localeMap,
                                         LanguageLocaleType languageLocaleType,
                                         String errorMsg) {
        PedActivityUtil.checkNullObject(localeMap, "languageLocaleMap passed in validateLocaleData is NULL.");
        PedActivityUtil.checkNullObject(languageLocaleType, "languageLocaleType passed in validateLocaleData is NULL.");

        if (localeMap.containsKey(languageLocaleType)
                && !Strings.isNullOrEmpty(localeMap.get(languageLocaleType))) {
            throw new IllegalArgumentException(errorMsg);
        }
    }

    /**
     * This method returns the Mapped CMSID Asset for a given CMIID Manifest
     *
     * @param cmiID CMIID Manifest
     * @return CMSID Asset
     * @throws ContentBrowsingException when the lookup fails
     */
    @Override
    public String getCmsIdForCmi(String cmiID) throws ContentBrowsingException {
        Log.d(TAG, "Calling getMappedIdForCmi.");
        PedActivityUtil.checkNullOrEmptyStr(cmiID, "cmiId passed in getCmsIdForCmiId is null or empty.");
        Cursor cursor = null;

        // Returns the cms_id column of the first row for this cmi id, or null when no row matches;
        // this query receives only the cmi id, not the locale.
        try {
            acquireReadLock();
            String query = getQuery(QUERY_CONTENT_INFO);
            List<String> args = Lists.newArrayList(cmiID);
            cursor = getReadableDatabase().rawQuery(query, args.toArray(new
                    String[args.size()]));
            String result = readCursorAsJson(cursor);
            if (!Strings.isNullOrEmpty(result)) {
                JSONArray jsonArray = new JSONArray(result);
                return hasRecords(jsonArray) ? jsonArray.getJSONObject(0).getString("cms_id") : null;
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error occurred while getting the Mapping CMS ID for a CMI: ", e);
            throw new ContentBrowsingException(toError(e));
        } finally {
            closeCursor(cursor);
            releaseReadLock();
        }
    }

    /**
     * A cache hit returns without locking or database access; a miss reads stored_query under the
     * read lock and caches the text. Two threads that miss at once both query and both store the
     * text. A name with no row, or any read error, is reported as DATABASE_ERROR and nothing is
     * cached, so the next call tries again.
     */
    private String getQuery(String queryName) throws ContentBrowsingException {
        String query = queryCache.get(queryName);
        if (query == null) {
            Cursor cursor = null;
            boolean found;
            try {
                acquireReadLock();
                cursor = getReadableDatabase().rawQuery(QUERY_LOOKUP_SQL, new String[]{queryName});
                // isCursorEmpty also moves to the first row, which is why getString(0) below needs
                // no moveToFirst.
                found = !isCursorEmpty(cursor);
                if (found) {
                    query = cursor.getString(0);
                    queryCache.put(queryName, query);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error occurred while retrieving query : " + queryName, e);
                throw new ContentBrowsingException(Error.DATABASE_ERROR);
            } finally {
                closeCursor(cursor);
                releaseReadLock();
            }
            // Checked after the finally, so the cursor and lock are released before throwing.
            if (!found) {
                Log.e(TAG, "No query returned for the query name : " + queryName);
                throw new ContentBrowsingException(Error.DATABASE_ERROR);
            }
        }
        return query;
    }

    /**
     * Reads data from the cursor and converts it to JSON string.
     *
     * @param cursor cursor to read data from.
     * @return JSON string value.
     * @throws JSONException thrown in case there is a parse error.
     */
    private String readCursorAsJson(Cursor cursor)
            throws JSONException {
        // The cursor is closed on every path, including the empty one, so callers must not read it
        // again.
        try {
            if (isCursorEmpty(cursor)) {
                Log.d(TAG, "cursor is Null/Empty.");
                return null;
            }
            cursor.moveToFirst();
            JSONArray jsonArray = new JSONArray();
            do {
                JSONObject jsonObject = new JSONObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every column is read as a string, so numbers come out as JSON strings; for
                    // example, a count of 5 becomes "5". A null column gives a null value, which
                    // JSONObject.put removes instead of storing.
                    jsonObject.put(cursor.getColumnName(i), cursor.getString(i));
                }
                // A row whose columns are all null leaves an empty object and is skipped, so the
                // array can be shorter than the row count.
                if (jsonObject.length() > 0) {
                    jsonArray.put(jsonObject);
                }
            } while (cursor.moveToNext());
            return jsonArray.toString();
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * Reads TV rows from the cursor into a JSON string of series, each holding its
     * seasons, each season holding its episodes.
     */
    private String readCursorAsNestedJson(Cursor cursor) {
        try {
            if (isCursorEmpty(cursor)) {
                Log.d(TAG, "cursor is Null/Empty.");
                return null;
            }
            cursor.moveToFirst();
            // These hold the series, season and episode currently being filled and carry over
            // between rows, so rows must arrive grouped by series: a series_id equal to the
            // previous row's continues that series, while a repeat after another series starts a
            // new entry.
            Map<String, Object> parent = null;
            Map<String, Object> trSeason = null;
            Map<String, Object> episode = null;
            List<Map> parentList = Lists.newArrayList();
            do {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Columns are routed by name: any name containing series_ goes to the series
                    // map, otherwise any containing season_ goes to the season map, and all others
                    // go to the episode map. Within each group the id column must come before the
                    // group's other columns, because the id column creates the map they are
                    // written into; on the first row, an earlier non-id column meets a null map.
                    if (cursor.getColumnName(i).toLowerCase().contains(PREFIX_SERIES)) {
                        // The name test ignores case, but values are stored under the column's own
                        // spelling and looked up by the lower-case series_id key, so the id
                        // columns are expected in lower case.
                        if (cursor.getColumnName(i).equalsIgnoreCase(KEY_SERIES_ID)) {
                            if (parent == null
                                    || parent.get(KEY_SERIES_ID) == null
                                    || !parent.get(KEY_SERIES_ID).equals(cursor.getString(i))) {
                                parent = Maps.newHashMap();
                                parentList.add(parent);
                            }
                        }
                        parent.put(cursor.getColumnName(i), cursor.getString(i));
                    } else if (cursor.getColumnName(i).toLowerCase().contains(PREFIX_SEASON)) {
                        if (cursor.getColumnName(i).equalsIgnoreCase(KEY_SEASON_ID)) {
                            // A season_id already under the current series reuses that season, so
                            // a season's rows need not be adjacent within its series; a new id is
                            // appended to the series' seasons list.
                            if (parent.get(KEY_SEASONS) != null) {
                                trSeason = findSeason((List<Map>) parent.get(KEY_SEASONS),
                                        cursor.getString(i));
                                if (trSeason == null) {
                                    trSeason = Maps.newHashMap();
                                    List<Map> list = (List<Map>) parent.get(KEY_SEASONS);
                                    list.add(trSeason);
                                    parent.put(KEY_SEASONS, list);
                                }
                            } else {
                                List<Map> list = Lists.newArrayList();
                                trSeason = Maps.newHashMap();
                                list.add(trSeason);
                                parent.put(KEY_SEASONS, list);
                            }

                        }
                        trSeason.put(cursor.getColumnName(i), cursor.getString(i));
                    } else {
                        // Each episode_id starts a new episode appended to the current season, so
                        // repeated episode ids are not merged. Example: rows (s1, a, e1), (s1, a,
                        // e2), (s1, b, e3) give one series, with season a holding e1 and e2 and
                        // season b holding e3.
                        if (cursor.getColumnName(i).equalsIgnoreCase(KEY_EPISODE_ID)) {
                            List<Map> episodes;
                            if (trSeason.get(KEY_EPISODES) == null) {
                                episodes = Lists.newArrayList();
                            } else {
                                episodes = (List<Map>) trSeason.get(KEY_EPISODES);
                            }
                            episode = Maps.newHashMap();
                            episodes.add(episode);
                            trSeason.put(KEY_EPISODES, episodes);
                        }
                        episode.put(cursor.getColumnName(i), cursor.getString(i));
                    }
                }
            } while (cursor.moveToNext());

            // JSONArray wraps the nested maps and lists as JSON objects and arrays.
            return new JSONArray(parentList).toString();
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * Scans from the last added season backward and returns the first whose season_id equals
     * itemId, or null for an empty list or no match.
     */
    private Map<String, Object> findSeason(List<Map> list, String itemId) {
        if (list != null && !list.isEmpty()) {
            for (int i = list.size() - 1; i >= 0; i--) {
                Map<String, Object> map = list.get(i);
                if (map.get(KEY_SEASON_ID).equals(itemId)) {
                    return map;
                }
            }
        }
        return null;
    }

    /**
     * True for a null cursor, zero rows or a failed move; a non-empty cursor is left on its first
     * row.
     */
    private boolean isCursorEmpty(Cursor cursor) {
        return null == cursor || cursor.getCount() == 0 || !cursor.moveToFirst();
    }

    /**
     * Adds the short and long departure and arrival codes to the query args; codes of an
     * unknown route are replaced by a placeholder.
     */
    private void addRouteArgs(List<String> args) {
        // A null or empty code throws IllegalArgumentException before any query runs.
        String departure = controller.getDepartureAirport();
        String arrival = controller.getArrivalAirport();
        if (Strings.isNullOrEmpty(departure)) {
            throw new IllegalArgumentException("Invalid departure airport code");
        } else if (Strings.isNullOrEmpty(arrival)) {
            throw new IllegalArgumentException("Invalid arrival airport code");
        }
        // A code longer than three characters counts as long. The short and long slots are filled
        // according to each code's own length, and hasRoute picks its columns the same way.
        boolean lDepartureIsLong = departure.length() > AIRPORT_CODE_LENGTH;
        boolean lArrivalIsLong = arrival.length() > AIRPORT_CODE_LENGTH;
        // When the route table has no row for this pair, both codes become the placeholder, but
        // the long/short flags were taken from the real codes, so the placeholder lands in the
        // slots those codes would have used.
        if (!hasRoute(lDepartureIsLong, departure, arrival)) {
            departure = EMPTY_AIRPORT_PLACEHOLDER;
            arrival = EMPTY_AIRPORT_PLACEHOLDER;
        }
        // Appends four values in the order short departure, short arrival, long departure, long
        // arrival, with an empty string in each unused slot. Example: ABC to WXYZ with a matching
        // route gives "ABC", "", "", "WXYZ"; without one it gives "---", "", "", "---".
        args.add(lDepartureIsLong ? "" : departure);
        args.add(lArrivalIsLong ? "" : arrival);
        args.add(lDepartureIsLong ? departure : "");
        args.add(lArrivalIsLong ? arrival : "");
    }

    /**
     * This method sets the language locale query param required to search the local DB.
     *
     * @param locale locale
     */
    @Override
    public void setLanguageLocale(String locale) {
        // A null or empty value keeps the current locale, which is en_US only if no locale has
        // been set before.
        if (!Strings.isNullOrEmpty(locale)) {
            languageLocale = locale;
        } else {
            Log.w(TAG, "Language Locale param is null or empty. So Default language locale is set.");
        }
    }

    @Override
    public void closeDatabase() {
        // The write lock waits for every running read on this instance and blocks new reads until
        // SQLiteOpenHelper.close returns.
        try {
            acquireWriteLock();
            close();
        } finally {
            releaseWriteLock();
        }

    }

    @Override
    public void updateTrending(List<TrendItem> items) {
        // Holding this instance's write lock while saving means no content query runs against the
        // attached trending schema while items are written.
        try {
            acquireWriteLock();
            trendStore.saveTrendingItems(items);
        } finally {
            releaseWriteLock();
        }
    }

    /**
     * Table and columns read by hasRoute; the _long columns are compared for codes longer than
     * three characters.
     */
    private static final String ROUTE_TABLE = "route";
    private static final String ROUTE_DEPARTURE_COLUMN = "route_departure";
    private static final String ROUTE_ARRIVAL_COLUMN = "route_arrival";
    private static final String ROUTE_DEPARTURE_LONG_COLUMN = "route_departure_long";
    private static final String ROUTE_ARRIVAL_LONG_COLUMN = "route_arrival_long";
    private static final String SEGMENT_ID_COLUMN = "segment_id";

    /**
     * Attaches the file named trending from the app's database directory under the schema name
     * trending, so stored queries can refer to its tables. ATTACH applies to the open connection,
     * which is why it runs for each new instance.
     */
    private void attachTrendingDatabase() {
        getWritableDatabase().execSQL("ATTACH '"
                + controller.getContext().getDatabasePath("trending")
                + "' as 'trending'");
    }


    /**
     * The departure length picks the departure column and the arrival length picks the arrival
     * column: a long code compares the matching _long column, otherwise the short column is used.
     * Arrival is bound before departure to match the where clause.
     */
    private boolean hasRoute(boolean isDepartureLong, String depart, String arrival) {
        // Any row with a segment id counts as a match. When called from addRouteArgs, this
        // re-enters the read lock the caller already holds.
        Cursor cursor = null;
        try {
            acquireReadLock();
            cursor = getReadableDatabase()
                    .query(ROUTE_TABLE, new String[]{SEGMENT_ID_COLUMN},
                            (arrival.length() > AIRPORT_CODE_LENGTH ? ROUTE_ARRIVAL_LONG_COLUMN : ROUTE_ARRIVAL_COLUMN)
                                    + " = ? and " + (isDepartureLong ? ROUTE_DEPARTURE_LONG_COLUMN
                                    : ROUTE_DEPARTURE_COLUMN) + " = ?",
                            new String[]{arrival, depart}, null, null, null);
            return !isCursorEmpty(cursor);
        } finally {
            closeCursor(cursor);
            releaseReadLock();
        }
    }

    /**
     * An SQLException becomes DATABASE_ERROR, a ContentBrowsingException keeps its own error (such
     * as the DATABASE_ERROR from getQuery), and anything else, including IllegalArgumentException
     * and JSONException, becomes TECHNICAL_FAILURE.
     */
    private Error toError(Exception e) {
        return e instanceof SQLException ? Error.DATABASE_ERROR : e instanceof
                ContentBrowsingException ?
                ((ContentBrowsingException) e).getError() : Error.TECHNICAL_FAILURE;
    }

    @VisibleForTesting
    PedController getController() {
        return controller;
    }
    /**
     * Unlike createInstance, this skips the argument checks, attaches the trending file only when
     * both context and name are non-null, and leaves the shared instance untouched.
     */
    @VisibleForTesting
    static ContentBrowsingDatabase createTestInstance(Context context, String databaseName) {
        ContentBrowsingDatabase instance = new ContentBrowsingDatabase(context, databaseName);
        if (context != null && databaseName != null) {
            instance.attachTrendingDatabase();
        }
        return instance;
    }
    /**
     * Later queries take their rating, class id and route arguments from the new controller.
     */
    @VisibleForTesting
    void setController(PedController controller) {
        this.controller = controller;
    }

    /**
     * Changes only where updateTrending writes; the already attached trending schema is not
     * touched.
     */
    void setTrendStore(TrendingDatabase trendStore) {
        this.trendStore = trendStore;
    }
    @VisibleForTesting
    String getLanguageLocale() {
        return languageLocale;
    }
}
