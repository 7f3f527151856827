/*
 * Builds the tag list query path from the parcel's seat class and content type, omitting either
 * when null or empty.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;
import java.util.Map;

public class CdTagNameRequest extends CdBaseRequest {

    private static final String TAG = CdTagNameRequest.class.getSimpleName();

    public CdTagNameRequest(ContentDiscoveryRequestParcelable parcelable) {
        super(parcelable);
    }

    @Override
    protected String getRequestPath(){

        // Two keys, written in HashMap iteration order.
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("seat_class",parcel.getSeatClass());
        queryMap.put("content_type",parcel.getContentType());

        //Path fragment
        StringBuilder sb  = new StringBuilder();
        String wildCardUrl = "/inflight/services/content_discovery/v1/tag_list";
        sb.append(wildCardUrl);
        sb.append("?");

        // Example: seat_class empty and content_type "movie" give "?content_type=movie"; if both
        // are set, whichever is visited second gets "&".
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
     * Null or empty values contribute neither key nor separator.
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
