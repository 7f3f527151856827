/*
 * Binds the activity's loading overlay field to the RelativeLayout with id
 * elibrary_loading_container, looked up under the window's decor view unless another root is
 * given, and sets the field back to null on unbind.
 */
package com.quavalor.elibrary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ELibraryMainActivity_ViewBinding implements Unbinder {
  private ELibraryMainActivity target;

  @UiThread
  public ELibraryMainActivity_ViewBinding(ELibraryMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ELibraryMainActivity_ViewBinding(ELibraryMainActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RelativeLayout, and names the field in the
    // message.
    target.eLibraryLoadingSpinner = Utils.findRequiredViewAsType(source, R.id.elibrary_loading_container, "field 'eLibraryLoadingSpinner'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryMainActivity target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    

    target.eLibraryLoadingSpinner = null;
  }
}
