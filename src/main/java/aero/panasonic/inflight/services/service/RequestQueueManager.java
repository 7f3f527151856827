/*
 * Turns each Job into a typed Volley request and tracks unfinished jobs in a synchronized set, so
 * they can be cancelled by request id or by remote reference id. The constructor builds the
 * network stack while holding a static lock: an SSL socket factory from CertificateKeyManager's
 * trust managers, an HttpConnection wrapped by BasicNetwork with the app's user agent, a cache,
 * and a started RequestQueue. On seatback hardware the cache is the IfeFileProvider singleton;
 * anywhere else it is a disk cache. dispatchJob records the job, picks GET or POST from its
 * RequestType and hands it to one of several request builders, each of which tags the request with
 * the job's request id, the tag that cancelAll later matches. onJobFinished drops finished jobs,
 * and deleteInstance empties the set and stops the queue.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.security.CertificateKeyManager;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceUtil;
import aero.panasonic.inflight.services.utils.Utils;
import aero.panasonic.volley.Cache;
import aero.panasonic.volley.DefaultRetryPolicy;
import aero.panasonic.volley.Request;
import aero.panasonic.volley.RequestQueue;
import aero.panasonic.volley.Response;
import aero.panasonic.volley.VolleyError;
import aero.panasonic.volley.VolleyLog;
import aero.panasonic.volley.toolbox.BasicNetwork;
import aero.panasonic.volley.toolbox.DiskBasedCache;

import android.content.Context;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

class RequestQueueManager {
    /**
     * Read only by decodeString, which XORs each table char with its index times this key.
     */
    private static long decodeKey = -8525581200585062421L;
    private static char[] decodeTable = {'T', '\u07a7', '\u0f85'};
    private static final String TAG = RequestQueueManager.class.getSimpleName();
    /**
     * Number of network dispatcher threads given to the RequestQueue. It is read only inside the
     * constructor, so changing it affects only managers built afterwards.
     */
    protected static int threadPoolSize = 1;

    /**
     * Static, so it is shared by every instance: two managers are never built at the same time.
     */
    private volatile static Object lock = new Object();

    protected RequestQueue requestQueue;
    protected boolean dispatchPaused = false;

    private final HashSet jobSet = new HashSet();
    /**
     * Single calls such as add and remove lock on their own, but iteration must hold this set's
     * monitor, as findJob and cancelJobsByRemoteRefId do. Touching jobSet directly would bypass
     * that lock.
     */
    private final Set<Job> jobs = Collections.synchronizedSet(jobSet);
    private HttpConnection httpStack;
    private BasicNetwork network;
    private Context mContext;
    private ImmediateExecutorDelivery delivery;
    private Cache cache;

    public RequestQueueManager(Context context) {
        Log.v(TAG, "RequestQueueManager constructor called");
        synchronized (lock) {
            this.mContext = context;
            TrustManagerFactory trustManagers = CertificateKeyManager.getTrustManagerFactory();
            SSLContext sSLContext = null;
            try {
                // The protocol name comes from decodeString over all three table entries.
                sSLContext = SSLContext.getInstance(decodeString('\0', 0, 3).intern());
                // Only trust managers are supplied. The null key managers and the null
                // SecureRandom fall back to the provider defaults.
                sSLContext.init(null, trustManagers.getTrustManagers(), null);
            } catch (NoSuchAlgorithmException | KeyManagementException unused) {

            }
            SSLSocketFactory socketFactory = sSLContext.getSocketFactory();
            // Connections made by the BasicNetwork built on this stack get the socket factory from
            // the SSL context above.
            this.httpStack = new HttpConnection(null, socketFactory, context.getPackageName());
            this.network = new BasicNetwork(this.httpStack);
            this.network.setUserAgent(InFlight.getUserAgentString(context));
            this.delivery = new ImmediateExecutorDelivery();
            File cacheDir = context.getCacheDir();
            // Used only by the DiskBasedCache branch below; on seatback hardware it is ignored.
            File directory = new File(cacheDir, "PacMetadataCache");
            if (ServiceUtil.isOnSeatback()) {
                this.cache = IfeFileProvider.getInstance();
            } else {
                long totalSpace = this.mContext.getCacheDir().getTotalSpace();
                // The budget is an eighth of the cache partition's total size, not its free space.
                // For example, 64 GB total gives 8 GB, which the Math.min below clamps to
                // Integer.MAX_VALUE (2147483647 bytes), so the int cast cannot overflow.
                long maxCacheSize = totalSpace / 8;
                Log.v(TAG, "cacheDir size " + totalSpace);
                this.cache = new DiskBasedCache(directory, (int) Math.min(maxCacheSize, Integer.MAX_VALUE));
            }
            // Every request built by this class runs through this one queue, with its shared
            // cache, network and delivery.
            this.requestQueue = new RequestQueue(this.cache, this.network, threadPoolSize, this.delivery);
            VolleyLog.setTag("Volley");
            VolleyLog.DEBUG = false;
            // Starting here means dispatchJob can add requests straight away without starting
            // anything itself.
            this.requestQueue.start();
        }
    }

    /**
     * Returns the request method for a request type: POST for requests that send
     * parameters, GET otherwise.
     */
    private static int getRequestMethod(RequestType requestType) {
        // Only listed types return POST. These are seat, parental control set, catalog adjustment,
        // session, component upload, analytics, pay-per-view post, catalog management, catalog
        // push inventory, crew order post and ExConnect post. Any other type returns GET.
        if (!Utils.isSeatService(requestType) && !Utils.isParentalControlSetRequest(requestType)
                && !Utils.isCatalogAdjustmentRequest(requestType)) {
            // A session type passes the first negated test and returns POST at this point. A type
            // matching none of the predicates falls through every check to GET.
            if (Utils.isSessionRequest(requestType)) {
                return Request.Method.POST;
            }
            if (!Utils.isComponentUploadRequest(requestType) && !Utils.isAnalyticsRequest(requestType)
                    && !Utils.isPayPerViewPostRequest(requestType)) {
                if (!Utils.isCatalogManagementRequest(requestType)) {
                    if (!Utils.isCatalogPushInventoryRequest(requestType) && !Utils.isCrewOrderPostRequest(requestType)
                            && !Utils.isExConnectPostRequest(requestType)) {
                        return Request.Method.GET;
                    }
                }
            }
        }
        return Request.Method.POST;
    }

    /**
     * The tag is the job's request id, which is what cancelAll(requestId) matches in cancelRequest
     * and cancelJobsByRemoteRefId. The retry policy allows one retry; with backoff 1.0 the timeout
     * doubles, so the first attempt waits 15000 ms and the retry 30000 ms. Catalog push inventory
     * requests keep their own class's default policy here. Only metadata and system service
     * responses are cached; everything else bypasses the cache.
     */
    private static void configureRequest(Job job, Request<?> request) {
        request.setTag(job.getRequestId());
        if (!Utils.isCatalogPushInventoryRequest(job.getRequestType())) {
            request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        }
        if (Utils.isMetadataService(job.getRequestType()) || Utils.isSystemService(job.getRequestType())) {
            request.setShouldCache(true);
        } else {
            request.setShouldCache(false);
        }
    }

    /**
     * Returns the live synchronized set, not a copy, so callers that iterate must synchronize on
     * it.
     */
    protected final Set<Job> getJobs() {
        return this.jobs;
    }

    /**
     * The set is emptied before the queue stops; requests still in the queue are not cancelled by
     * tag here.
     */
    protected void deleteInstance() {
        this.jobs.clear();
        this.requestQueue.stop();
    }

    protected void addRequest(Job job) {
        dispatchJob(job);
    }

    /**
     * An id that is not in the set (already finished, or never added) cancels nothing. cancelAll
     * cancels every queued request carrying this tag, and the job is then dropped from the set.
     */
    protected void cancelRequest(String requestId) {
        Job job = findJob(requestId);
        if (job == null) {
            return;
        }
        this.requestQueue.cancelAll(requestId);
        this.jobs.remove(job);
    }

    protected void cancelRemoteJobs(int remoteRefId) {
        cancelJobsByRemoteRefId(remoteRefId);
    }

    /**
     * A null job is ignored, and removing a job that is absent does nothing, so calling this twice
     * for one job is harmless.
     */
    protected void onJobFinished(Job job) {
        if (job == null) {
            return;
        }
        Log.d(TAG, "Job " + job.getRequestId() + " finished " + this.jobs.size());
        this.jobs.remove(job);
        Log.d(TAG, "Count = " + this.jobs.size());
    }

    protected final void dispatchJob(Job job) {
        Log.v(TAG, "dispatchRequest()");
        if (job == null) {
            Log.e(TAG, "dispatchRequest(): JOB WAS NULL");
            return;
        }
        // The job is recorded before its request is built, so a cancel by id issued meanwhile can
        // find it. If the set already holds an equal job, it is not added twice, yet a second
        // request is still queued.
        this.jobs.add(job);
        Log.v(TAG, "dispatchRequest() job req id: " + job.getRequestId());
        int method = getRequestMethod(job.getRequestType());
        RequestType requestType = job.getRequestType();
        // Image types use a fixed-method image request, and the computed method is not used for
        // them.
        if (requestType == RequestType.REQUEST_MEDIA_META_IMAGE
                || requestType == RequestType.REQUEST_MEDIA_META_IMAGE_V2
                || requestType == RequestType.REQUEST_FLIGHT_MAP_IMAGE
                || requestType == RequestType.REQUEST_SHOPPING_CATEGORY_IMAGE
                || requestType == RequestType.REQUEST_LTN_IMAGE
                || requestType == RequestType.REQUEST_EXTV_METADATA_POSTER_IMAGE
                || requestType == RequestType.REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE
                || requestType == RequestType.REQUEST_EPG_GET_IMAGES) {
            this.requestQueue.add(createImageRequest(job));
            return;
        }
        // The first matching predicate wins, so a type that matched two predicates would go to the
        // earlier builder. Each branch passes the method from getRequestMethod.
        if (Utils.isParentalControlSetRequest(requestType)) {
            this.requestQueue.add(createFormEncodedRequest(method, job));
        } else if (Utils.isSessionRequest(requestType)) {
            this.requestQueue.add(createSessionRequest(method, job));
        } else if (Utils.isCatalogAdjustmentRequest(requestType)) {
            this.requestQueue.add(createCatalogAdjustmentRequest(method, job));
        } else if (Utils.isCatalogPushInventoryRequest(requestType)) {
            this.requestQueue.add(createByteRequest(method, job));
        } else if (Utils.isComponentUploadRequest(requestType)) {
            this.requestQueue.add(createMultipartRequest(method, job));
        } else if (Utils.isAnalyticsRequest(requestType)) {
            this.requestQueue.add(createAnalyticsRequest(method, job));
        } else if (Utils.isPayPerViewPostRequest(requestType)) {
            this.requestQueue.add(createPayPerViewRequest(method, job));
        } else if (Utils.isCrewOrderPostRequest(requestType)) {
            // Crew order posts reuse the pay-per-view builder, so they get its 30000 ms POST
            // timeout and its response logging.
            this.requestQueue.add(createPayPerViewRequest(method, job));
        } else if (Utils.isCatalogManagementRequest(requestType)) {
            this.requestQueue.add(createCatalogRequest(method, job));
        } else {
            // Types with no dedicated builder land here. Seat service and ExConnect post types are
            // POST by getRequestMethod, so they become string requests that carry their params.
            this.requestQueue.add(createStringRequest(method, job));
        }
    }

    /**
     * Every job whose remote reference id matches is cancelled in the queue and removed from the
     * set. The loop holds the set's monitor and removes through the iterator; calling jobs.remove
     * inside the loop would throw ConcurrentModificationException.
     */
    protected final void cancelJobsByRemoteRefId(int remoteRefId) {
        synchronized (this.jobs) {
            Iterator<Job> it = this.jobs.iterator();
            while (it.hasNext()) {
                Job next = it.next();
                if (next.getRemoteRefId() == remoteRefId) {
                    Log.v(TAG, "Removing Job Id : " + next.getRequestId());
                    this.requestQueue.cancelAll(next.getRequestId());
                    it.remove();
                }
            }
        }
    }

    /**
     * The success listener does nothing and the error listener only logs; setJob attaches the job
     * to the request.
     */
    private StringJobRequest createStringRequest(int method, Job job) {
        Log.v(TAG, "makeStringRequest() " + method + ", " + job.toString());
        StringJobRequest stringJobRequest = new StringJobRequest(method, job.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object o) {
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError e) {
                Log.d(TAG, "Error Response code: " + e.getMessage());
            }
        });
        Log.v(TAG, "Request Url " + job.getRequestUrl() + " request params :" + job.getPostParams());
        configureRequest(job, stringJobRequest);
        // Parameters and the POST retry policy are applied only when the method is POST and the job
        // has parameters. A POST without parameters sends no body params.
        if (method == Request.Method.POST) {
            if (job.getPostParams() != null) {
                stringJobRequest.setParams(job.getPostParams());
                // This policy has the same values as the one configureRequest sets, so for these
                // requests it changes nothing.
                stringJobRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            }
        }
        stringJobRequest.setJob(job);
        return stringJobRequest;
    }

    private FormEncodedRequest createFormEncodedRequest(int method, Job job) {
        FormEncodedRequest formEncodedRequest = new FormEncodedRequest(method, job.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object o) {
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError e) {
                Log.v(TAG, "Error Response code: " + e.getMessage());
            }
        });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, formEncodedRequest);
        // Same rule as the other builders, written as one condition: params and a retry policy are
        // set only for a POST job that has params.
        if (method == Request.Method.POST && job.getPostParams() != null) {
            formEncodedRequest.setParams(job.getPostParams());
            formEncodedRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        }
        formEncodedRequest.setJob(job);
        return formEncodedRequest;
    }

    /**
     * Builds the request for session types, which getRequestMethod always maps to POST, so only a
     * null params map leaves the body empty.
     */
    private SessionJobRequest createSessionRequest(int method, Job job) {
        SessionJobRequest sessionJobRequest = new SessionJobRequest(method, job.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object o) {
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError e) {
                Log.d(TAG, "Error Response code: " + e.getMessage());
            }
        });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, sessionJobRequest);
        if (method == Request.Method.POST) {
            if (job.getPostParams() != null) {
                sessionJobRequest.setParams(job.getPostParams());
                sessionJobRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            }
        }
        sessionJobRequest.setJob(job);
        return sessionJobRequest;
    }

    private ByteJobRequest createByteRequest(int method, Job job) {
        ByteJobRequest byteJobRequest = new ByteJobRequest(method, job.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object o) {
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError e) {
                Log.d(TAG, "Error Response code: " + e.getMessage());
            }
        });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, byteJobRequest);
        if (method == Request.Method.POST) {
            if (job.getPostParams() != null) {
                byteJobRequest.setParams(job.getPostParams());
                // Catalog push inventory jobs reach this builder, and configureRequest skipped the
                // retry policy for them. A POST with params therefore gets the 15000 ms, one-retry
                // policy only at this point, while any other call keeps the class default.
                byteJobRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            }
        }
        byteJobRequest.setJob(job);
        return byteJobRequest;
    }

    private CatalogAdjustmentRequest createCatalogAdjustmentRequest(int method, Job job) {
        CatalogAdjustmentRequest catalogAdjustmentRequest = new CatalogAdjustmentRequest(method, job.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object o) {
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError e) {
                Log.d(TAG, "Error Response code: " + e.getMessage());
            }
        });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, catalogAdjustmentRequest);
        if (method == Request.Method.POST) {
            if (job.getPostParams() != null) {
                catalogAdjustmentRequest.setParams(job.getPostParams());
                catalogAdjustmentRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            }
        }
        catalogAdjustmentRequest.setJob(job);
        return catalogAdjustmentRequest;
    }

    /**
     * Builds the request for catalog management types, which are POST by getRequestMethod; the
     * listeners only log errors.
     */
    private CatalogRequest createCatalogRequest(int method, Job job) {
        CatalogRequest catalogRequest = new CatalogRequest(method, job.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object o) {
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError e) {
                Log.d(TAG, "Error Response code: " + e.getMessage());
            }
        });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, catalogRequest);
        if (method == Request.Method.POST) {
            if (job.getPostParams() != null) {
                catalogRequest.setParams(job.getPostParams());
                catalogRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            }
        }
        catalogRequest.setJob(job);
        return catalogRequest;
    }

    /**
     * Builds the request for component upload types; params are attached the same way as in the
     * other POST builders.
     */
    private MultipartJobRequest createMultipartRequest(int method, Job job) {
        MultipartJobRequest multipartJobRequest = new MultipartJobRequest(method, job.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object o) {
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError e) {
                Log.d(TAG, "Error Response code: " + e.getMessage());
            }
        });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, multipartJobRequest);
        if (method == Request.Method.POST) {
            if (job.getPostParams() != null) {
                multipartJobRequest.setParams(job.getPostParams());
                multipartJobRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            }
        }
        multipartJobRequest.setJob(job);
        return multipartJobRequest;
    }

    private AnalyticsRequest createAnalyticsRequest(int method, Job job) {
        AnalyticsRequest analyticsRequest = new AnalyticsRequest(method, job.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object o) {
                // The cast assumes the analytics request delivers a String; any other response
                // type would throw ClassCastException here.
                String s = (String) o;
                Log.v(TAG, "response: " + s);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError e) {
                Log.w(TAG, "Error response code: " + e.getMessage());
            }
        });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, analyticsRequest);
        if (method == Request.Method.POST) {
            if (job.getPostParams() != null) {
                analyticsRequest.setParams(job.getPostParams());
                analyticsRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            }
        }
        analyticsRequest.setJob(job);
        return analyticsRequest;
    }

    private PayPerViewJobRequest createPayPerViewRequest(int method, final Job job) {
        PayPerViewJobRequest payPerViewJobRequest = new PayPerViewJobRequest(method, job.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object o) {
                // Same String assumption as the analytics listener. This listener also serves crew
                // order posts, whose responses are logged in full.
                String s = (String) o;
                // The payment form response is not written to the log
                Log.v(TAG, "response: "
                        + (job.getRequestType() == RequestType.REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM ? "" : s));
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError e) {
                Log.w(TAG, "Error response code: " + e.getMessage());
            }
        });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, payPerViewJobRequest);
        if (method == Request.Method.POST) {
            if (job.getPostParams() != null) {
                payPerViewJobRequest.setParams(job.getPostParams());
                // With backoff 1.0 the single retry doubles the timeout, so the first attempt
                // waits 30000 ms and the retry 60000 ms.
                payPerViewJobRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
            }
        }
        payPerViewJobRequest.setJob(job);
        return payPerViewJobRequest;
    }

    /**
     * The image request takes no method argument and never receives params; only the tag, retry
     * policy and caching from configureRequest apply.
     */
    private ImageJobRequest createImageRequest(Job job) {
        Log.v(TAG, "makeImageRequest()");
        Log.v(TAG, job.toString());
        ImageJobRequest imageJobRequest = new ImageJobRequest(job.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object o) {
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError e) {
                Log.d(TAG, "Error \tResponse code: " + e.getMessage());
            }
        });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, imageJobRequest);
        imageJobRequest.setJob(job);
        return imageJobRequest;
    }

    /**
     * Linear scan under the set's monitor that returns the first job whose request id equals the
     * argument, or null if none does. A null requestId matches nothing, because equals(null) is
     * false.
     */
    private Job findJob(String requestId) {
        synchronized (this.jobs) {
            Iterator<Job> it = this.jobs.iterator();
            while (it.hasNext()) {
                Job next = it.next();
                if (next.getRequestId().equals(requestId)) {
                    return next;
                }
            }
            return null;
        }
    }

    /**
     * Decodes an obfuscated string from the character table.
     */
    private static String decodeString(char key, int offset, int length) {
        // Each output char is table[offset + i] XOR (i times the key) XOR key. The long result is
        // cut to its low 16 bits by the char cast. offset + length must not exceed the three-entry
        // table, or the array read throws ArrayIndexOutOfBoundsException.
        char[] cArr = new char[length];
        for (int index = 0; index < length; index++) {
            cArr[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(cArr);
    }
}
