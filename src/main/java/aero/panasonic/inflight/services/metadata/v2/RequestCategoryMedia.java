/*
 * Fetches the media items of one category and hands them, parsed in the filter's language, to the
 * client's listener on the main thread. The listener's type picks which callback is called, and an
 * answer with no data array fails as a bad response.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fetches the media items of one category.
 */
public final class RequestCategoryMedia extends Request<CategoryFilter, Metadata.Listener> {

    public RequestCategoryMedia(MetadataController controller, Metadata.Listener listener) {
        super(controller, RequestType.REQUEST_CATEGORY_MEDIA, new CategoryFilter(), listener);
    }

    void setCategoryId(String categoryId) {
        getFilter().setCategoryId(categoryId);
    }

    @Override
    public void onMetadataSuccess(Bundle data) {
        super.onMetadataSuccess(data);
        try {
            final JSONObject object = new JSONObject(getResponseString(data));
            // getJSONArray throws when data is missing, so a missing list is an error here, not an
            // empty result.
            final ArrayList<MediaItem> items = CategoryFetchTask.parseMediaItems(object.getJSONArray("data"), getFilter().getLanguage());
            final Metadata.Listener listener = getClientListener();
            final RequestCategoryMedia request = this;
            post(new Runnable() {
                @Override
                public void run() {
                    // The first matching listener type wins; a null listener, or one of none of
                    // these kinds, gets no call.
                    if (listener instanceof Metadata.OnCategoryMediaListReceivedListener) {
                        ((Metadata.OnCategoryMediaListReceivedListener) listener).onCategoryMediaListReceived(items, request);
                    } else if (listener instanceof Metadata.OnAdvancedMediaResponseListReceivedListener) {
                        ((Metadata.OnAdvancedMediaResponseListReceivedListener) listener)
                                .onAdvancedMediaResponseListReceived(new MediaResponse(object, items), request);
                    } else if (listener instanceof Metadata.OnMediaItemListReceivedListener) {
                        ((Metadata.OnMediaItemListReceivedListener) listener).onMediaItemListReceived(items, request);
                    }
                }
            });
        } catch (JSONException | NullPointerException e) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }
}
