package aero.panasonic.inflight.services;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Entry point shared by the services' initService: checks that a service can be started from this
 * app, and names the app to the cabin server.
 */
public class InFlight {

    /** Why a service could not be started. */
    public enum Error {
        ERROR_SERVICE_UNAVAILABLE,
        ERROR_SERVICE_INTERNAL
    }

    private static volatile String appId;

    public InFlight() {
    }

    /** Names this app to the cabin server; the id goes with every request (in the User-Agent). */
    public void setAppId(Context context, String id) {
        appId = id;
    }

    /**
     * Whether the named service can be started. A service the SDK does not know fails with
     * {@link Error#ERROR_SERVICE_UNAVAILABLE}, and a missing context with
     * {@link Error#ERROR_SERVICE_INTERNAL}; the callback (if any) is told.
     */
    public boolean checkCompatibility(Context context, String serviceName, String sdkVersion, IInFlightCallback callback) {
        Error error = null;
        if (context == null || sdkVersion == null) {
            error = Error.ERROR_SERVICE_INTERNAL;
        } else if (InFlightServices.fromServiceName(serviceName) == null) {
            error = Error.ERROR_SERVICE_UNAVAILABLE;
        }
        if (error == null) {
            return true;
        }
        if (callback != null) {
            callback.onInitServiceFailed(serviceName, error);
        }
        return false;
    }

    /** "package/version (Android release; model) app-id", sent as the User-Agent of the SDK's requests. */
    public static String getUserAgentString(Context context) {
        String packageName = context.getPackageName();
        String version = "0";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            if (info.versionName != null) {
                version = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // keeps "0"
        }
        String agent = packageName + "/" + version + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        return appId == null ? agent : agent + " " + appId;
    }
}
