/*
 * Binds PlaceActivity's view fields by looking up each id under a root view and casting the result
 * to the field's type. The one-argument constructor uses the window's decor view as that root, so
 * it must run after the content view is set. unbind nulls the same fields and clears the target,
 * so a second call throws IllegalStateException.
 */
package com.quavalor.place.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class PlaceActivity_ViewBinding implements Unbinder {
  private PlaceActivity target;

  @UiThread
  public PlaceActivity_ViewBinding(PlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceActivity_ViewBinding(PlaceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // quoted field in its message.
    target.placeImage = Utils.findRequiredViewAsType(source, R.id.place_image, "field 'placeImage'", ImageView.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.fragmentErrorBottomView, "field 'errorView'", LinearLayout.class);
    target.resultView = Utils.findRequiredViewAsType(source, R.id.fragmentResultBottomView, "field 'resultView'", LinearLayout.class);
    target.singleFareDealView = Utils.findRequiredViewAsType(source, R.id.fragmentSingFareDealBottomView, "field 'singleFareDealView'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.place_view_pager, "field 'viewPager'", ViewPager.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.loadingTextView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingTextView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_text_layout, "field 'loadingView'", LinearLayout.class);
    // The loading_animation id must be a DotView in the layout.
    target.loadingAnimationView = Utils.findRequiredViewAsType(source, R.id.loading_animation, "field 'loadingAnimationView'", DotView.class);
    target.unsafeView = Utils.findRequiredViewAsType(source, R.id.unsafe_layout, "field 'unsafeView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceActivity target = this.target;
    // The target is read and cleared before the fields, so a repeated unbind fails at once instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeImage = null;
    target.slidingLayout = null;
    target.errorView = null;
    target.resultView = null;
    target.singleFareDealView = null;
    target.toolbar = null;
    target.viewPager = null;
    target.titleView = null;
    target.loadingTextView = null;
    target.loadingView = null;
    target.loadingAnimationView = null;
    target.unsafeView = null;
  }
}
