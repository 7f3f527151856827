/*
 * Shows a redeem-flights option whose layout depends on sign-in state. A logged-in container with
 * a switch and a logged-out container sit under a shared root, and updateLoginState keeps exactly
 * one of them visible. The switch's checked state is the option's value: getRedeemFlightState and
 * isRedeemFlightSwitchEnabled both return it, setRedeemFlightsOption sets it, and
 * getRedeemFlightSwitch returns the switch itself.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class RedeemFlightsWidget extends LinearLayout {
    @BindView(R.id.redeem_flights_loggedin_container) RelativeLayout redeemFlightsLoggedInContainer;
    @BindView(R.id.redeem_flights_loggedout_container) RelativeLayout redeemFlightsLoggedOutContainer;
    @BindView(R.id.redeem_flights_loggedin_switch) SwitchCompat redeemFlightsLoggedInSwitch;
    @BindView(R.id.redeem_flights_root) RelativeLayout redeemFlightsRoot;

    public RedeemFlightsWidget(Context context) {
        super(context);
        setup();
    }

    public RedeemFlightsWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public RedeemFlightsWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public RedeemFlightsWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    public boolean getRedeemFlightState() {
        return redeemFlightsLoggedInSwitch.isChecked();
    }

    public SwitchCompat getRedeemFlightSwitch() {
        return redeemFlightsLoggedInSwitch;
    }

    public boolean isRedeemFlightSwitchEnabled() {
        return redeemFlightsLoggedInSwitch.isChecked();

    }

    public void setRedeemFlightsOption(boolean state) {
        // Changes the switch whether or not the logged-in container is visible.
        redeemFlightsLoggedInSwitch.setChecked(state);
    }

    private void setup() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_redeem_flights, this);
        // The layout must be inflated into this widget before bind, or the four bound views cannot
        // be found.
        ButterKnife.bind(this);
    }

    /**
     * Both branches make the root visible, so the widget shows after either call. Before the first
     * call, the root's visibility comes from the layout.
     */
    public void updateLoginState(boolean isLoggedIn) {
        if (isLoggedIn) {
            redeemFlightsRoot.setVisibility(VISIBLE);
            redeemFlightsLoggedInContainer.setVisibility(VISIBLE);
            redeemFlightsLoggedOutContainer.setVisibility(GONE);
        } else {
            redeemFlightsRoot.setVisibility(VISIBLE);
            // Signing out unchecks the switch, so the state getters read false. Signing back in
            // does not restore the earlier value, and any listener attached through
            // getRedeemFlightSwitch sees the change.
            redeemFlightsLoggedInSwitch.setChecked(false);
            redeemFlightsLoggedInContainer.setVisibility(GONE);
            redeemFlightsLoggedOutContainer.setVisibility(VISIBLE);
        }
    }

}
