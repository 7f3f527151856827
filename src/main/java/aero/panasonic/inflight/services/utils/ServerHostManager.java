package aero.panasonic.inflight.services.utils;

import cipher.runtime.impl.StringCipher;

import aero.panasonic.inflight.services.security.CertificateKeyManager;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * ServerHostManager.java
 * <p>
 * Determines the URL of the appropriate server for the air or grnd REST API.
 */
public class ServerHostManager {

    private static final String TAG = ServerHostManager.class.getSimpleName();

    private static ServerHostManager instance = null;

    // Key used to decode the encoded string constants.
    private static int[] stringKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private volatile String hostName = "";

    private volatile HostCheckTask hostLookupTask;

    private final Object lookupLock = new Object();

    private ServerHostManager() {
    }

    /**
     * Gets the instance of the ServerHostManager
     * @return the instance
     */
    public static synchronized ServerHostManager getInstance() {
        if (instance == null) {
            instance = new ServerHostManager();
        }

        return instance;
    }

    /**
     * Gets the host name of the air server. Kicks off a host lookup if we don't already know which
     * host to use.
     *
     * @return the host name
     */
    @NonNull
    public String getAirServerHostName() {
        // A seatback always uses the cabin host without probing, and it overwrites any host found
        // earlier.
        if (ServiceUtil.isOnSeatback()) {
            hostName = "cabin-host.example";
            Log.v(TAG, "getAirServerHostName() current host name: " + hostName);
            return hostName;

        } else {

            if (hostName != null && !hostName.equals("")) {
                return hostName;

            } else {
                // No host known yet; start a lookup and use the fallback host meanwhile.
                refreshHostName();
                Log.w(TAG, "getAirServerHostName() return " + hostName);
                // The fallback is returned but not stored, so hostName stays empty until the
                // background lookup assigns it. Later calls then return the discovered host.
                return "remote-host.example";
            }
        }
    }

    /**
     * Finds a working server synchronously
     *
     * @return a String representing the host name
     */
    public synchronized String getAirServerHostNameSync() {
        if (ServiceUtil.isOnSeatback()) {
            hostName = "cabin-host.example";
            Log.v(TAG, "getAirServerHostNameSync() current host name: " + hostName);
            return hostName;

        } else {

            Log.v(TAG, "getAirServerHostNameSync() current host name: " + hostName);
            // A lookup here blocks the calling thread for up to the probe timeouts. The method is
            // synchronized, so concurrent sync callers wait instead of probing in parallel.
            if (hostName == null || hostName.equals("")) {
                // Find a working host
                boolean isReachable = isHostReachable("cabin-host.example");

                if (isReachable) {
                    Log.w(TAG, "use cabin-host.example as the host");
                    hostName = "cabin-host.example";

                } else {
                    Log.w(TAG, "unable to find server: cabin-host.example");
                    Log.w(TAG, "use remote-host.example to instead.");
                    hostName = "remote-host.example";
                }
            } else {
                return hostName;
            }
        }

        Log.w(TAG, "getAirServerHostNameSync return " + hostName);
        return hostName;
    }

    /**
     * Gets the host name of the ground server.
     *
     * @return the host name
     */
    public String getGrndServerHostName() {
        return "ground-prod.example";
    }

    /**
     * Gets the list of potential host names.
     *
     * @return a list of host name Strings
     */
    public List<String> getHostCandidates() {
        // The list is fixed-size, so add or remove throws UnsupportedOperationException.
        return Arrays.asList(
                "ground-dev.example",
                "ground-prod.example",
                "remote-host.example",
                "cabin-host.example"
        );
    }

    /**
     * Takes action upon connection reset via a host lookup.
     */
    public void onConnectionReset() {
        // The current hostName is kept and still returned until the new lookup overwrites it.
        refreshHostName();
    }

    /**
     * Starts an async host lookup task if none is running and returns the current host name.
     */
    private String refreshHostName() {
        // Only one lookup runs at a time. onPostExecute clears the field so a later refresh can
        // start a new task.
        synchronized (lookupLock) {
            if (hostLookupTask == null) {
                hostLookupTask = new HostCheckTask();
                // doInBackground ignores this argument.
                hostLookupTask.execute("");
            }
        }
        return hostName;
    }

    /**
     * Checks the given server URL with a HEAD request.
     *
     * @param serverURL the server URL we want to check
     * @return the status code response from the server
     */
    public int checkHost(URL serverURL) {

        Log.v(TAG, "checkHost() ");

        TrustManagerFactory tmf = CertificateKeyManager.getTrustManagerFactory();
        SSLContext sslcontext = null;

        try {
            sslcontext = SSLContext.getInstance(decode(new int[]{1214587935, -838226654}, 3).intern());
            // No key managers means no client certificate is offered. Server trust comes only from
            // CertificateKeyManager's trust managers.
            sslcontext.init(null, tmf.getTrustManagers(), null);
        } catch (NoSuchAlgorithmException | KeyManagementException e) {}

        if (sslcontext != null) {
            HttpsURLConnection urlConnection = null;

            try {
                urlConnection = (HttpsURLConnection) serverURL.openConnection();

                // The factory must be set before getResponseCode opens the connection, or the
                // default trust would apply.
                urlConnection.setSSLSocketFactory(sslcontext.getSocketFactory());
                // Connect and read are each capped at 500 ms, so an unreachable host fails fast
                // instead of stalling the lookup.
                urlConnection.setConnectTimeout(500);
                urlConnection.setReadTimeout(500);
                urlConnection.setRequestMethod("HEAD");
                int statusCode = urlConnection.getResponseCode();
                Log.v(TAG, "statusCode = " + statusCode);

                return statusCode;

            } catch (MalformedURLException e) {

                Log.exception(e);

            } catch (IOException e2) {

                Log.exception(e2);

            } finally {
                if (urlConnection != null) {
                    // This runs even after the status has been returned.
                    urlConnection.disconnect();
                }
            }
        }
        // -1 means the request could not be made or completed. Any real HTTP status is returned as
        // is.
        return -1;
    }

    /**
     * Returns whether the specified server is reachable.
     * This method performs network I/O, so please do not call this in the main thread.
     *
     * @param serverName the host name of the server to check
     * @return <code>true</code> if the specified server is reachable, <code>false</code> otherwise.
     */
    private static boolean isHostReachable(String serverName) {

        Log.v(TAG, "checkHost() ");

        TrustManagerFactory tmf = CertificateKeyManager.getTrustManagerFactory();
        SSLContext sslcontext = null;

        try {
            sslcontext = SSLContext.getInstance(decode(new int[]{1214587935, -838226654}, 3).intern());
            sslcontext.init(null, tmf.getTrustManagers(), null);
        } catch (NoSuchAlgorithmException | KeyManagementException e) {}

        if (sslcontext != null) {
            HttpsURLConnection urlConnection = null;
            String apiUrl = "https://" + serverName + "/inflight";
            try {
                URL serverURL = new URL(apiUrl);

                urlConnection = (HttpsURLConnection) serverURL.openConnection();

                urlConnection.setSSLSocketFactory(sslcontext.getSocketFactory());
                urlConnection.setConnectTimeout(500);
                urlConnection.setReadTimeout(500);
                urlConnection.setRequestMethod("HEAD");
                int statusCode = urlConnection.getResponseCode();
                Log.v(TAG, "statusCode = " + statusCode);

                // Any HTTP status, including an error status, counts as reachable. Only an
                // exception from connecting or reading gives false.
                if (urlConnection != null) {
                    return true;
                }

            } catch (MalformedURLException e) {

                Log.exception(e);

            } catch (IOException e2) {

                Log.exception(e2);

            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
        }
        return false;
    }

    /**
     * Decodes an encoded string constant of the given length.
     */
    private static String decode(int[] data, int length) {
        char[] block = new char[4];
        // Each int carries two chars (high 16 bits, then low 16 bits), and each pair of ints forms
        // one 4-char block. For example, two ints give 4 chars, and a length of 3 keeps the first
        // three. data.length must be even and length at most twice data.length.
        char[] result = new char[data.length << 1];
        // The cipher works on a copy, so the static key array stays the same whatever decryptBlock
        // does with it.
        int[] key = (int[]) stringKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int next = i + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            StringCipher.decryptBlock(block, key, false);
            int offset = i << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        return new String(result, 0, length);
    }

    /**
     * Looks up a working host name.
     */

    final class HostCheckTask extends AsyncTask {
        private final boolean enabled = false;

        @Override
        protected final void onPreExecute() {}

        @Override
        protected final Object doInBackground(Object[] params) {

            Log.w(TAG, "doInBackground()");

            if (isHostReachable("cabin-host.example")) {
                Log.w(TAG, "use cabin-host.example as the host");
                // This runs on the background thread, while getAirServerHostName reads hostName
                // from other threads.
                hostName = "cabin-host.example";

            } else {
                Log.w(TAG, "unable to find server: cabin-host.example");
                Log.w(TAG, "use remote-host.example to instead.");
                hostName = "remote-host.example";
            }

            return hostName;
        }

        @Override
        protected final void onProgressUpdate(Object[] progress) { }

        @Override
        protected final void onPostExecute(Object result) {
            // This runs on the main thread after doInBackground finishes, which re-enables
            // refreshHostName.
            hostLookupTask = null;
        }
    }
}
