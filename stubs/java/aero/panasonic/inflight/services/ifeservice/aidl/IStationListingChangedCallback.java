// Stand-in for the IFE service AIDL interfaces (aero.panasonic.inflight.services.ifeservice.aidl): no such library is served; written from the SDK's calls. In-process only: Stub.asInterface hands back the local object.
package aero.panasonic.inflight.services.ifeservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IStationListingChangedCallback extends IInterface {

    void onStationListingChangedEvent(String switchingText) throws RemoteException;

    void unSubscribeDone() throws RemoteException;

    void onConnectionReset() throws RemoteException;

    abstract class Stub extends Binder implements IStationListingChangedCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IStationListingChangedCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IStationListingChangedCallback ? (IStationListingChangedCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
