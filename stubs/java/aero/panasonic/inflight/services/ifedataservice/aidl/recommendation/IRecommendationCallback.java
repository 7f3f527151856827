// Stand-in for the IFE data service AIDL interfaces (aero.panasonic.inflight.services.ifedataservice.aidl.recommendation): no such library is served; written from the SDK's calls. In-process only: Stub.asInterface hands back the local object.
package aero.panasonic.inflight.services.ifedataservice.aidl.recommendation;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * asInterface gives null, not a proxy as AIDL-generated code does, when queryLocalInterface finds
 * no local object; Stub also lacks onTransact dispatch.
 */
public interface IRecommendationCallback extends IInterface {

    void onRecommendationServiceReady() throws RemoteException;

    void onRecommendationRequestSuccess(String requestId, Bundle response) throws RemoteException;

    void onRecommendationRequestError(String requestId, int errorId) throws RemoteException;

    abstract class Stub extends Binder implements IRecommendationCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRecommendationCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IRecommendationCallback ? (IRecommendationCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
