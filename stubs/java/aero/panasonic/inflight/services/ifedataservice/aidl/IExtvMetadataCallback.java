// Stand-in for the IFE data service AIDL interfaces (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls. In-process only: Stub.asInterface hands back the local object.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IExtvMetadataCallback extends IInterface {

    void onExtvMetadataSuccess(String requestId, Bundle bundle) throws RemoteException;

    void onExtvMetadataError(String requestId, int errorId, String errorMsg) throws RemoteException;

    abstract class Stub extends Binder implements IExtvMetadataCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.IExtvMetadataCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IExtvMetadataCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IExtvMetadataCallback ? (IExtvMetadataCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
