/*
 * Connects an OdPickerContactUsViewHolder's three TextView fields to views in its row, and later
 * clears them. The constructor looks up each view by id and type. unbind nulls the fields and
 * succeeds only on its first call.
 */
package com.quavalor.odpicker.list.contactus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.odpicker.R;

public class OdPickerContactUsViewHolder_ViewBinding implements Unbinder {
  private OdPickerContactUsViewHolder target;

  @UiThread
  public OdPickerContactUsViewHolder_ViewBinding(OdPickerContactUsViewHolder target, View source) {
    this.target = target;

    // These are the same ids the airport row uses, so both holders can inflate layouts that share
    // these view ids.
    target.city = Utils.findRequiredViewAsType(source, R.id.odpicker_list_item_maintext, "field 'city'", TextView.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.odpicker_list_item_subtext, "field 'country'", TextView.class);
    // The code view is still required here, even though the holder hides it, so the layout must
    // contain it.
    target.airportCode = Utils.findRequiredViewAsType(source, R.id.odpicker_list_item_code, "field 'airportCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OdPickerContactUsViewHolder target = this.target;
    // Guards against a double unbind: target is null once bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city = null;
    target.country = null;
    target.airportCode = null;
  }
}
