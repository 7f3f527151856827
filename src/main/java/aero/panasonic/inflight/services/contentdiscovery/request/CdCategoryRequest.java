/*
 * Builds the category list query path from the parcel's content name, root category, format,
 * requested fields, image size selector, image resolution and seat class, omitting null or empty
 * ones.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;
import java.util.Map;

public class CdCategoryRequest extends CdBaseRequest {

    private static final String TAG  = CdCategoryRequest.class.getSimpleName();

    public CdCategoryRequest(ContentDiscoveryRequestParcelable parcelable) {
        super(parcelable);
    }

    @Override
    protected String getRequestPath(){

        // Keys come out of the HashMap in no guaranteed order, so the order of parameters in the
        // URL can differ from the order of these puts.
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("content_name",parcel.getContentName());
        queryMap.put("category_root",parcel.getRootCategory());
        queryMap.put("format",parcel.getFormat());
        queryMap.put("requested_fields",parcel.getRequestedFields());
        queryMap.put("image_size_selector",parcel.getImageSizeSelector());
        queryMap.put("image_resolution",parcel.getImageResolution());
        queryMap.put("seat_class",parcel.getSeatClass());


        //Path fragment
        StringBuilder sb  = new StringBuilder();
        String wildCardUrl = "/inflight/services/content_discovery/v1/category_list";
        sb.append(wildCardUrl);
        sb.append("?");

        // isFirst stays true while values are skipped, so the first value actually written gets no
        // "&". Example: format empty, then seat_class "Y" gives "?seat_class=Y", and any later
        // value gets "&".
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
     * Skips null or empty values entirely, so no dangling "&" or "key=" is produced.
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
