/*
 * Connects the card views of a FareFamilyViewHolderV2 when ButterKnife.bind runs. It looks up the
 * background, name, price and from views by id and routes taps on the card to
 * onFareFamilyCardClicked. unbind undoes all of this and throws if it is called twice.
 */
package com.quavalor.booking.showflights.farefamily.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.PriceTextView;

public class FareFamilyViewHolderV2_ViewBinding implements Unbinder {
  private FareFamilyViewHolderV2 target;

  private View view2131362430;

  @UiThread
  public FareFamilyViewHolderV2_ViewBinding(final FareFamilyViewHolderV2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.farefamily_state, "field 'background' and method 'onFareFamilyCardClicked'");
    target.background = Utils.castView(view, R.id.farefamily_state, "field 'background'", RelativeLayout.class);
    // The clicked view is kept in view2131362430 so that unbind can remove its listener later.
    view2131362430 = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFareFamilyCardClicked();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.farefamily_name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.farefamily_price, "field 'price'", PriceTextView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.farefamily_from, "field 'from'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareFamilyViewHolderV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.name = null;
    target.price = null;
    target.from = null;

    // Clearing the listener stops the anonymous listener from keeping a reference to the holder
    // after unbinding.
    view2131362430.setOnClickListener(null);
    view2131362430 = null;
  }
}
