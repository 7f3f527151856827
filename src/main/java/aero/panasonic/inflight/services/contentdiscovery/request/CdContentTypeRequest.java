/*
 * Builds the content type list query path from the parcel's seat class and content name; either is
 * omitted when null or empty, and with both absent the path ends with "?".
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;
import java.util.Map;

public class CdContentTypeRequest extends CdBaseRequest {

    private static final String TAG = CdContentTypeRequest.class.getSimpleName();

    public CdContentTypeRequest(ContentDiscoveryRequestParcelable parcelable) {
        super(parcelable);
    }

    @Override
    protected String getRequestPath(){

        // With only two keys, the HashMap order decides which of the two is written first.
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("seat_class",parcel.getSeatClass());
        queryMap.put("content_name",parcel.getContentName());

        //Path fragment
        StringBuilder sb  = new StringBuilder();
        String wildCardUrl = "/inflight/services/content_discovery/v1/content_type_list";
        sb.append(wildCardUrl);

        sb.append("?");

        // Example: seat_class "J" and content_name empty give
        // ".../content_type_list?seat_class=J"; with both set, the second one visited is joined
        // with "&".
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
     * Empty or null values are dropped, along with their separator.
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
