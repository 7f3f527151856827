package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.ArrayList;

/**
 * Class which is responsible for passing all requests
 * to Data Service and receiving response and errors in async way.
 * @hide
 */
@SuppressWarnings("PMD.GodClass")
class RecommendationController implements DataConnectionCallback {

    private static final String TAG = RecommendationController.class.getSimpleName();

    /**
     * Handler for request thread.
     */
    static final class RequestHandler extends Handler {

        public enum MessageId {
            MsgSendRequest,
            MsgNotifyResponse,
            MsgNotifyError,
            MsgCancelRequest,
        }

        private DataConnectionInterface connection;

        public RequestHandler(Looper looper, DataConnectionInterface dds) {
            super(looper);
            connection = dds;
        }

        @Override
        public final void handleMessage(Message msg) {
            Log.v(TAG, "handleMessage() " + msg.toString());
            // msg.what holds a MessageId ordinal, so messages must be built with ordinal(). A
            // value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
            MessageId id = MessageId.values()[msg.what];
            Bundle bundle = msg.getData();
            RequestBase request = (RequestBase)msg.obj;
            switch (id) {
                case MsgSendRequest:
                    Log.v(TAG, "Send request: " + connection);
                    connection.sendRecommendationRequest(request);
                    break;
                case MsgNotifyResponse:
                    // The "RESPONSE" key must match the one used in notifyResponse.
                    Bundle response = bundle.getParcelable("RESPONSE");
                    if (request != null) {
                        request.onSuccess(response);
                    }
                    break;
                case MsgNotifyError:
                    if (request != null) {
                        // The "ERROR_ID" key must match the one used in notifyError.
                        int errorId = bundle.getInt("ERROR_ID");
                        request.onError(errorId);
                    }
                    break;
                case MsgCancelRequest:
                    connection.cancelRequest(request);
                    break;
                default:
                    break;
            }
        }
    }


    static final class RequestThread extends HandlerThread {

        private DataConnectionInterface connection;
        private ArrayList pendingMessages;

        private RequestHandler handler;

        public RequestThread(DataConnectionInterface dds) {
            // Runs at background priority, so request dispatch and listener delivery happen off
            // the caller's thread.
            super(RecommendationController.class.getSimpleName() + ".HandlerThread",
                  Process.THREAD_PRIORITY_BACKGROUND);
            connection = dds;
            pendingMessages = new ArrayList();
            if (connection == null) {
                Log.e(TAG, "dataServiceConnection is null!");
            }
        }

        @Override
        protected final void onLooperPrepared() {
            super.onLooperPrepared();
            // The handler can exist only once the looper is ready. Messages queued in
            // pendingMessages before then are sent here in arrival order.
            synchronized (pendingMessages) {
                handler = new RequestHandler(getLooper(), connection);
                Log.v(TAG, "onLooperPrepared().. " + handler + ": MessageQueue size: " + pendingMessages.size());
                while (!pendingMessages.isEmpty()) {
                    Message pendingMessage = (Message)pendingMessages.remove(0);
                    handler.sendMessage(pendingMessage);
                }
            }
        }

        protected final void cleanup() {
            if (handler != null) {
                // All four message kinds are removed, so queued sends and undelivered results are
                // dropped. Clearing handler makes later sendRequest calls queue instead.
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyResponse.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgCancelRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgSendRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyError.ordinal());
                handler = null;
            }
        }

        /**
         * @param request request to be sent
         */
        public final void sendRequest(RequestBase request) {
            Log.v(TAG, "sendRequest() " + request.getRequestType());

            Message message = new Message();
            message.obj = request;
            Bundle bundle = new Bundle();
            RequestType type = request.getRequestType();

            // Only these four request types are dispatched. Any other type is ignored and its
            // listener is never called.
            switch (type) {
                case REQUEST_RECOMMENDATIONS:
                case REQUEST_SIMILAR_MEDIA:
                case REQUEST_TRENDING_MEDIA:
                case REQUEST_ENSEMBLE_MEDIA:
                        Log.v(TAG, "sendRequest() " + handler);
                        message.setData(bundle);
                        message.what = RequestHandler.MessageId.MsgSendRequest.ordinal();
                    synchronized (pendingMessages) {
                    if (handler != null){
                        Log.v(TAG, "sendRequest() to handler" + request.getRequestType());
                        handler.sendMessage(message);
                    } else {
                        // Kept until onLooperPrepared creates the handler.
                        pendingMessages.add(message);
                    }
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Asynchronously forward response from the core library towards the request.
         * @param request request which the response belongs to.
         * @param response received response.
         */
        protected final void notifyResponse(RequestBase request, Bundle response) {
            Log.v(TAG, "notifyResponse()");
            // A null request means the ID was unknown or already cancelled, so there is no
            // listener to notify.
            if (request == null) {
                Log.v(TAG, "Request is null");
                return;
            }
            Message message = new Message();
            message.obj = request;
            Bundle bundle = new Bundle();
            bundle.putParcelable("RESPONSE", response);
            message.setData(bundle);
            message.what = RequestHandler.MessageId.MsgNotifyResponse.ordinal();
            handler.sendMessage(message);
        }

        /**
         * Asynchronously forward error from the core library towards the request.
         * @param request request which the error belongs to.
         * @param errorId if an error occurred.
         */
        protected final void notifyError(RequestBase request, int errorId) {
            Log.v(TAG, "notifyError(): " + errorId);
            // A null request means the ID was unknown or already cancelled.
            if (request == null) {
                return;
            }
            Message message = new Message();
            message.obj = request;
            Bundle bundle = new Bundle();
            bundle.putInt("ERROR_ID", errorId);
            message.setData(bundle);
            message.what = RequestHandler.MessageId.MsgNotifyError.ordinal();
            handler.sendMessage(message);
        }
    }

    /**
     * An interface which represents some communication point
     * for sending requests and receiving response and error.
     * This interface hide communication between the library with specific Android Service.
     */
    private DataConnectionInterface connection;

    /**
     * Thread instance which is responsible
     * for interacting with DataService in async way.
     */
    private RequestThread requestThread;
    private Context mContext;


    /**
     * List of pending requests which should be sent to the DataService.
     */
    private ArrayList<RequestBase> pendingRequests = new ArrayList();


    public RecommendationController(Context context) {
        mContext = context.getApplicationContext();

        // On seatback the Thrift client is used,
        // otherwise the library binds to the IFE data service directly.
        if (ServiceUtil.isOnSeatback()) {
            connection = new ThriftClientConnection(this);
        } else {
            connection = new IfeDataServiceConnectionWrapper(mContext, this);
        }

        // The thread is given the connection before it starts, because its handler captures it in
        // onLooperPrepared.
        requestThread = new RequestThread(connection);
        requestThread.start();
    }


    /**
     * Send a request to the core library.
     * @param request request to be sent.
     */
    public final void sendRequest(RequestBase request) {
        if (requestThread == null) {
            Log.e(TAG, "Request Handler Thread is not created.");
            return;
        }
        // Requests made before the service connects wait in pendingRequests until serviceConnected
        // flushes them.
        if (connection.isConnected()) {
            Log.v(TAG, "Service is connected");
            requestThread.sendRequest(request);
        } else {
            Log.v(TAG, "Service is not connected");
            pendingRequests.add(request);
        }
    }

    protected final void cancel(){
        if (requestThread == null) {
            Log.e(TAG, "Request Handler Thread is not created.");
            return;
        }
        // Empties the queue of unsent requests before asking the connection to forget those
        // already sent.
        if (pendingRequests != null) {
            pendingRequests.clear();
        }
        if (connection.isConnected()){
            connection.cancel();
        }
    }

    @Override
    public void notifyResponse(RequestBase request, Bundle response) {
        requestThread.notifyResponse(request, response);
    }

    @Override
    public void notifyError(RequestBase request, int errorId) {
        requestThread.notifyError(request, errorId);
    }

    @Override
    public void serviceConnected() {
        Log.v(TAG, "Service Connected");
        if (pendingRequests == null || pendingRequests.size() <= 0) {
            return;
        }
        Log.v(TAG, "Executing pending requests");
        // Pending requests are sent in the order they were made.
        while (!pendingRequests.isEmpty()) {
            RequestBase pendingRequest = pendingRequests.remove(0);
            requestThread.sendRequest(pendingRequest);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG, "finalize()");
        super.finalize();

        Log.v(TAG, "onStop()");
        // Releases the service connection, drops queued thread messages and ends the thread once
        // the Recommendation owning the controller is collected.
        if (connection != null) {
            connection.cleanup();
            connection = null;
        }
        if (requestThread != null) {
            requestThread.cleanup();
            requestThread.quit();
            requestThread = null;
        }
        mContext = null;
    }
}
