/*
 * Shows a live camera preview and turns either a captured photo or a picked gallery image into a
 * launch of PlaceActivity. A capture is scaled, rotated by its reported angle, compressed to JPEG
 * and passed as the "photoData" byte extra. A gallery pick is passed as the "photoUri" extra
 * instead. The camera session follows onStart and onStop, and the tappable thumbnail shows the
 * newest gallery image.
 */
package com.quavalor.place.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;

import dagger.android.AndroidInjection;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.view.CameraView;

import javax.inject.Inject;

public class CameraActivity extends BaseActivity {

  /**
   * Request code that ties the document picker's result back to onActivityResult.
   */
  private static final int FROM_GALLERY = 101;
  @BindView(R.id.camera)
  public CameraView camera;
  @BindView(R.id.takePhoto)
  public ImageButton takePhoto;
  @BindView(R.id.photoView)
  public ImageView photoView;
  @Inject
  BitmapProvider bitmapProvider;

  private Fotoapparat fotoapparat;

  @SuppressWarnings("MethodDoesntCallSuperMethod")
  @Override
  protected void navigateUp() {
    onBackPressed();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come before the bitmapProvider call below, which would otherwise use a null
    // field.
    AndroidInjection.inject(this);
    // Created here so that onStart, which runs after onCreate, can start it.
    fotoapparat = new Fotoapparat(this, camera);
    bitmapProvider.showLatestPhotoOnGallery(this, photoView);
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.photoView)
  public void photoView() {
    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    intent.setType("image/*");
    startActivityForResult(intent, FROM_GALLERY);
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.takePhoto)
  public void takePhoto() {
    fotoapparat
        .takePicture()
        .toBitmap()
        .whenAvailable(bitmapPhoto -> {
          Bitmap bitmap = bitmapProvider.scaleBitmap(bitmapPhoto.bitmap);
          // Rotates by the negated rotationDegrees reported with the photo, to undo that rotation.
          Bitmap rotatedBitmap = bitmapProvider.rotateBitmap(bitmap, -bitmapPhoto.rotationDegrees);
          // Each intermediate bitmap is recycled once the next one exists, which frees its pixel
          // memory before the next step.
          bitmap.recycle();
          byte[] photoData = bitmapProvider.getByteArrayFromBitmapWithQuality(rotatedBitmap);
          rotatedBitmap.recycle();
          Intent placeActivity = new Intent(CameraActivity.this, PlaceActivity.class);
          placeActivity.putExtra("photoData", photoData);
          startActivity(placeActivity);
          // The callback is declared to return a value, so it returns null.
          return null;
        });
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Paired with stop in onStop, so the camera is held only between these two callbacks.
    fotoapparat.start();
  }

  @Override
  protected void onStop() {
    super.onStop();
    fotoapparat.stop();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Ignores cancelled picks and any other request code.
    if (resultCode == Activity.RESULT_OK && requestCode == FROM_GALLERY) {
      Uri photoUri = data.getData();
      Intent placeActivity = new Intent(CameraActivity.this, PlaceActivity.class);
      // Only the Uri is forwarded here, not image bytes as in the capture path.
      placeActivity.putExtra("photoUri", photoUri);
      startActivity(placeActivity);
    }
  }

  @Override
  protected boolean enableBackButton() {
    return true;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_camera;
  }

  @Override
  protected int getToolbarTitle() {
    return R.string.fare_deals_lens_title;
  }
}
