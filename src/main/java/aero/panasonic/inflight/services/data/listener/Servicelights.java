package aero.panasonic.inflight.services.data.listener;

public class Servicelights {

    public interface ServiceLightEventListener {
    }
}
