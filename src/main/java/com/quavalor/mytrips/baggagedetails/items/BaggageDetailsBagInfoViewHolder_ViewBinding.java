/*
 * Assigns the bag info holder's five view fields to views found by id in a source view, and clears
 * them again in unbind(). Each lookup is required and typed, so a missing id or a view of the
 * wrong class fails during construction. The field name string labels that failure.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class BaggageDetailsBagInfoViewHolder_ViewBinding implements Unbinder {
  private BaggageDetailsBagInfoViewHolder target;

  @UiThread
  public BaggageDetailsBagInfoViewHolder_ViewBinding(BaggageDetailsBagInfoViewHolder target,
      View source) {
    this.target = target;

    target.bagTagNumber = Utils.findRequiredViewAsType(source, R.id.baggage_details_bag_tag_number, "field 'bagTagNumber'", TextView.class);
    target.bagTagInfoContainer = Utils.findRequiredViewAsType(source, R.id.baggage_details_bag_tag_info_container, "field 'bagTagInfoContainer'", LinearLayout.class);
    target.bagTagInfo = Utils.findRequiredViewAsType(source, R.id.baggage_details_bag_tag_info, "field 'bagTagInfo'", TextView.class);
    target.bagTagInfoUpdatedTime = Utils.findRequiredViewAsType(source, R.id.baggage_details_bag_tag_info_updated_time, "field 'bagTagInfoUpdatedTime'", TextView.class);
    target.bagTagInfoUnavailableContainer = Utils.findRequiredViewAsType(source, R.id.baggage_details_bag_tag_info_unavailable_container, "field 'bagTagInfoUnavailableContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaggageDetailsBagInfoViewHolder target = this.target;
    // The holder reference is dropped first, so a second unbind hits this check and throws rather
    // than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so the holder no longer keeps the old layout
    // reachable.
    target.bagTagNumber = null;
    target.bagTagInfoContainer = null;
    target.bagTagInfo = null;
    target.bagTagInfoUpdatedTime = null;
    target.bagTagInfoUnavailableContainer = null;
  }
}
