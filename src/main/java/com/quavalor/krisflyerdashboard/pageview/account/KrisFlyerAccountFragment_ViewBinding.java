/*
 * Connects KrisFlyerAccountFragment's view fields to views found under a root View using Butter
 * Knife helpers, and clears them again on unbind. The constructor looks up each id inside source
 * and casts the view to the field's type. unbind nulls the same fields, so the fragment stops
 * holding those views. The binding keeps its reference to the fragment until unbind runs.
 */
package com.quavalor.krisflyerdashboard.pageview.account;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisflyerdashboard.R;
import com.quavalor.krisflyerdashboard.pageview.account.pager.KrisFlyerDashboardMyAccountViewPager;

public final class KrisFlyerAccountFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as released.
   */
  private KrisFlyerAccountFragment target;

  @UiThread
  public KrisFlyerAccountFragment_ViewBinding(KrisFlyerAccountFragment target, View source) {
    this.target = target;

    // Each lookup is required: if an id is absent or its view has another type,
    // findRequiredViewAsType throws, and the quoted description names the field that failed.
    target.accountMasthead = Utils.findRequiredViewAsType(source, R.id.krisflyer_background_account_masthead, "field 'accountMasthead'", RelativeLayout.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_myaccount_masthead_name, "field 'accountName'", TextView.class);
    target.accountMiles = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_myaccount_masthead_kfmiles, "field 'accountMiles'", TextView.class);
    target.accountKfNumber = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_myaccount_masthead_kfnumber, "field 'accountKfNumber'", TextView.class);
    target.accountKfTier = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_myaccount_masthead_kftier, "field 'accountKfTier'", TextView.class);
    target.expiryMiles = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_myaccount_masthead_kfmiles_expiry_label, "field 'expiryMiles'", TextView.class);
    target.accountKfEcard = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_myaccount_masthead_ecard_image, "field 'accountKfEcard'", ImageView.class);
    // The pager is cast to the custom KrisFlyerDashboardMyAccountViewPager, so the layout must
    // declare that class for this id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.krisflyer_my_account_masthead_view_pager, "field 'viewPager'", KrisFlyerDashboardMyAccountViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_myaccount_scrollview, "field 'scrollView'", ScrollView.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.krisflyer_background_account_masthead_view_pager_count, "field 'pagerIndicator'", LinearLayout.class);
    // No type cast is applied here, so any View with this id satisfies the field.
    target.expiryMilesParent = Utils.findRequiredView(source, R.id.krisflyer_dashboard_myaccount_masthead_expiry, "field 'expiryMilesParent'");
  }

  @Override
  public void unbind() {
    KrisFlyerAccountFragment target = this.target;
    // A second unbind fails fast with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding released, so any later unbind call hits the
    // check above.
    this.target = null;

    // Every field bound in the constructor is nulled here; a new binding added there needs a
    // matching line here.
    target.accountMasthead = null;
    target.accountName = null;
    target.accountMiles = null;
    target.accountKfNumber = null;
    target.accountKfTier = null;
    target.expiryMiles = null;
    target.accountKfEcard = null;
    target.viewPager = null;
    target.scrollView = null;
    target.pagerIndicator = null;
    target.expiryMilesParent = null;
  }
}
