/*
 * Runs a field search built in the filter and parses the matching items from the answer's data
 * array in the filter's language. The result goes to the listener on the main thread through post,
 * shaped by the listener's type and by whether result_info is present. A cancelled request is not
 * called back.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Searches media by field (title, genre, year, cast, director, actor, rating).
 */
public final class RequestMediaSearchByField extends Request<MetadataSearchFilter, Metadata.OnMediaItemListReceivedListener> {

    public RequestMediaSearchByField(MetadataController controller, Metadata.OnMediaItemListReceivedListener listener) {
        // The search filter starts empty apart from the language, seat class, tier and flight
        // attributes that the base constructor copies from the controller.
        super(controller, RequestType.REQUEST_MEDIA_SEARCH_BY_FIELD, new MetadataSearchFilter(), listener);
    }

    @Override
    public void onMetadataSuccess(Bundle data) {
        super.onMetadataSuccess(data);
        try {
            final JSONObject object = new JSONObject(getResponseString(data));
            final ArrayList<MediaItem> items = CategoryFetchTask.parseMediaItems(object.getJSONArray("data"), getFilter().getLanguage());
            final Metadata.OnMediaItemListReceivedListener listener = getClientListener();
            final RequestMediaSearchByField request = this;
            post(new Runnable() {
                @Override
                public void run() {
                    // The first matching branch wins; an advanced item-list listener whose answer
                    // has no result_info gets one of the later callbacks.
                    if (listener instanceof Metadata.OnAdvancedMediaItemListReceivedListener && object.has("result_info")) {
                        try {
                            ((Metadata.OnAdvancedMediaItemListReceivedListener) listener).onAdvancedMediaItemListReceived(
                                    new MediaItemsResponse(object.getJSONObject("result_info"), items), request);
                        } catch (JSONException e) {
                            // A result_info that is not an object reaches the listener here as a
                            // bad response, without the base onMetadataError.
                            listener.onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
                        }
                    } else if (listener instanceof Metadata.OnAdvancedMediaResponseListReceivedListener) {
                        ((Metadata.OnAdvancedMediaResponseListReceivedListener) listener)
                                .onAdvancedMediaResponseListReceived(new MediaResponse(object, items), request);
                    } else if (listener != null) {
                        listener.onMediaItemListReceived(items, request);
                    }
                }
            });
        } catch (JSONException | NullPointerException e) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }
}
