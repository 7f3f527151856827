/*
 * Holds one media items response: a list built elsewhere, plus pagination and fuzzy search
 * suggestions taken from the JSON. The constructor hands both to MediaResponse, then parses
 * pagination again into its own fields, because the parent's fields are private. It also reads the
 * "fuzzy" array, and the overridden getters read these copies. Both parts are optional, so either
 * getter returns null when its key is absent.
 */
package aero.panasonic.inflight.services.metadata.v2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a media items service response with fuzzy search suggestions.
 */

public final class MediaItemsResponse extends MediaResponse {

    /**
     * Response tag for fuzzy search.
     */
    public static final String FIELD_FUZZY_SEARCH = "fuzzy";

    private JSONObject jsonObject;
    private ArrayList mediaItems;
    private PagingResponse pagingResponse;
    private FuzzySearchResponse fuzzySearchResponse;

    /**
     * Pagination is parsed before fuzzy inside one try, so a "pagination" value that is not an
     * object throws, is printed, and leaves both fields null.
     */
    MediaItemsResponse(JSONObject json, ArrayList items) {
        super(json, items);
        try {
            this.jsonObject = json;
            this.mediaItems = items;
            if (json.has(MediaResponse.FIELD_PAGINATION)) {
                this.pagingResponse = new PagingResponse(json.getJSONObject(MediaResponse.FIELD_PAGINATION));
            }
            if (json.has(FIELD_FUZZY_SEARCH)) {
                // Nothing is extracted from the array; its JSON text is kept whole as the
                // suggestion string.
                this.fuzzySearchResponse = new FuzzySearchResponse(json.getJSONArray(FIELD_FUZZY_SEARCH));
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @return list of MediaItem
     */
    @Override
    public final List<MediaItem> getMediaItems() {
        return mediaItems;
    }

    /**
     *
     * @return wrapped pagination response
     */
    @Override
    public final MediaResponse.PagingResponse getPagingResponse() {
        return pagingResponse;
    }

    /**
     *
     * @return Wrapped fuzzy search response
     */
    public final FuzzySearchResponse getFuzzySearchResponse() {
        return fuzzySearchResponse;
    }

    @Override
    public final String toString() {
        return "MediaItems: "+mediaItems+", FuzzySearchResponse: "+fuzzySearchResponse+", Paging: "+pagingResponse;
    }

    /**
     * Wraps fuzzy search response.
     */
    public class FuzzySearchResponse {

        private String fuzzyText;

        /**
         * getJSONArray has already rejected anything that is not an array, so the array is never
         * null here; for example ["star wars","star trek"] is kept as that same bracketed text.
         */
        FuzzySearchResponse(JSONArray jsonArray) {
            this.fuzzyText = jsonArray.toString();
        }

        /**
         *
         * @return fuzzy search suggestion
         */
        public String getFuzzySearchResponse() {
            return fuzzyText;
        }
        @Override
        public String toString() {
            return "Fuzzy Search: [ "+fuzzyText+" ]";
        }
    }
}
