package aero.panasonic.inflight.services.servicecontrol;

public class SystemServiceV1 {

    public interface AvailableServicesListReadyListener {
    }

    public static class SystemServiceInfo {
    }

    public static class SystemServiceInfoError {
    }
}
