/*
 * Asks, through the controller, for the airports of a list of ICAO codes sent as one comma-joined
 * string, then splits the answer into the airport objects returned and the requested codes they do
 * not cover. executeAsync marks the request pending before handing it to the controller, and both
 * answer paths clear the flag before telling the listener. The codes must be set with setIcaos
 * before sending, since toParcelable reads them.
 */
package aero.panasonic.inflight.services.airportinfo;

import aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the airports of a chunk of ICAO codes (sent comma-separated). The answer lists the
 * airports found; the codes it does not cover are reported as missed. The request is pending
 * until its answer or error has arrived.
 */
final class AirportInfoByIcaoRequest extends RequestBase {

    private final AirportInfoV1.AirportInfoResponseListener listener;
    private ArrayList<String> icaos = new ArrayList<>();
    /**
     * Volatile so that a change made on the thread that delivers the answer is seen by callers of
     * isPending on other threads.
     */
    private volatile boolean pending;

    AirportInfoByIcaoRequest(AirportInfoController controller, AirportInfoV1.AirportInfoResponseListener listener) {
        super(controller, RequestType.REQUEST_AIRPORT_INFO_BY_ICAOS);
        this.listener = listener;
    }

    void setIcaos(ArrayList<String> icaos) {
        this.icaos = icaos;
    }

    boolean isPending() {
        return pending;
    }

    @Override
    void executeAsync() {
        // Set before sending: an answer arriving at once clears the flag afterwards, whereas
        // setting it later could leave it stuck at true.
        pending = true;
        super.executeAsync();
    }

    @Override
    AirportInfoRequestParcelable toParcelable() {
        // For example ["EGLL", "KJFK"] becomes "EGLL,KJFK"; an empty list sends "".
        return new AirportInfoRequestParcelable(TextUtils.join(",", icaos));
    }

    @Override
    void onAirportInfoReceived(Bundle response) {
        JSONArray airports;
        try {
            // A null bundle, or text that is not a JSON object, ends in the catch and is reported
            // as a bad response, which also clears pending.
            JSONObject json = new JSONObject(response.getString("data_response"));
            airports = json.optJSONArray("airports");
            // A missing "airports" array counts as no airports found, so every requested code is
            // reported missed.
            if (airports == null) {
                airports = new JSONArray();
            }
        } catch (JSONException | NullPointerException e) {
            onAirportInfoError(AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_BAD_RESPONSE);
            return;
        }
        // Asked for EGLL, KJFK and LFPG with EGLL and LFPG answered, missed is [KJFK]; each
        // airport removes one exact, case-sensitive match.
        List<String> missed = new ArrayList<>(icaos);
        for (int i = 0; i < airports.length(); i++) {
            JSONObject airport = airports.optJSONObject(i);
            if (airport != null) {
                missed.remove(airport.optString("icao"));
            }
        }
        // Cleared before the listener runs, so the listener already sees the request as finished.
        pending = false;
        if (listener != null) {
            listener.onAirportInfoReceived(airports, missed);
        }
    }

    @Override
    void onAirportInfoError(AirportInfoV1.AirportInfoError error) {
        pending = false;
        if (listener != null) {
            listener.onAirportInfoError(error);
        }
    }
}
