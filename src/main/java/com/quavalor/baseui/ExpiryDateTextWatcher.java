/*
 * Formats a card expiry field as MM/YY while the user types. onTextChanged records whether the
 * edit removed or replaced characters. afterTextChanged then checks the text by its length: it
 * pads single months, drops invalid month or year digits, inserts or removes the slash at length
 * 3, and writes any change back to the field. Writing back through setText fires the watcher
 * again, so a corrected text is checked once more. isValidExpiringDate also rejects dates before
 * the current month.
 */
package com.quavalor.baseui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Calendar;
import java.util.regex.Pattern;

public class ExpiryDateTextWatcher implements TextWatcher {

    /**
     * Set on every edit by onTextChanged and read in afterTextChanged. It tells the slash step
     * whether to remove the slash or insert one.
     */
    private boolean isDelete;
    private final EditText expiryDateField;

    public ExpiryDateTextWatcher(EditText expiryDateField) {
        this.expiryDateField = expiryDateField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // before is the number of characters replaced, so both a backspace and a replacing paste
        // count as a delete.
        isDelete = before != 0;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String value = s.toString();
        int length = value.length();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(value);
        boolean isTextChanged = false;
        switch (length) {
            case 1:
                // A non-digit first character fails to parse and leaves number at 0, so nothing is
                // padded.
                int number = 0;
                try {
                    number = Integer.parseInt(value);
                } catch (NumberFormatException ignored) {
                }
                // Only 0 or 1 can start a valid two-digit month, so "5" becomes "05". "1" is kept,
                // because it may become 10, 11 or 12.
                if (number > 1) {
                    isTextChanged = true;
                    stringBuilder.insert(0, "0");
                }
                break;

            case 2:
                // Removes the second character when the pair is not a month from 01 to 12. For
                // example, "13" becomes "1" and "00" becomes "0".
                if (!isValidExpiryMonth(value)) {
                    isTextChanged = true;
                    stringBuilder.deleteCharAt(length - 1);
                }
                break;

            case 4:
                // A year starting with 0 can never match the 17–99 year rule, so "05/0" loses its
                // last digit.
                if (value.charAt(length - 1) == '0') {
                    isTextChanged = true;
                    stringBuilder.deleteCharAt(length - 1);
                }
                break;

            case 5:
                if (value.contains("/")) {
                    String[] arrays = value.split("/");
                    String expYear = arrays[1];
                    // The year must be from 17 to 99 and the month-year must not be in the past.
                    // Otherwise the last digit is dropped, for example "05/1" plus an invalid
                    // digit goes back to "05/1".
                    if ((!isValidExpiryYear(expYear)) || !isValidExpiringDate(value)) {
                        isTextChanged = true;
                        stringBuilder.deleteCharAt(length - 1);
                    }
                }
                break;

            default:
                break;
        }

        // At length 3 while typing, a slash goes before the third character unless that character
        // is already a slash, so "053" becomes "05/3". When deleting down to "05/", the slash is
        // removed, leaving "05".
        if (length > 0 && length == 3 && (isDelete || value.charAt(length - 1) != '/')) {
            isTextChanged = true;
            if (isDelete) {
                stringBuilder.deleteCharAt(length - 1);
            } else {
                stringBuilder.insert(length - 1, "/");
            }
        }
        if (isTextChanged) {
            expiryDateField.setText(stringBuilder.toString());
            // Moves the cursor to the end, because setText would otherwise leave it at the start.
            expiryDateField.setSelection(expiryDateField.getText().length());
        }
    }

    private boolean isValidExpiryMonth(String expMonth) {
        // On two characters this matches 01–09 and 10–12. On one character it matches 1–9.
        Pattern VALID_EXPIRY_MONTH_REGEX = Pattern.compile("^(0?[1-9]|1[012])$");
        return VALID_EXPIRY_MONTH_REGEX.matcher(expMonth).matches();
    }

    private boolean isValidExpiryYear(String expYear) {
        // Accepts two-digit years from 17 to 99 only.
        Pattern VALID_EXPIRY_YEAR_REGEX = Pattern.compile("^(1[7-9]|[2-9][0-9])$");
        return VALID_EXPIRY_YEAR_REGEX.matcher(expYear).matches();
    }

    /**
     * Needs exactly five characters with a two-digit month. Calendar.MONTH is zero-based while the
     * typed month is one-based, so curMonth < month accepts the current month. In March, curMonth
     * is 2, so "03/YY" for the current year passes and "02/YY" fails. The current year is cut to
     * its last two digits. Any parse failure, such as a missing slash, is caught and returns
     * false.
     */
    public static boolean isValidExpiringDate(String dateString) {

        try {
            if (dateString.length() == 5) {
                boolean valid;
                Calendar cal = Calendar.getInstance();
                int curMonth = cal.get(Calendar.MONTH); // Current month
                int curYear = Integer.parseInt(String.valueOf(cal.get(Calendar.YEAR)).substring(2)); // Current year

                String[] monthYear = dateString.split("/");
                if (monthYear[0].length() == 2) {
                    int month = Integer.parseInt(monthYear[0]);
                    int year = Integer.parseInt(monthYear[1]);
                    valid = (curYear < year) || (curYear == year && curMonth < month);
                } else {
                    valid = false;
                }
                return valid;
            } else {
                return false;
            }
        } catch (Exception ignored) {

        }
        return false;
    }
}
