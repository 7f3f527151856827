/*
 * Custom LinearLayout that shows four cabin classes as radio buttons and converts between the
 * checked button and a one-letter cabin class code. Every constructor calls setup, so the widget
 * is built the same way whether it comes from code or from XML. setCabinClassSelection writes a
 * code into the group, getSelectedCabinClass reads one back, and selections streams the code each
 * time the checked button changes.
 */
package com.quavalor.booking.flightsearch.passengerselection;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.quavalor.R;

import io.reactivex.Observable;

public class CabinClassSelectionWidget extends LinearLayout {
    @BindView(R.id.cabin_class_selection_group) RadioGroup cabinClassSelectionGroup;
    @BindView(R.id.cabin_class_selection_economy) RadioButton cabinClassSelectionEconomy;
    @BindView(R.id.cabin_class_selection_premium_economy) RadioButton cabinClassSelectionPremiumEconomy;
    @BindView(R.id.cabin_class_selection_business) RadioButton cabinClassSelectionBusiness;
    @BindView(R.id.cabin_class_selection_first_suites) RadioButton cabinClassSelectionFirstSuites;

    public CabinClassSelectionWidget(Context context) {
        super(context);
        setup(context);
    }

    public CabinClassSelectionWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public CabinClassSelectionWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    public CabinClassSelectionWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context);
    }

    private void setup(Context context) {
        // Inflating with this as the root attaches the layout's children first, so
        // ButterKnife.bind can find them; swapping the two calls would leave nothing to bind.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_cabin_class_selection, this);
        ButterKnife.bind(this);

        Typeface typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_regular);
        cabinClassSelectionEconomy.setTypeface(typeface);
        cabinClassSelectionPremiumEconomy.setTypeface(typeface);
        cabinClassSelectionBusiness.setTypeface(typeface);
        cabinClassSelectionFirstSuites.setTypeface(typeface);
    }

    /**
     * Maps F, J and S to their buttons and sends every other code to economy, so both "Y" and an
     * unrecognised code check economy.
     */
    public void setCabinClassSelection(String cabinClassCode) {
        int checkedId;

        switch (cabinClassCode){
            case "F":
                checkedId = R.id.cabin_class_selection_first_suites;
                break;
            case "J":
                checkedId = R.id.cabin_class_selection_business;
                break;
            case "S":
                checkedId = R.id.cabin_class_selection_premium_economy;
                break;
            default:
                checkedId = R.id.cabin_class_selection_economy;
        }
        cabinClassSelectionGroup.check(checkedId);
    }

    /**
     * Reverse of setCabinClassSelection. Business gives J, first gives F and premium economy gives
     * S. Economy, or no checked button (id -1), gives Y. For example, after
     * setCabinClassSelection("X") this returns "Y", not "X".
     */
    public String getSelectedCabinClass() {
        int checkedId = cabinClassSelectionGroup.getCheckedRadioButtonId();
        switch (checkedId) {
            case R.id.cabin_class_selection_business:
                return "J";
            case R.id.cabin_class_selection_first_suites:
                return "F";
            case R.id.cabin_class_selection_premium_economy:
                return "S";
            default:
                return "Y";
        }
    }

    /**
     * RxRadioGroup.checkedChanges emits the current checked id on subscribe and then every change.
     * The id itself is ignored and the code is read back from the group, so subscribers receive
     * codes such as "J" rather than view ids.
     */
    public Observable<String> selections() {
        return RxRadioGroup.checkedChanges(cabinClassSelectionGroup)
                .map(checkedId-> getSelectedCabinClass());
    }
}
