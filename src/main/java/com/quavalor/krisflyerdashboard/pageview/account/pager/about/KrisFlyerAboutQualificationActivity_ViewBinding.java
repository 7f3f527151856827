/*
 * Binds six views of the about-qualification screen to fields of its activity, and clears them on
 * unbind(). The one-argument constructor searches the window's decor view, so it works only after
 * the activity has set its content. The two-argument form accepts any root view.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisflyerdashboard.R;

public class KrisFlyerAboutQualificationActivity_ViewBinding implements Unbinder {
  private KrisFlyerAboutQualificationActivity target;

  @UiThread
  public KrisFlyerAboutQualificationActivity_ViewBinding(KrisFlyerAboutQualificationActivity target) {
    // If this runs before setContentView(), the ids are not under the decor view, so the first
    // lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisFlyerAboutQualificationActivity_ViewBinding(KrisFlyerAboutQualificationActivity target,
      View source) {
    this.target = target;

    target.aboutGetToTitle = Utils.findRequiredViewAsType(source, R.id.krisflyer_about_get_to_title, "field 'aboutGetToTitle'", TextView.class);
    target.aboutGetToMessage = Utils.findRequiredViewAsType(source, R.id.krisflyer_about_get_to_message, "field 'aboutGetToMessage'", TextView.class);
    target.aboutRequalificationMessage = Utils.findRequiredViewAsType(source, R.id.krisflyer_about_requalification_message, "field 'aboutRequalificationMessage'", TextView.class);
    target.aboutHereLink = Utils.findRequiredViewAsType(source, R.id.krisflyer_about_here_link, "field 'aboutHereLink'", TextView.class);
    // Stored as a plain View without a cast, unlike the TextView fields, so any view class is
    // accepted for this id.
    target.aboutReserveValue = Utils.findRequiredView(source, R.id.krisflyer_about_reserve_value, "field 'aboutReserveValue'");
    target.aboutReserveValueMessage = Utils.findRequiredViewAsType(source, R.id.krisflyer_about_reserve_value_message, "field 'aboutReserveValueMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisFlyerAboutQualificationActivity target = this.target;
    // A second unbind() call throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutGetToTitle = null;
    target.aboutGetToMessage = null;
    target.aboutRequalificationMessage = null;
    target.aboutHereLink = null;
    target.aboutReserveValue = null;
    target.aboutReserveValueMessage = null;
  }
}
