/*
 * Builds the items-by-tag-value query path. It merges fixed parcel fields with free-form key=value
 * pairs parsed from the parcel's tags string, then writes every non-empty entry after "?". Because
 * later puts replace earlier ones with the same key, the order of the puts decides which source
 * wins.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;
import java.util.Map;

public class CdItemsRequest extends CdBaseRequest {

    private static final String TAG = CdItemsRequest.class.getSimpleName();

    public CdItemsRequest(ContentDiscoveryRequestParcelable parcelable) {
        super(parcelable);
    }

    @Override
    protected String getRequestPath(){

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("content_type",parcel.getContentType());
        //adding extra parameters here
        String tags = parcel.getTags();
        if(tags != null && !tags.isEmpty()) {
            String[] params = tags.split("&");
            if(params != null && params.length > 0) {
                for (String param : params) {
                    // Only pieces with exactly two tokens are kept: "genre=drama" is added, while
                    // "flag" or "a=1=2" are dropped. Under String.split, "a=" yields one token and
                    // is also dropped.
                    String[] tokens = param.split("=");
                    if(tokens != null &&  tokens.length == 2) {
                        queryMap.put(tokens[0], tokens[1]);
                    }
                }
            }
        }
        // These puts run after the tag pairs, so a tag named like one of them (for example
        // "lang=fr") is replaced by the parcel field. content_type is put before the tags, so a
        // tag named content_type overrides it.
        queryMap.put("image_size_selector",parcel.getImageSizeSelector());
        queryMap.put("image_resolution",parcel.getImageResolution());
        queryMap.put("order_by",parcel.getOrderBy());
        queryMap.put("sort_order",parcel.getSortOrder());
        queryMap.put("seat_class",parcel.getSeatClass());
        queryMap.put("requested_fields",parcel.getRequestedFields());
        queryMap.put("offset",parcel.getOffset());
        // Integer.toString never yields an empty string, so page_size always appears in the query,
        // even as "0".
        queryMap.put("page_size", Integer.toString(parcel.getPageSize()));
        queryMap.put("lang",parcel.getLang());

        //Path fragment
        StringBuilder sb  = new StringBuilder();
        String wildCardUrl = "/inflight/services/content_discovery/v1/items_by_tag_value";
        sb.append(wildCardUrl);
        sb.append("?");

        // The first non-empty value visited is written without "&"; skipped null or empty values
        // keep isFirst true.
        boolean isFirst = true;
        for (String key: queryMap.keySet()) {
            if(isFirst) {
                appendQueryParam(sb, key, queryMap.get(key), null);
                isFirst = queryMap.get(key) == null || queryMap.get(key).isEmpty();
            } else {
                appendQueryParam(sb,key,queryMap.get(key),"&");
            }
        }
        Log.v(TAG, "The Request URL is: " + sb);

        return sb.toString();
    }

    /**
     * Values that are null or empty are left out along with their separator.
     */
    private static void appendQueryParam(StringBuilder sb, String key, String value, String qualifier) {
        if (value == null || value.isEmpty())
            return;

        if(qualifier != null) {
            sb.append(qualifier);
        }
        sb.append(key);
        sb.append("=");
        sb.append(value);
    }
}
