/*
 * Remembers the last PA state and calls the listener only when a new value differs; starting at -1
 * means any other first value is reported. After onDestroy, changes are still stored but reported
 * to nobody. Both methods are synchronized, so the listener runs while the lock is held.
 */
package aero.panasonic.inflight.services.data.iicore.internal;

/**
 * Follows the passenger announcement (PA) state and tells its listener each time it changes.
 */
public class PAEventManager {

    private OnPaStateChangListener listener;
    private int paState = -1;

    public PAEventManager(OnPaStateChangListener listener) {
        this.listener = listener;
    }

    public interface OnPaStateChangListener {
        void onPaStateChanged(int paState);
    }

    public synchronized void setPaState(int newState) {
        if (newState != paState) {
            paState = newState;
            if (listener != null) {
                listener.onPaStateChanged(newState);
            }
        }
    }

    public synchronized void onDestroy() {
        listener = null;
    }
}
