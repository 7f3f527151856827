// Stand-in for the IFE data service AIDL interfaces (aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery): no such library is served; written from the SDK's calls. In-process only: Stub.asInterface hands back the local object.
package aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Unlike AIDL-generated code, asInterface here gives null instead of a proxy when
 * queryLocalInterface finds no local object, and Stub has no onTransact dispatching calls to
 * methods.
 */
public interface IContentDiscoveryService extends IInterface {

    void registerContentDiscovery(IContentDiscoveryCallback callback, int refId) throws RemoteException;

    void unregisterContentDiscovery(int refId) throws RemoteException;

    String sendContentDiscoveryRequest(ContentDiscoveryRequestParcelable parcelable, int refId, boolean hourlyRefresh) throws RemoteException;

    void cancelContentDiscoveryRequest(int refId, String requestId) throws RemoteException;

    abstract class Stub extends Binder implements IContentDiscoveryService {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IContentDiscoveryService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IContentDiscoveryService ? (IContentDiscoveryService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
