/*
 * Creates Android DatePicker widgets from ThreeTenABP LocalDate values. It turns each bound into
 * epoch milliseconds and maps the selected date onto the widget's zero-based month.
 */
package com.quavalor.baseui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.DatePicker;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public class DatePickerFactory {

    @Inject
    public DatePickerFactory(){
    }

    DatePicker getDatePicker(Context context,
                             @Nullable LocalDate minDate,
                             @Nullable LocalDate maxDate,
                             @Nullable LocalDate selectedDate) {
        DatePicker datePicker = getDatePicker(context);

        if (minDate != null) {
            // DatePicker bounds are epoch milliseconds, so each bound becomes the start of that
            // day in the device zone.
            datePicker.setMinDate(getEpochMilli(minDate));
        }

        if(maxDate != null){
            datePicker.setMaxDate(getEpochMilli(maxDate));
        }

        if (selectedDate != null) {
            // LocalDate months run from 1 to 12 but DatePicker months run from 0 to 11, so month
            // value 3 (March) is passed as 2.
            datePicker.updateDate(selectedDate.getYear(), (selectedDate.getMonthValue() - 1),
                    selectedDate.getDayOfMonth());
        }

        return datePicker;
    }

    DatePicker getDatePicker(Context context) {
        DatePicker datePicker = new DatePicker(context);
        datePicker.setId(R.id.date_picker);
        return datePicker;
    }

    private long getEpochMilli(LocalDate date) {
        // atStartOfDay uses the device zone's first moment of the date, so the same LocalDate
        // gives different millis on devices in different zones.
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

}
