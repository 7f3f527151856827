/*
 * A LinearLayout that inflates its own layout, takes a passenger-count formatter and a cabin class
 * converter from the application's component, and binds two TextViews. setPassengerCabinClass is
 * the only writer of the counts and cabin code. It stores them and refreshes both texts together,
 * so the getters match what was last displayed. Every constructor runs setup, which casts the
 * context to Activity and its application to SqApplication, so the widget can only be built in
 * such an Activity.
 */
package com.quavalor.booking.flightsearch;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.flights.support.CabinClassCodeConverter;

import javax.inject.Inject;

/**
 * The search form's passengers and cabin row: it keeps the counts and the cabin class code and
 * shows them as text. It starts at one adult in economy, as reset does.
 */
public class PassengersCabinClassWidget extends LinearLayout {

    @Inject
    PassengerSelectionCountFormatter passengerSelectionCountFormatter;
    @Inject
    CabinClassCodeConverter cabinClassCodeConverter;

    @BindView(R.id.flightsearch_passenger_selection_count)
    TextView passengerSelectionCount;
    @BindView(R.id.flightsearch_cabin_class_selection)
    TextView cabinClassSelection;

    private int adult;
    private int child;
    private int infant;
    private String cabinClass;

    public PassengersCabinClassWidget(Context context) {
        super(context);
        setup();
    }

    public PassengersCabinClassWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public PassengersCabinClassWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(this);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_passengers_cabin_class, this);
        // Binding comes after inflation so that ButterKnife finds both view ids among the children
        // just added.
        ButterKnife.bind(this);
        resetPassengerCabinClassWidget();
    }

    /**
     * The counts and code are taken as given, with no range check, and the formatter and converter
     * turn them into the two texts.
     */
    public void setPassengerCabinClass(int adult, int child, int infant, String cabinClass) {
        this.adult = adult;
        this.child = child;
        this.infant = infant;
        this.cabinClass = cabinClass;
        passengerSelectionCount.setText(passengerSelectionCountFormatter.getFormattedPassengerSelection(adult, child, infant));
        cabinClassSelection.setText(cabinClassCodeConverter.getClassStringRes(cabinClass));
    }

    public void resetPassengerCabinClassWidget() {
        setPassengerCabinClass(1, 0, 0, "Y");
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public int getAdult() {
        return adult;
    }

    public int getChild() {
        return child;
    }

    public int getInfant() {
        return infant;
    }
}
