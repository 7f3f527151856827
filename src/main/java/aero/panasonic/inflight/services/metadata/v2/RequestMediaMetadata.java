/*
 * Fetches the metadata of one media item by URI and hands a single MediaItem, in the filter's
 * language, to the listener on the main thread through post.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the metadata of one media item.
 */
public final class RequestMediaMetadata extends Request<MediaUriLookupFilter, Metadata.OnMediaItemReceivedListener> {

    public RequestMediaMetadata(MetadataController controller, Metadata.OnMediaItemReceivedListener listener) {
        super(controller, RequestType.REQUEST_MEDIA_METADATA, new MediaUriLookupFilter(), listener);
    }

    void setMediaUri(String mediaUri) {
        getFilter().setMediaUri(mediaUri);
    }

    @Override
    public void onMetadataSuccess(Bundle data) {
        super.onMetadataSuccess(data);
        try {
            JSONObject object = new JSONObject(getResponseString(data));
            JSONArray array = object.optJSONArray("data");
            // The data value may be an array, of which only the first element is used, or an
            // object. An empty array, or a value of neither shape, yields null and a bad response.
            JSONObject raw = array != null ? array.optJSONObject(0) : object.optJSONObject("data");
            if (raw == null) {
                onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
                return;
            }
            final MediaItem item = new MediaItem(raw, getFilter().getLanguage());
            final Metadata.OnMediaItemReceivedListener listener = getClientListener();
            final RequestMediaMetadata request = this;
            post(new Runnable() {
                @Override
                public void run() {
                    // A null listener is skipped here; a cancelled request is already skipped
                    // inside post.
                    if (listener != null) {
                        listener.onMediaItemReceived(item, request);
                    }
                }
            });
        } catch (JSONException | NullPointerException e) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }
}
