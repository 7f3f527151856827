// Stand-in for the IFE data service AIDL interfaces (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls. In-process only: Stub.asInterface hands back the local object.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IFlightDataCallback extends IInterface {

    void onFlightDataSuccess(Bundle bundle) throws RemoteException;

    void onFlightDataError(int errorCode, String errorMessage) throws RemoteException;

    abstract class Stub extends Binder implements IFlightDataCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IFlightDataCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IFlightDataCallback ? (IFlightDataCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
