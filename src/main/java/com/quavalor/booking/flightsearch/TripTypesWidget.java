/*
 * Shows one-way, return and multi-city trip type buttons, styles the chosen one bold in the
 * selected colour, and reports choices through OnTripTypeCheckedCallback. Every constructor runs
 * setup, which inflates the layout, binds the buttons and starts with return selected. Clicks and
 * setupTripTypeSelected restyle the one-way and return buttons and then notify the callback, so
 * setCallback must run before any of them. getTripType reads the checked state back as a code.
 */
package com.quavalor.booking.flightsearch;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build.VERSION_CODES;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class TripTypesWidget extends LinearLayout {

    @BindView(R.id.flightsearch_trip_type_one_way_button)
    RadioButton oneWayButton;
    @BindView(R.id.flightsearch_trip_type_return_button)
    RadioButton returnButton;
    @BindView(R.id.flightsearch_trip_type_multi_button)
    RadioButton multiButton;
    @BindView(R.id.flightsearch_trip_types_buttons)
    RadioGroup tripTypeRadioButton;

    /**
     * Set only through setCallback; the click handlers and setupTripTypeSelected use it without a
     * null check.
     */
    private OnTripTypeCheckedCallback callback;

    public TripTypesWidget(Context context) {
        super(context);
        setup();
    }

    public TripTypesWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public TripTypesWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    @RequiresApi(api = VERSION_CODES.LOLLIPOP)
    public TripTypesWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    public void setCallback(OnTripTypeCheckedCallback callback) {
        this.callback = callback;
        // Calls onReturnChecked at once, whichever button is currently checked.
        this.callback.onReturnChecked();
    }

    public String getTripType() {
        // Any state other than one-way checked, including multi-city or nothing checked, yields
        // "R".
        return oneWayButton.isChecked() ? "O" : "R";
    }

    /**
     * Programmatic counterpart of the one-way and return clicks: it restyles both buttons and
     * notifies the callback just as a click would.
     */
    public void setupTripTypeSelected(boolean isOneWay) {
        if (isOneWay) {
            setSelectedStateButton(oneWayButton, true);
            setSelectedStateButton(returnButton, false);
            callback.onOneWayChecked();
        } else {
            setSelectedStateButton(returnButton, true);
            setSelectedStateButton(oneWayButton, false);
            callback.onReturnChecked();
        }
    }

    public void enableMultiCity(boolean isEnabled) {
        // GONE removes the multi-city button from the layout, not just from sight; its checked
        // state is left as it was.
        multiButton.setVisibility(isEnabled ? VISIBLE : GONE);
    }

    private void setup() {
        // Inflating with this as the parent attaches the layout to the widget and returns the
        // widget, so ButterKnife binds against the widget itself.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.widget_flight_types, this));
        setSelectedStateButton(oneWayButton, false);
        setSelectedStateButton(returnButton, true);
        setSelectedStateButton(multiButton, false);
    }

    @OnClick(R.id.flightsearch_trip_type_one_way_button)
    public void onTripTypeClickedForOneWay() {
        setupOnOneWaySelected();
        callback.onOneWayChecked();
    }

    @OnClick(R.id.flightsearch_trip_type_return_button)
    public void onTripTypeClickedForReturn() {
        setupOnReturnWaySelected();
        callback.onReturnChecked();
    }

    @OnClick(R.id.flightsearch_trip_type_multi_button)
    public void onTripTypeClickedForMultiCity() {
        // Only notifies the callback; the buttons' fonts, colours and checked states stay as they
        // were.
        callback.onMultiCityChecked();
    }


    private void setupOnReturnWaySelected() {
        setSelectedStateButton(oneWayButton, false);
        setSelectedStateButton(returnButton, true);
    }

    private void setupOnOneWaySelected() {
        setSelectedStateButton(oneWayButton, true);
        setSelectedStateButton(returnButton, false);
    }

    /**
     * Fonts and colours are loaded on every call, and setChecked runs last, after the style that
     * matches isSelected is applied.
     */
    private void setSelectedStateButton(RadioButton radioButton, boolean isSelected) {
        Typeface boldFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold);
        Typeface regularFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_regular);

        int selectedColor = ContextCompat.getColor(getContext(), R.color.sia_blue);
        int unSelectedColor = ContextCompat.getColor(getContext(), R.color.dark_grey);

        if (isSelected) {
            radioButton.setTypeface(boldFont);
            radioButton.setTextColor(selectedColor);
        } else {
            radioButton.setTypeface(regularFont);
            radioButton.setTextColor(unSelectedColor);
        }
        radioButton.setChecked(isSelected);
    }

    /**
     * Exactly one method fires for each click or setupTripTypeSelected call.
     */
    public interface OnTripTypeCheckedCallback {
        void onOneWayChecked();

        void onReturnChecked();

        void onMultiCityChecked();
    }
}
