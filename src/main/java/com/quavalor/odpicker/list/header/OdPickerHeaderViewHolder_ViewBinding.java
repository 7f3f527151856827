/*
 * Connects the header holder's single TextView to its row view and clears it again. The
 * constructor looks up the view by id and type. unbind nulls the field and succeeds only once.
 */
package com.quavalor.odpicker.list.header;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.odpicker.R;

public class OdPickerHeaderViewHolder_ViewBinding implements Unbinder {
  private OdPickerHeaderViewHolder target;

  @UiThread
  public OdPickerHeaderViewHolder_ViewBinding(OdPickerHeaderViewHolder target, View source) {
    this.target = target;

    // Fails when the row has no view with this id, or when that view is not a TextView.
    target.header = Utils.findRequiredViewAsType(source, R.id.odpicker_list_item_header, "field 'header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OdPickerHeaderViewHolder target = this.target;
    // Throws on a repeated unbind, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
