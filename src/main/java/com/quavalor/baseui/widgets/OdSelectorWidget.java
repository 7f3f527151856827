/*
 * Lets the user choose an origin and a destination airport. Each side has a filled container
 * showing an airport code and a city name, plus an empty placeholder, and setting a side hides the
 * placeholder and shows the filled view. Taps on either container of a side reach the same
 * callback method, whichever one is visible. The getters read the displayed text, which is the
 * widget's only copy of the selection, and only the destination has a method to reset it to its
 * placeholder.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class OdSelectorWidget extends LinearLayout {
    @BindView(R.id.odselector_destination_container) View destinationContainer;
    @BindView(R.id.odselector_destination_empty_container) View emptyDestinationContainer;
    @BindView(R.id.odselector_origin_empty_container) View emptyOriginContainer;
    @BindView(R.id.odselector_origin_container) View originContainer;
    @BindView(R.id.odselector_origin_airport_code) TextView originAirportCode;
    @BindView(R.id.odselector_origin_city_name) TextView originCityName;
    @BindView(R.id.odselector_destination_airport_code) TextView destinationAirportCode;
    @BindView(R.id.odselector_destination_city_name) TextView destinationCityName;

    private OnOdClickedCallback callback;

    public OdSelectorWidget(Context context) {
        super(context);
        setup();
    }

    public OdSelectorWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();

    }

    public OdSelectorWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();

    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, which is why this
     * overload is annotated.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public OdSelectorWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    private void setup() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_od_selector, this);
        ButterKnife.bind(this);
    }

    public void setCallback(OnOdClickedCallback callback) {
        this.callback = callback;
    }

    /**
     * Both the filled and the empty destination container send clicks here, so the caller gets the
     * same event in either state.
     */
    @OnClick({R.id.odselector_destination_container, R.id.odselector_destination_empty_container})
    public void onDestinationContainerClicked() {
        callback.onDestinationClicked();
    }

    @OnClick({R.id.odselector_origin_container, R.id.odselector_origin_empty_container})
    public void onOriginContainerClicked() {
        callback.onOriginClicked();
    }

    public void setOriginAirport(String airportCode, String cityName) {
        originAirportCode.setText(airportCode);
        originCityName.setText(cityName);
        // Both visibilities are set explicitly, so the result does not depend on the earlier
        // state, and calling this again just replaces the text.
        emptyOriginContainer.setVisibility(View.GONE);
        originContainer.setVisibility(View.VISIBLE);
    }

    public void setDestinationAirport(String airportCode, String cityName) {
        destinationAirportCode.setText(airportCode);
        destinationCityName.setText(cityName);
        emptyDestinationContainer.setVisibility(View.GONE);
        destinationContainer.setVisibility(View.VISIBLE);
    }

    public void clearDestinationAirport() {
        // The text is cleared as well as hidden, so the destination getters stop returning the
        // previous airport after a reset.
        destinationAirportCode.setText("");
        destinationCityName.setText("");
        emptyDestinationContainer.setVisibility(View.VISIBLE);
        destinationContainer.setVisibility(View.GONE);
    }

    /**
     * This reads the TextView whichever container is visible.
     */
    public String getOriginAirportCode() {
        return originAirportCode.getText().toString();
    }

    public String getOriginCityName() {
        return originCityName.getText().toString();
    }

    public String getDestinationCitytName() {
        return destinationCityName.getText().toString();
    }

    public String getDestinationAirportCode() {
        return destinationAirportCode.getText().toString();
    }


    /**
     * onOriginClicked and onDestinationClicked each fire from either container of their side.
     */
    public interface OnOdClickedCallback {
        void onOriginClicked();
        void onDestinationClicked();
    }
}
