// Stand-in for the IFE data service AIDL interfaces (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls. In-process only: Stub.asInterface hands back the local object.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IDataApi extends IInterface {

    String getServiceVersion() throws RemoteException;

    IBinder requestService(String packageName, String serviceName) throws RemoteException;

    void registerSeatPairing(int clientId, ISeatCallback callback) throws RemoteException;

    void unregisterSeatPairing(int clientId) throws RemoteException;

    String initiateSeatPairing(SeatPairingRequestParcelable request, int clientId) throws RemoteException;

    String sendRemoteControlMessage(String message, String authToken, int clientId) throws RemoteException;

    String sendRemoteControlMessageSync(String message, String authToken, int clientId) throws RemoteException;

    void registerMetadata(IMetadataCallback callback, int clientId) throws RemoteException;

    void unregisterMetadata(int clientId) throws RemoteException;

    String requestMetadata(MetadataRequestParcelable request, int clientId) throws RemoteException;

    void cancelMetadataRequest(String requestId, int clientId) throws RemoteException;

    void registerFlightData(IFlightDataCallback callback, int clientId) throws RemoteException;

    void registerFlightDataV2(IFlightDataCallback callback, int clientId) throws RemoteException;

    void unregisterFlightData(int clientId) throws RemoteException;

    void fetchFlightData(int clientId) throws RemoteException;

    void fetchFlightDataV2(int clientId) throws RemoteException;

    void registerAirportInfo(IAirportInfoCallback callback, int clientId) throws RemoteException;

    void unregisterAirportInfo(int clientId) throws RemoteException;

    String requestAirportInfoByIcao(AirportInfoRequestParcelable request, int clientId) throws RemoteException;

    void registerExtvMetadata(IExtvMetadataCallback callback, int clientId) throws RemoteException;

    String sendExtvMetadataRequest(ExtvMetadataRequestParcelable request, int clientId) throws RemoteException;

    void cancelExtvMetadataRequest(int clientId, String requestId) throws RemoteException;

    void registerServiceDiscovery(IServiceDiscoveryCallback callback, int clientId) throws RemoteException;

    void unregisterServiceDiscovery(int clientId) throws RemoteException;

    String requestServiceDiscovery(int clientId) throws RemoteException;

    void registerSystemServices(ISystemServicesCallback callback, int clientId) throws RemoteException;

    void unregisterSystemServices(int clientId) throws RemoteException;

    String requestSystemServices(String requestType, int clientId) throws RemoteException;

    /**
     * Unlike an AIDL-generated stub, this one overrides no onTransact, so transactions that arrive
     * through the binder from another process are not dispatched to these methods.
     */
    abstract class Stub extends Binder implements IDataApi {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDataApi asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A binder from another process gives null from queryLocalInterface, and this stub
            // then returns null, whereas generated AIDL code would wrap that binder in a proxy.
            return local instanceof IDataApi ? (IDataApi) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
