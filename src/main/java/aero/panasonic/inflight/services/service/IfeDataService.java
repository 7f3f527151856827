package aero.panasonic.inflight.services.service;

public class IfeDataService {

    public interface messageHandler {
    }
}
