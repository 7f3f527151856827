/*
 * Sends ICAO codes to the IFE data service in chunks of at most 250 and routes each reply back to
 * the app's listeners. enqueueIcaos adds codes to pendingIcaos, and flushPendingIcaos starts a new
 * AirportInfoByIcaoRequest only while activeRequest is null. The internal responseCallback clears
 * activeRequest and either flushes the next chunk or fires the completion listener. sendRequest
 * holds requests in pendingRequests until the service connects, and ServiceHandlerThread holds
 * messages until its looper is ready. On that thread, RequestHandler makes the AIDL call and
 * stores the returned id in pendingRequestsById, which the binder callbacks use to post replies
 * back; onStop unregisters, unbinds and stops the thread.
 */
package aero.panasonic.inflight.services.airportinfo;

import aero.panasonic.inflight.services.ifedataservice.aidl.IAirportInfoCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;

/**
 * Sends airport info requests to the IFE data service and forwards the responses to the listeners
 * set through the {@link AirportInfoV1} API.
 */
class AirportInfoController {

  private static final String TAG = "AirportInfoController";

  /**
   * Maps the id returned by the service to the request that was sent. Entries are added only after
   * a successful AIDL call and are removed when a matching success or error callback arrives. The
   * map is raw, so every lookup casts to RequestBase.
   */
  private HashMap pendingRequestsById;

  /**
   * The connection to the AIDL service.
   */
  private DataServiceConnection serviceConnection;

  /**
   * Handler thread to communicate with aidl
   */
  private ServiceHandlerThread handlerThread;

  /**
   * Requests sent while the service is not connected yet.
   */
  private ArrayList<RequestBase> pendingRequests;

  /**
   * The app's listener, set through AirportInfoV1; each chunk request is given responseCallback
   * instead, which forwards to this listener and then drives the chunk queue.
   */
  private AirportInfoV1.AirportInfoResponseListener responseListener;
  private AirportInfoV1.AirportInfoResponseListener responseCallback
      = new AirportInfoV1.AirportInfoResponseListener() {

    @Override
    public void onAirportInfoReceived(JSONArray airportList, List<String> missedIcaoList) {
      if (responseListener != null) {
        responseListener.onAirportInfoReceived(airportList, missedIcaoList);
      } else {
        Log.w(TAG, "onAirportInfoReceived(), but the listener is not set");
      }

      // The listener has already been called for this chunk; only once the active request reports
      // nothing pending is the slot freed for the next chunk.
      if (!activeRequest.isPending()) {
        Log.w(TAG, "onAirportInfoReceived(), no requests are pending");
        activeRequest = null;

        if (!pendingIcaos.isEmpty()) {
          Log.w(TAG, "onAirportInfoReceived(), executing pending icaos. :" + pendingIcaos.size());
          flushPendingIcaos();
        } else {
          Log.w(TAG, "onAirportInfoReceived(), no pending icaos. " +
              requestCompleteListener + ", " + activeRequest);
          // activeRequest is checked again so that completion is reported only if no caller on
          // another thread has started a new chunk since it was cleared.
          if (requestCompleteListener != null && activeRequest == null) {
            requestCompleteListener.onAirportInfoRequestComplete();
          }
        }
      }
    }

    @Override
    public void onAirportInfoError(AirportInfoV1.AirportInfoError e) {
      activeRequest = null;
      if (!pendingIcaos.isEmpty()) {
        flushPendingIcaos();
      }
      if (responseListener != null) {
        responseListener.onAirportInfoError(e);
        if (requestCompleteListener != null && activeRequest == null) {
          requestCompleteListener.onAirportInfoRequestComplete();
        }
      } else {
        Log.e(TAG, "onAirportInfoError(), but the listener is not set");
      }
    }
  };
  private AirportInfoV1.AirportInfoRequestCompleteListener requestCompleteListener;
  /**
   * ICAO codes waiting to be sent; it is a Vector because codes are appended from callers' threads
   * and drained inside the synchronized flush.
   */
  private Vector<String> pendingIcaos;

  /**
   * This controller's hash code identifies the client to the data service on register, on each
   * request and on unregister.
   */
  private int clientId;
  private Context mContext;
  /**
   * The chunk currently in flight; null means the next flush may start one. It is volatile because
   * the binder callback thread also reads it.
   */
  private volatile AirportInfoByIcaoRequest activeRequest;

  /**
   * Constructor
   *
   * @param context The application context
   */
  public AirportInfoController(Context context) {
    mContext = context;
    clientId = hashCode();
    pendingRequests = new ArrayList<>();
    pendingRequestsById = new HashMap<>();
    serviceConnection = new DataServiceConnection();
    handlerThread = new ServiceHandlerThread(serviceConnection);
    // The looper becomes ready asynchronously; until onLooperPrepared runs, dispatched messages
    // wait in the thread's pendingMessages.
    handlerThread.start();

    pendingIcaos = new Vector<>();
    activeRequest = null;

    /**
     * Bind to the IFE Data Service
     */
    new ServiceUtil(mContext).bindToIfeDataService("airportinfo", serviceConnection);
  }

  public final ContentResolver getContentResolver() {
    return mContext.getContentResolver();
  }

  /**
   * If a chunk is already in flight, the new codes only wait; the callback of that chunk flushes
   * them later.
   */
  protected final void enqueueIcaos(List<String> icaoList) {
    pendingIcaos.addAll(icaoList);
    flushPendingIcaos();
  }

  /**
   * Synchronized so that two callers cannot both see a null activeRequest and start two chunks.
   * For example, 600 queued codes go out as 250, then 250, then 100, each after the previous one
   * completes. If the queue is empty, this still starts a request with an empty list.
   */
  protected final synchronized void flushPendingIcaos() {

    if (activeRequest == null) {

      activeRequest = new AirportInfoByIcaoRequest(this, responseCallback);

      ArrayList<String> chunkIcaoList = new ArrayList<>();
      // at most 250 icaos are sent per request
      int toIndex = pendingIcaos.size() <= 250
          ? pendingIcaos.size()
          : 250;

      chunkIcaoList.addAll(pendingIcaos.subList(0, toIndex));
      // removeAll drops every occurrence of each sent code, so a duplicate further back in the
      // queue is removed with it and is not sent in a later chunk.
      pendingIcaos.removeAll(chunkIcaoList);

      activeRequest.setIcaos(chunkIcaoList);
      activeRequest.executeAsync();
    }
  }

  /**
   * Sends a request.
   *
   * @param request The request to be sent
   */
  protected final void sendRequest(RequestBase request) {

    // After onStop, handlerThread is null, so later requests are logged and dropped.
    if (handlerThread == null) {
      Log.e(TAG, "Request Handler Thread is not created.");
      return;
    }

    if (serviceConnection.isConnected()) {
      handlerThread.dispatchRequest(request);
    } else {
      // These are dispatched and cleared in onServiceConnected.
      pendingRequests.add(request);
    }
  }

  protected final void setAirportInfoResponseListener
  (AirportInfoV1.AirportInfoResponseListener listener) {
    this.responseListener = listener;
  }

  protected final void setAirportInfoRequestCompleteListener
      (AirportInfoV1.AirportInfoRequestCompleteListener listener) {
    this.requestCompleteListener = listener;
  }

  /**
   * This method unregister the listeners and unbind the service, it must be called when application
   * is going to quit. i.e. the Activity finishes.
   */
  public final void onStop() {
    Log.v(TAG, "onStop()");

    // Unregistering comes before unbinding because it still calls the service through dataApi.
    if (serviceConnection != null) {
      serviceConnection.unregister();
      mContext.unbindService(serviceConnection);
    }

    if (handlerThread != null) {
      handlerThread.quit();
      // quit stops the looper; cleanup then drops queued messages of every MessageId and releases
      // the handler.
      handlerThread.cleanup();
      handlerThread = null;
    }

    // set references to null
    serviceConnection = null;
    // With responseCallback null, onAirportInfoSuccess ignores any reply that arrives later.
    responseCallback = null;
    responseListener = null;
    mContext = null;
  }

  /**
   * This HandlerThread is used to avoid that the request methods blocks the UI thread when using
   * the AIDL client. This methods receives aynchronous messages from the AIDL client and dispatch
   * them to the correspondent listener.
   */
  private final static class ServiceHandlerThread extends HandlerThread {
    private DataServiceConnection connection;
    private RequestHandler requestHandler;
    private ArrayList pendingMessages;

    public ServiceHandlerThread(DataServiceConnection ifeDataServiceConnection) {
      super(TAG + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
      this.connection = ifeDataServiceConnection;
      pendingMessages = new ArrayList<Message>();
      if (ifeDataServiceConnection == null) {
        Log.e(TAG, "ifeDataServiceConnection is null!");
      }
    }

    @Override
    protected final void onLooperPrepared() {
      super.onLooperPrepared();
      synchronized (pendingMessages) {
        requestHandler = new RequestHandler(getLooper(), connection);
        Log.v(TAG, "onLooperPrepared().. " + requestHandler + ": MessageQueue size: " +
            pendingMessages.size());

        while (!pendingMessages.isEmpty()) {
          requestHandler.sendMessage((Message) pendingMessages.remove(0));
        }
      }
    }

    protected final void cleanup() {
      if (requestHandler != null) {
        requestHandler.removeMessages(RequestHandler.MessageId.MsgNotifyResponse.ordinal());
        requestHandler.removeMessages(RequestHandler.MessageId.MsgCancelRequest.ordinal());
        requestHandler.removeMessages(RequestHandler.MessageId.MsgSendRequest.ordinal());
        requestHandler.removeMessages(RequestHandler.MessageId.MsgNotifyError.ordinal());
        requestHandler = null;
      }
    }

    /**
     * Only REQUEST_AIRPORT_INFO_BY_ICAOS requests are dispatched; any other type is ignored
     * without a log.
     */
    public final void dispatchRequest(RequestBase request) {
      Log.v(TAG, "sendAirportInfoRequest() " + request.getRequestType());

      Message msg = new Message();
      msg.obj = request;
      Bundle bundle = new Bundle();

      switch (request.getRequestType()) {
        case REQUEST_AIRPORT_INFO_BY_ICAOS:

          Log.v(TAG, "sendAirportInfoRequest() " + requestHandler);
          msg.setData(bundle);
          msg.what = RequestHandler.MessageId.MsgSendRequest.ordinal();
          synchronized (pendingMessages) {
            if (requestHandler != null) {
              Log.v(TAG, "sendAirportInfoRequest() to handler"
                  + request.getRequestType());
              requestHandler.sendMessage(msg);
            } else {
              pendingMessages.add(msg);
            }
          }
          break;
        default:
          break;
      }
    }

    /**
     * Wraps the service's reply under "RESPONSE" and posts it, so the request's callbacks run on
     * this thread rather than the binder thread.
     */
    protected final void notifyResponse(RequestBase request, Bundle response) {
      Log.v(TAG, "notifyResponse()");

      if (request == null) {
        Log.v(TAG, "Request is null");
        return;
      }

      Message msg = new Message();

      msg.obj = request;
      Bundle bundle = new Bundle();
      bundle.putParcelable("RESPONSE", response);
      msg.setData(bundle);
      msg.what = RequestHandler.MessageId.MsgNotifyResponse.ordinal();
      requestHandler.sendMessage(msg);
    }

    /**
     * errorId is an AirportInfoError ordinal, which RequestHandler turns back into the enum with
     * values().
     */
    protected final void notifyError(RequestBase request, int errorId, String errorMessage) {
      Log.v(TAG, "notifyError(): " + errorMessage);
      if (request == null) {
        return;
      }

      Message msg = new Message();

      msg.obj = request;
      Bundle bundle = new Bundle();
      bundle.putInt("ERROR_ID", errorId);
      bundle.putString("ERROR_MSG", errorMessage);
      msg.setData(bundle);
      msg.what = RequestHandler.MessageId.MsgNotifyError.ordinal();
      requestHandler.sendMessage(msg);
    }
  }

  /**
   * The RequestHandler uses an arbitrary Looper to notify the request listeners. This helps to
   * keep the method calls asynchronous,as an external application (the SDK user/clien). It decodes
   * and processes individual messages and dispatch the methods at the ServiceHandlerThread.
   */
  private static final class RequestHandler extends Handler {

    private DataServiceConnection connection;

    public RequestHandler(Looper looper, DataServiceConnection ifeDataServiceConnection) {
      super(looper);
      this.connection = ifeDataServiceConnection;
      if (ifeDataServiceConnection == null) {
        Log.e(TAG, "ifeDataServiceConnection is null!");
      }
    }

    @Override
    public final void handleMessage(Message msg) {
      Log.v(TAG, "handleMessage() " + msg.toString());
      // msg.what holds a MessageId ordinal. MsgCancelRequest has no case here, so such a message
      // does nothing.
      MessageId messageId = MessageId.values()[msg.what];
      Bundle data = msg.getData();
      RequestBase request = (RequestBase) msg.obj;

      switch (messageId) {
        case MsgSendRequest:
          // The blocking AIDL call runs here on the background looper rather than on the caller's
          // thread.
          connection.sendRequestToService(request);
          break;

        case MsgNotifyResponse:
          Bundle response = data.getParcelable("RESPONSE");
          if (request != null) {
            request.onAirportInfoReceived(response);
          }
          break;
        case MsgNotifyError:
          int errorId;
          if (request != null) {
            errorId = data.getInt("ERROR_ID");
            AirportInfoV1.AirportInfoError error =
                AirportInfoV1.AirportInfoError.values()[errorId];
            request.onAirportInfoError(error);
          }
          break;

        default:
          break;
      }
    }

    public enum MessageId {
      MsgSendRequest, MsgNotifyResponse, MsgNotifyError, MsgCancelRequest
    }
  }

  /**
   * Connection between the AirportInfoV1 application and the IFE data service.
   */
  private class DataServiceConnection implements ServiceConnection {

    /**
     * This TAG hides the outer class's TAG inside this class.
     */
    private final String TAG = DataServiceConnection.class.getSimpleName();

    private IDataApi dataApi = null;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      Log.v(TAG, "onServiceConnected(" + name + ")");
      if (service != null) {
        dataApi = IDataApi.Stub.asInterface(service);
      }

      if (dataApi != null) {
        Log.v(TAG, "Service bound succeed!");
        try {
          // Registering the binder callback under clientId lets the service route replies here. If
          // the call throws, it is only logged and the pending requests below are still
          // dispatched.
          dataApi.registerAirportInfo(aidlCallback, clientId);
        } catch (RemoteException e) {
          Log.exception(e);
          Log.e(TAG, "aidl call error!");
        }
        Log.v(TAG, "register callback succeed!");
      }

      // FIXME: There can be a problem with the implementation if the service is
      // constantly disconnected, since the pending requests list can grow
      // indefinitely.
      if (pendingRequests != null && handlerThread != null) {
        for (RequestBase request : pendingRequests) {
          handlerThread.dispatchRequest(request);
        }
        pendingRequests.clear();
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      Log.v(TAG, "onServiceDisconnected(" + name + ")");
      // Clearing dataApi makes isConnected false, so new sendRequest calls are buffered until the
      // next connection.
      dataApi = null;
    }

    public final boolean isConnected() {
      return dataApi != null;
    }

    public final void sendRequestToService(RequestBase request) {
      try {
        Log.v(TAG, request.toString());
        // The returned id is the key responses are matched by. The map entry is added only when
        // this call succeeds.
        request.setRequestId(dataApi.requestAirportInfoByIcao(request.toParcelable(),
            clientId));
      } catch (RemoteException e) {
        Log.exception(e);
        Log.e(TAG, "aidl call error!");
        // The request fails at once with SERVICE_NOT_FOUND on this handler thread and is never put
        // in pendingRequestsById.
        request.onAirportInfoError(
            AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND);
        return;
      }
      pendingRequestsById.put(request.getRequestId(), request);
    }

    public final void unregister() {
      Log.v(TAG, "unregister()");

      if (dataApi != null) {
        try {
          dataApi.unregisterAirportInfo(clientId);
        } catch (RemoteException e) {
          e.printStackTrace();
          Log.e(TAG, e.toString());
        }
      }
    }

    /**
     * Callback methods called from the InFlightServices IFeDataService. These methods are not
     * necessarily called into the UI Thread, and should be forwarded to the ServiceHandlerThread.
     */
    private IAirportInfoCallback.Stub aidlCallback = new IAirportInfoCallback.Stub() {

      @Override
      public void onAirportInfoSuccess(Bundle bundle) throws RemoteException {
        Log.v(TAG, "onAirportInfoSuccess(): " + bundle);
        // A reply missing either key fails the matching request with BAD_RESPONSE, but only if its
        // id is found in the map; otherwise it is dropped.
        String requestId = bundle.getString("request_id");
        String requestType = bundle.getString("request_type");
        if (requestId == null || requestType == null) {
          Log.e(TAG, "requestId=" + requestId + ", requestType=" + requestType);
          Log.e(TAG, "requestType or/and requestType is null from aidl call onAirportInfoSuccess()");

          if (handlerThread != null && pendingRequestsById.get(requestId) != null) {
            AirportInfoV1.AirportInfoError errorId = AirportInfoV1.AirportInfoError.
                AIRPORT_INFO_ERROR_BAD_RESPONSE;

            handlerThread.notifyError((RequestBase) pendingRequestsById.remove(requestId),
                errorId.getErrorId(),
                AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_BAD_RESPONSE.name());
          }
          return;
        }

        if (handlerThread == null || responseCallback == null) {
          return;
        }

        // A reply can arrive before sendRequestToService has stored its id, because the put
        // follows the AIDL call. In that case the fallback routes the reply to the chunk in
        // flight.
        if (pendingRequestsById.get(requestId) != null) {
          handlerThread.notifyResponse((RequestBase) pendingRequestsById.remove(requestId), bundle);
        } else if (activeRequest != null) {
          handlerThread.notifyResponse(activeRequest, bundle);
        }
      }

      @Override
      public void onAirportInfoError(final String requestId, final int errorId,
          final String errormsg) throws RemoteException {
        Log.e(TAG, "onAirportInfoError()");

        // The local copy keeps the thread reference stable even if onStop sets handlerThread to
        // null during this call.
        final ServiceHandlerThread thread = handlerThread;
        if (thread == null) {
          return;
        }
        // The lookup runs on the handler thread, after the send that stored the id.
        new Handler(thread.getLooper()).post(new Runnable() {
          @Override
          public void run() {
            notifyAirportInfoError(requestId, errorId, errormsg);
          }
        });
      }

      // Errors for ids not in the map, whether already answered or never stored, are logged and
      // dropped. Service error codes map to SERVICE_NOT_FOUND, BAD_REQUEST or BAD_RESPONSE; any
      // other code maps to UNKNOWN.
      private void notifyAirportInfoError(String requestId, int errorId, String errormsg) {
        if (handlerThread == null || pendingRequestsById.get(requestId) == null) {
          Log.w(TAG, "pendingAirportInfoRequest is null, probably the request was cancelled");
          return;
        }

        // assign error id depending on service notification.
        DataError dataErrorId = DataError.getDataErrorById(errorId);

        AirportInfoV1.AirportInfoError airportInfoErrorId;
        switch (dataErrorId) {

          case DATA_ERROR_SERVICE_NOT_FOUND: // service not found
            airportInfoErrorId = AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND;
            break;

          case DATA_ERROR_REQUIRED_FIELD_MISSING:
            airportInfoErrorId = AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_BAD_REQUEST;
            break;

          case DATA_ERROR_SERVER_ERROR:
            airportInfoErrorId = AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_BAD_RESPONSE;
            break;
          default:
            airportInfoErrorId = AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_UNKNOWN;
            break;
        }

        handlerThread.notifyError((RequestBase) pendingRequestsById.remove(requestId),
            airportInfoErrorId.getErrorId(), errormsg);
      }
    };
  } // end of internal class DataServiceConnection
}
