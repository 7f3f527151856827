package aero.panasonic.inflight.services.utils;

/**
 * The SDK's logger: hands each line on to android.util.Log under the caller's tag.
 */
public final class Log {

    private Log() {
    }

    public static void v(String tag, String msg) {
        android.util.Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }

    /** Logs a caught exception with its stack trace. */
    public static void exception(Throwable t) {
        android.util.Log.e("InFlight", String.valueOf(t), t);
    }
}
