/*
 * Registers a split media list request with the shared batch manager under its request id, then
 * submits each of its batch requests to the metadata v1 queue, tagged with that id. One instance
 * serves the whole process. It is made on the first getInstance call, and that call's Context
 * picks the queue.
 */
package aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.optimizedmetadata.request.GetMediaMetadataListRequest;
import aero.panasonic.volley.toolbox.StringRequest;

import android.content.Context;

import java.util.Map;

/**
 * Sends the batches of a split media list request, after registering the request they were
 * split from so that the last answer can merge them.
 */
public final class MediaMetadataListBatchProcessor {

    /**
     * Created lazily under the class lock. The Context passed to any later getInstance call is
     * ignored.
     */
    private static MediaMetadataListBatchProcessor instance;

    private final RequestQueue requestQueue;

    private MediaMetadataListBatchProcessor(Context context) {
        // The queue is looked up once, for the metadata v1 service, and kept for the singleton's
        // lifetime.
        requestQueue = RequestQueue.getInstance(context, InFlightServices.METADATA_V1_SERVICE);
    }

    public static synchronized MediaMetadataListBatchProcessor getInstance(Context context) {
        if (instance == null) {
            instance = new MediaMetadataListBatchProcessor(context);
        }
        return instance;
    }

    public void batchRequest(GetMediaMetadataListRequest master) {
        MediaMetadataListBatchManager manager = MediaMetadataListBatchManager.getInstance();
        // The master is registered before any batch is submitted, so the manager already holds it
        // when a batch answer comes back.
        manager.setBatchRequestMaster(master.getRequestId(), master);
        Map<String, BatchRequestDetail> batches = master.getBatchRequestList();
        // A request with no batch list is still registered, but nothing is sent for it.
        if (batches == null) {
            return;
        }
        for (BatchRequestDetail detail : batches.values()) {
            StringRequest request = detail.getRequest().getRequest();
            // Every batch carries the master's id as its queue tag, so all batches of one request
            // share a single tag.
            request.setTag(master.getRequestId());
            JsonRequest.printRequest(request);
            requestQueue.submitRequest(request);
        }
    }

    /** Drops every split request still in flight. */
    public void onStop() {
        MediaMetadataListBatchManager.getInstance().clear();
    }
}
