/*
 * Looks up the image and text views of a SqIconTextLayout by id into its package-private fields,
 * and nulls them on unbind.
 */
package com.quavalor.baseui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class SqIconTextLayout_ViewBinding implements Unbinder {
  private SqIconTextLayout target;

  @UiThread
  public SqIconTextLayout_ViewBinding(SqIconTextLayout target) {
    // Uses the layout itself as the source, searching its inflated children.
    this(target, target);
  }

  @UiThread
  public SqIconTextLayout_ViewBinding(SqIconTextLayout target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.icontext_image, "field 'imageView'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.icontext_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SqIconTextLayout target = this.target;
    // Unbind works once: the target is dropped first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.text = null;
  }
}
