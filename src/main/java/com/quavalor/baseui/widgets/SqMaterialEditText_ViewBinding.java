/*
 * Binds the inner TextInputEditText of a SqMaterialEditText by id and resolves its two background
 * colours from the source view's context. On unbind, only the view field is nulled; the colours
 * are plain ints and keep their values.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class SqMaterialEditText_ViewBinding implements Unbinder {
  private SqMaterialEditText target;

  @UiThread
  public SqMaterialEditText_ViewBinding(SqMaterialEditText target) {
    this(target, target);
  }

  @UiThread
  public SqMaterialEditText_ViewBinding(SqMaterialEditText target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.sq_material_input_edit_text, "field 'editText'", TextInputEditText.class);
    Context context = source.getContext();
    // ContextCompat.getColor resolves the colour against the context's theme, on older API levels
    // as well as newer ones.
    target.DISABLED_BACKGROUND = ContextCompat.getColor(context, R.color.pale_grey);
    target.ENABLED_BACKGROUND = ContextCompat.getColor(context, android.R.color.transparent);
  }

  @Override
  @CallSuper
  public void unbind() {
    SqMaterialEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
  }
}
