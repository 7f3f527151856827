/*
 * Prepares images for the camera flow. It shows the newest gallery image as a rounded thumbnail,
 * reads and downscales images from a content Uri, rotates bitmaps, and encodes them as JPEG bytes
 * or Base64 text. Scaling caps the width at MAX_WIDTH and keeps the aspect ratio. Both encoding
 * paths compress with QUALITY, and CameraActivity uses the methods in the order scale, rotate,
 * compress.
 */
package com.quavalor.place.main;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.inject.Inject;

public class BitmapProvider {

  /**
   * JPEG quality passed to Bitmap.compress, on its 0 to 100 scale.
   */
  private static final int QUALITY = 70;
  /**
   * Widest output in pixels that scaleBitmap allows; narrower images keep their size.
   */
  private static final int MAX_WIDTH = 1224;

  @Inject
  public BitmapProvider() {
  }

  void showLatestPhotoOnGallery(Context context, ImageView view) {

    String[] projection = new String[]{
        MediaStore.Images.ImageColumns._ID,
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
        MediaStore.Images.ImageColumns.DATE_TAKEN,
        MediaStore.Images.ImageColumns.MIME_TYPE
    };

    // Sorted by DATE_TAKEN descending, so the first row is the newest image.
    final Cursor cursor = context.getContentResolver()
        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Images.Media.DATE_TAKEN + " DESC");

    // Put it in the image view
    if (cursor.moveToFirst()) {
      long imageId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
      Bitmap bm;
      // Loads the small MICRO_KIND thumbnail by media id instead of decoding the full image.
      bm = MediaStore.Images.Thumbnails
          .getThumbnail(context.getApplicationContext().getContentResolver(), imageId,
              MediaStore.Images.Thumbnails.MICRO_KIND, null);
      // The cursor is closed on both branches, once its id has been read.
      cursor.close();

      if (bm != null) {
        Glide.with(context).load(bm).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(view);
      }
    } else {
      cursor.close();
    }
  }

  @NonNull
  byte[] getByteArrayFromBitmapWithQuality(Bitmap bitmap) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, baos);
    return baos.toByteArray();
  }

  String convertBitmapToBase64(Bitmap bitmap) {
    // Stays empty if compressing or encoding throws, so callers get an empty string instead of an
    // exception.
    String base64 = "";
    try {
      byte[] resultBitmapToBytes = getByteArrayFromBitmapWithQuality(bitmap);

      base64 = Base64.encodeToString(resultBitmapToBytes,
          Base64.NO_WRAP);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return base64;
  }

  Bitmap scaleBitmap(Bitmap bitmap) {
    int outWidth;
    int outHeight;
    int inWidth = bitmap.getWidth();
    int inHeight = bitmap.getHeight();
    if (inWidth > MAX_WIDTH) {
      outWidth = MAX_WIDTH;
      // Height shrinks by the same factor, truncated to an integer: 4000x3000 becomes 1224x918,
      // since 3000*1224/4000 is 918.
      outHeight = (inHeight * MAX_WIDTH) / inWidth;
    } else {
      outWidth = inWidth;
      outHeight = inHeight;
    }
    // Filtering smooths the downscale; an image already within MAX_WIDTH is copied at its own
    // size.
    return Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);
  }

  Bitmap convertUriToBitmapScaled(Context context, Uri uri) {
    Bitmap bitmap = null;
    try {
      // The stream is closed after decoding. Any failure, including one during scaling, makes the
      // method return null.
      try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
        bitmap = BitmapFactory.decodeStream(inputStream);
        bitmap = scaleBitmap(bitmap);
      }
    } catch (Exception e) {
      e.printStackTrace();
      bitmap = null;
    }
    return bitmap;
  }

  Bitmap rotateBitmap(Bitmap source, int angle) {
    Matrix matrix = new Matrix();
    // The resulting bitmap is sized to hold the whole rotated source.
    matrix.postRotate(angle);
    return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
        matrix, true);
  }
}
