/*
 * Wraps a list of media items with the paging data of the same JSON response. The caller supplies
 * the items already parsed, and only the optional "pagination" object is read here. It goes into a
 * PagingResponse whose four counters callers use to page through results, and MediaItemsResponse
 * extends this class with fuzzy search data.
 */
package aero.panasonic.inflight.services.metadata.v2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a service response with media items and pagination.
 */

public class MediaResponse {


    /**
     * Response tag for pagination list.
     */
    public static final String FIELD_PAGINATION = "pagination";

    private JSONObject jsonObject;
    private ArrayList mediaItems;
    private PagingResponse pagingResponse;

    /**
     * When "pagination" exists but is not a JSON object, getJSONObject throws; the exception is
     * printed and pagingResponse stays null, the same as when the key is absent.
     */
    MediaResponse(JSONObject json, ArrayList items) {
        try {
            this.jsonObject = json;
            this.mediaItems = items;
            if (json.has(FIELD_PAGINATION)) {
                this.pagingResponse = new PagingResponse(json.getJSONObject(FIELD_PAGINATION));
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
    public List<MediaItem> getMediaItems() {
        return mediaItems;
    }

    /**
     *
     * @return wrapped pagination response
     */
    public PagingResponse getPagingResponse() {
        // Callers must check for null, since this is set only when the response had a valid
        // pagination object.
        return pagingResponse;
    }

    @Override
    public String toString() {
        return "MediaItems: "+mediaItems+", Paging: "+pagingResponse;
    }

    /**
     * Wraps pagination response.
     */
    public class PagingResponse {

        /**
         * optInt yields 0 for a missing or non-numeric key, so for example {"offset":20,"count":7}
         * gives offset 20, count 7, pageSize 0 and totalCount 0.
         */
        PagingResponse(JSONObject jsonObj) {
            offset = jsonObj.optInt("offset");
            pageSize = jsonObj.optInt("pageSize");
            count = jsonObj.optInt("count");
            totalCount = jsonObj.optInt("totalCount");
        }

        /**
         *
         * @return offset for current paging
         */
        public int getOffset() {
            return offset;
        }

        /**
         *
         * @return page size for this response
         */
        public int getPageSize() {
            return pageSize;
        }

        /**
         *
         * @return item count in this page
         */
        public int getCount() {
            return count;
        }

        /**
         *
         * @return total count
         */
        public int getTotalCount() {
            return totalCount;
        }

        @Override
        public String toString() {
            return "Paging info: [ Offset: " + offset + ", PageSize: " + " " + pageSize + ", Count: " + count + ", Total count: " + totalCount + " ]";
        }

        private int offset;
        private int pageSize;
        private int count;
        private int totalCount;
    }
}
