// Stand-in for the Fotoapparat camera (io.fotoapparat): no device; a picture taken is the image file the setting
// fotoapparat.picture names, else a grey frame the size of the preview view.
package io.fotoapparat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.view.CameraView;

import java.io.FileInputStream;
import java.io.InputStream;

public class Fotoapparat {

    private final CameraView view;
    private boolean started;

    public Fotoapparat(Context context, CameraView view) {
        this.view = view;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public PhotoResult takePicture() {
        if (!started) {
            throw new IllegalStateException("Camera is not started");
        }
        return new PhotoResult(() -> {
            String file = System.getProperty("fotoapparat.picture", "");
            if (!file.isEmpty()) {
                // A camera hands over a fresh, mutable picture.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inMutable = true;
                try (InputStream in = new FileInputStream(file)) {
                    return BitmapFactory.decodeStream(in, null, options);
                }
            }
            Bitmap frame = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            return frame;
        });
    }
}
