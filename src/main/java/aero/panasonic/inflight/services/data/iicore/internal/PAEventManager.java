package aero.panasonic.inflight.services.data.iicore.internal;

public class PAEventManager {

    public interface OnPaStateChangListener {
    }
}
