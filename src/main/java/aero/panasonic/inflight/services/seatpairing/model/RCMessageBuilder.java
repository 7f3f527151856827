package aero.panasonic.inflight.services.seatpairing.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Builds the remote-control requests sent to the seat, in the seat's message form:
 * {"type":"jsonwsp/request","version":"2.0","methodname":..., "args":{...}}.
 */
public final class RCMessageBuilder {

    private RCMessageBuilder() {
    }

    /** A request calling the named method with the given arguments (none = empty). */
    public static JSONObject buildRequest(String methodName, JSONObject args) {
        JSONObject message = new JSONObject();
        try {
            message.put(RCMessage.TYPE, "jsonwsp/request");
            message.put(RCMessage.VERSION, "2.0");
            message.put(RCMessage.METHOD_NAME, methodName);
            message.put(RCMessage.ARGS, args != null ? args : new JSONObject());
        } catch (JSONException e) {
            // names and objects only
        }
        return message;
    }

    /** Asks the seat for a property's value. */
    public static JSONObject buildGetProperty(String property) {
        return buildGetProperty(property, null);
    }

    /** Asks the seat for a property's value, with extra arguments for the seat. */
    public static JSONObject buildGetProperty(String property, JSONObject extras) {
        JSONObject args = new JSONObject();
        try {
            args.put("value", property);
            if (extras != null) {
                args.put("extras", extras);
            }
        } catch (JSONException e) {
            // plain values only
        }
        return buildRequest("getProperty", args);
    }

    /** Sets the given properties on the seat. */
    public static JSONObject buildSetProperty(JSONObject properties) {
        return buildRequest(RCMessage.SET_PROPERTY, properties);
    }

    /** Starts media on the seat. */
    public static JSONObject buildLaunchMedia(JSONObject media) {
        return buildRequest("launchMedia", media);
    }

    /** A playback action on the seat's player (its target), with the action's own arguments. */
    public static JSONObject buildControlMedia(String action, JSONObject actionArgs, String target) {
        JSONObject args = new JSONObject();
        try {
            args.put("value", action);
            args.put("target", target);
            if (actionArgs != null) {
                Iterator<String> keys = actionArgs.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    args.put(key, actionArgs.get(key));
                }
            }
        } catch (JSONException e) {
            // values copied as they are
        }
        return buildRequest("controlMedia", args);
    }

    /** Sets the volume of the seat's player (its target). */
    public static JSONObject buildSetVolume(String volume, String target) {
        JSONObject args = new JSONObject();
        try {
            args.put("value", volume);
            args.put("target", target);
        } catch (JSONException e) {
            // plain values only
        }
        return buildRequest("setVolume", args);
    }

    /** An action on the seat's favourites list, with its payload. */
    public static JSONObject buildFavoritesControl(String action, JSONObject payload) {
        JSONObject args = new JSONObject();
        try {
            args.put("value", action);
            args.put("payload", payload != null ? payload : new JSONObject());
        } catch (JSONException e) {
            // plain values only
        }
        return buildRequest("favoritesControl", args);
    }
}
