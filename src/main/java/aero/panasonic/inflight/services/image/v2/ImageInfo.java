package aero.panasonic.inflight.services.image.v2;

public class ImageInfo {
}
