/*
 * Looks up the collapsing toolbar, header image and text view in a SmartvelDetailActivity's layout
 * and assigns them to its fields, then clears those fields on unbind. The one-argument constructor
 * searches the window's decor view, while the two-argument one searches any root the caller
 * passes.
 */
package com.quavalor.place.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class SmartvelDetailActivity_ViewBinding implements Unbinder {
  private SmartvelDetailActivity target;

  @UiThread
  public SmartvelDetailActivity_ViewBinding(SmartvelDetailActivity target) {
    // The decor view is the window's top view, so every view set through setContentView lies below
    // it and can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartvelDetailActivity_ViewBinding(SmartvelDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted string names the field in that error.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.collapsingImage = Utils.findRequiredViewAsType(source, R.id.collapsing_image, "field 'collapsingImage'", ImageView.class);
    target.contentsView = Utils.findRequiredViewAsType(source, R.id.contents, "field 'contentsView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartvelDetailActivity target = this.target;
    // Because target is cleared just below, a second unbind fails loudly here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.collapsingImage = null;
    target.contentsView = null;
  }
}
