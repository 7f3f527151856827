// Stand-in for the IFE service AIDL interfaces (aero.panasonic.inflight.services.ifeservice.aidl): no such library is served; written from the SDK's calls. In-process only: Stub.asInterface hands back the local object.
package aero.panasonic.inflight.services.ifeservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

public interface IIfeServiceApi extends IInterface {

    void registerFlightDataEventController(int clientId, IFlightDataEventCallback callback) throws RemoteException;

    void unregisterFlightDataEventController(int clientId) throws RemoteException;

    void subscribeFlightDataEvent(List<Integer> events, int clientId, IFlightDataEventCallback callback) throws RemoteException;

    void unsubscribeFlightDataEvent(List<Integer> events, int clientId, IFlightDataEventCallback callback) throws RemoteException;

    void registerSeatPairingController(int clientId, ISeatEventCallback callback) throws RemoteException;

    void unregisterSeatPairingController(int clientId) throws RemoteException;

    void subscribeSeatPairingEvent(List<Integer> events, int clientId) throws RemoteException;

    void unsubscribeSeatPairingEvent(List<Integer> events, int clientId) throws RemoteException;

    void registerExtvMetadataController(int clientId, IStationListingChangedCallback callback) throws RemoteException;

    void subscribeStationListingChangedEvent(int clientId) throws RemoteException;

    /**
     * Stub has no onTransact, so unlike an AIDL-generated stub it answers no calls coming from
     * another process.
     */
    abstract class Stub extends Binder implements IIfeServiceApi {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IIfeServiceApi asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A binder from another process gives null here, unlike an AIDL-generated stub, which
            // wraps it in a proxy.
            return local instanceof IIfeServiceApi ? (IIfeServiceApi) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
