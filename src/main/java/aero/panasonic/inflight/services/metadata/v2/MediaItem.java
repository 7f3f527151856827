package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.Soundtrack;
import aero.panasonic.inflight.services.common.v2.Subtitle;
import aero.panasonic.inflight.services.image.v2.ImageInfo;
import aero.panasonic.inflight.services.media.MediaItemBase;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Media item object which represents a Media item entry from a metadata response.
 */

public final class MediaItem extends MediaItemBase {

    private static final String TAG = "MediaItem";

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_MEDIA_URI = "media_uri";
    private String mMediaUri;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_PARENT_MEDIA_URI = "parent_media_uri";
    private String mParentMediaUri;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_CONTENT_TYPE = "content_type";
    private String contentType;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_TITLE = "title";
    private String title;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_YEAR = "year";
    private Integer year;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_GENRE = "genre";
    private String genre;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_SHORT_TITLE = "short_title";
    private String shortTitle;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_SHORT_DESCRIPTION = "short_description";
    private String shortDescription;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_DESCRIPTION = "description";
    private String description;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_CRITIC_SCORE = "critic_score";
    private String criticScore;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_DIRECTOR = "director";
    private String director;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_CAST = "cast";
    private String cast;

    /**
     * Attribute key from raw response.
     */

    public static final String FIELD_REVIEW = "review";
    private String review;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_COUNTRYORIGIN = "countryorigin";
    private String countryOrigin;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_PEOPLESCORE = "peoplescore";
    private String peopleScore;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_TRAILER_MEDIA_URI = "trailer_media_uri";
    private String trailerMediaUri;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_ARTIST = "artist";
    private String artist;
    /**
     * Attribute key from raw response.
     */

    public static final String FIELD_COPYRIGHT = "copyright";
    private String copyright;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_ATTRIBUTES = "attributes";
    private HashMap<String, String> attributes;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_POSTER_URL = "poster_url";
    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_SYNOPSIS_URL = "synopsis_url";
    private ArrayList posterImages;
    private ArrayList synopsisImages;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_CHILD_MEDIA_COUNT = "child_media_count";
    private int childMediaCount;

    private String mediaType;
    private String globalUri;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_FREQUENT_FLYER_TIER = "frequent_flyer_tier";
    private final String frequentFlyerTier;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_RATING = "rating";
    private String rating;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_RATING_DESCRIPTION = "rating_description";
    private String ratingDescription;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_DURATION = "duration";
    private String duration;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_TYPE = "type";

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_SOUNDTRACKS = "soundtracks";
    private String keyType;



    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_MID = "mid";

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_PRICE = "price";
    private HashMap<String, String> price;

    private ArrayList soundtracks;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_SUBTITLES = "subtitles";
    private ArrayList subtitles;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_BUNDLES = "bundles";
    private ArrayList bundles;

    /**
     * Attribute key from raw response.
     */
    public static final String FIELD_ASPECTRATIO = "aspect";
    private String aspectRatio;



    public static final String FIELD_NUMBER_OF_PLAYERS = "number_of_players";

    private final JSONObject jsonObject;

    /**
     * Builds one item from a metadata JSON object. Localized fields are objects keyed by language,
     * and lang picks the value through CategoryFetchTask.optStringByKey. The raw object is kept for
     * getFieldbyName and getJsonObject.
     */
    MediaItem(JSONObject json, String lang) {
        jsonObject = json;
        Collection<String> keyList = new ArrayList<String>();
        // org.json returns null from names() for an object with no keys, so an empty array stands
        // in and the loop below simply does nothing.
        JSONArray keySet = json.names() == null ? new JSONArray() : json.names();
        if (keySet.length() > 0) {
            for (int i = 0; i < keySet.length(); i++) {
                try {
                    // A name that cannot be read as a string is logged and left out of keyList;
                    // parsing carries on.
                    keyList.add(keySet.getString(i));
                } catch (JSONException e) {
                    Log.exception(e);
                }
            }
        }
        // optString gives "" for a missing key, so an empty media_uri falls back to "mid". If both
        // are absent the URI stays "".
        mMediaUri = json.optString(FIELD_MEDIA_URI);
        if(mMediaUri.isEmpty()) {
            mMediaUri = json.optString(FIELD_MID);
        }
        // Each key is dropped from keyList once its field has been read.
        keyList.remove(FIELD_MEDIA_URI);
        mParentMediaUri = json.optString(FIELD_PARENT_MEDIA_URI);
        keyList.remove(FIELD_PARENT_MEDIA_URI);
        contentType = json.optString(FIELD_CONTENT_TYPE);
        keyList.remove(FIELD_CONTENT_TYPE);
        // Localized fields are read only when the value is a JSON object. A plain string or a
        // missing key makes optJSONObject return null, and the field stays null rather than "".
        JSONObject titleObj = json.optJSONObject(FIELD_TITLE);
        if (titleObj != null) {
            title = CategoryFetchTask.optStringByKey(titleObj, lang);
        }
        keyList.remove(FIELD_TITLE);
        JSONObject yearObj = json.optJSONObject(FIELD_YEAR);
        if (yearObj != null) {
            // Year comes from the localized string. For example "1999" becomes 1999, while "",
            // "n/a" or a value outside int range becomes null.
            year = MediaItem.getInteger(CategoryFetchTask.optStringByKey(yearObj, lang));
        }
        keyList.remove(FIELD_YEAR);
        JSONObject genreObj = json.optJSONObject(FIELD_GENRE);
        if (genreObj != null) {
            genre = CategoryFetchTask.optStringByKey(genreObj, lang);
        }
        keyList.remove(FIELD_GENRE);
        JSONObject shortTitleObj = json.optJSONObject(FIELD_SHORT_TITLE);
        if (shortTitleObj != null) {
            shortTitle = CategoryFetchTask.optStringByKey(shortTitleObj, lang);
        }
        keyList.remove(FIELD_SHORT_TITLE);
        JSONObject shortDescObj = json.optJSONObject(FIELD_SHORT_DESCRIPTION);
        if (shortDescObj != null) {
            shortDescription = CategoryFetchTask.optStringByKey(shortDescObj, lang);
        }
        keyList.remove(FIELD_SHORT_DESCRIPTION);

        JSONObject descObj = json.optJSONObject(FIELD_DESCRIPTION);
        if (descObj != null) {
            description = CategoryFetchTask.optStringByKey(descObj, lang);
        }
        keyList.remove(FIELD_DESCRIPTION);

        JSONObject criticScoreObj = json.optJSONObject(FIELD_CRITIC_SCORE);
        if (criticScoreObj != null) {
            criticScore = CategoryFetchTask.optStringByKey(criticScoreObj, lang);
        }
        keyList.remove(FIELD_CRITIC_SCORE);

        JSONObject directorObj = json.optJSONObject(FIELD_DIRECTOR);
        if (directorObj != null) {
            director = CategoryFetchTask.optStringByKey(directorObj, lang);
        }
        keyList.remove(FIELD_DIRECTOR);


        JSONObject castObj = json.optJSONObject(FIELD_CAST);
        if (castObj != null) {
            cast = CategoryFetchTask.optStringByKey(castObj, lang);
        }
        keyList.remove(FIELD_CAST);

        JSONObject reviewObj = json.optJSONObject(FIELD_REVIEW);
        if (reviewObj != null) {
            review = CategoryFetchTask.optStringByKey(reviewObj, lang);
        }
        keyList.remove(FIELD_REVIEW);

        JSONObject conutryOriginObj = json.optJSONObject(FIELD_COUNTRYORIGIN);
        if (conutryOriginObj != null) {
            countryOrigin = CategoryFetchTask.optStringByKey(conutryOriginObj, lang);
        }
        keyList.remove(FIELD_COUNTRYORIGIN);

        JSONObject peopleScoreObj = json.optJSONObject(FIELD_PEOPLESCORE);
        if (peopleScoreObj != null) {
            peopleScore = CategoryFetchTask.optStringByKey(peopleScoreObj, lang);
        }
        keyList.remove(FIELD_PEOPLESCORE);

        JSONObject trailerMediaUriObj = json.optJSONObject(FIELD_TRAILER_MEDIA_URI);
        if (trailerMediaUriObj != null) {
            trailerMediaUri = CategoryFetchTask.optStringByKey(trailerMediaUriObj, lang);
        }
        keyList.remove(FIELD_TRAILER_MEDIA_URI);

        JSONObject artistObj = json.optJSONObject(FIELD_ARTIST);
        if (artistObj != null) {
            artist = CategoryFetchTask.optStringByKey(artistObj, lang);
        }
        keyList.remove(FIELD_ARTIST);

        JSONObject copyrightObj = json.optJSONObject(FIELD_COPYRIGHT);
        if (copyrightObj != null) {
            copyright = CategoryFetchTask.optStringByKey(copyrightObj, lang);
        }
        keyList.remove(FIELD_COPYRIGHT);

        attributes = CategoryFetchTask.toStringMap(json.optJSONObject(FIELD_ATTRIBUTES), TAG);
        keyList.remove(FIELD_ATTRIBUTES);

        // The "images" object is read first and takes priority. poster_url and synopsis_url are
        // read only when "images" gave no entry of that type, so loadImages must run after
        // parseImages.
        parseImages(json);
        // 2 = poster image type, 1 = synopsis image type
        if(posterImages == null) {
            // After this step both image lists are non-null, even when neither source has any
            // entries.
            posterImages = new ArrayList();
            loadImages(json, FIELD_POSTER_URL, 2);
        }
        if (synopsisImages == null) {
            synopsisImages = new ArrayList();
            loadImages(json, FIELD_SYNOPSIS_URL, 1);
        }
        keyList.remove(FIELD_POSTER_URL);
        keyList.remove(FIELD_SYNOPSIS_URL);

        // Plain-string fields use optString, so a missing key gives "" here, unlike the localized
        // fields above, which stay null.
        rating = json.optString(FIELD_RATING);
        keyList.remove(FIELD_RATING);
        ratingDescription = json.optString(FIELD_RATING_DESCRIPTION);
        keyList.remove(FIELD_RATING_DESCRIPTION);
        duration = json.optString(FIELD_DURATION);
        keyList.remove(FIELD_DURATION);
        // optInt gives 0 when the key is missing or not numeric.
        childMediaCount = json.optInt(FIELD_CHILD_MEDIA_COUNT);
        keyList.remove(FIELD_CHILD_MEDIA_COUNT);
        mediaType = json.optString(FIELD_TYPE);
        keyList.remove(FIELD_TYPE);

        globalUri = json.optString("global_uri");
        keyList.remove("global_uri");
        // This literal matches FIELD_FREQUENT_FLYER_TIER; the field is final and is set only here.
        frequentFlyerTier  = json.optString("frequent_flyer_tier");
        keyList.remove("frequent_flyer_tier");

        keyType = json.optString("key_type");
        keyList.remove("key_type");
        price = CategoryFetchTask.toStringMap(json.optJSONObject(FIELD_PRICE), TAG);
        keyList.remove(FIELD_PRICE);

        // The second argument is TAG, used as the log tag. The result is never null: it is an
        // empty list when "soundtracks" is absent.
        soundtracks = MediaItem.parseSoundtracks(json.optJSONArray(FIELD_SOUNDTRACKS), TAG);
        keyList.remove(FIELD_SOUNDTRACKS);

        subtitles = MediaItem.parseSubtitles(json.optJSONArray(FIELD_SUBTITLES), TAG);
        keyList.remove(FIELD_SUBTITLES);


        // bundles stays null when "bundles" is absent. Empty entries are dropped, so ["a", ""]
        // gives ["a"].
        JSONArray bundlesArray = json.optJSONArray(FIELD_BUNDLES);
        if(bundlesArray != null) {
            bundles = new ArrayList();
            for(int i = 0; i < bundlesArray.length(); i++) {
                String bundle = bundlesArray.optString(i);
                if(!bundle.isEmpty()) { bundles.add(bundle); }
            }
        }

        // The aspect ratio is stored under the key "aspect", not "aspect_ratio".
        aspectRatio = json.optString(FIELD_ASPECTRATIO);
        keyList.remove(FIELD_ASPECTRATIO);

    }

    /**
     * Returns null for null or empty input without logging. Other unparsable text, such as
     * "1999.0", is logged and also gives null.
     */
    private static Integer getInteger(String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(str);
        }
        catch (NumberFormatException e) {
            Log.exception(e);
            return null;
        }
    }

    /**
     *
     * @return MediaUri for the current media item
     */
    @Override
    public final String getMediaUri() {
        return mMediaUri;
    }

    /**
     *
     * @return  parent MediaUri for the current media item
     */
    @Override
    public final String getParentMediaUri() {
        return mParentMediaUri;
    }

    /**
     *
     * @return content type for current item
     */

    @Override
    public final String getContentType() {
        return contentType;
    }

    /**
     *
     * @return Full title for current item
     */
    @Override
    public final String getTitle() {
        return title;
    }

    /**
     *
     * @return Creation year for current item
     */
    @Override
    public final Integer getYear() {
        return year;
    }

    /**
     *
     * @return genre for current item
     */
    @Override
    public final String getGenre() {
        return genre;
    }

    /**
     *
     * @return Short title for current item
     */
    @Override
    public final String getShortTitle() {
        return shortTitle;
    }

    /**
     *
     * @return Short description of the current item
     */
    @Override
    public final String getShortDescription() {
        return shortDescription;
    }

    /**
     *
     * @return Description text
     */
    @Override
    public final String getDescription() {
        return description;
    }

    /**
     *
     * @return score from critics
     */
    @Override
    public final String getCriticScore() {
        return criticScore;
    }

    /**
     *
     * @return directors of the current item
     */
    @Override
    public final String getDirector() {
        return director;
    }

    /**
     *
     * @return cast of the current item
     */
    @Override
    public final String getCast() {
        return cast;
    }

    /**
     *
     * @return Review text
     */
    @Override
    public final String getReview() {
        return review;
    }

    /**
     *
     * @return country origin
     */
    @Override
    public final String getCountryOrigin() {
        return countryOrigin;
    }

    /**
     *
     * @return Score from public corresponding to this item
     */
    @Override
    public final String getPeopleScore() {
        return peopleScore;
    }

    /**
     *
     * @return media uri for trailer of the current item
     */
    @Override
    public final String getTrailerMediaUri() {
        return trailerMediaUri;
    }

    /**
     *
     * @return Name of the artist
     */
    @Override
    public final String getArtist() {
        return artist;
    }

    /**
     *
     * @return copyright information for this item
     */
    @Override
    public final String getCopyright() {
        return copyright;
    }

    /**
     *
     * @return Map of Attribute keys and values
     */
    @Override
    public final Map<String, String> getAttributes() {
        return attributes;
    }

    /**
     *
     * @return  parental control rating
     */
    @Override
    public final String getRating() {
        return rating;
    }

    /**
     *
     * @return Parental control rating description
     */
    @Override
    public final String getRatingDescription() {
        return ratingDescription;
    }

    /**
     *
     * @return Get specific frequent flyer tier
     */
    public final String getFrequentFlyerTier() {return  frequentFlyerTier;}


    /**
     *
     * @return duration of the item
     */
    @Override
    public final String getDuration() {
        return duration;
    }

    /**
     *
     * @return number of child media items
     */
    @Override
    public final int getChildMediaCount() {
        return childMediaCount;
    }

    /**
     *
     * @return media type as defined from original source
     */
    @Override
    public final String getMediaType() {
        return mediaType;
    }

    /**
     * Each value in the field's object becomes an image URL; the keys only drive the iteration,
     * and their order follows HashMap order. Type 2 goes to posterImages and type 1 to
     * synopsisImages. The matching list must already exist.
     */
    private void loadImages(JSONObject json, String field, int type) {
        HashMap<String, String> imageMap = CategoryFetchTask.toStringMap(json.optJSONObject(field), TAG);
        Set<String> keys = imageMap.keySet();
        for(String key : keys) {
            String urlStr = imageMap.get(key);
            ImageInfo imgInfo = new ImageInfo(urlStr, null, null, type);

            if(type == 2) {
                posterImages.add(imgInfo);
            }
            else
            if(type == 1) {
                synopsisImages.add(imgInfo);
            }
        }
    }

    /*try parse images tag from JSON*/
    private void parseImages(final JSONObject json) {
        if(json == null) {
            return;
        }
        JSONObject images = json.optJSONObject("images");
        if (images == null) {
            return;
        }
        JSONArray names = images.names();
        if (names != null) {
            for (int i = 0; i < images.length(); i++) {
                try {
                    String type = names.getString(i);
                    if (type == null) {
                        continue;
                    }
                    try {
                        // A non-numeric prefix, or a value that is not an object, throws here; the
                        // entry is skipped silently.
                        int nameI = Integer.parseInt(type.split("_")[0]);
                        JSONObject image = images.getJSONObject(type);
                        ImageInfo iinfo = new ImageInfo(image);
                        iinfo.setType(nameI);

                        if(nameI == 2) {
                            // A list is created only when a matching entry exists, which lets the
                            // constructor tell whether to fall back to the *_url fields.
                            if(posterImages == null) {
                                posterImages = new ArrayList();
                            }
                            posterImages.add(iinfo);
                        }
                        else
                        if(nameI == 1) {
                            if(synopsisImages == null) {
                                synopsisImages = new ArrayList();
                            }
                            synopsisImages.add(iinfo);
                        }
                    } catch (Exception e) {}
                }
                catch (JSONException e1) {
                    Log.d(TAG, "wrong formate in JSON key " + e1.getMessage());
                }
            }
        }
    }

    /**
     *
     * @return list of imageInfo object for poster type from server
     * @see {@link ImageInfo}
     */
    @Override
    public final List<ImageInfo> getPosterImages() {
        // Never null after construction; may be empty.
        return posterImages;
    }

    /**
     *
     * @return list imageInfo object for synopsis type from server
     * @see {@link ImageInfo}
     */
    @Override
    public final List<ImageInfo> getSynopsisImages() {
        return synopsisImages;
    }

    /**
     *
     * @return list of soundtrack objects from server
     * @see {@link Soundtrack}
     */
    @Override
    public final List<Soundtrack> getSoundtracks() {
        return soundtracks;
    }

    /**
     *
     * @return list of subtitle objects from server
     * @see {@link Subtitle}
     */
    @Override
    public final List<Subtitle> getSubtitles() {
        return subtitles;
    }

    /**
     *
     * @return price map for unit and value
     */
    @Override
    public final Map<String, String> getPrice() {
        return price;
    }

    /**
     *
     * @return list of bundle media urls associated to this items
     */
    @Override
    public final List<String> getBundles() {
        // Null when the response had no "bundles" array.
        return bundles;
    }

    /**
     *
     * @return aspect ratio value for current item
     */
    @Override
    public final String getAspectRatio() {
        return aspectRatio;
    }


    /**
     * Reads straight from the raw JSON, so it works for keys with no typed getter. A missing key
     * gives "".
     */
    public final String getFieldbyName(String fieldName) {
        return jsonObject.optString(fieldName);
    }

    /**
     * Returns the object passed to the constructor. Changes made to it are seen by getFieldbyName.
     */
    public final JSONObject getJsonObject() {
        return jsonObject;
    }


    /**
     * Entries that are not JSON objects are logged and skipped, so the list can be shorter than
     * the array. Each entry is logged at debug level.
     */
    private static ArrayList<Soundtrack> parseSoundtracks(JSONArray array, String lang) {
        ArrayList<Soundtrack> list = new ArrayList<Soundtrack>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject jo = array.getJSONObject(i);
                Log.d(lang, "subcategory: "+jo.toString());
                list.add(new Soundtrack(jo));
            }
            catch (JSONException e) {
                Log.d(lang, "wrong format in JSONArray "+e.getMessage());
            }
        }
        return list;
    }

    /**
     * Same rules as parseSoundtracks, except that bad entries are logged at error level.
     */
    private static ArrayList<Subtitle> parseSubtitles(JSONArray array, String lang) {
        ArrayList<Subtitle> list = new ArrayList<Subtitle>();
        if(array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject jo = array.getJSONObject(i);
                Log.d(lang, "subcategory: "+jo.toString());
                list.add(new Subtitle(jo));
            }
            catch (JSONException e) {
                Log.e(lang, "wrong format in JSONArray "+e.getMessage());
            }
        }
        return list;
    }

    @Override
    public final String toString() {
        return "MediaItems: mid ="+ mMediaUri;
    }
}
