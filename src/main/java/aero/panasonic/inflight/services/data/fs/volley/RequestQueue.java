package aero.panasonic.inflight.services.data.fs.volley;

import codec.text.grid.CharIndexer;

import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.security.CertificateKeyManager;
import aero.panasonic.inflight.services.service.HttpConnection;
import aero.panasonic.inflight.services.service.IfeFileProvider;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;
import aero.panasonic.volley.Cache;
import aero.panasonic.volley.DefaultRetryPolicy;
import aero.panasonic.volley.ExecutorDelivery;
import aero.panasonic.volley.Request;
import aero.panasonic.volley.VolleyLog;
import aero.panasonic.volley.toolbox.BasicNetwork;
import aero.panasonic.volley.toolbox.DiskBasedCache;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class RequestQueue {

    private static char[] decodeTable = {'T', 'L', 'S', 'U'};
    private static char decodeGridWidth = '\u0002';
    private final static String TAG = RequestQueue.class.getSimpleName();
    private static HashMap<InFlightServices, RequestQueue> instances = new HashMap<>();

    private Cache cache;
    private ExecutorDelivery delivery;
    private BasicNetwork basicNetwork;
    private HttpConnection httpConnection;
    private aero.panasonic.volley.RequestQueue volleyQueue;

    public static RequestQueue getInstance(Context context, InFlightServices caller) {
        if (instances.get(caller) == null) {
            instances.put(caller, new RequestQueue(context));
        }

        return instances.get(caller);
    }

    private RequestQueue(Context context) {
        TrustManagerFactory trustManagerFactory = CertificateKeyManager.getTrustManagerFactory();

        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance(decodeString((byte) 35, "\u0001\0v", 3).intern());
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        } catch (NoSuchAlgorithmException|KeyManagementException e) {
            // fall through
        }

        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

        String urnString = context.getPackageName();
        httpConnection = new HttpConnection(null, sslSocketFactory, urnString);

        basicNetwork = new BasicNetwork(httpConnection);
        basicNetwork.setUserAgent(InFlight.getUserAgentString(context));

        File defaultCacheDir = context.getCacheDir();
        File metadataCacheDir = new File(defaultCacheDir, "PacMetadataCache");

        if (ServiceUtil.isOnSeatback()) {
            cache = IfeFileProvider.getInstance();
        }
        else {
            long totalSpace = context.getCacheDir().getTotalSpace();
            long cacheSize = totalSpace / 8;
            Log.v(TAG, "cacheDir size " + totalSpace);

            cache = new DiskBasedCache(metadataCacheDir, (int) Math.min(cacheSize, Integer.MAX_VALUE));
        }

        Executor sameThreadExecutor = new Executor() {
            @Override
            public final void execute(@NonNull Runnable command) {
                command.run();
            }
        };

        delivery = new ExecutorDelivery(sameThreadExecutor);
        volleyQueue = new aero.panasonic.volley.RequestQueue(cache, basicNetwork, 1, delivery);

        VolleyLog.setTag("Volley");
        VolleyLog.DEBUG = false;
        volleyQueue.start();
    }

    public void submitRequest(Request request) {
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        volleyQueue.add(request);
    }

    public void cancelRequest(String tag) {
        volleyQueue.cancelAll(tag);
    }

    // Decodes an encoded string pairwise through a character grid of decodeGridWidth columns.
    private static String decodeString(byte offset, String encoded, int length) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] table = decodeTable;
        char width = decodeGridWidth;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                if (first == second) {
                    output[i] = (char) (first - offset);
                    output[i + 1] = (char) (second - offset);
                } else {
                    int firstRow = CharIndexer.rowOf(first, width);
                    int firstColumn = CharIndexer.columnOf(first, width);
                    int secondRow = CharIndexer.rowOf(second, width);
                    int secondColumn = CharIndexer.columnOf(second, width);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int firstNextColumn = CharIndexer.next(firstColumn, width);
                            int secondNextColumn = CharIndexer.next(secondColumn, width);
                            output[i] = table[CharIndexer.indexAt(firstRow, firstNextColumn, width)];
                            output[i + 1] = table[CharIndexer.indexAt(secondRow, secondNextColumn, width)];
                        } else {
                            output[i] = table[CharIndexer.indexAt(firstRow, secondColumn, width)];
                            output[i + 1] = table[CharIndexer.indexAt(secondRow, firstColumn, width)];
                        }
                    } else {
                        int firstNextRow = CharIndexer.next(firstRow, width);
                        int secondNextRow = CharIndexer.next(secondRow, width);
                        output[i] = table[CharIndexer.indexAt(firstNextRow, firstColumn, width)];
                        output[i + 1] = table[CharIndexer.indexAt(secondNextRow, secondColumn, width)];
                    }
                }
            }
        }
        return new String(output);
    }
}
