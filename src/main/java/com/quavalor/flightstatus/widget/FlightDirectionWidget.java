/*
 * Lets the user pick departing or arriving flights with two radio buttons, the chosen one bold in
 * the highlight color and the other regular in dark grey. setup inflates the layout into the
 * widget, binds the buttons and applies the depart default by hand. It then installs a listener
 * that restyles both buttons whenever the group's choice changes. getFlightDirection turns the
 * current choice into "ARRIVING" or "DEPARTING".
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

public class FlightDirectionWidget extends LinearLayout {

    @BindView(R.id.flightstatus_depart_button)
    RadioButton departButton;

    @BindView(R.id.flightstatus_arrive_button)
    RadioButton arriveButton;

    @BindView(R.id.flightstatus_flight_direction_container)
    RadioGroup flightDirectionContainer;

    public FlightDirectionWidget(Context context) {
        super(context);

        setup();
    }

    public FlightDirectionWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setup();
    }

    public FlightDirectionWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setup();
    }

    public FlightDirectionWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setup();
    }

    private void setup() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_flight_direction, this);
        // Binding after inflation is required, because the bound fields are found among the
        // children just inflated.
        ButterKnife.bind(this);
        Typeface boldFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold);
        Typeface regularFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_regular);

        departButton.setTypeface(boldFont);
        departButton.setTextColor(ContextCompat.getColor(getContext(), R.color.sia_blue));
        // Depart is checked before the listener exists, so no callback runs; the styling above
        // stands in for setupOnDepartClicked.
        departButton.setChecked(true);

        arriveButton.setTypeface(regularFont);
        arriveButton.setChecked(false);
        arriveButton.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey));

        // Ids other than the two buttons, such as -1 when the check is cleared, leave the styling
        // as it was.
        flightDirectionContainer.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.flightstatus_depart_button) {
                setupOnDepartClicked();
            } else if (checkedId == R.id.flightstatus_arrive_button) {
                setupOnArriveClicked();
            }
        });
    }

    public String getFlightDirection() {
        // Only a checked arrive button gives "ARRIVING"; depart checked, or neither checked, gives
        // "DEPARTING".
        return arriveButton.isChecked() ? "ARRIVING" : "DEPARTING";
    }

    private void setupOnArriveClicked() {
        Typeface boldFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold);
        Typeface regularFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_regular);

        // Both buttons are set on each change, so the outcome does not depend on the previous
        // styling.
        departButton.setTypeface(regularFont);
        departButton.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey));
        arriveButton.setTypeface(boldFont);
        arriveButton.setTextColor(ContextCompat.getColor(getContext(), R.color.sia_blue));
    }

    private void setupOnDepartClicked() {
        Typeface boldFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold);
        Typeface regularFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_regular);

        departButton.setTypeface(boldFont);
        departButton.setTextColor(ContextCompat.getColor(getContext(), R.color.sia_blue));
        arriveButton.setTypeface(regularFont);
        arriveButton.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey));
    }
}
