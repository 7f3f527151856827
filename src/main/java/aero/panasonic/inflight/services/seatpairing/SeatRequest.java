/*
 * Base for seat requests sent through the seat controller. It stores the controller, request type
 * and listener, and marshals results back to the thread that started the request. executeAsync
 * records a handler for the calling thread's looper and then hands the request to the controller.
 * Subclasses override the onDataSuccess and onDataError hooks, which only log here, and use post
 * to deliver their callbacks.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

class SeatRequest<ListenerType>
{
    protected RequestType   mRequestType;
    private String          mRequestId;

    /**
     * Id of the thread whose looper mClientHandler wraps; -1 means no handler has been made yet.
     */
    private long    mCurrentThreadId = -1;

    protected Handler mClientHandler;

    protected SeatController seatController;
    protected ListenerType   listener;

    public SeatRequest(final SeatController info, final RequestType type, final ListenerType listenerValue)
    {
        seatController   	= info;
        mRequestType        = type;

        listener = listenerValue;
    }

    public final void executeAsync()
    {
        Log.v("SeatParing", "executeAsync()");
        // The handler is rebuilt only when called from a different thread, so repeated calls from
        // one thread reuse it; a thread without a looper gets a main-looper handler.
        if(Thread.currentThread().getId() != mCurrentThreadId)
        {
            mClientHandler = new Handler(Looper.myLooper() == null? Looper.getMainLooper(): Looper.myLooper());
            mCurrentThreadId = Thread.currentThread().getId();
        }

        seatController.executeRequest(this);
    }

    /**
     * The parcelable a pairing request hands to the data service; the remote-control messages
     * carry their payload instead, and have none.
     */
    protected SeatPairingRequestParcelable buildRequest()
    {
        return null;
    }

    final RequestType getRequestType()
    {
        return mRequestType;
    }

    final void setRequestId(final String id)
    {
        mRequestId = id;
    }

    void onDataSuccess(Bundle bundle)
    {
        Log.v("SeatParing", "onSeatPairingDataSuccess()");
    }

    void onDataError(DataError dataError)
    {
        Log.e("SeatParing", "onSeatPairingDataError()");
    }

    protected final void post(final Runnable runnable)
    {
        Log.v("SeatParing","posting response to clients thread.");

        // Before executeAsync has run there is no handler, so the work goes to the main thread
        // instead.
        if(mClientHandler != null)
            mClientHandler.post(runnable);
        else
        {
            Log.v("SeatParing","posting response to main looper");
            Handler mainLooperHandler = new Handler(Looper.getMainLooper());
            mainLooperHandler.post(runnable);
        }
    }
}
