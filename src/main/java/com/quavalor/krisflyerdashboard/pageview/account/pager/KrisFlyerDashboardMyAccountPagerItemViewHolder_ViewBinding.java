/*
 * Binds the views of an inflated account pager item to the fields of its view holder, and clears
 * them again. The constructor looks up twenty views by resource id inside the given source view
 * and stores them on the holder. unbind() drops the holder reference and nulls the same fields.
 * Binding must run after the item layout is inflated, and unbind() may run only once for each
 * binding.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisflyerdashboard.R;
import com.quavalor.krisflyerdashboard.pageview.account.pager.reservevalues.ReserveValuesExpandableListView;

public final class KrisFlyerDashboardMyAccountPagerItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private KrisFlyerDashboardMyAccountPagerItemViewHolder target;

  /**
   * source must be the root of the inflated item layout. findRequiredView and
   * findRequiredViewAsType throw IllegalStateException, quoting the field description string, when
   * an id is absent or a view has the wrong type. A layout that lacks any of these ids therefore
   * fails here, rather than later with a null field.
   */
  @UiThread
  public KrisFlyerDashboardMyAccountPagerItemViewHolder_ViewBinding(KrisFlyerDashboardMyAccountPagerItemViewHolder target,
      View source) {
    this.target = target;

    // The dial is cast to the custom dial view class, so the layout must use that class, or a
    // subclass of it, for this id.
    target.krisFlyerdashboardMyAccountProgressBar = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_my_account_progress_bar, "field 'krisFlyerdashboardMyAccountProgressBar'", KrisFlyerDashboardCustomDialView.class);
    target.krisFlyerdashboardMyAccountDialDate = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_my_account_from_date_text, "field 'krisFlyerdashboardMyAccountDialDate'", TextView.class);
    target.krisFlyerdashboardRemainingMiles = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_my_account_remaining_miles_text, "field 'krisFlyerdashboardRemainingMiles'", TextView.class);
    target.krisFlyerdashboardMilesTravlled = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_my_account_elite_miles_travelled_text, "field 'krisFlyerdashboardMilesTravlled'", TextView.class);
    target.krisFlyerdashboardMilesLabel = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_my_account_progress_miles_label, "field 'krisFlyerdashboardMilesLabel'", TextView.class);
    target.krisFlyerdashboardTotalMiles = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_my_account_elite_miles_total_text_label, "field 'krisFlyerdashboardTotalMiles'", TextView.class);
    target.krisFlyerdashboardTierTitle = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_my_account_header_label, "field 'krisFlyerdashboardTierTitle'", TextView.class);
    target.krisflyerDashboardAchievedText = Utils.findRequiredViewAsType(source, R.id.miles_values_achieved, "field 'krisflyerDashboardAchievedText'", TextView.class);
    target.krisflyerDashboardMembershipRenewDate = Utils.findRequiredViewAsType(source, R.id.membership_renew_date, "field 'krisflyerDashboardMembershipRenewDate'", TextView.class);
    target.krisflyerDashboardQualifyMilesLabel = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_my_account_to_qualify_you_need_label, "field 'krisflyerDashboardQualifyMilesLabel'", TextView.class);
    // Bound as the custom reserve-values list type, so a layout element of any other class for
    // this id fails the type check.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_my_account_expandable_list_view, "field 'expandableListView'", ReserveValuesExpandableListView.class);
    // This separator view, the rewards view and the about view are stored as plain View with no
    // cast, so any view class is accepted for their ids. Only their labels are checked as
    // TextView.
    target.krisFlyerdashboardRewardsView = Utils.findRequiredView(source, R.id.krisflyer_dashboard_myaccount_masthead_rewards, "field 'krisFlyerdashboardRewardsView'");
    target.krisFlyerdashboardRewardsSeperator = Utils.findRequiredView(source, R.id.krisflyer_dashboard_myaccount_masthead_rewards_seperator, "field 'krisFlyerdashboardRewardsSeperator'");
    target.krisFlyerdashboardRewardsLabel = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_myaccount_masthead_rewards_label, "field 'krisFlyerdashboardRewardsLabel'", TextView.class);
    target.krisFlyerdashboardAboutView = Utils.findRequiredView(source, R.id.krisflyer_dashboard_myaccount_masthead_about, "field 'krisFlyerdashboardAboutView'");
    target.krisFlyerdashboardAboutLabel = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_myaccount_masthead_about_label, "field 'krisFlyerdashboardAboutLabel'", TextView.class);
    target.krisFlyerdashboardMembershipEndDate = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_my_account_membership_year_ends_date, "field 'krisFlyerdashboardMembershipEndDate'", TextView.class);
    target.krisFlyerdashboardMilesRequiredInTotal = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_my_account_miles_required_in_total_label, "field 'krisFlyerdashboardMilesRequiredInTotal'", TextView.class);
    // Both layouts are cast to RelativeLayout, so changing either one to another layout class in
    // the XML makes this lookup throw.
    target.krisFlyerdashboardMembershipLayout = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_my_account_membership_year_ends_layout, "field 'krisFlyerdashboardMembershipLayout'", RelativeLayout.class);
    target.krisFlyerdashboardSeperator = Utils.findRequiredViewAsType(source, R.id.progress_seperator, "field 'krisFlyerdashboardSeperator'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    KrisFlyerDashboardMyAccountPagerItemViewHolder target = this.target;
    // A null target means unbind() already ran for this binding, so a second call throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields lets the views be garbage-collected even while the holder itself
    // stays referenced. Any code that reads these fields after unbind() will get null.
    target.krisFlyerdashboardMyAccountProgressBar = null;
    target.krisFlyerdashboardMyAccountDialDate = null;
    target.krisFlyerdashboardRemainingMiles = null;
    target.krisFlyerdashboardMilesTravlled = null;
    target.krisFlyerdashboardMilesLabel = null;
    target.krisFlyerdashboardTotalMiles = null;
    target.krisFlyerdashboardTierTitle = null;
    target.krisflyerDashboardAchievedText = null;
    target.krisflyerDashboardMembershipRenewDate = null;
    target.krisflyerDashboardQualifyMilesLabel = null;
    target.expandableListView = null;
    target.krisFlyerdashboardRewardsView = null;
    target.krisFlyerdashboardRewardsSeperator = null;
    target.krisFlyerdashboardRewardsLabel = null;
    target.krisFlyerdashboardAboutView = null;
    target.krisFlyerdashboardAboutLabel = null;
    target.krisFlyerdashboardMembershipEndDate = null;
    target.krisFlyerdashboardMilesRequiredInTotal = null;
    target.krisFlyerdashboardMembershipLayout = null;
    target.krisFlyerdashboardSeperator = null;
  }
}
