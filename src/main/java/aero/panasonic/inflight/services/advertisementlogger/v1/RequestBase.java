/*
 * Common base for controller requests. It holds the controller through a WeakReference, so a
 * queued request does not keep the controller reachable. executeAsync resubmits the request
 * through enqueueRequest while the controller still exists. Subclasses supply the parcelable sent
 * to the service and the handling of its response.
 */
package aero.panasonic.inflight.services.advertisementlogger.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

abstract class RequestBase<ListenerType extends AdvertisementLogger.Listener> {

    private RequestType mRequestType;

    private String mRequestId;

    private Handler mHandler;

    private String contentType;

    private ListenerType listener;

    private long mCurrentThreadId;

    private WeakReference<AdLoggerController> controllerRef;

    private Handler mClientHandler;

    RequestBase(AdLoggerController controller, RequestType requestType) {
        this.controllerRef = new WeakReference<AdLoggerController>(controller);
        this.mRequestType = requestType;
        this.listener = null;

        // No thread id equals -1, so the check below always passes and mClientHandler is always
        // created. Handler() binds to the calling thread's looper, so the constructor must run on
        // a thread that has one.
        this.mCurrentThreadId = -1L;

        if (Thread.currentThread().getId() != this.mCurrentThreadId) {
            this.mClientHandler = new Handler();
            this.mCurrentThreadId = Thread.currentThread().getId();
        }
    }

    abstract void handleResponse(Bundle response);

    void setRequestId(String requestId) {
        this.mRequestId = requestId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return this.contentType;
    }

    public void executeAsync() {

        if (this.mHandler == null) {
            this.mHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        }

        AdLoggerController controller = controllerRef.get();
        // Once the controller has been collected, the request is dropped without notice.
        if (controller != null) {
            controller.enqueueRequest(this);
        }
    }

    abstract AdLoggerRequestParcelable createParcelable();

}
