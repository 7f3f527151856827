/*
 * Starts one category request on behalf of a CategoryLoader, and holds static helpers that turn
 * metadata JSON into strings, maps, categories and media items. run takes the controller from the
 * loader and builds a request that reports to the loader's categoryListener. It copies the paging
 * option and frequent flier tier onto the request, marks the loader in progress, adds it to the
 * controller's pendingTasks, and then executes the request asynchronously. The static helpers keep
 * no state and can be used without running a task.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.metadata.CategoryRequestAttrs;
import aero.panasonic.inflight.services.utils.Log;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task that starts an asynchronous category request for a loader; also holds JSON parsing helpers.
 */

final class CategoryFetchTask implements Runnable {

    /**
     * The loader supplies the controller reference and the listener, gets the mInProgress flag,
     * and is the object added to pendingTasks.
     */
    private MetadataController.CategoryLoader loader;

    private String rootCategory;
    private CategoryRequestAttrs requestAttrs;

    CategoryFetchTask(MetadataController.CategoryLoader loader, String rootCategory,
            CategoryRequestAttrs requestAttrs) {

        this.loader = loader;

        this.rootCategory = rootCategory;
        this.requestAttrs = requestAttrs;

    }

    /**
     * Leaves loader null, and run dereferences loader, so an instance built this way must not be
     * run.
     */
    CategoryFetchTask() {}

    @Override
    public final void run() {

        Log.d(MetadataController.TAG, "Forming RequestCategory for getCategoryMediaItemsResponses().");

        MetadataController controller = this.loader.mController.get();
        // When the controller is gone, nothing is requested, the loader is not marked in progress
        // and it is not added to pendingTasks.
        if (controller == null) {
            return;
        }

        RequestCategory catRequest = controller.getCategories(this.rootCategory, this.loader.categoryListener);

        // The paging option is copied only when both the attrs and their option are non-null;
        // otherwise the request keeps its filter's own paging.
        if (requestAttrs != null && requestAttrs.getPagingOption() != null) {
            catRequest.getFilter().setPagingOption(requestAttrs.getPagingOption());
        }

        catRequest.setFrequentFlierTier(controller.mFrequentFlierTier);

        // The flag and the pendingTasks entry are set before executeAsync, so they are in place
        // before any response can arrive.
        this.loader.mInProgress = true;

        controller.pendingTasks.add(this.loader);

        catRequest.executeAsync();

    }


    // Returns the value for the given key, or for the last key if it is missing; a single entry is returned as is
    static String optStringByKey(JSONObject o, String key) {
        if (o == null) {
            return "";
        }
        JSONArray names = o.names();
        if (names == null) {
            return "";
        }
        // With zero or one key the key argument is ignored: {"en":"Hi"} asked for "fr" gives "Hi",
        // and an object with no keys gives "".
        if (names.length() <= 1) {
            String result = "";
            if (o != null) {
                JSONArray keys = o.names();

                if (keys != null && !(keys).optString(0).isEmpty())
                    result = o.optString(keys.optString(0));
            }
            return result;
        }

        // The loop stops at a match, or else leaves pickedKey on the last name: names ["en","de"]
        // with key "fr" gives the value of "de".
        String pickedKey = names.optString(0);
        for (int i = 0; i < names.length(); i++) {
            pickedKey = names.optString(i);
            if (pickedKey.equals(key)) {
                break;
            }
        }
        return o.optString(pickedKey);

    }

    /**
     * A null array gives an empty list; otherwise the list has one optString entry per element, in
     * array order.
     */
    static ArrayList<String> toStringList(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    static ArrayList<Category> parseSubcategories(JSONArray subcategoryJSON, Category parentCategory, String logTag, String lang) {
        ArrayList<Category> subcategoryList = new ArrayList<>();
        if (subcategoryJSON == null) {
            return subcategoryList;
        }
        JSONObject subcategory;
        // Elements that are not JSON objects are logged and skipped, so the list can be shorter
        // than the input. Each Category gets lang and parentCategory.
        for (int i = 0; i < subcategoryJSON.length(); i++) {
            try {
                subcategory = subcategoryJSON.getJSONObject(i);
                Log.d(logTag, "subcategory: " + subcategory.toString());
                subcategoryList.add(new Category(subcategory, lang, parentCategory));
            } catch (JSONException e) {
                Log.d(logTag, "wrong format in JSONArray " + e.getMessage());
            }
        }
        return subcategoryList;
    }

    static HashMap<String, String> toStringMap(JSONObject jsonObject, String logTag) {
        HashMap<String, String> map = new HashMap<>();
        if (jsonObject == null) {
            return map;
        }

        JSONArray jsonArray = jsonObject.names();
        if (jsonArray != null) {
            // jsonObject.length() equals the number of names, so each key is visited once.
            for (int i = 0; i < jsonObject.length(); i++) {
                String key = null;
                try {
                    key = jsonArray.getString(i);
                    if (key == null) {
                        continue;
                    }

                    try {
                        // The value is stored as a string when getString succeeds. If it throws,
                        // the nested object's JSON text is stored instead, and if that also fails
                        // the key is left out with a log.
                        String value = jsonObject.getString(key);
                        map.put(key, value);
                    } catch (JSONException e) {
                        try {
                            String json = jsonObject.getJSONObject(key).toString();
                            map.put(key, json);
                        } catch (JSONException e1) {
                            Log.d(logTag, "wrong formate in JSONObject " + e1.getMessage());
                        }
                        Log.d(logTag, "wrong formate in JSON JSONObject " + e.getMessage());
                    }
                } catch (JSONException e) {
                    Log.d(logTag, "wrong formate in JSON key " + e.getMessage());
                    continue;
                }
            }
        }
        return map;
    }

    @NonNull
    static ArrayList<MediaItem> parseMediaItems(JSONArray mediaItems, final String categoryId) throws JSONException {
        Log.d("Metadata V2", mediaItems.length() + " items in cateogry ");
        ArrayList<MediaItem> mediaItemList = new ArrayList<>();
        for (int j = 0; j < mediaItems.length(); j++) {
            JSONObject mediaRaw = mediaItems.getJSONObject(j);
            mediaItemList.add(new MediaItem(mediaRaw, categoryId));

        }
        return mediaItemList;
    }

    @NonNull
    static ArrayList<CategoryMediaItemsResponse> parseCategoryMediaResponses(JSONArray jsonArray, final String categoryId) throws JSONException {
        Log.v("Metadata V2: getCategoryMediaItemsfromJSONArray: ", jsonArray.length() + " items in cateogry ");

        ArrayList<CategoryMediaItemsResponse> categoryMediaItemsResponses = new ArrayList<>();

        JSONArray mediaItems;
        for (int i = 0; i < jsonArray.length(); i++) {

            JSONObject json = jsonArray.getJSONObject(i);

            // An element without "items" gets an empty media list instead of throwing. Every
            // element's items get the same categoryId.
            if (json.has("items")) {
                mediaItems = json.getJSONArray("items");
            } else {
                mediaItems = new JSONArray();
            }
            categoryMediaItemsResponses.add(new CategoryMediaItemsResponse(json, CategoryFetchTask.parseMediaItems(mediaItems, categoryId)));
        }
        return categoryMediaItemsResponses;
    }

    @NonNull
    static ArrayList<String> parseFailedCategoryIds(JSONArray jsonArray) {
        Log.v("Metadata V2: getFailedCategories: ", jsonArray.length() + " items failed.");

        ArrayList<String> failedCategoryIds = new ArrayList<>();

        try {
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject json = jsonArray.getJSONObject(i);

                if (json != null && json.has("category_id")) {
                    failedCategoryIds.add(json.getString("category_id"));
                }
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
        return failedCategoryIds;
    }
}
