/*
 * Builds the items detail query path from the parcel's content URI list, image size selector,
 * image resolution, seat class, requested fields and language. Null or empty values are omitted.
 * The language travels both here as the lang parameter and in the inherited Accept-language
 * header.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;
import java.util.Map;

public class CdItemDetailRequest extends CdBaseRequest {

    private static final String TAG = CdItemDetailRequest.class.getSimpleName();

    public CdItemDetailRequest(ContentDiscoveryRequestParcelable parcelable) {
        super(parcelable);
    }

    @Override
    protected String getRequestPath(){

        // Parameter order in the URL follows HashMap iteration, not the order of these puts.
        Map<String, String> queryMap = new HashMap<>();

        queryMap.put("content_uri_list",parcel.getContentUriList());
        queryMap.put("image_size_selector",parcel.getImageSizeSelector());
        queryMap.put("image_resolution",parcel.getImageResolution());
        queryMap.put("seat_class",parcel.getSeatClass());
        queryMap.put("requested_fields",parcel.getRequestedFields());
        queryMap.put("lang",parcel.getLang());

        //Path fragment
        StringBuilder sb  = new StringBuilder();
        String wildCardUrl = "/inflight/services/content_discovery/v1/items_detail";
        sb.append(wildCardUrl);
        sb.append("?");

        boolean isFirst = true;
        for (String key: queryMap.keySet()) {
            if(isFirst) {
                // Read once so that the written value and the isFirst test use the same string.
                String value = queryMap.get(key);
                appendQueryParam(sb, key, value, null);
                // Stays true after a skipped value, so the next non-empty one is also written
                // without "&".
                isFirst = value == null || value.isEmpty();
            } else {
                appendQueryParam(sb,key,queryMap.get(key),"&");
            }
        }

        Log.v(TAG, "The Request URL is: " + sb);

        return sb.toString();
    }

    /**
     * Null or empty values produce nothing, keeping the query free of empty pairs.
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
