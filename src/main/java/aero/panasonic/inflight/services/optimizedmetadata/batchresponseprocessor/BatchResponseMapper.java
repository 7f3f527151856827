/*
 * Collects the raw answer strings of a split request's batches under the request id through put.
 * processBatchResponse then takes them out, merges them into one JSON object and hands it to the
 * master request and its listener. The parts map is shared between threads and guarded by the
 * instance lock. Merging runs outside the lock on a list that is no longer in the map.
 */
package aero.panasonic.inflight.services.optimizedmetadata.batchresponseprocessor;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.MediaMetadataListBatchManager;
import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Merges the answers of a split media list request into one: the "data" items of every batch,
 * in batch order, and the first error if no batch had data. The merged answer goes to the request
 * the batches were split from, as if it had been answered at once.
 */
public final class BatchResponseMapper {

    private static final String TAG = BatchResponseMapper.class.getSimpleName();
    private static final BatchResponseMapper INSTANCE = new BatchResponseMapper();

    /**
     * Maps a request id to its raw batch answers, in the order put received them. An entry lives
     * until processBatchResponse removes it.
     */
    private final Map<String, List<String>> parts = new HashMap<>();

    private BatchResponseMapper() {
    }

    public static BatchResponseMapper getInstance() {
        return INSTANCE;
    }

    /**
     * Appends without checking for duplicates, so the same answer put twice is merged twice.
     */
    public synchronized void put(String requestId, String response) {
        List<String> list = parts.get(requestId);
        if (list == null) {
            list = new ArrayList<>();
            parts.put(requestId, list);
        }
        list.add(response);
    }

    public void processBatchResponse(String requestId, MetadataBaseRequest master) {
        List<String> list;
        synchronized (this) {
            // Removing under the lock hands the parts to exactly one caller. A second call for the
            // same id finds nothing and delivers {"data":[]}.
            list = parts.remove(requestId);
        }
        JSONObject merged = new JSONObject();
        JSONArray data = new JSONArray();
        JSONObject firstError = null;
        // With no stored parts, the loop runs zero times and the result is an empty "data" array
        // with no error.
        for (String part : list == null ? new ArrayList<String>() : list) {
            try {
                JSONObject json = new JSONObject(part);
                // A part without a "data" array adds no items, but it can still supply the error.
                JSONArray items = json.optJSONArray("data");
                for (int i = 0; items != null && i < items.length(); i++) {
                    data.put(items.get(i));
                }
                // Example: part A is {"error":{...}} and part B is {"data":[1,2]}. The merge keeps
                // A's error for now, collects [1,2], and drops the error at the end because data
                // is not empty.
                if (firstError == null && json.has("error")) {
                    firstError = json.optJSONObject("error");
                }
            } catch (JSONException e) {
                // A part that is not valid JSON is logged and skipped; the other parts are still
                // merged.
                Log.exception(e);
            }
        }
        try {
            merged.put("data", data);
            // The error is reported only when no batch produced a single item.
            if (data.length() == 0 && firstError != null) {
                merged.put("error", firstError);
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
        master.setBatchResponse(merged);
        // The batch manager forgets the request only after the merged answer is set on the master.
        MediaMetadataListBatchManager.getInstance().remove(requestId);
        JsonRequestListener listener = master.getListener();
        if (listener != null) {
            Bundle bundle = new Bundle();
            // The listener gets the merged JSON twice: as text under "data_response" in the
            // bundle, and as the object itself.
            bundle.putString("data_response", merged.toString());
            listener.onDataReceived(bundle, merged);
        }
    }
}
