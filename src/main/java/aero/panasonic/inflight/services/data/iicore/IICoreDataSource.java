package aero.panasonic.inflight.services.data.iicore;

public interface IICoreDataSource {
}
