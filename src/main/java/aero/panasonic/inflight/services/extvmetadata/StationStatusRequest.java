/*
 * Asks for a station's status and hands the reply, parsed into a JSON object, to the listener on
 * the main thread together with the station id.
 */
package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

final class StationStatusRequest extends RequestBase<ExtvMetadataV1.StationStatusListener> {

    StationStatusRequest(ExtvMetadataController controller, ExtvMetadataV1.StationStatusListener listener) {
        super(controller, RequestType.REQUEST_EXTV_METADATA_STATION_STATUS, listener);
    }

    @Override
    void onExtvMetadataReceived(Bundle response) {
        final JSONObject json;
        try {
            // A null bundle makes getString throw NullPointerException and text that is no JSON
            // object throws JSONException; both end as UNKNOWN_ERROR.
            json = new JSONObject(response.getString(KEY_DATA_RESPONSE));
        } catch (JSONException | NullPointerException e) {
            onExtvMetadataError(ExtvMetadataV1.Error.UNKNOWN_ERROR);
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStationStatusReceived(stationId, json);
                }
            }
        });
    }
}
