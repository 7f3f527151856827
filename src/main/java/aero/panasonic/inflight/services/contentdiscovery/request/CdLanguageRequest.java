/*
 * Builds the language list query path from the parcel's seat class alone, giving
 * ".../language_list?seat_class=X", or a path ending in "?" when the seat class is null or empty.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;
import java.util.Map;

public class CdLanguageRequest extends CdBaseRequest {

    private static final String TAG = CdLanguageRequest.class.getSimpleName();

    public CdLanguageRequest(ContentDiscoveryRequestParcelable parcelable) {
        super(parcelable);
    }

    @Override
    protected String getRequestPath(){

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("seat_class",parcel.getSeatClass());

        //Path fragment
        StringBuilder sb  = new StringBuilder();
        String wildCardUrl = "/inflight/services/content_discovery/v1/language_list";
        sb.append(wildCardUrl);
        sb.append("?");

        boolean isFirst = true;
        for (String key: queryMap.keySet()) {
            if(isFirst) {
                appendQueryParam(sb, key, queryMap.get(key), null);
                // Cleared without checking the value; with seat_class as the only key, no second
                // entry follows, so no separator can be misplaced.
                isFirst = false;
            } else {
                appendQueryParam(sb,key,queryMap.get(key),"&");
            }
        }

        Log.v(TAG, "The Request URL is: " + sb);

        return sb.toString();
    }

    /**
     * A null or empty seat class writes nothing.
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
