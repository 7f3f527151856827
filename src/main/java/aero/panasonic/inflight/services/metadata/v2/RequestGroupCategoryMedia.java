/*
 * Fetches media for several categories in one call. The answer's data array is parsed per
 * category, and failed_categories is parsed into a list of ids. An advanced listener gets both
 * with the raw object; any other listener gets all items flattened into one list. Delivery goes
 * through post, so a cancelled request hears nothing.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the media items of several categories at once, each category's items apart, with the
 * categories that could not be read.
 */
public final class RequestGroupCategoryMedia extends Request<CategoryIdsFilter, Metadata.OnMediaItemListReceivedListener> {

    public RequestGroupCategoryMedia(MetadataController controller, Metadata.OnMediaItemListReceivedListener listener) {
        super(controller, RequestType.REQUEST_GROUP_CATEGORY_MEDIA, new CategoryIdsFilter(), listener);
    }

    void setCategoryIds(List<String> categoryIds) {
        getFilter().setCategoryIds(categoryIds);
    }

    @Override
    public void onMetadataSuccess(Bundle data) {
        super.onMetadataSuccess(data);
        try {
            final JSONObject object = new JSONObject(getResponseString(data));
            final ArrayList<CategoryMediaItemsResponse> categories =
                    CategoryFetchTask.parseCategoryMediaResponses(object.getJSONArray("data"), getFilter().getLanguage());
            JSONArray failed = object.optJSONArray("failed_categories");
            // A missing failed_categories array means no failures, giving an empty list.
            final ArrayList<String> failedIds = failed == null ? new ArrayList<String>() : CategoryFetchTask.parseFailedCategoryIds(failed);
            final ArrayList<MediaItem> items = new ArrayList<>();
            // Items keep category order: categories X with 2 items and Y with 3 give 5 items, X's
            // first.
            for (CategoryMediaItemsResponse category : categories) {
                items.addAll(category.getMediaItems());
            }
            final Metadata.OnMediaItemListReceivedListener listener = getClientListener();
            final RequestGroupCategoryMedia request = this;
            post(new Runnable() {
                @Override
                public void run() {
                    // The advanced check comes first; otherwise a non-null listener gets only the
                    // flat list, without the per-category split or the failed ids.
                    if (listener instanceof Metadata.OnCategoryMediaItemListReceivedListener) {
                        ((Metadata.OnCategoryMediaItemListReceivedListener) listener).onCategoryMediaItemListReceived(
                                new AdvancedCategoryMediaResponse(object, categories, failedIds), request);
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
