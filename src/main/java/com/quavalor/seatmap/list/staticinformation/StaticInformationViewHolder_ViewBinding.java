/*
 * Binds StaticInformationViewHolder's rootView and conditionLink fields to views in its layout and
 * clears them in unbind. Both lookups are required, so a layout missing either id fails at
 * construction. No listeners are attached, so unbind only nulls the two fields and the stored
 * target, and it throws if called a second time.
 */
package com.quavalor.seatmap.list.staticinformation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.seatmap.R;

public final class StaticInformationViewHolder_ViewBinding implements Unbinder {
  private StaticInformationViewHolder target;

  @UiThread
  public StaticInformationViewHolder_ViewBinding(StaticInformationViewHolder target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.view_seatmap_static_information_content_root, "field 'rootView'", LinearLayout.class);
    target.conditionLink = Utils.findRequiredViewAsType(source, R.id.conditions_message_link, "field 'conditionLink'", TextView.class);
  }

  @Override
  public void unbind() {
    StaticInformationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.conditionLink = null;
  }
}
