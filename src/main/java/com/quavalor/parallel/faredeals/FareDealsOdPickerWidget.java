/*
 * Compound view that shows an origin city and a destination city and keeps the matching airport
 * codes next to the displayed names. Taps on the origin area, the destination area and the
 * destination reset icon all go to one callback. The host writes codes and names through the
 * setters and reads them back through the getters. setDestinationAirport shows the reset icon and
 * resetDestination hides it.
 */
package com.quavalor.parallel.faredeals;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.parallel.R;

public class FareDealsOdPickerWidget extends LinearLayout {

  @BindView(R.id.faredeals_odpicker_origin) TextView originCityName;
  @BindView(R.id.faredeals_odpicker_destination) TextView destinationCityName;
  @BindView(R.id.faredeals_odpicker_destination_reset) ImageView destinationResetButton;

  /**
   * Must be set through setCallback before the user can tap, because the three click handlers call
   * it without a null check.
   */
  private OnDestinationClickedCallback callback;

  /**
   * Stays null until setOriginAirport is called. The destination code likewise stays null until
   * setDestinationAirport or resetDestination runs.
   */
  private String originAirportCode;
  private String destinationAirportCode;

  public FareDealsOdPickerWidget(Context context) {
    super(context);
    setup();
  }

  public FareDealsOdPickerWidget(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setup();
  }

  public FareDealsOdPickerWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setup();
  }

  /**
   * The layout must be inflated into this view first, because ButterKnife.bind then finds the
   * child views by id. Binding before inflating would fail on the required views.
   */
  private void setup() {
    LayoutInflater.from(getContext())
                  .inflate(R.layout.widget_fare_deals_odpicker, this);
    ButterKnife.bind(this);
  }

  public void resetDestination() {
    destinationCityName.setText(R.string.fare_deals_city_all_destinations);
    // Stores the "*" code together with the all-destinations label, and hides the reset icon
    // because there is nothing left to clear.
    destinationAirportCode = "*";
    destinationResetButton.setVisibility(View.GONE);
  }

  public void setCallback(OnDestinationClickedCallback callback) {
    this.callback = callback;
  }

  @OnClick(R.id.faredeals_odpicker_destination_container)
  public void onDestinationContainerClicked() {
    callback.onDestinationClicked();
  }

  @OnClick(R.id.faredeals_odpicker_origin_container)
  public void onOriginContainerClicked() {
    callback.onOriginClicked();
  }

  @OnClick(R.id.faredeals_odpicker_destination_reset)
  public void onDestinationResetClicked() {
    callback.onDestinationResetClicked();
  }

  /**
   * Reads from the text view, so it returns whatever name is currently shown, including the
   * all-destinations label after a reset.
   */
  public String getOriginCityName() {
    return originCityName.getText().toString();
  }

  public String getDestinationCityName() {
    return destinationCityName.getText().toString();
  }

  public String getOriginAirportCode() {
    return originAirportCode;
  }

  public String getDestinationAirportCode() {
    return destinationAirportCode;
  }

  public void setOriginAirport(String originAirportCode, String cityName) {
    this.originAirportCode = originAirportCode;
    originCityName.setText(cityName);
  }

  /**
   * Showing the reset icon here pairs with hiding it in resetDestination, so the icon is visible
   * only while a specific destination is set.
   */
  public void setDestinationAirport(String destinationAirportCode, String cityName) {
    this.destinationAirportCode = destinationAirportCode;
    destinationCityName.setText(cityName);
    destinationResetButton.setVisibility(View.VISIBLE);
  }

  public interface OnDestinationClickedCallback {
    void onDestinationClicked();
    void onDestinationResetClicked();
    void onOriginClicked();
  }
}
