// Stand-in for the IFE data service AIDL interfaces (aero.panasonic.inflight.services.ifedataservice.aidl.adlogger): no such library is served; written from the SDK's calls. In-process only: Stub.asInterface hands back the local object.
package aero.panasonic.inflight.services.ifedataservice.aidl.adlogger;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAdLoggerService extends IInterface {

    boolean isCompatible(int version, int instanceId) throws RemoteException;

    String sendAdLoggerRequest(int instanceId, AdLoggerRequestParcelable request) throws RemoteException;

    abstract class Stub extends Binder implements IAdLoggerService {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAdLoggerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IAdLoggerService ? (IAdLoggerService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
