/*
 * Carries the shared state of one EXTV metadata request and hands itself to the controller to send
 * or cancel; subclasses parse the reply and report through post, whose main-looper Handler queues
 * every listener call.
 */
package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * One EXTV metadata request: sent through the controller, answered in
 * {@link #onExtvMetadataReceived} or {@link #onExtvMetadataError}; listeners are called on the
 * main thread.
 */
abstract class RequestBase<L extends ExtvMetadataV1.Listener> {

    /**
     * Bundle key for the reply payload: a Bitmap for the image requests, JSON text for station
     * status.
     */
    static final String KEY_DATA_RESPONSE = "data_response";

    private final ExtvMetadataController controller;
    private final RequestType requestType;
    protected final L listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until setRequestId; it is not sent in the parcelable.
     */
    private String requestId;
    /**
     * Stays -1 until setStationId, and that -1 is then both sent to the service and passed back to
     * listeners.
     */
    protected int stationId = -1;

    RequestBase(ExtvMetadataController controller, RequestType requestType, L listener) {
        this.controller = controller;
        this.requestType = requestType;
        this.listener = listener;
    }

    final RequestType getRequestType() {
        return requestType;
    }

    final String getRequestId() {
        return requestId;
    }

    final void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    void setStationId(int stationId) {
        this.stationId = stationId;
    }

    final void executeAsync() {
        controller.sendRequest(this);
    }

    final void cancel() {
        controller.cancelRequest(this);
    }

    /**
     * Only type and station id go to the service; an image request's dimension is applied
     * afterwards, on the reply.
     */
    ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable() {
        return new ExtvMetadataRequestParcelable(requestType, stationId);
    }

    /** The answer arrived (null when the service sent none). */
    abstract void onExtvMetadataReceived(Bundle response);

    /**
     * Posts even with a null listener; the check runs later on the main thread.
     */
    void onExtvMetadataError(final ExtvMetadataV1.Error error) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onExtvMetadataError(error);
                }
            }
        });
    }

    final void post(Runnable runnable) {
        handler.post(runnable);
    }
}
