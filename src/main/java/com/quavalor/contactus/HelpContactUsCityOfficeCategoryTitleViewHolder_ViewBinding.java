/*
 * Binds the title TextView of a category-title row holder and clears it again on unbind.
 */
package com.quavalor.contactus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.odpicker.R;

public class HelpContactUsCityOfficeCategoryTitleViewHolder_ViewBinding implements Unbinder {
  private HelpContactUsCityOfficeCategoryTitleViewHolder target;

  @UiThread
  public HelpContactUsCityOfficeCategoryTitleViewHolder_ViewBinding(
      HelpContactUsCityOfficeCategoryTitleViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or the view found is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.contact_us_city_category_office_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpContactUsCityOfficeCategoryTitleViewHolder target = this.target;
    // A second unbind fails here with an exception, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
