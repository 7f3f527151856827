/*
 * Wires SeatSelectionFragment's view fields and its bottom button click handler to the inflated
 * layout, and releases them again. The constructor looks up each required view by id and assigns
 * it to the matching field. It hooks the bottom button's clicks to onBottomButtonClicked. unbind
 * nulls every field, removes that listener and may run only once per binding.
 */
package com.quavalor.seatmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.seatmap.widgets.SeatMapTabView;
import com.quavalor.seatmap.widgets.SeatMapViewPager;

public class SeatSelectionFragment_ViewBinding implements Unbinder {
  private SeatSelectionFragment target;

  /**
   * Keeps the bottom button view so unbind can remove its click listener.
   */
  private View view2131493052;

  @UiThread
  public SeatSelectionFragment_ViewBinding(final SeatSelectionFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.seatmap_banner_container, "field 'bannerLayout'", LinearLayout.class);
    target.bannerCabinClass = Utils.findRequiredViewAsType(source, R.id.seatmap_cabin_class, "field 'bannerCabinClass'", TextView.class);
    target.bannerOperatingCarrierName = Utils.findRequiredViewAsType(source, R.id.seatmap_operating_carrier_name, "field 'bannerOperatingCarrierName'", TextView.class);
    target.bannerFlightInfoDot = Utils.findRequiredViewAsType(source, R.id.seatmap_banner_flight_info_dot, "field 'bannerFlightInfoDot'", TextView.class);
    target.bannerMarketingCarrierNumber = Utils.findRequiredViewAsType(source, R.id.seatmap_marketing_carrier_number, "field 'bannerMarketingCarrierNumber'", TextView.class);
    target.bannerOperatingCarrierLogo = Utils.findRequiredViewAsType(source, R.id.seatmap_flight_logo, "field 'bannerOperatingCarrierLogo'", AppCompatImageView.class);
    target.bannerOperatingAircraftType = Utils.findRequiredViewAsType(source, R.id.seatmap_aircraft_type, "field 'bannerOperatingAircraftType'", TextView.class);
    // Looked up once and reused, because the same view serves both the bottomButton field and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.seatmap_bottom_button, "field 'bottomButton' and method 'onBottomButtonClicked'");
    target.bottomButton = Utils.castView(view, R.id.seatmap_bottom_button, "field 'bottomButton'", AppCompatButton.class);
    view2131493052 = view;
    // Debouncing suppresses rapid repeat clicks, so one quick double tap does not advance two
    // segments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomButtonClicked();
      }
    });
    target.sqTabLayout = Utils.findRequiredViewAsType(source, R.id.seatmap_tab_view, "field 'sqTabLayout'", SeatMapTabView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.seatmap_view_pager, "field 'viewPager'", SeatMapViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatSelectionFragment target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerLayout = null;
    target.bannerCabinClass = null;
    target.bannerOperatingCarrierName = null;
    target.bannerFlightInfoDot = null;
    target.bannerMarketingCarrierNumber = null;
    target.bannerOperatingCarrierLogo = null;
    target.bannerOperatingAircraftType = null;
    target.bottomButton = null;
    target.sqTabLayout = null;
    target.viewPager = null;

    // Removing the listener drops its reference to the fragment along with the field references.
    view2131493052.setOnClickListener(null);
    view2131493052 = null;
  }
}
