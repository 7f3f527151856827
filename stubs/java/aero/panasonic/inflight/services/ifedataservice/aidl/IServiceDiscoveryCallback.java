// Stand-in for the IFE data service AIDL interfaces (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls. In-process only: Stub.asInterface hands back the local object.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IServiceDiscoveryCallback extends IInterface {

    void onServiceDiscoverySuccess(String requestId, Bundle response) throws RemoteException;

    void onServiceDiscoveryError(String requestId, int errorId) throws RemoteException;

    abstract class Stub extends Binder implements IServiceDiscoveryCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.IServiceDiscoveryCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IServiceDiscoveryCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IServiceDiscoveryCallback ? (IServiceDiscoveryCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
