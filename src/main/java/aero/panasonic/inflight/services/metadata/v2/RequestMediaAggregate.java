/*
 * Fetches the child items of one aggregate media item by its URI and parses the answer's data
 * array into MediaItems in the filter's language. The result reaches the listener on the main
 * thread through post. It comes in one of three shapes, picked by the listener's type and by
 * whether the answer carries result_info. A missing data array or an unreadable answer is reported
 * as a bad response.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fetches the children of an aggregate media item (the episodes of a series, the tracks of an album).
 */
public final class RequestMediaAggregate extends Request<MediaUriFilter, Metadata.OnMediaItemListReceivedListener> {

    public RequestMediaAggregate(MetadataController controller, Metadata.OnMediaItemListReceivedListener listener) {
        super(controller, RequestType.REQUEST_MEDIA_AGGREGATE, new MediaUriFilter(), listener);
    }

    void setMediaUri(String mediaUri) { getFilter().setMediaUri(mediaUri);
    }

    @Override
    public void onMetadataSuccess(Bundle data) {
        super.onMetadataSuccess(data);
        try {
            final JSONObject object = new JSONObject(getResponseString(data));
            final ArrayList<MediaItem> items = CategoryFetchTask.parseMediaItems(object.getJSONArray("data"), getFilter().getLanguage());
            final Metadata.OnMediaItemListReceivedListener listener = getClientListener();
            final RequestMediaAggregate request = this;
            post(new Runnable() {
                @Override
                public void run() {
                    // An advanced item-list listener gets result_info only when the key is
                    // present; without it the call falls through to the later branches.
                    if (listener instanceof Metadata.OnAdvancedMediaItemListReceivedListener && object.has("result_info")) {
                        try {
                            ((Metadata.OnAdvancedMediaItemListReceivedListener) listener).onAdvancedMediaItemListReceived(
                                    new MediaItemsResponse(object.getJSONObject("result_info"), items), request);
                        } catch (JSONException e) {
                            // Goes straight to the listener, not through onMetadataError, when
                            // result_info is present but is not a JSON object.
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
