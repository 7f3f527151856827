package aero.panasonic.inflight.services.servicecontrol;

public class SystemServiceController {

    public interface ClientHandler {
    }

    public interface SeatServicesListener {
    }
}
