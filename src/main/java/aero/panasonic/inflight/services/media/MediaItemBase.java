package aero.panasonic.inflight.services.media;

public class MediaItemBase {
}
