package aero.panasonic.inflight.services.extvmetadata;

public class PosterImageRequest {
}
