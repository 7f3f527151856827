/*
 * Turns a client's media metadata list request into either one HTTP request or a set of batched
 * requests, through a single process-wide controller. processRequest wraps the parcelable in a
 * GetMediaMetadataListRequest with a fresh request id. If the filter's media uri list is longer
 * than MetadataService.MAX_REQUEST_LIMIT, it is split into chunks. Each chunk becomes a
 * GetBatchedMediaMetadataListRequest that shares the parent request id, and the parent goes to the
 * batch processor. Shorter lists go straight onto the request queue, and ids come from two static
 * counters shared by every caller.
 */
package aero.panasonic.inflight.services.optimizedmetadata.controller;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.optimizedmetadata.MetadataService;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.BatchRequestDetail;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.MediaMetadataListBatchProcessor;
import aero.panasonic.inflight.services.optimizedmetadata.request.GetBatchedMediaMetadataListRequest;
import aero.panasonic.inflight.services.optimizedmetadata.request.GetMediaMetadataListRequest;
import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.volley.toolbox.StringRequest;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MediaMetadataListController extends MetadataBaseController {

    private static String TAG = MediaMetadataListController.class.getSimpleName();

    /**
     * Singleton created lazily in getInstance and cleared in finalize.
     */
    private static MediaMetadataListController instance;

    /**
     * Incremented only inside the synchronized generateRequestId, which keeps each ++ atomic;
     * volatile alone would not.
     */
    private volatile static int requestCounter = 0;
    private volatile static int batchRequestCounter = 0;

    private final MediaMetadataListBatchProcessor batchProcessor;

    private RequestQueue requestQueue;

    private MediaMetadataListController(final Context context) {
        requestQueue = RequestQueue.getInstance(context, InFlightServices.METADATA_V1_SERVICE);
        batchProcessor = MediaMetadataListBatchProcessor.getInstance(context);
    }

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static synchronized MediaMetadataListController getInstance(
            final Context context) {
        if (instance == null) {
            Log.v(TAG, "Creating a new instance.");
            instance = new MediaMetadataListController(context);
        }
        return instance;
    }

    /**
     * A null parcelable, a null filter or a null or empty uri list yields a request that is
     * returned with an id but never submitted.
     */
    @Override
    public MetadataBaseRequest processRequest(int referenceId, MetadataRequestParcelable metadataRequestParcelable, boolean useCache) {
        GetMediaMetadataListRequest mediaMetadataRequest = new GetMediaMetadataListRequest(metadataRequestParcelable, useCache);
        mediaMetadataRequest.setRequestId(generateRequestId(false));

        if (metadataRequestParcelable != null) {
            MetadataFilterParcelable metadataFilterParcelable = metadataRequestParcelable.getMetadataFilterParcelable();
            if (metadataFilterParcelable != null) {
                if (metadataFilterParcelable.getMediaUriList() != null && !metadataFilterParcelable.getMediaUriList().isEmpty()) {
                    if (metadataFilterParcelable.getMediaUriList().size() > MetadataService.MAX_REQUEST_LIMIT) {
                        // Ceiling division: with a limit of 50 and 120 uris, 120 % 50 = 20 > 0, so
                        // 120 / 50 + 1 = 3 batches, while 100 uris give exactly 2.
                        if ((metadataFilterParcelable.getMediaUriList().size() % MetadataService.MAX_REQUEST_LIMIT) > 0) {
                            mediaMetadataRequest.setBatchRequestCount(metadataFilterParcelable.getMediaUriList().size() / MetadataService.MAX_REQUEST_LIMIT + 1);
                        } else {
                            mediaMetadataRequest.setBatchRequestCount(metadataFilterParcelable.getMediaUriList().size() / MetadataService.MAX_REQUEST_LIMIT);
                        }
                        Map<String, BatchRequestDetail> batchRequestList = new LinkedHashMap<String, BatchRequestDetail>();
                        List<String> midList = mediaMetadataRequest.getMetadataRequestParcelable().getMetadataFilterParcelable().getMediaUriList();
                        List<String> parentMUriList = mediaMetadataRequest.getMetadataRequestParcelable().getMetadataFilterParcelable().getParentMediaUriList();
                        int mediaUrlListsize = midList.size();
                        boolean hasParentMediaUriList = false;
                        // Parent uris are split alongside only when the two lists have equal
                        // length, so index i of one pairs with index i of the other. A null or
                        // mismatched parent list leaves every batch with an empty parent list.
                        if (mediaUrlListsize == (parentMUriList == null ? 0 : parentMUriList.size()))
                        {
                            hasParentMediaUriList = true;
                        }
                        List<String> parentMediaUriList = new ArrayList<>();
                        Log.v(TAG, "Batch parent mid?  = " + hasParentMediaUriList);
                        if (hasParentMediaUriList) {
                            parentMediaUriList = parentMUriList;
                        }
                        for (int fromIndex = 0, j = 0; j < mediaMetadataRequest.getBatchRequestCount(); j++) {
                            // Clamps the last chunk to the list end: with a limit of 50 and 120
                            // uris the chunks are [0,50), [50,100) and [100,120).
                            int toIndex = fromIndex + MetadataService.MAX_REQUEST_LIMIT > midList.size() ? midList.size() : fromIndex + MetadataService.MAX_REQUEST_LIMIT;
                            Log.v(TAG, "getBatchedRequest: count = " + j);
                            Log.v(TAG, "getBatchedRequest: sublist from = " + fromIndex + " to "
                                    + toIndex);
                            // subList returns views backed by midList, so the batches share the
                            // caller's list rather than holding copies.
                            List<String> subList = midList.subList(fromIndex, toIndex);
                            List<String> parentSubList = new ArrayList<>();
                            if (hasParentMediaUriList) {
                                parentSubList = parentMediaUriList.subList(fromIndex, toIndex);
                            }
                            // Advancing by the chunk size keeps fromIndex equal to the next
                            // chunk's start.
                            fromIndex += subList.size();
                            Log.v(TAG, "getBatchedRequest: sublist = " + subList);
                            Log.v(TAG, "getBatchedParentMediaRequest: sublist = "
                                    + parentSubList);
                            final GetBatchedMediaMetadataListRequest request = new GetBatchedMediaMetadataListRequest(
                                    mediaMetadataRequest.getMetadataRequestParcelable(), useCache,
                                    subList);
                            request.setParentMediaUriList(parentSubList);
                            // Every batch carries the parent request id plus its own batch id, and
                            // the LinkedHashMap keeps the batches in uri order.
                            request.setRequestId(mediaMetadataRequest.getRequestId());
                            request.setBatchRequestId(generateRequestId(true));
                            request.setBatchRequest(true);
                            batchRequestList.put(
                                    request.getBatchRequestId(),
                                    new BatchRequestDetail(request));
                        }
                        mediaMetadataRequest.setBatchRequestList(batchRequestList);
                        Log.v(TAG, "batchRequest: " + mediaMetadataRequest);
                        // The parent is tagged with its request id and handed to the batch
                        // processor instead of the request queue.
                        StringRequest mediaRequest = mediaMetadataRequest.getRequest();
                        mediaRequest.setTag(mediaMetadataRequest.getRequestId());
                        batchProcessor.batchRequest(mediaMetadataRequest);
                    } else {
                        StringRequest mediaRequest = mediaMetadataRequest.getRequest();
                        mediaRequest.setTag(mediaMetadataRequest.getRequestId());
                        JsonRequest.printRequest(mediaRequest);
                        // On the single-request path, a list at or below the limit goes out whole
                        // in one request.
                        requestQueue.submitRequest(mediaRequest);
                    }
                }
            }
        }
        return mediaMetadataRequest;
    }





    /**
     * Parent ids look like REQUEST_MEDIA_METADATA_LIST-0 and batch ids like
     * REQUEST_MEDIA_METADATA_LIST-batch-0. The two counters never clash because of the batch
     * segment.
     */
    private static synchronized String generateRequestId(boolean isBatchRequest) {
        if (isBatchRequest) {
            return RequestType.REQUEST_MEDIA_METADATA_LIST.name() + "-" + "batch" + "-"
                    + batchRequestCounter++;
        }
        return RequestType.REQUEST_MEDIA_METADATA_LIST.name() + "-" + requestCounter++;
    }
    /**
     * Stops the batch processor and clears the singleton, so a later getInstance builds a new
     * controller.
     */
    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG, "onStop()");
        if (batchProcessor != null) {
            batchProcessor.onStop();
        }
        instance = null;
        super.finalize();
    }
}
