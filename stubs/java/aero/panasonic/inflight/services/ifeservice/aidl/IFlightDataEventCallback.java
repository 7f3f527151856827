// Stand-in for the IFE service AIDL interfaces (aero.panasonic.inflight.services.ifeservice.aidl): no such library is served; written from the SDK's calls. In-process only: Stub.asInterface hands back the local object.
package aero.panasonic.inflight.services.ifeservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IFlightDataEventCallback extends IInterface {

    void onFlightDataEventUpdate(int event, String data) throws RemoteException;

    void onUnsuscribeDone() throws RemoteException;

    void onConnectionReset() throws RemoteException;

    abstract class Stub extends Binder implements IFlightDataEventCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IFlightDataEventCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IFlightDataEventCallback ? (IFlightDataEventCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
