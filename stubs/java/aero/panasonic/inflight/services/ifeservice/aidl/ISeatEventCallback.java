// Stand-in for the IFE service AIDL interfaces (aero.panasonic.inflight.services.ifeservice.aidl): no such library is served; written from the SDK's calls. In-process only: Stub.asInterface hands back the local object.
package aero.panasonic.inflight.services.ifeservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISeatEventCallback extends IInterface {

    void onSeatEvent(int event, String params) throws RemoteException;

    void unSubscribeDone() throws RemoteException;

    void onConnectionReset() throws RemoteException;

    abstract class Stub extends Binder implements ISeatEventCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISeatEventCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISeatEventCallback ? (ISeatEventCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
