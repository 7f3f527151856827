// Stand-in for Fotoapparat's PhotoResult (io.fotoapparat): the taken picture, decoded on request.
package io.fotoapparat.result;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

public class PhotoResult {

    private final Callable<Bitmap> picture;

    public PhotoResult(Callable<Bitmap> picture) {
        this.picture = picture;
    }

    public PendingResult<BitmapPhoto> toBitmap() {
        return new PendingResult<>(() -> new BitmapPhoto(picture.call(), 0));
    }
}
