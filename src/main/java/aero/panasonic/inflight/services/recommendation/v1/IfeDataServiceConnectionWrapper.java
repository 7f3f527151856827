package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.HashMap;

/**
 * Wrapper class responsible for passing requests
 * to the original RecommendationService.
 * @hide
 */
public class IfeDataServiceConnectionWrapper implements DataConnectionInterface {


    /**
     * Context which passed to the public Recommendation API.
     */
    private Context mContext;

    /**
     * Controller which receives responses, errors
     * and the notification that the service is connected.
     */
    private RecommendationController controller;

    /**
     * Class instance which realize binding to client.
     */
    private IfeDataServiceConnectionWrapper.RecommendationServiceConnection serviceConnection;

    /**
     * An integer which is used in the communication
     * between DataService and RecommendationService
     * and uniquely identifies this client process.
     */
    private int clientId;

    /**
     * Hash map which stores current requests by request ID.
     */
    private HashMap pendingRequests = new HashMap();

    IfeDataServiceConnectionWrapper(Context context,
                                    RecommendationController recommendationController) {
        mContext = context;
        // The same value is used to register the callback and to send every request, so it must
        // not change after construction.
        clientId = hashCode();
        // The connection must exist before binding, because the bind call passes it in.
        serviceConnection = new IfeDataServiceConnectionWrapper.RecommendationServiceConnection();
        controller = recommendationController;
        ServiceUtil serviceUtil = new ServiceUtil(mContext);
        // Binding starts here but completes asynchronously. Until onServiceConnected succeeds,
        // isConnected is false and the controller queues requests itself.
        serviceUtil.bindToIfeDataService(RecommendationController.class.getSimpleName(),
                                         serviceConnection);
    }


    /**
     * Connection to the data service which obtains the RecommendationService,
     * registers the callback and forwards requests to it.
     */
    private class RecommendationServiceConnection implements ServiceConnection {

        private final String TAG = RecommendationServiceConnection.class.getSimpleName();

        private IRecommendationService service;


        /**
         * Method with will call when service is connected.
         * @param componentName name of the service.
         * @param iBinder represents binding between this client and service.
         */
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // A null binder leaves the current service reference unchanged.
            Log.v(TAG, "onServiceConnected() " + componentName);
            if (iBinder != null) {
                IDataApi dataApi = IDataApi.Stub.asInterface(iBinder);
                if (dataApi != null) {
                    try {
                        // The data API hands out the recommendation service binder by the enum
                        // constant's name, on behalf of this package.
                        IBinder recommendationServiceBinder = dataApi.requestService(
                                mContext.getPackageName(),
                                InFlightServices.RECOMMENDATION_V1_SERVICE.name());
                        service = IRecommendationService.Stub.asInterface(recommendationServiceBinder);
                        if (service != null) {
                            // The callback is registered and the controller is notified only when
                            // the compatibility check with 0 passes. Otherwise service stays null,
                            // so isConnected stays false and queued requests are not flushed.
                            if (service.isCompatible(0)) {
                                service.registerRecommendationCallback(clientId, callback);
                                controller.serviceConnected();
                            } else {
                                service = null;
                            }
                        } else {
                            service = null;
                        }
                    } catch (RemoteException e) {
                        Log.exception(e);
                        service = null;
                    }
                } else {
                    service = null;
                }
            }
        }

        /**
         * Method which will call when service is disconnected.
         * @param componentName name of the service.
         */
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.v(TAG, "onServiceDisconnected() " + componentName);
            // After a disconnect isConnected is false, and new requests queue in the controller
            // until a later onServiceConnected.
            service = null;
        }

        /**
         * Check if the service is connected or not.
         * @return true if service is connected and false otherwise.
         */
        public final boolean isConnected() {
            return service != null;
        }

        /**
         * Send a request to the recommendation service.
         */
        final void sendRecommendationRequest(RequestBase request) {

            // When not connected, nothing is sent and no listener is called for this request.
            if (isConnected()) {
                try {
                    synchronized (pendingRequests) {
                        String requestId = service.sendRecommendationRequest(clientId, request.toParcelable());
                        // The ID returned by the service is the key that matches the later success or
                        // error callback to this request.
                        request.setRequestId(requestId);
                        // keep the request until its response or error arrives
                        pendingRequests.put(requestId, request);
                    }
                } catch (RemoteException e) {
                    Log.exception(e);
                    controller.notifyError(request, Recommendation.Error.ERROR_INTERNAL.ordinal());
                }
            }
        }

        /**
         * Implementation of the callback which should receive all callbacks from the server.
         */
        private IRecommendationCallback.Stub callback = new IRecommendationCallback.Stub() {

            @Override
            public void onRecommendationServiceReady() throws RemoteException {

            }

            @Override
            public void onRecommendationRequestSuccess(String reqId, Bundle response)
                    throws RemoteException {
                // remove hands each ID over only once. An unknown or cancelled ID yields null,
                // which the controller discards without calling any listener.
                RequestBase request;
                synchronized (pendingRequests) {
                    request = (RequestBase) pendingRequests.remove(reqId);
                }
                controller.notifyResponse(request, response);
            }

            @Override
            public void onRecommendationRequestError(String reqId, int errorId)
                    throws RemoteException {
                // As with success, a null request here means the ID was already cancelled or never
                // stored.
                RequestBase request;
                synchronized (pendingRequests) {
                    request = (RequestBase) pendingRequests.remove(reqId);
                }
                controller.notifyError(request, errorId);
            }
        };
    }

    /**
     * Send a request to the recommendation service.
     */
    @Override
    public void sendRecommendationRequest(RequestBase request) {
        serviceConnection.sendRecommendationRequest(request);
    }

    /**
     * Check is service connected.
     * @return true if service is connected and false otherwise.
     */
    @Override
    public boolean isConnected() {
        return serviceConnection.isConnected();
    }

    @Override
    public void cleanup() {
        // Unbinds from the context passed to the constructor; the controller passes its
        // application context.
        mContext.unbindService(serviceConnection);
    }

    /**
     * Cancel all ongoing requests.
     */
    @Override
    public void cancel() {
        // Clearing only forgets the requests locally. Callbacks that still arrive for those IDs
        // find nothing and are ignored.
        if (pendingRequests != null) {
            synchronized (pendingRequests) {
                pendingRequests.clear();
            }
        }
    }

    /**
     * Cancel an ongoing request.
     */
    @Override
    public void cancelRequest(RequestBase request) {

    }
}
