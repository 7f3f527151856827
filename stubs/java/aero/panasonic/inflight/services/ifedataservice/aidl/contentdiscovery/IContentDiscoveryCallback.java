// Stand-in for the IFE data service AIDL interfaces (aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery): no such library is served; written from the SDK's calls. In-process only: Stub.asInterface hands back the local object.
package aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IContentDiscoveryCallback extends IInterface {

    void onContentDiscoverySuccess(String requestId, Bundle response) throws RemoteException;

    void onContentDiscoveryError(String requestId, int errorId) throws RemoteException;

    abstract class Stub extends Binder implements IContentDiscoveryCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IContentDiscoveryCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IContentDiscoveryCallback ? (IContentDiscoveryCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
