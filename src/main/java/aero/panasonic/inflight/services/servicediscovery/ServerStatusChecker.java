/*
 * Checks whether the air server answers, on whatever thread runs this, and reports the result
 * through the given Handler. It gets the host name synchronously from ServerHostManager and builds
 * an https URL from the host name and a path produced by decode. It then asks checkHost for a
 * response code and posts a ServerStatusNotifier that carries whether a code was obtained.
 */
package aero.panasonic.inflight.services.servicediscovery;

import text.cipher.key.KeyStream;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServerHostManager;

import android.os.Handler;

import java.net.MalformedURLException;
import java.net.URL;

final class ServerStatusChecker implements Runnable {

    /**
     * Mixed into every character that decode produces.
     */
    private static char xorKey = '\u67f5';

    private Handler handler;
    final ServiceDiscoveryV1.ServerStatusCallback callback;

    ServerStatusChecker(Handler handler, ServiceDiscoveryV1.ServerStatusCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        // -1 stays in place whenever URL building or the host check throws, and it marks the
        // server as unavailable.
        int headRequestResponseCode = -1;
        try {
            ServerHostManager hostManager = ServerHostManager.getInstance();
            String hostName = hostManager.getAirServerHostNameSync();
            URL url = new URL("https://" + hostName + decode("\0\0\0\0", "", 0, "", '\0').intern());
            headRequestResponseCode = hostManager.checkHost(url);
            Log.v(ServiceDiscoveryController.TAG, "head request code: " + headRequestResponseCode);
        } catch (MalformedURLException e) {
            Log.exception(e);
            Log.e(ServiceDiscoveryController.TAG, "getServerStatus.MalformedURLException" + e.getLocalizedMessage());
        } catch (Exception e) {
            Log.exception(e);
            Log.e(ServiceDiscoveryController.TAG, "getServerStatus.IOException" + e.getLocalizedMessage());
        }
        // Any code other than -1 counts as available, so an error status such as 404 still reports
        // the server as reachable.
        final boolean available = (headRequestResponseCode != -1);
        handler.post(new ServerStatusNotifier(this, available));
    }

    /** Decodes an encoded string constant. */
    private static String decode(String seed, String data, int offset, String key, char mask) {
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] keyState = keyChars.clone();
        char[] seedState = seedChars.clone();
        keyState[0] = (char) (mask ^ keyState[0]);
        seedState[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        // Each output character is the data character XORed with one of the first four key-state
        // characters, chosen as (i + 3) % 4 (i = 0 uses index 3), and with xorKey. The key state
        // is advanced by KeyStream before each step.
        for (int i = 0; i < length; i++) {
            KeyStream.advance(keyState, seedState, i);
            result[i] = (char) (dataChars[i] ^ keyState[(i + 3) % 4] ^ xorKey);
        }
        return new String(result);
    }
}
