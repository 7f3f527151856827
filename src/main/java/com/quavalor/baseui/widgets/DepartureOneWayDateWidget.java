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

public class DepartureOneWayDateWidget extends LinearLayout {
    /**
     * The same pattern is used both to write and to parse the date, so getDate only reads back
     * text that was written in this format.
     */
    private static String DEPARTURE_DATE_PATTERN = "d MMMM y";
    private OnDateClickedCallback callback;
    @BindView(R.id.departure_date) TextView departureDate;
    @Nullable private DateFormatter dateFormatter;

    public DepartureOneWayDateWidget(Context context) {
        super(context);
        setup();
    }

    public DepartureOneWayDateWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public DepartureOneWayDateWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    @OnClick(R.id.departure_date_container)
    public void onDateClicked() {
        callback.onDateClicked();
    }

    public interface OnDateClickedCallback {
        void onDateClicked();
    }

    public void setCallback(OnDateClickedCallback callback) {
        this.callback = callback;
    }

    public void setDateFormatter(@NonNull DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    public void setDate(String dateString) {
        departureDate.setText(dateString);
        // Once a value is shown, the value style is applied, and nothing in this class puts the
        // original style back.
        setStyleForTextViewWithValue(departureDate);
    }

    public void setDate(@Nullable LocalDate date) {
        // A null date leaves the current text and style as they are.
        if (date != null) {
            setDate(dateFormatter.formatDate(date, DEPARTURE_DATE_PATTERN));
        }
    }

    public LocalDate getDate() {
        String date = departureDate.getText().toString();
        // Parses whatever the text view shows, so text passed to setDate(String) only comes back
        // as a date if it follows DEPARTURE_DATE_PATTERN.
        return dateFormatter.formatLocalDate(date, DEPARTURE_DATE_PATTERN);
    }

    public String getFormattedDate(DialogInterface dialog) {
        // The dialog must be an AlertDialog whose content has a DatePicker with id date_picker.
        // DatePicker months are zero-based (January is 0), and they are passed to formatDate
        // unchanged.
        DatePicker datePicker = ((AlertDialog) dialog).findViewById(R.id.date_picker);
        int year = datePicker.getYear();
        int month = datePicker.getMonth();
        int day = datePicker.getDayOfMonth();
        return dateFormatter.formatDate(year, month, day, DEPARTURE_DATE_PATTERN);
    }

    private void setup() {
        // Inflating with this as the root adds the layout as children of the widget, and
        // ButterKnife.bind must run after that so the ids can be found.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_departure_one_way_date, this);
        ButterKnife.bind(this);
    }

    private void setStyleForTextViewWithValue(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.sia_blue));
        textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold));
    }

    /**
     * Any non-null date counts as valid, with no range check.
     */
    public boolean isValidDate(LocalDate date) {
        return date != null;
    }
}
