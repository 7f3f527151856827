package aero.panasonic.inflight.services.servicediscovery;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service Discovery V1 service + API
 */
public class ServiceDiscoveryV1
{
    private static ServiceDiscoveryV1 instance;

    /** currently EMPTY */
    public static final String SDK_VERSION = "";

    /** A report and debug log tag */
    private static final String TAG = ServiceDiscoveryV1.class.getSimpleName();

    /** The class the controller for this service */
    private ServiceDiscoveryController controller;

    /** Starting ServiceDiscoveryV1 in background. Result returned asynchronously via
     * the given initServiceListener.
     *
     * @param context application context
     * @param initServiceListener callback hooks for implementing applications, may be null
     * @param inFlight the InFlight object used for the compatibility check;
     *                 if null, a new one is created.
     */
    public static void initService(final Context context, final IInFlightCallback initServiceListener,
                                   InFlight inFlight) {
        final Context ctx = context;
        final String serviceName = InFlightServices.SERVICE_DISCOVERY_V1_SERVICE.getServiceName();
        if (inFlight == null) {
            inFlight = new InFlight();
        }
        boolean result = inFlight.checkCompatibility(ctx, serviceName, SDK_VERSION, initServiceListener);
        if (!result) {
            return;
        }
        instance = new ServiceDiscoveryV1(context.getApplicationContext(),
                new ServiceDiscoveryListReadyListener() {
                    @Override
                    public void onServiceDiscovered() {
                        if (null != initServiceListener) {
                            initServiceListener.onInitServiceComplete(instance, serviceName);
                        }
                        instance = null;
                    }

                    @Override
                    public void onServiceDiscoveryError() {
                        if (null != initServiceListener) {
                            initServiceListener.onInitServiceFailed(serviceName, InFlight.Error.ERROR_SERVICE_UNAVAILABLE);
                        }
                        instance = null;
                    }
                });

    }

    public static void getServerStatus(ServerStatusCallback callback) {
        ServiceDiscoveryController.getServerStatus(callback);
    }

    /******************************************* API ****************************************************/

    /**
     * List of the ServiceInfo instances, including service name, state and capability.
     *
     * @return the ArrayList of the ServiceInfo.
     */
    public List<ServiceInfo> getAvailableServices() {
        return controller.getServiceDiscoveryList();
    }

    /**
     * Returns the current service state, by service name.
     *
     * @throws ServiceDiscoveryInvalidServiceNameException when the service name is not valid
     *
     * @param serviceName name of the service to look up
     * @return the service state
     */
    public ServiceState getServiceState(final String serviceName) throws ServiceDiscoveryInvalidServiceNameException {
        return controller.getServiceState(serviceName);
    }

    /**
     * Check if the server is reachable.
     *
     * @return true if the server is currently reachable.
     */
    public boolean isServerAvailable() {
        return controller.isServerAvailable();
    }


    /**
     * Inject and set service state changed callback hook with result received asynchronously
     * when service state was changed.
     *
     * @param listener the listener to notify
     */
    public void setServiceStateChangedListener(final ServiceStateChangedListener listener) {
        controller.setServiceStateChangedListener(listener);
    }

    /**
     * Inject and set server status changed callback hook with result received asynchronously
     */
    public void setServerStatusChangedListener(ServerStatusChangedListener listener) {
        controller.setServerStatusChangedListener(listener);
    }

    public void setServiceDiscoveryListChangedListener(ServiceDiscoveryListChangedListener listener) {
        controller.setServiceDiscoveryListChangedListener(listener);
    }


    /******************************************* Infrastructure *****************************************/

    /** Hidden constructor only creatable by the factory method */
    private ServiceDiscoveryV1(Context context, ServiceDiscoveryListReadyListener listener) {
        Log.v(TAG, "create ServiceDiscoveryV1");
        controller = new ServiceDiscoveryController(context, listener);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v(TAG, "finalize()");
        if(null != controller) {
            controller.release();
        }
    }

    /******************************************* enums **************************************************/

    /**
     * Enumeration of possible Service States.
     */
    public enum ServiceState {
        UNKNOWN(),
        ENABLED(),
        DISABLED(),
        NOT_AVAILABLE();
    }

    /**
     * Enumeration of possible service capability.
     */
    public enum ServiceCapability {
        UNKNOWN,
        WIFI_PAIRING_PED_INITIATED,
        WIFI_PAIRING_SEAT_INITIATED,
    }

    /******************************************* Inner classes ******************************************/

    /**
     * The data structure containing the name, state and capabilities of a service.
     */
    public static class ServiceInfo {
        /** holds the service name */
        private String serviceName;

        /** holds the service state */
        private ServiceState serviceState;

        /** holds the service capability, when it present */
        private ArrayList capabilities = new ArrayList();

        public ServiceInfo () {}

        public ServiceInfo(JSONObject jsonObj) {
            try {
                if (jsonObj.has("name") && !jsonObj.isNull("name") &&
                        !jsonObj.getString("name").equals("")) {
                    serviceName = jsonObj.getString("name");
                }
                else {
                    serviceName = "data_error";
                }

                if (jsonObj.has("state") && !jsonObj.isNull("state") &&
                        !jsonObj.getString("state").equals("")) {
                    String serviceStateString = jsonObj.getString("state");
                    if (serviceStateString.equalsIgnoreCase("UNKNOWN")) {
                        serviceState = ServiceState.UNKNOWN;
                    } else if (serviceStateString.equalsIgnoreCase("ENABLED")) {
                        serviceState = ServiceState.ENABLED;
                    } else if (serviceStateString.equalsIgnoreCase("DISABLED")) {
                        serviceState = ServiceState.DISABLED;
                    } else if (serviceStateString.equalsIgnoreCase("NOT_AVAILABLE")) {
                        serviceState = ServiceState.NOT_AVAILABLE;
                    } else {
                        serviceState = null;
                    }
                }

                if (jsonObj.has("capability") && !jsonObj.isNull("capability") && jsonObj.getJSONArray("capability").length() > 0) {
                    JSONArray capabilities = jsonObj.getJSONArray("capability");
                    for (int i = 0; i < capabilities.length(); i++) {
                        String cp = capabilities.getString(i);
                        if (cp.equalsIgnoreCase("fromped")) {
                            this.capabilities.add(ServiceCapability.WIFI_PAIRING_PED_INITIATED);
                        } else if (cp.equalsIgnoreCase("fromseat")) {
                            this.capabilities.add(ServiceCapability.WIFI_PAIRING_SEAT_INITIATED);
                        }
                    }
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
                Log.e(TAG, "ServiceInfo() error: " + ex.toString());
            }
        }

        public String toString() {
            String infoString = "ServiceInfo" + "{" +
                    "serviceName=" + serviceName +
                    " , " +
                    "serviceState=" + serviceState +
                    "}";
            return infoString;
        }

        public boolean equals(Object obj) {
            if (obj instanceof ServiceInfo) {
                return this.serviceName.equals(((ServiceInfo)obj).serviceName);
            }
            return false;
        }

        public int hashCode() {
            return this.serviceName.hashCode();
        }

        public String getServiceName() {
            return serviceName;
        }

        protected void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public ServiceState getServiceState() {
            return serviceState;
        }

        public List<ServiceCapability> getServiceCapability() {
            return capabilities;
        }

        protected void setServiceState(ServiceState serviceState) {
            this.serviceState = serviceState;
        }
    }

    /**
     * Interface responsible for receiving service state changed events from the controller.
     */
    public interface ServiceStateChangedListener {
        /**
         * Invoked when a service's state has changed.
         *
         * @param serviceInfo the service whose state changed
         */
        void onServiceStateChanged(ServiceInfo serviceInfo);
    }

    /**
     * Interface for ServiceDiscovery events.
     */
    public interface ServiceDiscoveryListReadyListener {
        /**
         * Service Discovery completed successfully.
         */
        void onServiceDiscovered();

        /**
         * Service Discovery failed.
         */
        void onServiceDiscoveryError();
    }

    /**
     * Interface responsible for handling changes of the serverStatus from the controller.
     * It is the callback hook to notify serverStatus event changed.
     */
    public interface ServerStatusChangedListener {
        /**
         * Called when the serverStatus changes.
         */
        void onServerStatusChangedListener(boolean serverStatus);
    }

    public interface ServiceDiscoveryListChangedListener {
        /**
         * Called when the availability of the services changes.
         *
         * @param serviceInfoSet the current list of services
         */
        void onServiceDiscoveryListChanged(List<ServiceInfo> serviceInfoSet);
    }

    /**
     * Interface to notify service state returned.
     */
    public interface ServerStatusCallback {
        /**
         * This method is invoked with the result of the server status check.
         *
         * @param status true if the server is reachable.
         */
        void isServerAvailable(boolean status);
    }
}
