package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.Set;

/**
 * One call to the metadata service: its filter (what to ask for) and the client's listener. The
 * controller sends it to the IFE data service and hands the answer back to
 * {@link #onMetadataSuccess} or {@link #onMetadataError}; listeners are called on the main thread,
 * a synchronous call's on the thread the answer arrives on.
 *
 * @param <F> the filter the request sends
 * @param <L> the listener the client gave
 */
public abstract class Request<F extends FilterBase, L extends Metadata.Listener> {

    /** The bundle key under which the data service puts the server's answer. */
    static final String KEY_DATA_RESPONSE = "data_response";

    private final MetadataController controller;
    private final RequestType requestType;
    private final F filter;
    private final L clientListener;
    private String requestId;
    private volatile boolean cancelled;
    /** Whether the listener hears the answer on the thread it arrives on, not on the main thread. */
    private volatile boolean answeredWhereItArrives;

    protected Request(MetadataController controller, RequestType requestType, F filter, L clientListener) {
        this.controller = controller;
        this.requestType = requestType;
        this.filter = filter;
        this.clientListener = clientListener;
        filter.setLanguage(controller.getLanguageCode());
        filter.setSeatClass(controller.getSeatClass());
        filter.setFrequentFlierTier(controller.getFrequentFlierTier());
        filter.setFlightIdentifierAttris(controller.getFlightIdentifierAttrs());
    }

    public F getFilter() {
        return filter;
    }

    public L getClientListener() {
        return clientListener;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    String getRequestId() {
        return requestId;
    }

    void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    boolean isCancelled() {
        return cancelled;
    }

    public void setSeatClass(String seatClass) {
        filter.setSeatClass(seatClass);
    }

    public void setLanguage(String language) {
        filter.setLanguage(language);
    }

    public void setFrequentFlierTier(String tier) {
        filter.setFrequentFlierTier(tier);
    }

    /** The metadata fields the answer should carry. */
    public void setRequestedFields(Set<String> fields) {
        filter.setRequestedFields(fields);
    }

    MetadataRequestParcelable toParcelable() {
        return new MetadataRequestParcelable(requestType, filter.toParcelable());
    }

    /** Sends the request; the answer comes to the listener. */
    public void executeAsync() {
        cancelled = false;
        controller.execute(this);
    }

    /** Drops the request: no listener is called for it any more. */
    public void cancel() {
        cancelled = true;
        controller.cancel(this);
    }

    /** The server's answer carried in the data service's bundle. */
    protected String getResponseString(Bundle data) {
        return data == null ? null : data.getString(KEY_DATA_RESPONSE);
    }

    /** The answer arrived; subclasses parse it after calling this. */
    public void onMetadataSuccess(Bundle data) {
        controller.onRequestFinished(this);
    }

    /** The request failed: the client's listener hears why. */
    public void onMetadataError(final Metadata.Error error) {
        controller.onRequestFinished(this);
        final L listener = clientListener;
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onMetadataError(error);
                }
            });
        }
    }

    /** A synchronous call's request: its waiting caller hears the answer on the thread it arrives on. */
    void answerWhereItArrives() {
        answeredWhereItArrives = true;
    }

    /**
     * Runs a listener call on the main thread (or at once, for a synchronous call), unless the
     * request was cancelled.
     */
    protected void post(final Runnable runnable) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                if (!cancelled) {
                    runnable.run();
                }
            }
        };
        if (answeredWhereItArrives) {
            call.run();
        } else {
            controller.post(call);
        }
    }
}
