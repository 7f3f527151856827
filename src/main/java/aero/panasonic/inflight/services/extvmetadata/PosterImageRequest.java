/*
 * Asks for a station's poster image, scales the returned bitmap to the wanted dimension, stores it
 * in the image cache and then hands it to the listener on the main thread; a missing bitmap is
 * reported as UNKNOWN_ERROR instead.
 */
package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.graphics.Bitmap;
import android.os.Bundle;

final class PosterImageRequest extends RequestBase<ExtvMetadataV1.PosterImageListener> {

    PosterImageRequest(ExtvMetadataController controller, ExtvMetadataV1.PosterImageListener listener) {
        super(controller, RequestType.REQUEST_EXTV_METADATA_POSTER_IMAGE, listener);
    }

    /**
     * Read only when the answer arrives, so setDimension has to be called before then to take
     * effect.
     */
    private ImageDimension dimension = new ImageDimension();

    void setDimension(ImageDimension dimension) {
        this.dimension = dimension;
    }

    @Override
    void onExtvMetadataReceived(Bundle response) {
        final Bitmap received = response == null ? null : (Bitmap) response.getParcelable(KEY_DATA_RESPONSE);
        if (received == null) {
            onExtvMetadataError(ExtvMetadataV1.Error.UNKNOWN_ERROR);
            return;
        }
        // The service sends the image at its own size, so it is scaled here to the size asked for.
        final Bitmap image = Bitmap.createScaledBitmap(received, dimension.getWidth() > 0 ? dimension.getWidth() : received.getWidth(),
                dimension.getHeight() > 0 ? dimension.getHeight() : received.getHeight(), true);
        // A 200x0 request on a 640x480 image scales to 200x480; the cache still receives the
        // requested 200x0, not the final size.
        ImageCache.getInstance().putImage(stationId, ImageType.POSTER_IMAGE, dimension, image);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPosterImageReceived(stationId, image);
                }
            }
        });
    }
}
