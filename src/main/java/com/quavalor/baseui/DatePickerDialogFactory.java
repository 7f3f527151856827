/*
 * Builds an AlertDialog that hosts a date picker. DatePickerFactory first creates the picker with
 * its optional minimum, maximum and selected dates. AlertDialogFactory then wraps the picker as
 * the dialog's view with the given positive-button listener. The picker carries the id
 * R.id.date_picker, which DatePickerFactory.getDatePicker(Context) sets.
 */
package com.quavalor.baseui;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class DatePickerDialogFactory {
    private final DatePickerFactory datePickerFactory;
    private final AlertDialogFactory alertDialogFactory;

    @Inject
    public DatePickerDialogFactory(DatePickerFactory datePickerFactory, AlertDialogFactory alertDialogFactory) {
        this.datePickerFactory = datePickerFactory;
        this.alertDialogFactory = alertDialogFactory;
    }

    /**
     * Any of the three dates may be null. DatePickerFactory then leaves that bound or that initial
     * selection untouched.
     */
    public AlertDialog getDatePickerDialog(Context context,
                                           LocalDate minDate,
                                           LocalDate maxDate,
                                           LocalDate selectedDate,
                                           DialogInterface.OnClickListener positiveButtonOnClickListener) {
        DatePicker datePicker = datePickerFactory.getDatePicker(context, minDate, maxDate, selectedDate);
        return alertDialogFactory.getViewDialog(context, datePicker, positiveButtonOnClickListener);
    }
}
