/*
 * Groups three count rows for adults, children and infants and enforces limits across them: a
 * total cap, and no more infants than adults. Setup fixes minimums of 1, 0 and 0. On attach, the
 * rows' change streams are combined into a running total that enables or disables the plus
 * buttons, and on detach they are dropped. While attached, each count change, from a click or a
 * setter, flows through that stream, and lowering adults below infants pulls infants down with
 * them. Counts are read back by type name.
 */
package com.quavalor.flightsearch.passengerselection;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.flightsearch.R;
import com.quavalor.flightsearch.R2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function3;

public class PassengerCountWidget extends LinearLayout {

    @BindView(R2.id.passenger_count_adult_widget)
    PassengerCountRowWidget adultCount;
    @BindView(R2.id.passenger_count_child_widget)
    PassengerCountRowWidget childCount;
    @BindView(R2.id.passenger_count_infant_widget)
    PassengerCountRowWidget infantCount;

    /**
     * Total cap across all three rows. A new value takes effect only when the combined stream next
     * emits, on a count change or a fresh attach.
     */
    private int maxNumberOfPassengers = 9;
    /**
     * Set by disableInfantSelection and never cleared. While true, canAddMoreInfants returns
     * false.
     */
    private boolean isRedeemFlights;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public PassengerCountWidget(Context context) {
        super(context);
        setupView();
    }

    public PassengerCountWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public PassengerCountWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    public PassengerCountWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView();
    }

    private void setupView() {
        ButterKnife.bind(
            this,
            LayoutInflater
                .from(getContext())
                .inflate(R.layout.widget_passenger_count, this)
        );

        // These calls run before any listener exists, so the combined stream does not see the
        // adult row move from 0 to 1. The row's start value picks up the 1 on attach.
        adultCount.setMinNumberOfPassengers(1);
        childCount.setMinNumberOfPassengers(0);
        infantCount.setMinNumberOfPassengers(0);
    }

    public void resetPassengerCount() {
        adultCount.resetPassengerCount();
        childCount.resetPassengerCount();
        infantCount.resetPassengerCount();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setupListeners();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.clear();
    }

    public int getCountForType(String passengerType) {
        // Names must match exactly, and a null name makes the String switch throw
        // NullPointerException.
        switch (passengerType) {
            case "ADULT":
                return adultCount.getCurrentCount();
            case "CHILD":
                return childCount.getCurrentCount();
            case "INFANT":
                return infantCount.getCurrentCount();
            default:
                throw new RuntimeException("Unknown passenger type");
        }
    }

    public void setNumberOfAdultPassengers(int numberOfAdultPassengers) {
        adultCount.setPassengerWithMinCount(numberOfAdultPassengers);
    }

    public void setDefaultPassengersCounts(int numberOfAdultPassengers,
                                           int numberOfChildPassengers,
                                           int numberOfInfantPassengers) {
        adultCount.setPassengerWithMinCount(numberOfAdultPassengers);
        childCount.setPassengerCount(numberOfChildPassengers);
        infantCount.setPassengerCount(numberOfInfantPassengers);
    }

    public void setMaxNumberOfPassengers(int maxNumberOfPassengers) {
        this.maxNumberOfPassengers = maxNumberOfPassengers;
    }

    private boolean canAddMoreInfants() {
        // The comparison is strict: with 2 adults and 2 infants, no further infant can be added.
        return adultCount.getCurrentCount() > infantCount.getCurrentCount() && !isRedeemFlights;
    }

    private void setAdultAndChildAddButtonState(boolean enable) {
        adultCount.setPlusButtonState(enable);
        childCount.setPlusButtonState(enable);
    }

    private void setInfantAddButtonState(boolean enable) {
        infantCount.setPlusButtonState(enable);
    }

    private void setupListeners() {
        Observable<Integer> adults = adultCount.changes();
        Observable<Integer> child = childCount.changes();
        Observable<Integer> infants = infantCount.changes();

        // Each changes() begins with its row's current count, so combineLatest emits once right
        // after attach and sets the buttons from the existing counts. With a maximum of 9, 2
        // adults, 1 child and 1 infant total 4, so all plus buttons stay on. With 2 adults and 2
        // infants, the infant one goes off.
        Disposable totalDisposable = Observable
            .combineLatest(
                adults
                    .doOnNext(additionalNumberOfNonInfants -> {
                        // there may not be more infants than adults
                        boolean infantsNeedAdjusting = additionalNumberOfNonInfants < infantCount.getCurrentCount();
                        // Lowers infants to the adult count, so this restores infants ≤ adults
                        // however far adults moved. The infant change reaches the
                        // sum before this adult value does.
                        if (infantsNeedAdjusting) {
                            infantCount.setPassengerCount(additionalNumberOfNonInfants);
                        }
                    }),
                child,
                infants,
                getSumOfAllUpdates()
            )
            .subscribe(totalPassengers -> {
                // Plus buttons go off when the total reaches or exceeds the maximum, as with 9 of
                // 9.
                boolean canAddMorePassengers = maxNumberOfPassengers - totalPassengers > 0;
                setAdultAndChildAddButtonState(canAddMorePassengers);
                boolean enableInfantAddButton = canAddMorePassengers && canAddMoreInfants();
                setInfantAddButtonState(enableInfantAddButton);
            });
        disposables.add(totalDisposable);
    }

    private Function3<Integer, Integer, Integer, Integer> getSumOfAllUpdates() {
        return (t1, t2, t3) -> t1 + t2 + t3;
    }

    public void disableInfantSelection() {
        // The flag is set before the reset so that, while attached, the reset's emission
        // re-evaluates the buttons with infants already barred and turns the infant plus button
        // off.
        isRedeemFlights = true;
        infantCount.resetPassengerCount();
        // Only the infant count text is greyed. The infant plus button stays off through the
        // combined stream.
        infantCount.passengerCount.setTextColor(ContextCompat.getColor(getContext(), R.color.light_grey));
    }
}
