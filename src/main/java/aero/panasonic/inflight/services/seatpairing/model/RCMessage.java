package aero.panasonic.inflight.services.seatpairing.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A remote-control message from the seat: its method name and its arguments. The method name
 * tells a property update from a media queue, favourites or seat login event.
 */
public class RCMessage {

    static final String TYPE = "type";
    static final String VERSION = "version";
    static final String METHOD_NAME = "methodname";
    static final String ARGS = "args";

    static final String SET_PROPERTY = "setProperty";
    static final String MEDIA_QUEUE_EVENT = "mediaQueueEvent";
    static final String FAVORITES_EVENT = "favoritesEvent";
    static final String SEAT_LOGIN_EVENT = "seatLoginEvent";

    public final String methodName;
    public final JSONObject args;

    /** Reads a message; one without a method name is refused. */
    public RCMessage(JSONObject message) throws JSONException {
        methodName = message.getString(METHOD_NAME);
        JSONObject arguments = message.optJSONObject(ARGS);
        args = arguments != null ? arguments : new JSONObject();
    }

    public boolean isSetProperty() {
        return SET_PROPERTY.equalsIgnoreCase(methodName);
    }

    public boolean isMediaQueueEvent() {
        return MEDIA_QUEUE_EVENT.equalsIgnoreCase(methodName);
    }

    public boolean isFavListEvent() {
        return FAVORITES_EVENT.equalsIgnoreCase(methodName);
    }

    public boolean isSeatLoginEvent() {
        return SEAT_LOGIN_EVENT.equalsIgnoreCase(methodName);
    }
}
