// Stand-in for the IFE data service AIDL interfaces (aero.panasonic.inflight.services.ifedataservice.aidl.recommendation): no such library is served; written from the SDK's calls. In-process only: Stub.asInterface hands back the local object.
package aero.panasonic.inflight.services.ifedataservice.aidl.recommendation;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Where AIDL-generated code would wrap a binder with no local object in a proxy, asInterface here
 * gives null, and Stub has no onTransact dispatch.
 */
public interface IRecommendationService extends IInterface {

    boolean isCompatible(int version) throws RemoteException;

    void registerRecommendationCallback(int clientId, IRecommendationCallback callback) throws RemoteException;

    String sendRecommendationRequest(int clientId, RecommendationRequestParcelable request) throws RemoteException;

    abstract class Stub extends Binder implements IRecommendationService {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRecommendationService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IRecommendationService ? (IRecommendationService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
