// Stand-in for the IFE data service AIDL interfaces (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls. In-process only: Stub.asInterface hands back the local object.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAirportInfoCallback extends IInterface {

    void onAirportInfoSuccess(Bundle bundle) throws RemoteException;

    void onAirportInfoError(String requestId, int errorId, String errorMsg) throws RemoteException;

    abstract class Stub extends Binder implements IAirportInfoCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.IAirportInfoCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAirportInfoCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IAirportInfoCallback ? (IAirportInfoCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
