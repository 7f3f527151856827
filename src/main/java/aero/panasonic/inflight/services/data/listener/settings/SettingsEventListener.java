package aero.panasonic.inflight.services.data.listener.settings;

public interface SettingsEventListener {
}
