/*
 * Fetches the category list under a root category, parses each entry of the answer's data array
 * into a Category in the filter's language, and hands the list to the client's listener on the
 * main thread through post. When a subcategory name is set, the tree is searched depth first and
 * only the matching category is handed on. No match is reported as a bad request, and an
 * unreadable answer as a bad response.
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
 * Fetches the categories under a root category. With a subcategory name, only the category of that
 * id or title is handed on, with its subcategories.
 */
public final class RequestCategory extends Request<RootCategoryFilter, Metadata.OnCategoryListReceivedListener> {

    /**
     * Id or title to narrow the answer to; null or empty keeps the whole list.
     */
    private String subCategoryName;

    public RequestCategory(MetadataController controller, Metadata.OnCategoryListReceivedListener listener) {
        // A new filter each time, which the base constructor fills with the controller's language,
        // seat class, tier and flight attributes.
        super(controller, RequestType.REQUEST_CATEGORY, new RootCategoryFilter(), listener);
    }

    void setRootCategory(String rootCategory) {
        getFilter().setRootCategory(rootCategory);
    }

    void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    @Override
    public void onMetadataSuccess(Bundle data) {
        // The base call tells the controller the request is finished before any parsing starts.
        super.onMetadataSuccess(data);
        try {
            final JSONObject object = new JSONObject(getResponseString(data));
            JSONArray array = object.optJSONArray("data");
            final ArrayList<Category> categories = new ArrayList<>();
            String lang = getFilter().getLanguage();
            // A missing data array gives an empty list rather than an error.
            for (int i = 0; array != null && i < array.length(); i++) {
                categories.add(new Category(array.getJSONObject(i), lang));
            }
            final ArrayList<Category> result;
            if (subCategoryName != null && !subCategoryName.isEmpty()) {
                Category named = find(categories, subCategoryName);
                if (named == null) {
                    onMetadataError(Metadata.Error.ERROR_BAD_REQUEST);
                    return;
                }
                result = new ArrayList<>(java.util.Collections.singletonList(named));
            } else {
                result = categories;
            }
            final Metadata.OnCategoryListReceivedListener listener = getClientListener();
            final RequestCategory request = this;
            post(new Runnable() {
                @Override
                public void run() {
                    // Checked first, so a listener of the advanced kind gets the raw object with
                    // the list and not the plain callback.
                    if (listener instanceof Metadata.OnAdvancedCategoryListReceivedListener) {
                        ((Metadata.OnAdvancedCategoryListReceivedListener) listener)
                                .onCategoryListReceived(new AdvancedCategoryResponse(object, result), request);
                    } else if (listener != null) {
                        listener.onCategoryListReceived(result, request);
                    }
                }
            });
        } catch (JSONException | NullPointerException e) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }

    private static Category find(List<Category> categories, String idOrTitle) {
        for (Category category : categories) {
            // Ids must match exactly, titles ignoring case; a parent is tried before its subtree,
            // and the whole subtree before the next sibling. For example, in [A with child B
            // titled "Drama", C] the name "drama" returns B, and the result is [B].
            if (idOrTitle.equals(category.getId()) || idOrTitle.equalsIgnoreCase(category.getTitle())) {
                return category;
            }
            Category inside = find(category.getSubcategories(), idOrTitle);
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }
}
