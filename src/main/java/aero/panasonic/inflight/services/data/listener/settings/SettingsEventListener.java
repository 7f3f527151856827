package aero.panasonic.inflight.services.data.listener.settings;

/** Hears the seat settings events: the touch (capsense) control light turned on or off. */
public interface SettingsEventListener {
    void onCapsenseStateChanged(boolean on);
}
