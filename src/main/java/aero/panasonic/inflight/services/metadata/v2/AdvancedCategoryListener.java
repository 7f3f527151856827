/*
 * Passes the result of an advanced category request on to the CategoryLoader it was built with.
 * The advanced response goes to onCategoriesLoaded and errors go to onError, while the plain list
 * callback only logs.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.Log;

import java.util.List;

final class AdvancedCategoryListener
        implements Metadata.OnAdvancedCategoryListReceivedListener {
    private MetadataController.CategoryLoader loader;

    AdvancedCategoryListener(MetadataController.CategoryLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onCategoryListReceived(AdvancedCategoryResponse categoryResponse,
            Request request) {
        Log.d(MetadataController.TAG, "AdvancedCategoryResponse, onCategoryListReceived.");
        loader.onCategoriesLoaded(categoryResponse);
    }

    @Override
    public final void onCategoryListReceived(List<Category> categoryList, Request request) {
        // Only logs: the loader is not told about a plain category list, so only the
        // AdvancedCategoryResponse overload completes a load.
        Log.d(MetadataController.TAG, "AdvancedCategoryResponse, onCategoryListReceived.");
    }

    @Override
    public final void onMetadataError(Metadata.Error error) {
        Log.d(MetadataController.TAG, "MetadataCategorySync, onMetadataError");
        loader.onError(error);
    }
}
