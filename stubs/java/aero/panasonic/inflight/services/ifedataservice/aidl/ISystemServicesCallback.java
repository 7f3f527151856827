// Stand-in for the IFE data service AIDL interfaces (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls. In-process only: Stub.asInterface hands back the local object.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISystemServicesCallback extends IInterface {

    void onSystemServicesReady(String requestId, String requestType) throws RemoteException;

    void onSystemServicesError(String requestId, int errorId) throws RemoteException;

    abstract class Stub extends Binder implements ISystemServicesCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServicesCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISystemServicesCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISystemServicesCallback ? (ISystemServicesCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
