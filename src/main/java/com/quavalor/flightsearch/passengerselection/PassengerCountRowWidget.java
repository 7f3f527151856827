/*
 * Shows one passenger category as a title, subtitle, count and minus and plus buttons, and
 * publishes each count change as a stream. Title and subtitle come from XML attributes at
 * construction, and button clicks are subscribed only while the view is attached. Each path that
 * changes the count ends in updateStateAndNotify: clicks, setters, reset and state restore. That
 * method redraws the count, sets the minus button and emits the value. The minus button follows
 * the stored minimum here, while the plus button is left for a container to switch through
 * setPlusButtonState.
 */
package com.quavalor.flightsearch.passengerselection;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.quavalor.flightsearch.R;
import com.quavalor.flightsearch.R2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class PassengerCountRowWidget extends FrameLayout {

    @BindView(R2.id.passengerselection_minus)
    AppCompatButton minusButton;
    @BindView(R2.id.passengerselection_count)
    TextView passengerCount;
    @BindView(R2.id.passengerselection_plus)
    AppCompatButton plusButton;
    @BindView(R2.id.passengerselection_type)
    TextView passengerSelectionType;
    @BindView(R2.id.passengerselection_subtext)
    TextView passengerSelectionSubtype;

    /**
     * Lower bound for the count: the minus button is disabled once the count is at or below it. It
     * stays 0 until setMinNumberOfPassengers or setPassengerWithMinCount changes it.
     */
    private int minNumberOfPassengers = 0;
    private int currentNumberOfPassengers = 0;
    /**
     * A PublishSubject reaches only observers subscribed at the moment of emission, which is why
     * changes() prepends the current count.
     */
    private final Subject<Integer> countChangedListener = PublishSubject.create();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public PassengerCountRowWidget(Context context) {
        super(context);
        setup(null);
    }

    public PassengerCountRowWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public PassengerCountRowWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    public PassengerCountRowWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribing on attach and clearing on detach ties click handling to the window. clear()
        // keeps the composite reusable, so a view attached again subscribes afresh.
        Disposable plusDisposable = RxView.clicks(plusButton).subscribe(o -> increment());
        Disposable minusDisposable = RxView.clicks(minusButton).subscribe(o -> decrement());
        disposables.addAll(plusDisposable, minusDisposable);
    }

    /**
     * No bound is checked here. Clicks stay at or above the minimum only because updateButtons
     * disables the minus button when the count reaches it.
     */
    public void decrement() {
        currentNumberOfPassengers--;
        updateStateAndNotify();
    }

    private void increment() {
        incrementBy(1);
    }

    private void incrementBy(int num) {
        currentNumberOfPassengers += num;
        updateStateAndNotify();
    }

    public void resetPassengerCount() {
        currentNumberOfPassengers = minNumberOfPassengers;
        updateStateAndNotify();
    }

    public void setPassengerWithMinCount(int count) {
        currentNumberOfPassengers = count;
        // The minimum is fixed at 1 whatever count is passed, and is set before the refresh so the
        // minus button reflects it. With a count of 1, the minus button ends up disabled.
        minNumberOfPassengers = 1;
        updateStateAndNotify();
    }

    public void setPassengerCount(int count) {
        currentNumberOfPassengers = count;
        updateStateAndNotify();
    }

    private void updateStateAndNotify() {
        passengerCount.setText(String.valueOf(currentNumberOfPassengers));
        updateButtons();
        countChangedListener.onNext(currentNumberOfPassengers);
    }

    private void updateButtons() {
        minusButton.setEnabled(currentNumberOfPassengers > minNumberOfPassengers);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.clear();
    }

    private void setup(@Nullable AttributeSet attributeSet) {
        Context context = getContext();

        LayoutInflater.from(context).inflate(R.layout.widget_passenger_count_row, this);
        ButterKnife.bind(this);

        Resources.Theme theme = context.getTheme();
        // getString returns null for an attribute that is not set.
        TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, R.styleable.PassengerCountRowWidget, 0, 0);


        try {
            String passengerType = typedArray.getString(R.styleable.PassengerCountRowWidget_countRowTitle);
            String passengerSubtype = typedArray.getString(R.styleable.PassengerCountRowWidget_countRowSubtitle);
            passengerSelectionType.setText(passengerType);
            passengerSelectionSubtype.setText(passengerSubtype);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading or setting the
            // text throws.
            typedArray.recycle();
        }
    }

    public void setPlusButtonState(boolean enabled) {
        plusButton.setEnabled(enabled);
    }

    public int getCurrentCount() {
        return currentNumberOfPassengers;
    }

    public void setMinNumberOfPassengers(int minNumberOfPassengers) {
        // Shifts the count by the change in minimum, keeping its distance above the minimum. With
        // count 3 and minimum 1, a new minimum of 0 gives 3 - 1 = 2, then 2 + 0 = 2. From
        // construction (count 0, minimum 0), a minimum of 1 gives 0 - 0 + 1 = 1.
        currentNumberOfPassengers -= this.minNumberOfPassengers;
        this.minNumberOfPassengers = minNumberOfPassengers;
        incrementBy(minNumberOfPassengers);
    }

    @Override
    @Nullable
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The minimum is saved too because it changes at run time, and restore needs it to set the
        // minus button.
        return new CountWidgetRowState(superState, currentNumberOfPassengers, minNumberOfPassengers);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Other state types skip the field restore and go only to the superclass. A restored count
        // is also emitted, so subscribers of changes() receive it.
        if (state instanceof CountWidgetRowState) {
            CountWidgetRowState countWidgetRowState = (CountWidgetRowState) state;
            currentNumberOfPassengers = countWidgetRowState.currentNumberOfPassengers;
            minNumberOfPassengers     = countWidgetRowState.minNumberOfPassengers;
            updateStateAndNotify();
        }
        super.onRestoreInstanceState(state);
    }

    public Observable<Integer> changes() {
        // The start value is the count at the moment changes() is called, not at subscription.
        // hide() keeps callers from casting back to the Subject and pushing values.
        return countChangedListener.hide().startWith(currentNumberOfPassengers);
    }

    private static class CountWidgetRowState extends BaseSavedState {
        final int currentNumberOfPassengers;
        final int minNumberOfPassengers;

        CountWidgetRowState(Parcelable source, int currentNumberOfPassengers, int minNumberOfPassengers) {
            super(source);
            this.currentNumberOfPassengers = currentNumberOfPassengers;
            this.minNumberOfPassengers = minNumberOfPassengers;
        }

        private CountWidgetRowState(Parcel source) {
            super(source);
            // Fields are read in the order writeToParcel writes them, count then minimum. Changing
            // one order without the other swaps the two values.
            this.currentNumberOfPassengers = source.readInt();
            this.minNumberOfPassengers = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel destination, int flags) {
            super.writeToParcel(destination, flags);
            destination.writeInt(currentNumberOfPassengers);
            destination.writeInt(minNumberOfPassengers);
        }

        /**
         * Parcelable requires this static CREATOR so the framework can rebuild the state from a
         * Parcel on restore.
         */
        public static final Creator<CountWidgetRowState> CREATOR = new Creator<CountWidgetRowState>() {
            @Override
            public CountWidgetRowState createFromParcel(Parcel source) {
                return new CountWidgetRowState(source);
            }

            @Override
            public CountWidgetRowState[] newArray(int size) {
                return new CountWidgetRowState[size];
            }
        };
    }
}
