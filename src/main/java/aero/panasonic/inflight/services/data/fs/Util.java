package aero.panasonic.inflight.services.data.fs;

import aero.panasonic.inflight.services.utils.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network helpers of the event communicators.
 */
public final class Util {

    private Util() {
    }

    /**
     * The first address of this device that is not a loopback one, IPv4 or IPv6 as asked; ""
     * when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    boolean isIPv4 = address instanceof Inet4Address;
                    if (useIPv4 == isIPv4) {
                        String text = address.getHostAddress();
                        int zone = text.indexOf('%');
                        return zone < 0 ? text : text.substring(0, zone);
                    }
                }
            }
        } catch (Exception e) {
            Log.exception(e);
        }
        return "";
    }
}
