package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.graphics.Bitmap;
import android.os.Bundle;

final class SynopsisImageRequest extends RequestBase<ExtvMetadataV1.SynopsisImageListener> {

    SynopsisImageRequest(ExtvMetadataController controller, ExtvMetadataV1.SynopsisImageListener listener) {
        super(controller, RequestType.REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE, listener);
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
        ImageCache.getInstance().putImage(stationId, ImageType.SYNOPSIS_IMAGE, dimension, image);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSynopsisImageReceived(stationId, image);
                }
            }
        });
    }
}
