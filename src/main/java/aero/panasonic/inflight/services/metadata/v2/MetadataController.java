/*
 * Turns each metadata call into a Request, sends it to the data service over an IDataApi binder,
 * and routes the binder's answers back by request id. execute queues requests until
 * onServiceConnected registers the callback and sends the queue. send records each accepted
 * request in sentRequests, and the callback removes it by id before delivering success or error.
 * The synchronous methods build the same asynchronous request around a Sync listener and block on
 * its latch in await, except plain category listing, which runs a CategoryLoader on a
 * single-thread executor. onStop drops all state and unbinds, so a later call binds again from
 * scratch.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.PagingOption;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.metadata.AdvancedTextSearchAttrs;
import aero.panasonic.inflight.services.metadata.CategoryMediaRequestAttrs;
import aero.panasonic.inflight.services.metadata.CategoryRequestAttrs;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;
import aero.panasonic.inflight.services.metadata.MediaItemRequestAttrs;
import aero.panasonic.inflight.services.metadata.MediaRequestItem;
import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.metadata.SearchFieldAttrs;
import aero.panasonic.inflight.services.metadata.v2.Metadata.MetadataException;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The engine behind {@link Metadata}: builds each request from the caller's arguments and the
 * language, seat class and tier set on the service, sends it to the IFE data service and hands
 * each answer back to its request. The synchronous calls wait for the same answers.
 */
public class MetadataController {

    static final String TAG = MetadataController.class.getSimpleName();

    /** How long a synchronous call waits for its answer. */
    private static final long SYNC_TIMEOUT_SECONDS = 30;
    /** How long it waits on the main thread, which a device stops when it doesn't answer for 5 s. */
    private static final long MAIN_THREAD_SYNC_TIMEOUT_SECONDS = 2;

    private final Context mContext;
    private final boolean testMode;
    /**
     * Bound to the main looper, so post always runs its runnable on the main thread, whichever
     * thread calls it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because onStop shuts it down and loadCategories may replace it; loadCategories
     * swaps in a fresh executor under the lock when it finds the old one shut down.
     */
    private volatile ExecutorService loaderExecutor = Executors.newSingleThreadExecutor();
    /**
     * Identifies this controller to the service in register, request, cancel and unregister calls.
     */
    private final int clientId = System.identityHashCode(this);

    /**
     * Requests the service accepted, keyed by the id it returned. An entry leaves through take on
     * its answer, through cancel, onRequestFinished, a disconnect or onStop, so the callback
     * answers each id at most once.
     */
    private final Map<String, Request> sentRequests = new HashMap<>();
    /**
     * Requests made before the binder arrived; onServiceConnected empties it into send, and onStop
     * clears it.
     */
    private final List<Request> waitingForService = new ArrayList<>();
    /**
     * Loaders of synchronous category calls still in flight; a loader removes itself in finish, or
     * loadCategories drops it on timeout. The list is copy-on-write, so onStop can iterate it
     * while loaders remove themselves.
     */
    final List<CategoryLoader> pendingTasks = new CopyOnWriteArrayList<>();

    /**
     * Null until connected, and null again after a disconnect or onStop; every access in this
     * class is under the controller's lock.
     */
    private IDataApi dataApi;
    /**
     * Set before the bind is attempted, so only the first request that finds no binder starts a
     * bind; it is reset when binding fails or onStop runs.
     */
    private boolean bound;

    /**
     * getFlightIdentifierAttrs returns the stored flight only while this is true.
     */
    boolean isGround;
    /**
     * These three start empty, and their setters turn null into empty, so the getters never return
     * null.
     */
    String mFrequentFlierTier = "";
    private String mLanguageCode = "";
    private String mSeatClass = "";
    private FlightIdentifierAttrs flightIdentifierAttrs;

    /**
     * The service calls this per answer on a binder thread. take removes the id first, so an id
     * already answered, cancelled or cleared finds nothing. A request marked cancelled meanwhile
     * is also skipped.
     */
    private final IMetadataCallback.Stub metadataCallback = new IMetadataCallback.Stub() {
        @Override
        public void onMetadataSuccess(String requestId, Bundle data) {
            Request request = take(requestId);
            if (request != null && !request.isCancelled()) {
                request.onMetadataSuccess(data);
            }
        }

        @Override
        public void onMetadataError(String requestId, int errorId, String message) {
            Request request = take(requestId);
            if (request != null && !request.isCancelled()) {
                // The numeric error becomes a DataError and is then narrowed to the public
                // Metadata.Error set.
                request.onMetadataError(toMetadataError(DataError.getDataErrorById(errorId)));
            }
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            List<Request> waiting;
            // Swapping in the binder, registering and taking the queue snapshot share one locked
            // block. A concurrent execute either lands in the snapshot or sees dataApi set and
            // sends at once.
            synchronized (MetadataController.this) {
                dataApi = IDataApi.Stub.asInterface(service);
                try {
                    // A failed registration is only logged; the queued requests are still sent
                    // below.
                    dataApi.registerMetadata(metadataCallback, clientId);
                } catch (RemoteException e) {
                    Log.exception(e);
                }
                waiting = new ArrayList<>(waitingForService);
                waitingForService.clear();
            }
            // Sent after the locked block; send takes the lock itself around each binder call.
            for (Request request : waiting) {
                send(request);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            List<Request> lost;
            // Each request the service had accepted is failed with ERROR_CONNECTION_ERROR, since
            // its answer can no longer arrive. Requests still in waitingForService stay there.
            synchronized (MetadataController.this) {
                dataApi = null;
                lost = new ArrayList<>(sentRequests.values());
                sentRequests.clear();
            }
            for (Request request : lost) {
                request.onMetadataError(Metadata.Error.ERROR_CONNECTION_ERROR);
            }
        }
    };

    public MetadataController(Context context, boolean testMode) {
        this.mContext = context;
        this.testMode = testMode;
    }

    // ---- settings ----

    public void setLanguageCode(String language) {
        mLanguageCode = language == null ? "" : language;
    }

    String getLanguageCode() {
        return mLanguageCode;
    }

    public void setSeatClass(String seatClass) {
        mSeatClass = seatClass == null ? "" : seatClass;
    }

    String getSeatClass() {
        return mSeatClass;
    }

    public void setFrequentFlierTier(String tier) {
        mFrequentFlierTier = tier == null ? "" : tier;
    }

    String getFrequentFlierTier() {
        return mFrequentFlierTier;
    }

    /** Names the flight for the ground service; false when no flight is given. */
    public boolean setFlightIdentifierAttributes(FlightIdentifierAttrs attrs) {
        // Stored even when null, which clears any earlier flight; the return value only tells
        // whether one was given.
        flightIdentifierAttrs = attrs;
        return attrs != null;
    }

    FlightIdentifierAttrs getFlightIdentifierAttrs() {
        // While isGround is false, callers get null even after a flight was set.
        return isGround ? flightIdentifierAttrs : null;
    }

    // ---- sending ----

    void execute(Request request) {
        // Decides under the lock whether to queue and whether this call must start the bind; the
        // bind itself runs outside the lock. Example: three requests made before any connection
        // all queue, only the first sets bound and binds, and onServiceConnected then sends all
        // three.
        boolean connect = false;
        boolean queued = false;
        synchronized (this) {
            if (dataApi == null) {
                queued = true;
                waitingForService.add(request);
                if (!bound) {
                    bound = true;
                    connect = true;
                }
            }
        }
        if (connect) {
            // On a failed bind, bound is reset so a later execute tries again, and only this
            // request is removed from the queue and failed with ERROR_SERVICE_NOT_FOUND.
            if (!new ServiceUtil(mContext).bindToIfeDataService("metadata", connection)) {
                synchronized (this) {
                    bound = false;
                    waitingForService.remove(request);
                }
                request.onMetadataError(Metadata.Error.ERROR_SERVICE_NOT_FOUND);
            }
            // Returns even when the bind succeeds: the request waits in the queue for
            // onServiceConnected.
            return;
        }
        // A request queued behind an earlier bind just waits; one that found the binder is sent
        // now.
        if (!queued) {
            send(request);
        }
    }

    private void send(Request request) {
        // The binder is read under the lock, and requestMetadata runs while holding it. A callback
        // on another thread therefore waits in take until the new id is in sentRequests.
        IDataApi api;
        synchronized (this) {
            api = dataApi;
        }
        String requestId = null;
        try {
            if (api != null) {
                synchronized (this) {
                    requestId = api.requestMetadata(request.toParcelable(), clientId);
                    if (requestId != null) {
                        request.setRequestId(requestId);
                        sentRequests.put(requestId, request);
                    }
                }
            }
        } catch (RemoteException e) {
            Log.exception(e);
        }
        // A missing binder, a null id or a RemoteException all end here as
        // ERROR_SERVICE_NOT_FOUND.
        if (requestId == null) {
            request.onMetadataError(Metadata.Error.ERROR_SERVICE_NOT_FOUND);
        }
    }

    void cancel(Request request) {
        IDataApi api;
        // The id is null for a request the service never accepted; such a request is only dropped
        // from the queue, and the service isn't told.
        String requestId = request.getRequestId();
        synchronized (this) {
            waitingForService.remove(request);
            // Removing the id before telling the service means a late answer finds nothing in take
            // and is dropped.
            if (requestId != null) {
                sentRequests.remove(requestId);
            }
            api = dataApi;
        }
        if (api != null && requestId != null) {
            try {
                api.cancelMetadataRequest(requestId, clientId);
            } catch (RemoteException e) {
                Log.exception(e);
            }
        }
    }

    /**
     * Removing on lookup is what makes each id answerable once; a null id yields null without
     * touching the map.
     */
    private synchronized Request take(String requestId) {
        return requestId == null ? null : sentRequests.remove(requestId);
    }

    /**
     * Drops the finished request's id; if take has already removed it, this does nothing.
     */
    void onRequestFinished(Request request) {
        synchronized (this) {
            if (request.getRequestId() != null) {
                sentRequests.remove(request.getRequestId());
            }
        }
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Collapses the service's errors into the public set; for example DATA_ERROR_TIMEOUT becomes
     * ERROR_CONNECTION_ERROR. Any DataError not listed falls to ERROR_UNKNOWN.
     */
    static Metadata.Error toMetadataError(DataError error) {
        switch (error) {
            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                return Metadata.Error.ERROR_BAD_REQUEST;
            case DATA_ERROR_SERVICE_NOT_FOUND:
                return Metadata.Error.ERROR_SERVICE_NOT_FOUND;
            case DATA_ERROR_SERVER_ERROR:
            case DATA_ERROR_NETWORK_ERROR:
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_TIMEOUT:
                return Metadata.Error.ERROR_CONNECTION_ERROR;
            case DATA_ERROR_ACCESS_FORBIDDEN:
            case DATA_ERROR_MISSING_INVALID_TOKEN:
                return Metadata.Error.ERROR_INTERNAL_ERROR;
            default:
                return Metadata.Error.ERROR_UNKNOWN;
        }
    }

    /** Unbinds from the data service; requests still out get no answer. */
    public void onStop() {
        IDataApi api;
        // State is cleared first under the lock, so answers arriving during shutdown find no
        // request in take and are dropped.
        synchronized (this) {
            api = dataApi;
            dataApi = null;
            sentRequests.clear();
            waitingForService.clear();
        }
        // Each waiting synchronous category call is released with ERROR_INTERNAL_ERROR; the
        // copy-on-write list lets finish remove loaders during this loop.
        for (CategoryLoader loader : pendingTasks) {
            loader.onError(Metadata.Error.ERROR_INTERNAL_ERROR);
        }
        // Unregisters through the binder captured before dataApi was cleared.
        if (api != null) {
            try {
                api.unregisterMetadata(clientId);
            } catch (RemoteException e) {
                Log.exception(e);
            }
        }
        // unbindService throws IllegalArgumentException when the connection isn't registered; that
        // case is logged and ignored.
        if (bound) {
            bound = false;
            try {
                mContext.unbindService(connection);
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "not bound: " + e.getMessage());
            }
        }
        // shutdownNow interrupts a running fetch task; loadCategories creates a new executor on
        // its next call.
        loaderExecutor.shutdownNow();
    }

    // ---- categories ----

    public RequestCategory getCategories(String parentId, Metadata.OnCategoryListReceivedListener listener) {
        // Only builds the request; nothing is sent until executeAsync is called, as await does for
        // the synchronous forms.
        RequestCategory request = new RequestCategory(this, listener);
        request.setRootCategory(parentId);
        return request;
    }

    public RequestCategory fetchCategories(String parentId, CategoryRequestAttrs attrs, Metadata.OnAdvancedCategoryListReceivedListener listener) {
        // The advanced listener fits the plain builder because it is a subtype of the plain
        // listener. Paging is added only when attrs carries an option.
        RequestCategory request = getCategories(parentId, listener);
        applyPaging(request, attrs == null ? null : attrs.getPagingOption());
        return request;
    }

    public RequestCategory getCategoriesWithRootCategory(String parentId, String subCategoryName, Metadata.OnCategoryListReceivedListener listener) {
        RequestCategory request = getCategories(parentId, listener);
        request.setSubCategoryName(subCategoryName);
        return request;
    }

    public RequestCategory getCategoriesWithRootCategory(String parentId, String subCategoryName, CategoryRequestAttrs attrs,
                                                         Metadata.OnAdvancedCategoryListReceivedListener listener) {
        RequestCategory request = getCategoriesWithRootCategory(parentId, subCategoryName, listener);
        applyPaging(request, attrs == null ? null : attrs.getPagingOption());
        return request;
    }

    public List<Category> getCategories(String parentId) throws MetadataException {
        // Uses the same loader path as the paged form, with no options.
        return loadCategories(parentId, null).getCategories();
    }

    public AdvancedCategoryResponse getCategories(String parentId, CategoryRequestAttrs attrs) throws MetadataException {
        return loadCategories(parentId, attrs);
    }

    public List<Category> getCategoriesWithRootCategory(String parentId, String subCategoryName) throws MetadataException {
        // The cast selects the synchronous overload with attrs; its response's category list is
        // returned.
        return getCategoriesWithRootCategory(parentId, subCategoryName, (CategoryRequestAttrs) null).getCategories();
    }

    public AdvancedCategoryResponse getCategoriesWithRootCategory(String parentId, String subCategoryName, CategoryRequestAttrs attrs) throws MetadataException {
        // This form goes through await with a CategoriesSync, not through a CategoryLoader.
        CategoriesSync sync = new CategoriesSync();
        return await(getCategoriesWithRootCategory(parentId, subCategoryName, attrs, sync), sync);
    }

    /** Loads a root's categories through a {@link CategoryLoader}, waiting for them. */
    private AdvancedCategoryResponse loadCategories(String rootCategory, CategoryRequestAttrs attrs) throws MetadataException {
        // Refused on the main thread outright, since this call can block for up to 30 seconds.
        checkNotMainThread();
        CategoryLoader loader = new CategoryLoader(this);
        synchronized (this) {
            // An executor left shut down by onStop would reject the task, so a new one is created
            // before submitting.
            if (loaderExecutor.isShutdown()) {
                loaderExecutor = Executors.newSingleThreadExecutor();
            }
            loaderExecutor.execute(new CategoryFetchTask(loader, rootCategory, attrs));
        }
        try {
            // On timeout the loader leaves pendingTasks so onStop won't signal it, and the call
            // fails with ERROR_CONNECTION_ERROR.
            if (!loader.latch.await(SYNC_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                pendingTasks.remove(loader);
                throw new MetadataException(Metadata.Error.ERROR_CONNECTION_ERROR);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new MetadataException(Metadata.Error.ERROR_INTERNAL_ERROR);
        }
        // An error set by onError takes precedence; otherwise the call returns the response stored
        // by onCategoriesLoaded.
        if (loader.error != null) {
            throw new MetadataException(loader.error);
        }
        return loader.response;
    }

    // ---- category media ----

    public RequestCategoryMedia fetchCategoryMedia(String categoryId, String subCategoryName, Set<String> fields,
                                                   CategoryMediaRequestAttrs attrs, Metadata.Listener listener) {
        RequestCategoryMedia request = new RequestCategoryMedia(this, listener);
        request.setCategoryId(categoryId);
        // The requested fields go onto the request's filter, the same as in the other builders.
        request.getFilter().setRequestedFields(fields);
        applyPaging(request, attrs == null ? null : attrs.getPagingOption());
        return request;
    }

    public List<MediaItem> getCategoryMediaByCategoryId(String categoryId, String subCategoryName, Set<String> fields) throws MetadataException {
        // Null attrs means no paging; the plain item list is taken from the MediaResponse.
        return getCategoryMediaByCategoryId(categoryId, subCategoryName, fields, null).getMediaItems();
    }

    public MediaResponse getCategoryMediaByCategoryId(String categoryId, String subCategoryName, Set<String> fields,
                                                      CategoryMediaRequestAttrs attrs) throws MetadataException {
        MediaResponseSync sync = new MediaResponseSync();
        return await(fetchCategoryMedia(categoryId, subCategoryName, fields, attrs, sync), sync);
    }

    public RequestGroupCategoryMedia getCategoryMediaByCategoryIds(List<String> categoryIds, String subCategoryName, Set<String> fields,
                                                                   CategoryMediaRequestAttrs attrs, Metadata.OnCategoryMediaItemListReceivedListener listener) {
        RequestGroupCategoryMedia request = new RequestGroupCategoryMedia(this, listener);
        // All the category ids go into one request, answered through the category-media listener.
        request.setCategoryIds(categoryIds);
        request.getFilter().setRequestedFields(fields);
        applyPaging(request, attrs == null ? null : attrs.getPagingOption());
        return request;
    }

    public AdvancedCategoryMediaResponse getCategoryMediaByCategoryIds(List<String> categoryIds, String subCategoryName, Set<String> fields,
                                                                       CategoryMediaRequestAttrs attrs) throws MetadataException {
        GroupSync sync = new GroupSync();
        return await(getCategoryMediaByCategoryIds(categoryIds, subCategoryName, fields, attrs, sync), sync);
    }

    // ---- aggregates (series, albums) ----

    public RequestMediaAggregate getChildMediaByAggregateMediaUri(String mediaUri, Set<String> fields, Metadata.OnMediaItemListReceivedListener listener) {
        RequestMediaAggregate request = new RequestMediaAggregate(this, listener);
        // mediaUri names the aggregate whose child items are listed.
        request.setMediaUri(mediaUri);
        request.getFilter().setRequestedFields(fields);
        return request;
    }

    public RequestMediaAggregate getChildMediaByAggregateMediaUri(String mediaUri, Set<String> fields, MediaItemRequestAttrs attrs,
                                                                  Metadata.OnMediaItemListReceivedListener listener) {
        RequestMediaAggregate request = getChildMediaByAggregateMediaUri(mediaUri, fields, listener);
        applyPaging(request, attrs == null ? null : attrs.getPagingOption());
        return request;
    }

    public List<MediaItem> getChildMediaByAggregateMediaUri(String mediaUri, Set<String> fields) throws MetadataException {
        return getChildMediaByAggregateMediaUri(mediaUri, fields, (MediaItemRequestAttrs) null).getMediaItems();
    }

    public MediaResponse getChildMediaByAggregateMediaUri(String mediaUri, Set<String> fields, MediaItemRequestAttrs attrs) throws MetadataException {
        MediaResponseSync sync = new MediaResponseSync();
        return await(getChildMediaByAggregateMediaUri(mediaUri, fields, attrs, sync), sync);
    }

    // ---- single items and lists of items ----

    public RequestMediaMetadata getMediaMetadataByMediaUri(String mediaUri, Set<String> fields, Metadata.OnMediaItemReceivedListener listener) {
        RequestMediaMetadata request = new RequestMediaMetadata(this, listener);
        request.setMediaUri(mediaUri);
        request.getFilter().setRequestedFields(fields);
        return request;
    }

    /**
     * Blocks in await until the single item or an error arrives.
     */
    public MediaItem getMediaMetadataByMediaUri(String mediaUri, Set<String> fields) throws MetadataException {
        ItemSync sync = new ItemSync();
        return await(getMediaMetadataByMediaUri(mediaUri, fields, sync), sync);
    }

    public RequestMediaMetadataList getMediaMetadataByMediaUris(List<String> uriList, Set<String> fields, Metadata.OnMediaItemListReceivedListener listener) {
        RequestMediaMetadataList request = new RequestMediaMetadataList(this, listener);
        request.setMediaUris(uriList);
        request.getFilter().setRequestedFields(fields);
        return request;
    }

    public RequestMediaMetadataList getMediaMetadataByMediaUris(List<MediaRequestItem> items, MediaItemRequestAttrs attrs,
                                                                Metadata.OnAdvancedMediaResponseListReceivedListener listener) {
        // URIs keep the input order and count, but parents are collected only when non-empty, so
        // the two lists need not line up by index. Example: items (a, p), (b, null) and (c, "")
        // give uris [a, b, c] and parents [p]. A null items list throws at the loop.
        List<String> uris = new ArrayList<>();
        ArrayList<String> parents = new ArrayList<>();
        for (MediaRequestItem item : items) {
            uris.add(item.getMediaUri());
            if (item.getParentMediaUri() != null && !item.getParentMediaUri().isEmpty()) {
                parents.add(item.getParentMediaUri());
            }
        }
        // Requested fields are passed as null; only the parent list and the paging are added to
        // the filter.
        RequestMediaMetadataList request = getMediaMetadataByMediaUris(uris, null, listener);
        request.getFilter().setParentMediaUriList(parents);
        applyPaging(request, attrs == null ? null : attrs.getPagingOption());
        return request;
    }

    public List<MediaItem> getMediaMetadataByMediaUris(List<String> uriList) throws MetadataException {
        return getMediaMetadataByMediaUris(uriList, (MediaItemRequestAttrs) null).getMediaItems();
    }

    public MediaResponse getMediaMetadataByMediaUris(List<String> uriList, MediaItemRequestAttrs attrs) throws MetadataException {
        MediaResponseSync sync = new MediaResponseSync();
        RequestMediaMetadataList request = getMediaMetadataByMediaUris(uriList, null, sync);
        // Paging must be applied before await, which is what sends the request.
        applyPaging(request, attrs == null ? null : attrs.getPagingOption());
        return await(request, sync);
    }

    // ---- search ----

    public RequestMediaSearchByText searchMediaByText(String language, String contentType, MediaType mediaType, String queryString,
                                                      boolean exactMatch, Set<String> fields, Metadata.OnMediaItemListReceivedListener listener) {
        RequestMediaSearchByText request = new RequestMediaSearchByText(this, listener);
        // A null language leaves the request's own language as it was.
        if (language != null) {
            request.setLang(language);
        }
        request.setSearchTest(queryString);
        request.setMediaType(mediaType);
        request.setMatch(exactMatch);
        request.getFilter().setRequestedFields(fields);
        return request;
    }

    public List<MediaItem> searchMediaByText(String language, String contentType, MediaType mediaType, String queryString,
                                             boolean exactMatch, Set<String> fields) throws MetadataException {
        // Answers come through the plain list callback, which MediaListSync turns into the result.
        MediaListSync sync = new MediaListSync();
        return await(searchMediaByText(language, contentType, mediaType, queryString, exactMatch, fields, sync), sync);
    }

    public RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs attrs, Set<String> fields,
                                                              Metadata.OnAdvancedMediaItemListReceivedListener listener) {
        // attrs must not be null, because every value is read from it; a null throws at the first
        // getter.
        RequestMediaSearchByText request = new RequestMediaSearchByText(this, listener);
        TextSearchFilter filter = request.getFilter();
        filter.setSearchText(attrs.getSearchText());
        filter.setMediaType(attrs.getMediaType());
        filter.setMatchType(attrs.getMatchType());
        filter.setSubtilteLanguage(attrs.getSubtitleLanguage());
        filter.setSoundtrackLanguage(attrs.getSoundtrackLanguage());
        filter.setRequestedFields(fields);
        applyPaging(request, attrs.getPagingOption());
        return request;
    }

    public MediaItemsResponse advancedMediaSearchByText(AdvancedTextSearchAttrs attrs, Set<String> fields) throws MetadataException {
        // ItemsResponseSync fails the call with ERROR_BAD_RESPONSE if the answer comes only
        // through the plain list callback.
        ItemsResponseSync sync = new ItemsResponseSync();
        return await(advancedMediaSearchByText(attrs, fields, sync), sync);
    }

    public RequestMediaSearchByField searchMediaByField(SearchFieldAttrs attrs, Set<String> fields, Metadata.OnMediaItemListReceivedListener listener) {
        // Every field is copied, nulls included; attrs must not be null.
        RequestMediaSearchByField request = new RequestMediaSearchByField(this, listener);
        MetadataSearchFilter filter = request.getFilter();
        filter.setContentType(attrs.getContentType());
        filter.setMatch(attrs.isExactMatch());
        filter.setTitle(attrs.getTitle());
        filter.setGenre(attrs.getGenre());
        filter.setYear(attrs.getYear());
        filter.setCast(attrs.getCast());
        filter.setDirector(attrs.getDirector());
        filter.setActor(attrs.getActor());
        filter.setRating(attrs.getRating());
        filter.setSubtilteLanguage(attrs.getSubtitleLanguage());
        filter.setSoundtrackLanguage(attrs.getSoundtrackLanguage());
        filter.setRequestedFields(fields);
        applyPaging(request, attrs.getPagingOption());
        return request;
    }

    public List<MediaItem> searchMediaByField(SearchFieldAttrs attrs, Set<String> fields) throws MetadataException {
        MediaListSync sync = new MediaListSync();
        return await(searchMediaByField(attrs, fields, sync), sync);
    }

    public MediaItemsResponse advancedMediaSearchByField(SearchFieldAttrs attrs, Set<String> fields) throws MetadataException {
        // Reuses the plain-listener builder, since ItemsResponseSync is also that listener type;
        // the listener's type alone decides which answer completes the call.
        ItemsResponseSync sync = new ItemsResponseSync();
        return await(searchMediaByField(attrs, fields, sync), sync);
    }

    // ---- helpers ----

    private static void applyPaging(Request request, PagingOption paging) {
        // A null option leaves the filter's existing paging untouched.
        if (paging != null) {
            request.getFilter().setPagingOption(paging);
        }
    }

    private static void checkNotMainThread() throws MetadataException {
        // Compares loopers, so only the main thread itself is caught; other threads with loopers
        // pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.e(TAG, "a synchronous metadata call must not run on the main thread");
            throw new MetadataException(Metadata.Error.ERROR_INTERNAL_ERROR);
        }
    }

    /**
     * Sends the request and waits for its answer, which comes to the waiting caller on the thread
     * it arrives on, so that the main thread too may wait for it. The main thread can't wait for
     * the service's connection, which comes through its own looper: there the call fails unless
     * the service is connected.
     */
    private <T> T await(Request request, Sync<T> sync) throws MetadataException {
        synchronized (this) {
            if (dataApi == null) {
                checkNotMainThread();
            }
        }
        // Set before executeAsync, so even the earliest answer reaches the Sync on the thread it
        // arrives on.
        request.answerWhereItArrives();
        request.executeAsync();
        try {
            // Example: the wait is 2 s on the main thread and 30 s elsewhere. On timeout the
            // request is cancelled, so a late answer is dropped in take, and the call fails with
            // ERROR_CONNECTION_ERROR.
            if (!sync.latch.await(Looper.myLooper() == Looper.getMainLooper() ? MAIN_THREAD_SYNC_TIMEOUT_SECONDS : SYNC_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                request.cancel();
                throw new MetadataException(Metadata.Error.ERROR_CONNECTION_ERROR);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            // The cancel removes the id from sentRequests before throwing; the restored interrupt
            // flag lets the caller see the interruption.
            request.cancel();
            throw new MetadataException(Metadata.Error.ERROR_INTERNAL_ERROR);
        }
        // Sync writes result or error before counting down, and the latch orders those writes
        // before this read; result may be null if the answer carried none.
        if (sync.error != null) {
            throw new MetadataException(sync.error);
        }
        return sync.result;
    }

    /** Collects one answer for a synchronous call. */
    private abstract static class Sync<T> implements Metadata.Listener {
        /**
         * A single count: the first done or onMetadataError releases the waiting caller.
         */
        final CountDownLatch latch = new CountDownLatch(1);
        T result;
        Metadata.Error error;

        void done(T value) {
            result = value;
            latch.countDown();
        }

        @Override
        public void onMetadataError(Metadata.Error error) {
            this.error = error;
            latch.countDown();
        }
    }

    private static final class MediaListSync extends Sync<List<MediaItem>> implements Metadata.OnMediaItemListReceivedListener {
        @Override
        public void onMediaItemListReceived(List<MediaItem> mediaList, Request request) {
            done(mediaList);
        }
    }

    private static final class ItemSync extends Sync<MediaItem> implements Metadata.OnMediaItemReceivedListener {
        @Override
        public void onMediaItemReceived(MediaItem mediaItem, Request request) {
            done(mediaItem);
        }
    }

    /**
     * Only the advanced callback counts down here; a plain-list answer alone leaves the caller
     * waiting until the timeout.
     */
    private static final class MediaResponseSync extends Sync<MediaResponse> implements Metadata.OnAdvancedMediaResponseListReceivedListener {
        @Override
        public void onAdvancedMediaResponseListReceived(MediaResponse mediaResponse, Request request) {
            done(mediaResponse);
        }

        @Override
        public void onMediaItemListReceived(List<MediaItem> mediaList, Request request) {
            // answered through onAdvancedMediaResponseListReceived
        }
    }

    private static final class ItemsResponseSync extends Sync<MediaItemsResponse> implements Metadata.OnAdvancedMediaItemListReceivedListener {
        @Override
        public void onAdvancedMediaItemListReceived(MediaItemsResponse mediaItemsResponse, Request request) {
            done(mediaItemsResponse);
        }

        @Override
        public void onMediaItemListReceived(List<MediaItem> mediaList, Request request) {
            // an answer without result info carries no status: it is not a complete response
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }

    /**
     * As with MediaResponseSync, only the category-media callback completes the wait.
     */
    private static final class GroupSync extends Sync<AdvancedCategoryMediaResponse> implements Metadata.OnCategoryMediaItemListReceivedListener {
        @Override
        public void onCategoryMediaItemListReceived(AdvancedCategoryMediaResponse categoryMediaItems, Request request) {
            done(categoryMediaItems);
        }

        @Override
        public void onMediaItemListReceived(List<MediaItem> mediaList, Request request) {
            // answered through onCategoryMediaItemListReceived
        }
    }

    /**
     * Only the advanced overload completes the wait; the list overload is ignored.
     */
    private static final class CategoriesSync extends Sync<AdvancedCategoryResponse> implements Metadata.OnAdvancedCategoryListReceivedListener {
        @Override
        public void onCategoryListReceived(AdvancedCategoryResponse categoryResponse, Request request) {
            done(categoryResponse);
        }

        @Override
        public void onCategoryListReceived(List<Category> categoryList, Request request) {
            // answered through the advanced callback
        }
    }

    /**
     * Loads a root's categories for a synchronous call: a {@link CategoryFetchTask} sends the
     * request, and the answer (or the error) comes back here through {@link AdvancedCategoryListener}.
     */
    static final class CategoryLoader {
        /**
         * Weak, so a loader still held by an executor doesn't keep the controller alive; once the
         * controller is collected, finish skips removal from pendingTasks.
         */
        final WeakReference<MetadataController> mController;
        /**
         * An AdvancedCategoryListener wrapping this loader, for the request that the fetch task
         * sends.
         */
        final Metadata.OnCategoryListReceivedListener categoryListener;
        /**
         * Volatile so that clearing it in finish is seen by other threads.
         */
        volatile boolean mInProgress;
        final CountDownLatch latch = new CountDownLatch(1);
        /**
         * response and error are written before the latch counts down, so loadCategories reads
         * them after its await returns true.
         */
        AdvancedCategoryResponse response;
        Metadata.Error error;

        CategoryLoader(MetadataController controller) {
            mController = new WeakReference<>(controller);
            categoryListener = new AdvancedCategoryListener(this);
        }

        void onCategoriesLoaded(AdvancedCategoryResponse categoryResponse) {
            response = categoryResponse;
            finish();
        }

        /**
         * onStop also calls this with ERROR_INTERNAL_ERROR; once the latch is at zero, a second
         * call only rewrites the field.
         */
        void onError(Metadata.Error error) {
            this.error = error;
            finish();
        }

        private void finish() {
            // The loader leaves pendingTasks before the latch is released, so once loadCategories
            // returns, the loader is no longer listed.
            mInProgress = false;
            MetadataController controller = mController.get();
            if (controller != null) {
                controller.pendingTasks.remove(this);
            }
            latch.countDown();
        }
    }
}
