/*
 * Extends the edit-text binding with a click hook. The parent binds editText first, then the same
 * inner view gets a debouncing listener that calls onInputTextClicked. Unbind removes that
 * listener before handing over to the parent's unbind.
 */
package com.quavalor.baseui.widgets;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class SqDropdownTextView_ViewBinding extends SqMaterialEditText_ViewBinding {
  private SqDropdownTextView target;

  private View view2131493038;

  @UiThread
  public SqDropdownTextView_ViewBinding(SqDropdownTextView target) {
    this(target, target);
  }

  @UiThread
  public SqDropdownTextView_ViewBinding(final SqDropdownTextView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sq_material_input_edit_text, "method 'onInputTextClicked'");
    view2131493038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputTextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The listener is cleared before super.unbind, which throws on its own second call and nulls
    // editText on the widget.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131493038.setOnClickListener(null);
    view2131493038 = null;

    super.unbind();
  }
}
