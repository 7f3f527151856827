/*
 * Fetches metadata for a list of media URIs in one call and parses the answer's data array into
 * MediaItems in the filter's language. The listener hears the result on the main thread through
 * post in one of three forms. It gets an advanced item-list response when it is of that kind and
 * the answer has result_info; otherwise it gets an advanced media response or a plain list.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the metadata of a list of media items.
 */
public final class RequestMediaMetadataList extends Request<MediaUriListFilter, Metadata.OnMediaItemListReceivedListener> {

    public RequestMediaMetadataList(MetadataController controller, Metadata.OnMediaItemListReceivedListener listener) {
        super(controller, RequestType.REQUEST_MEDIA_METADATA_LIST, new MediaUriListFilter(), listener);
    }

    void setMediaUris(List<String> mediaUris) { getFilter().setMediaUris(mediaUris);
    }

    @Override
    public void onMetadataSuccess(Bundle data) {
        super.onMetadataSuccess(data);
        try {
            final JSONObject object = new JSONObject(getResponseString(data));
            // A missing data array or an unparseable answer ends in the catch as a bad response.
            final ArrayList<MediaItem> items = CategoryFetchTask.parseMediaItems(object.getJSONArray("data"), getFilter().getLanguage());
            final Metadata.OnMediaItemListReceivedListener listener = getClientListener();
            final RequestMediaMetadataList request = this;
            post(new Runnable() {
                @Override
                public void run() {
                    // Without result_info, an advanced item-list listener falls through to the
                    // later branches.
                    if (listener instanceof Metadata.OnAdvancedMediaItemListReceivedListener && object.has("result_info")) {
                        try {
                            ((Metadata.OnAdvancedMediaItemListReceivedListener) listener).onAdvancedMediaItemListReceived(
                                    new MediaItemsResponse(object.getJSONObject("result_info"), items), request);
                        } catch (JSONException e) {
                            // A result_info that is not an object is reported to the listener
                            // directly, not through onMetadataError.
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
