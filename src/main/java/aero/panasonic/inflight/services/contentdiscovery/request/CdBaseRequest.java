/*
 * Base for every content discovery request builder: keeps the client's parcel for subclasses to
 * read query values from, and sends the parcel's language as the Accept-language header on each
 * request.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;

import java.util.HashMap;
import java.util.Map;

public abstract class CdBaseRequest extends JsonRequest {

    protected final ContentDiscoveryRequestParcelable parcel;

    CdBaseRequest(ContentDiscoveryRequestParcelable parcelable) {
        this.parcel = parcelable;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // A new map on every call, holding only this one header taken straight from the parcel.
        headers.put("Accept-language", parcel.getLang());
        return headers;
    }

}
