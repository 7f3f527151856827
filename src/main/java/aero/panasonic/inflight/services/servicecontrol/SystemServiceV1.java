package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The system services the aircraft offers: those a passenger's device (PED) may use, and those of
 * the seat. The lists come to an {@link AvailableServicesListReadyListener}.
 */
public class SystemServiceV1 {

    private final SystemServiceController controller;

    public SystemServiceV1(Context context) {
        controller = new SystemServiceController(context.getApplicationContext());
    }

    /** Asks for the seat's services. */
    public void requestSeatServices(SystemServiceController.SeatServicesListener listener) {
        new SeatServicesRequest(controller, listener).executeAsync();
    }

    /** The services known so far. */
    public List<SystemServiceInfo> getSystemServiceInfos() {
        return controller.getSystemServiceInfos();
    }

    public void onStop() {
        controller.release();
    }

    public interface AvailableServicesListReadyListener {
        void onAvailableServicesListReady();

        void onSeatServicesListReady();

        void onAvailableServicesListError();
    }

    /** Why a service list could not be had. */
    public enum SystemServiceInfoError {
        ERROR_SERVICE_NOT_FOUND,
        ERROR_BAD_RESPONSE,
        ERROR_UNKNOWN
    }

    /** One system service: its name, its state, and whether it is a PED or a seat service. */
    public static class SystemServiceInfo {

        public enum ServiceType {
            PED,
            SEAT
        }

        private final String name;
        private final String state;
        private ServiceType serviceType;

        public SystemServiceInfo(JSONObject json) {
            name = json.optString("name");
            state = json.optString("state");
        }

        public String getName() {
            return name;
        }

        public String getState() {
            return state;
        }

        public ServiceType getServiceType() {
            return serviceType;
        }

        void setServiceTypeToPed() {
            serviceType = ServiceType.PED;
        }

        void setServiceTypeToSeat() {
            serviceType = ServiceType.SEAT;
        }

        @Override
        public String toString() {
            return name + " (" + serviceType + "): " + state;
        }
    }
}
