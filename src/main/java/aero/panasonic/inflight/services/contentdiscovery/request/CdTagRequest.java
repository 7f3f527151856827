/*
 * Builds the tag value list query path from the parcel's seat class, content type, tag names and
 * image settings, plus key=value pairs parsed from its tags string. Every non-empty entry is
 * written after "?".
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;
import java.util.Map;

public class CdTagRequest extends CdBaseRequest {

    private static final String TAG = CdTagRequest.class.getSimpleName();

    public CdTagRequest(ContentDiscoveryRequestParcelable parcelable) {
        super(parcelable);
    }

    @Override
    protected String getRequestPath(){

        // Iteration order of this HashMap, not the order of the puts, decides parameter order in
        // the URL.
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("seat_class",parcel.getSeatClass());
        queryMap.put("content_type",parcel.getContentType());
        queryMap.put("tag_names",parcel.getTagNames());
        queryMap.put("image_size_selector",parcel.getImageSizeSelector());
        queryMap.put("image_resolution",parcel.getImageResolution());
        //adding extra parameters here
        String tags = parcel.getTags();
        if(tags != null && !tags.isEmpty()) {
            String[] params = tags.split("&");
            if(params != null && params.length > 0) {
                for (String param : params) {
                    // A piece is kept only when it splits into exactly two tokens: "year=2001"
                    // becomes year→2001, while "x" or "a=b=c" are ignored.
                    String[] tokens = param.split("=");
                    if(tokens != null &&  tokens.length == 2) {
                        queryMap.put(tokens[0], tokens[1]);
                    }
                }
            }
        }

        //Path fragment
        StringBuilder sb  = new StringBuilder();
        String wildCardUrl = "/inflight/services/content_discovery/v1/tag_value_list";
        sb.append(wildCardUrl);
        sb.append("?");

        // Null or empty values leave isFirst true, so the first value actually written has no "&"
        // before it and every later one does.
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
     * Skips null or empty values, so a fixed field the parcel leaves unset disappears from the
     * URL.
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
