/*
 * Keeps two in-memory maps behind one process-wide instance: a keyed cache of Entry objects, which
 * the Cache methods read and write under the object's own lock, and a map from request id to
 * answer text, which is guarded by locking that map. putResponseString stores an answer.
 * getResponseString first queries the content URI for the id, which query answers from the same
 * map, and it falls back to reading the map directly. delete removes an answer, and insert and
 * update change nothing.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.volley.Cache;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * The seatback's shared store of server answers: the data service's response cache, and the
 * answers of system-service requests, which clients read back by request id through
 * {@link #getResponseString}.
 */
public class IfeFileProvider extends ContentProvider implements Cache {

    /**
     * getResponseString builds the content URI from this authority, and query and delete take the
     * request id from the URI's last path segment.
     */
    static final String AUTHORITY = "aero.panasonic.inflight.services.ifefileprovider";
    static final String COLUMN_RESPONSE = "response";

    /**
     * The static methods and every provider callback go through this field, so answers land in one
     * map whichever object the platform created.
     */
    private static IfeFileProvider instance;

    /**
     * The cache side, guarded by this object's monitor through the synchronized Cache methods.
     */
    private final Map<String, Entry> entries = new HashMap<>();
    /**
     * Every access locks this map itself, not the provider, so answer traffic does not wait on
     * cache calls.
     */
    private final Map<String, String> responses = new HashMap<>();

    /**
     * Makes the instance lazily when code calls in before the platform has created the provider;
     * the class lock keeps two callers from making two.
     */
    public static synchronized IfeFileProvider getInstance() {
        if (instance == null) {
            instance = new IfeFileProvider();
        }
        return instance;
    }

    @Override
    public boolean onCreate() {
        // Adopts the platform-made provider only when no instance exists yet. If getInstance ran
        // first, that earlier object stays the store, and query and delete reach it through
        // getInstance.
        synchronized (IfeFileProvider.class) {
            if (instance == null) {
                instance = this;
            }
        }
        return true;
    }

    /** Keeps the answer of a request for the client that asked. */
    static void putResponseString(String requestId, String response) {
        IfeFileProvider provider = getInstance();
        synchronized (provider.responses) {
            provider.responses.put(requestId, response);
        }
    }

    /** The answer kept for the request, read through the provider (or from this process), or null. */
    public static String getResponseString(ContentResolver resolver, String requestId) {
        if (resolver != null) {
            try {
                Cursor cursor = resolver.query(Uri.parse("content://" + AUTHORITY + "/" + requestId), null, null, null, null);
                if (cursor != null) {
                    try {
                        // An empty cursor skips the return, so control falls through to the local
                        // map lookup.
                        if (cursor.moveToFirst()) {
                            return cursor.getString(0);
                        }
                    } finally {
                        cursor.close();
                    }
                }
            } catch (RuntimeException e) {
                // no provider registered under the authority: read this process's store
            }
        }
        IfeFileProvider provider = getInstance();
        synchronized (provider.responses) {
            return provider.responses.get(requestId);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String response;
        IfeFileProvider provider = getInstance();
        synchronized (provider.responses) {
            response = provider.responses.get(uri.getLastPathSegment());
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{COLUMN_RESPONSE});
        if (response != null) {
            cursor.addRow(new Object[]{response});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "text/plain";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        IfeFileProvider provider = getInstance();
        synchronized (provider.responses) {
            // Returns 1 when an answer was removed and 0 when none was kept for that id.
            return provider.responses.remove(uri.getLastPathSegment()) == null ? 0 : 1;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    // ---- the response cache ----

    @Override
    public synchronized Entry get(String key) {
        return entries.get(key);
    }

    @Override
    public synchronized void put(String key, Entry entry) {
        entries.put(key, entry);
    }

    @Override
    public void initialize() {
    }

    @Override
    public synchronized void invalidate(String key, boolean fullExpire) {
        Entry entry = entries.get(key);
        if (entry != null) {
            // A softTtl of 0 marks the entry as needing a refresh while it is still usable;
            // fullExpire also zeroes ttl so the entry counts as expired outright.
            entry.softTtl = 0;
            if (fullExpire) {
                entry.ttl = 0;
            }
        }
    }

    @Override
    public synchronized void remove(String key) {
        entries.remove(key);
    }

    @Override
    public synchronized void clear() {
        entries.clear();
    }
}
