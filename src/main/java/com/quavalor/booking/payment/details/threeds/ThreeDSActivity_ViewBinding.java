/*
 * Binds ThreeDSActivity's webView and progressBar fields to views found in a source view, and
 * clears both fields on unbind.
 */
package com.quavalor.booking.payment.details.threeds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class ThreeDSActivity_ViewBinding implements Unbinder {
  private ThreeDSActivity target;

  @UiThread
  public ThreeDSActivity_ViewBinding(ThreeDSActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeDSActivity_ViewBinding(ThreeDSActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.threedsWebView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.toolbar_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeDSActivity target = this.target;
    // unbind is single use; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
