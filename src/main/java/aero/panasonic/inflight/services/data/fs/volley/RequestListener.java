package aero.panasonic.inflight.services.data.fs.volley;

public interface RequestListener {
}
