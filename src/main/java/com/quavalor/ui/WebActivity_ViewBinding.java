/*
 * Fills WebActivity's webView field from its layout and clears it again on unbind.
 */
package com.quavalor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quavalor.R;

/**
 * Binds the views of WebActivity (generated-style ButterKnife binding).
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Without a given root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
