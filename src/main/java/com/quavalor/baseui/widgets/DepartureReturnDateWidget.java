/*
 * Shows a departure date and a return date, each in its own TextView, and sends taps on either
 * container to a two-method callback. Dates are written as text in a single pattern and parsed
 * back from that text, so the text views hold the state. Setting the departure date rechecks the
 * pair: if the two no longer parse to a departure on or before the return, the return text goes
 * back to the select prompt.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.DateFormatter;

import org.threeten.bp.LocalDate;

public class DepartureReturnDateWidget extends LinearLayout {
    /**
     * Formatting and parsing share this pattern, so the getters can only read text that was
     * written with it.
     */
    private static String DEPARTURE_RETURN_DATE_PATTERN = "d MMMM y";
    private OnDateClickedCallback callback;
    @BindView(R.id.departurereturndate_departure_date) TextView departureDate;
    @BindView(R.id.departurereturndate_return_date) TextView returnDate;
    @Nullable private DateFormatter dateFormatter;

    public DepartureReturnDateWidget(Context context) {
        super(context);
        setup();
    }

    public DepartureReturnDateWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public DepartureReturnDateWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    @OnClick(R.id.departurereturndate_departure_container)
    public void onDepartureDateClicked() {
        callback.onDepartureDateClicked();
    }

    @OnClick(R.id.departurereturndate_return_container)
    public void onReturnDateClicked() {
        callback.onReturnDateClicked();
    }

    public interface OnDateClickedCallback {
        void onDepartureDateClicked();
        void onReturnDateClicked();
    }

    public void setCallback(OnDateClickedCallback callback) {
        this.callback = callback;
    }

    public void setDateFormatter(@NonNull DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    public void setDepartureDate(String dateString) {
        departureDate.setText(dateString);
        setStyleForTextViewWithValue(departureDate);
        // The check runs after the new departure text is written, so getDepartureDate reads the
        // new value. Example: return 5 March, then departure set to 10 March, is neither equal nor
        // before, so the return text is reset. The return view keeps any value style it was given
        // earlier.
        if (!isValidDates(getDepartureDate(), getReturnDate())) {
            returnDate.setText(R.string.date_select);
        }
    }

    public boolean isValidDates(LocalDate departureDate, LocalDate returnDate) {
        // A same-day return is valid because isEqual is accepted, and a null on either side makes
        // the pair invalid.
        return departureDate != null
                && returnDate != null
                && (departureDate.isEqual(returnDate) || departureDate.isBefore(returnDate));
    }

    public void setDepartureDate(@Nullable LocalDate date) {
        if (date != null) {
            setDepartureDate(dateFormatter.formatDate(date, DEPARTURE_RETURN_DATE_PATTERN));
        }
    }

    /**
     * Only setDepartureDate checks the pair, so a return date earlier than the departure is stored
     * as given.
     */
    public void setReturnDate(String dateString) {
        returnDate.setText(dateString);
        setStyleForTextViewWithValue(returnDate);
    }

    /**
     * A null date leaves the return text and style as they are.
     */
    public void setReturnDate(@Nullable LocalDate date) {
        if (date != null) {
            setReturnDate(dateFormatter.formatDate(date, DEPARTURE_RETURN_DATE_PATTERN));
        }
    }

    public LocalDate getDepartureDate() {
        String date = departureDate.getText().toString();
        return dateFormatter.formatLocalDate(date, DEPARTURE_RETURN_DATE_PATTERN);
    }

    /**
     * isValidDates treats a null result here as a return date that has not been set.
     */
    @Nullable
    public LocalDate getReturnDate() {
        String date = returnDate.getText().toString();
        return dateFormatter.formatLocalDate(date, DEPARTURE_RETURN_DATE_PATTERN);
    }

    public String getFormattedDate(DialogInterface dialog) {
        // The dialog must be an AlertDialog holding a DatePicker with id date_picker, and its
        // zero-based month is passed to formatDate unchanged.
        DatePicker datePicker = ((AlertDialog) dialog).findViewById(R.id.date_picker);
        int year = datePicker.getYear();
        int month = datePicker.getMonth();
        int day = datePicker.getDayOfMonth();
        return dateFormatter.formatDate(year, month, day, DEPARTURE_RETURN_DATE_PATTERN);
    }

    private void setup() {
        // The layout is inflated into this widget before bind, so both date views and both
        // containers can be resolved.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_departure_return_date, this);
        ButterKnife.bind(this);
    }

    private void setStyleForTextViewWithValue(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.sia_blue));
        textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold));
    }
}
