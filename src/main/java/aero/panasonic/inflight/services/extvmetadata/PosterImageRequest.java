package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.graphics.Bitmap;
import android.os.Bundle;

final class PosterImageRequest extends RequestBase<ExtvMetadataV1.PosterImageListener> {

    PosterImageRequest(ExtvMetadataController controller, ExtvMetadataV1.PosterImageListener listener) {
        super(controller, RequestType.REQUEST_EXTV_METADATA_POSTER_IMAGE, listener);
    }

    private ImageDimension dimension = new ImageDimension();

    void setDimension(ImageDimension dimension) {
        this.dimension = dimension;
    }

    @Override
    void onExtvMetadataReceived(Bundle response) {
        final Bitmap image = response == null ? null : (Bitmap) response.getParcelable(KEY_DATA_RESPONSE);
        if (image == null) {
            onExtvMetadataError(ExtvMetadataV1.Error.UNKNOWN_ERROR);
            return;
        }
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
