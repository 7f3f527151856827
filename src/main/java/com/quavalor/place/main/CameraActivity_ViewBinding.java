/*
 * Connects CameraActivity's layout views to its fields and click methods, and undoes that on
 * unbind. The constructor looks up each required view by id, casts it to the field's type, and
 * attaches a debouncing click listener that calls takePhoto or photoView. The clicked views are
 * kept so that unbind can detach their listeners. unbind may run only once, because a second call
 * finds target null and throws.
 */
package com.quavalor.place.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

import io.fotoapparat.view.CameraView;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  private View takePhotoClickView;

  private View photoViewClickView;

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
    View view;
    // The description names the field and the method, and it appears in the error if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.takePhoto, "field 'takePhoto' and method 'takePhoto'");
    target.takePhoto = Utils.castView(view, R.id.takePhoto, "field 'takePhoto'", ImageButton.class);
    takePhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.photoView, "field 'photoView' and method 'photoView'");
    target.photoView = Utils.castView(view, R.id.photoView, "field 'photoView'", ImageView.class);
    photoViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photoView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.camera = null;
    target.takePhoto = null;
    target.photoView = null;

    takePhotoClickView.setOnClickListener(null);
    takePhotoClickView = null;
    photoViewClickView.setOnClickListener(null);
    photoViewClickView = null;
  }
}
