package aero.panasonic.inflight.services.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Binds the SDK's controllers to the IFE data service: the seatback app's service where it is
 * installed, else the one this app carries.
 */
public class ServiceUtil {

    static final String SEATBACK_PACKAGE = "aero.panasonic.inflight.app.seatback";
    static final String DATA_SERVICE_CLASS = "aero.panasonic.inflight.services.service.IfeDataService";
    static final String IFE_SERVICE_CLASS = "aero.panasonic.inflight.services.service.IfeService";
    static final String LOCAL_SERVICE_ACTION = "aero.panasonic.inflight.local.service";

    private static volatile boolean onSeatback;

    private final Context context;

    public ServiceUtil(Context context) {
        this.context = context;
        isOnSeatback(context);
    }

    /** Whether this app is the seatback app itself (and not a passenger's device). */
    public static boolean isOnSeatback(Context context) {
        if (context != null) {
            onSeatback = SEATBACK_PACKAGE.equals(context.getPackageName());
        }
        return onSeatback;
    }

    public static boolean isOnSeatback() {
        return onSeatback;
    }

    /** Binds the data service, naming the service wanted in the "data" extra. */
    public boolean bindToIfeDataService(String data, ServiceConnection connection) {
        return bind(data, DATA_SERVICE_CLASS, connection, Context.BIND_AUTO_CREATE);
    }

    /** Binds the IFE event service (flight data, seat and station events). */
    public boolean bindToIfeService(ServiceConnection connection, int flags) {
        return bind("ifeservice", IFE_SERVICE_CLASS, connection, flags);
    }

    private boolean bind(String data, String serviceClass, ServiceConnection connection, int flags) {
        Intent remote = new Intent();
        remote.putExtra("data", data);
        remote.setComponent(new ComponentName(SEATBACK_PACKAGE, serviceClass));
        if (context.bindService(remote, connection, flags)) {
            Log.v("ServiceUtil", "bind to remote service " + data);
            return true;
        }
        Intent local = new Intent(LOCAL_SERVICE_ACTION);
        local.putExtra("data", data);
        local.setComponent(new ComponentName(context.getPackageName(), serviceClass));
        if (context.bindService(local, connection, flags)) {
            Log.v("ServiceUtil", "bind to local service " + data);
            return true;
        }
        Log.e("ServiceUtil", "bind error " + data);
        return false;
    }
}
