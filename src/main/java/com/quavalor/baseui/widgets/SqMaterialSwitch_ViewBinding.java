/*
 * Binds the title, subtitle and switch views of a SqMaterialSwitch by id and hooks a debounced
 * click on the background container to onBackgroundClick. The container view is kept in a field
 * only so that unbind can remove its click listener.
 */
package com.quavalor.baseui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class SqMaterialSwitch_ViewBinding implements Unbinder {
  private SqMaterialSwitch target;

  private View view2131493040;

  @UiThread
  public SqMaterialSwitch_ViewBinding(SqMaterialSwitch target) {
    this(target, target);
  }

  @UiThread
  public SqMaterialSwitch_ViewBinding(final SqMaterialSwitch target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.sq_material_switch_title, "field 'titleText'", TextView.class);
    target.subTitleText = Utils.findRequiredViewAsType(source, R.id.sq_material_switch_subtitle, "field 'subTitleText'", TextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.sq_material_switch, "field 'switchCompat'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.sq_material_switch_background_container, "method 'onBackgroundClick'");
    view2131493040 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession after one
    // it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SqMaterialSwitch target = this.target;
    // The target is nulled first, so a second unbind throws here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.subTitleText = null;
    target.switchCompat = null;

    // Removing the listener stops the container from calling into the unbound widget.
    view2131493040.setOnClickListener(null);
    view2131493040 = null;
  }
}
