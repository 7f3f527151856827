/*
 * Holds the seat service capabilities parsed from a capabilities reply: the service version
 * string, whether compression is offered, and the list of compression types. The no-argument
 * constructor and reset give empty defaults. The JSON constructor reads data.seat_service_version
 * and data.compression and falls back to reset on any JSON error. clear empties the same state in
 * place.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SeatCapabilities
{
    private static String TAG         = "\u02cb";
    private static String COMPRESSION = "compression";
    private static String DATA        = "data";
    private static String VERSION     = "seat_service_version";
    private static String supportedTypesKey = "supported_types";

    /**
     * Filled with the strings found under compression.supported_types.
     */
    private ArrayList compressionTypes;
    private ArrayList supportedTypes;
    private String version;
    private boolean compressionEnabled;


    SeatCapabilities()
    {
        reset();
    }

    SeatCapabilities(JSONObject capabilitiesData)
    {
        Log.v(TAG, "Capabilities: " + capabilitiesData);

        // On a null or empty object the constructor returns before any reset, so version and both
        // lists stay null rather than empty; clear tolerates those nulls.
        if (capabilitiesData == null || capabilitiesData.names() == null)
            return;

        try
        {
            if(capabilitiesData.has(DATA))
            {
                JSONObject data = capabilitiesData.getJSONObject(DATA);

                if(data == null)
                    return;

                Log.v(TAG, "Capabilities: " + data);

                if (data.has(VERSION))
                    version = data.getString(VERSION);

                // The presence of a compression key alone turns compression on, even if it lists
                // no types.
                if (data.has(COMPRESSION))
                {
                    compressionEnabled = true;
                    // getJSONObject throws if compression is not an object, and the catch then
                    // resets everything, including a version already read.
                    compressionTypes = parseStringArray(data.getJSONObject(COMPRESSION));
                }
            }
        }
        catch(JSONException e)
        {
            Log.exception(e);
            reset();
        }
    }

    /**
     * Empties any existing list instead of replacing it, so a list created earlier is reused.
     */
    private void reset()
    {
        version = "";
        compressionEnabled = false;

        if(compressionTypes == null)
            compressionTypes = new ArrayList();

        compressionTypes.clear();

        if(supportedTypes == null)
            supportedTypes = new ArrayList();

        supportedTypes.clear();
    }

    /**
     * Takes the compression object and returns its supported_types entries as strings; for
     * example, {supported_types:["gzip"]} gives ["gzip"]. A missing key gives an empty list, and
     * on a JSON error the entries read so far are returned.
     */
    private static ArrayList parseStringArray(JSONObject jsonArray)
    {
        ArrayList arr = new ArrayList();

        if (jsonArray == null)
            return arr;
        try
        {
            if (jsonArray.has(supportedTypesKey))
            {
                JSONArray array = jsonArray.getJSONArray(supportedTypesKey);

                for (int i = 0; i < array.length(); i++)
                    arr.add(array.getString(i));
            }
        }
        catch (JSONException e)
        {
            Log.exception(e);
        }

        return arr;
    }

    public final boolean isCompressionEnabled()
    {
        return compressionEnabled;
    }

    /**
     * Unlike reset, this leaves null lists null instead of creating them.
     */
    public final void clear()
    {
        version = "";
        if(supportedTypes != null)
        {
            supportedTypes.clear();
        }
        if(compressionTypes != null)
        {
            compressionTypes.clear();
        }
        compressionEnabled = false;
    }
}
