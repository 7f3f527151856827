/*
 * Tracks metadata client callbacks by integer reference id on top of Android's RemoteCallbackList,
 * using the reference id as the registration cookie. setCallback and clearCallbackByReferenceId
 * keep callbackMap and the binder registration in step, unregistering a callback only once no
 * reference id still maps to its binder. sendResponse and sendError broadcast to every registered
 * entry whose cookie equals the given reference id, and a dead client is dropped through
 * onCallbackDied. callbackMap is guarded by its own monitor, while broadcasts rely on
 * RemoteCallbackList's own locking.
 */
package aero.panasonic.inflight.services.optimizedmetadata.callbacklist;

import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.HashMap;

public class MediaMetadataListRemoteCallbackList extends RemoteCallbackList<IMetadataCallback> {


    private final static String TAG = MediaMetadataListRemoteCallbackList.class.getSimpleName();

    /**
     * Holds the latest callback per reference id; several ids may map to the same client binder.
     */
    private final HashMap<Integer, IMetadataCallback> callbackMap = new HashMap<>();

    /**
     * A null callback clears the id instead of registering one. Replacing id 5's callback A with B
     * unregisters A only if no other id still holds A's binder.
     */
    public void setCallback(int referenceId, IMetadataCallback callback) { // Register Callback
        Log.v(TAG, "IMetadataCallback.setCallback()");
        synchronized (callbackMap) {
            IMetadataCallback oldCallback;
            if (callback != null) {
                // Register callback to broadcast list if services died, it will delete automatically
                register(callback, referenceId);
                Log.v(TAG, "Register metadata Callback");
                oldCallback = callbackMap.put(referenceId, callback);
            } else {
                oldCallback = callbackMap.remove(referenceId);
            }

            if (oldCallback != null && !isMapped(oldCallback)) {
                unregister(oldCallback);
            }
        }
    }

    /**
     * Compares by binder identity, because two proxy objects for one client share the same binder.
     */
    private boolean isMapped(IMetadataCallback callback) {
        for (IMetadataCallback mapped : callbackMap.values()) {
            if (mapped.asBinder() == callback.asBinder()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The cookie is the reference id passed to register, so this removes that id's map entry
     * before dropping the registration.
     */
    @Override
    public void onCallbackDied(IMetadataCallback callback, Object cookie) {
        Integer referenceId = (Integer) cookie;
        synchronized (callbackMap) {
            callbackMap.remove(referenceId);
        }
        unregister(callback);
    }

    /**
     * Clearing under the same lock keeps a concurrent setCallback from refilling the map between
     * the clear and super.kill.
     */
    @Override
    public void kill() {
        synchronized (callbackMap) {
            callbackMap.clear();
            super.kill();
        }
    }

    /**
     * beginBroadcast and finishBroadcast must be paired. A failure delivering to one client is
     * logged and the loop continues with the rest.
     */
    public void sendResponse(int referenceId, String requestId, Bundle metadatabundle) {
        try {
            Log.v(TAG, "sendResponse() refId=" + referenceId + ", requestId=" + requestId);
            int countbroadcast = this.beginBroadcast();
            for (int i = 0; i < countbroadcast; i++) {
                // The int reference id is boxed to Integer, so equals matches the Integer cookie.
                if (getBroadcastCookie(i).equals(referenceId)) {
                    try {
                        getBroadcastItem(i).onMetadataSuccess(requestId, metadatabundle);
                    } catch (RemoteException | RuntimeException e) {
                        //Could not send response back to client, Need to take Corrective Action
                        Log.exception(e);
                    }
                }
            }
            this.finishBroadcast();
        } catch (Exception e) {
            //Could not send response back to client, Need to take Corrective Action
            Log.exception(e);
        }
    }

    /**
     * Uses the same cookie matching as sendResponse and reports errCode with an empty message.
     */
    public void sendError(int referenceId, String requestId, int errCode) {
        Log.v(TAG, "sendError() refId=" + referenceId + ", requestId=" + requestId);
        int countbroadcast = this.beginBroadcast();
        for (int i = 0; i < countbroadcast; i++) {
            if (getBroadcastCookie(i).equals(referenceId)) {
                try {
                    getBroadcastItem(i).onMetadataError(requestId, errCode, "");
                } catch (RemoteException | RuntimeException e) {
                    //Could not send response back to client, Need to take Corrective Action
                    Log.exception(e);
                }
            }
        }
        this.finishBroadcast();
    }

    public void clearCallbackByReferenceId(int referenceId) {
        Log.v(TAG, "clearCallbackByReferenceId() refId=" + referenceId);
        synchronized (callbackMap) {
            final IMetadataCallback oldCallback = callbackMap.remove(referenceId);
            if (oldCallback != null && !isMapped(oldCallback)) {
                unregister(oldCallback);
            }
        }
    }
}
