package aero.panasonic.inflight.services.data.iicore.cp;

public interface IICoreListener {
}
