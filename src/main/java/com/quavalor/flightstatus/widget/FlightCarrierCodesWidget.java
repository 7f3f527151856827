/*
 * Lets the user choose between the carrier codes "SQ" and "MI" with a pair of radio buttons,
 * styling the chosen one bold in the highlight color and the other regular in dark grey. setup
 * inflates and binds the views, applies the "SQ" default by hand, then registers a listener that
 * restyles both buttons on each change. getFlightCarrierCode reads the current choice back as a
 * string.
 */
package com.quavalor.flightstatus.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.flightstatus.R;

public class FlightCarrierCodesWidget extends LinearLayout {

    @BindView(R.id.flight_status_carrier_codes_sq_button)
    RadioButton sqButton;

    @BindView(R.id.flight_status_carrier_codes_mi_button)
    RadioButton miButton;

    @BindView(R.id.flight_status_carrier_codes_container)
    RadioGroup carrierCodesContainer;

    public FlightCarrierCodesWidget(Context context) {
        super(context);

        setup();
    }

    public FlightCarrierCodesWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setup();
    }

    public FlightCarrierCodesWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setup();
    }

    public FlightCarrierCodesWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setup();
    }

    private void setup() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_flight_status_by_number_carrier_codes, this);
        // Binding must come after inflation, because the bound fields are found among the children
        // just inflated.
        ButterKnife.bind(this);

        Typeface boldFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold);
        Typeface regularFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_regular);

        //Defaults to SQ.
        sqButton.setTypeface(boldFont);
        sqButton.setTextColor(ContextCompat.getColor(getContext(), R.color.sia_blue));
        // The checked state is set before the listener below is registered, so no callback runs;
        // the styling above mirrors what setupOnSqButtonClicked would apply.
        sqButton.setChecked(true);

        miButton.setTypeface(regularFont);
        miButton.setChecked(false);
        miButton.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey));

        // Any other id, including -1 when the group's check is cleared, leaves the styling
        // unchanged.
        carrierCodesContainer.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.flight_status_carrier_codes_sq_button) {
                setupOnSqButtonClicked();
            } else if (checkedId == R.id.flight_status_carrier_codes_mi_button) {
                setupOnMiButtonClicked();
            }
        });
    }

    public String getFlightCarrierCode() {
        // Any state other than "MI" being checked, even none checked, yields "SQ".
        return miButton.isChecked() ? "MI" : "SQ";
    }

    /**
     * Restyles both buttons for the "MI" choice; setupOnSqButtonClicked is its mirror image.
     */
    private void setupOnMiButtonClicked() {
        Typeface boldFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold);
        Typeface regularFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_regular);

        // Both buttons are set on each change, so the result does not depend on how they were
        // styled before.
        sqButton.setTypeface(regularFont);
        sqButton.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey));
        miButton.setTypeface(boldFont);
        miButton.setTextColor(ContextCompat.getColor(getContext(), R.color.sia_blue));
    }

    private void setupOnSqButtonClicked() {
        Typeface boldFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold);
        Typeface regularFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_regular);

        sqButton.setTypeface(boldFont);
        sqButton.setTextColor(ContextCompat.getColor(getContext(), R.color.sia_blue));
        miButton.setTypeface(regularFont);
        miButton.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey));
    }
}
