/*
 * Builds AlertDialogs for the app's screens and returns each one new and unshown, so callers must
 * call show() themselves. Most builders use the Dialog_Ok style and pass the created dialog to
 * styleDialog, which applies fonts and text sizes from a show listener. That listener runs once
 * the dialog's window layout, with its title and message views, is in place. The list dialog
 * instead goes through setDivider. Many overloads delegate to getAlertDialog, and the others
 * repeat its builder chain with different titles, buttons and cancelability.
 */
package com.quavalor.baseui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.CheckResult;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import javax.inject.Inject;

public class AlertDialogFactory {
    /**
     * Colour resource for the list divider. setDivider is the only reader.
     */
    @ColorRes
    private int DIVIDER_COLOR = R.color.pale_grey;

    @Inject
    public AlertDialogFactory() {
    }

    /**
     * The list dialog has no Dialog_Ok style and no styleDialog call. Tapping an item calls the
     * listener with that item's position as its which argument.
     */
    @CheckResult
    public AlertDialog getDialog(Context context, ListAdapter adapter, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setAdapter(adapter, listener);
        AlertDialog dialog = builder.create();
        // This runs after create(), because the list view is taken from the created dialog, not
        // from the builder.
        setDivider(context, dialog);
        return dialog;
    }

    @CheckResult
    public AlertDialog getOkDialog(Context context, @StringRes int message) {
        // Passes 0 as the title, so the three-argument overload skips setTitle.
        return getOkDialog(context, 0, message);
    }

    @CheckResult
    public AlertDialog getOkDialog(Context context, @StringRes int title, @StringRes int message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Ok);
        // 0 is never a valid resource id, so it means that no title is wanted.
        if (title != 0) {
            builder.setTitle(title);
        }
        // With a null listener, the OK button only dismisses the dialog. Because the dialog is
        // non-cancelable, back presses and outside taps don't close it, and only OK does.
        AlertDialog dialog = builder.setMessage(message).setPositiveButton(R.string.okay, null)
                .setCancelable(false)
                .create();
        styleDialog(context, dialog);
        return dialog;
    }

    @CheckResult
    public AlertDialog getOkDialog(Context context, @StringRes int title, @StringRes int details, boolean cancelable, final DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Ok);
        if (title != 0) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder
                .setMessage(details)
                .setPositiveButton(R.string.okay, (dialogInterface, i) -> {
                    if (listener != null) {
                        listener.onClick(dialogInterface, i);
                    }
                    dialogInterface.dismiss();
                })
                .setCancelable(cancelable)
                .create();

        styleDialog(context, dialog);
        return dialog;
    }


    @CheckResult
    public AlertDialog getOkDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Ok);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the dialog without a
        // title. Unlike the int overloads, this one keeps the default cancelability.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.setMessage(message)
                .setPositiveButton(R.string.okay, null)
                .create();
        styleDialog(context, dialog);
        return dialog;
    }

    @CheckResult
    public AlertDialog getOkDialog(Context context, String message) {
        // Message-only dialog with a plain OK button and default cancelability.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Ok);
        builder.setMessage(message)
                .setPositiveButton(R.string.okay, null);

        AlertDialog dialog = builder.create();
        styleDialog(context, dialog);
        return dialog;
    }

    @CheckResult
    public AlertDialog getGenericErrorDialog(Context context) {
        return getOkDialog(context, R.string.generic_error_popup_title, R.string.generic_error_popup_message);
    }

    @CheckResult
    public AlertDialog getLeaveConfirmation(Context context, @StringRes int message, DialogInterface.OnClickListener listener) {
        // The title is fixed. The positive Leave button carries the listener, and Stay has no
        // listener, so it only dismisses.
        return getAlertDialog(context, R.string.payment_details_back_button_popup_title, message, R.string.leave,
                R.string.stay, listener);
    }

    @CheckResult
    public AlertDialog getLeaveConfirmation(Context context, @StringRes int title, @StringRes int message, DialogInterface.OnClickListener listener) {
        return getAlertDialog(context, title, message, R.string.leave, R.string.stay, listener);
    }

    @CheckResult
    public AlertDialog getLogoutConfirmation(Context context, @StringRes int message, DialogInterface.OnClickListener listener) {
        // Logout carries the listener, and Cancel only dismisses.
        return getAlertDialog(context, R.string.settings_logout_popup_title, message, R.string.logout, R.string.cancel, listener);
    }

    @CheckResult
    public AlertDialog getSearchFlightErrorPopup(Context context, String errorCode, DialogInterface.OnClickListener listener) {
        // The dialog is built with only a title and a button. The message is set afterwards
        // because the string resource takes errorCode as a format argument.
        final AlertDialog alertDialog = getAlertDialogWithTitle(context, R.string.cib_passenger_details_summary_create_pnr_failure_popup_title, R.string.search_again, listener);
        alertDialog.setMessage(context.getString(R.string.cib_passenger_details_summary_create_pnr_failure_popup_message, errorCode));
        // Non-cancelable, so the dialog can be left only through the Search again button.
        alertDialog.setCancelable(false);
        return alertDialog;
    }

    @CheckResult
    public AlertDialog getSessionTimeoutErrorPopup(Context context, String errorCode, DialogInterface.OnClickListener listener) {
        final AlertDialog alertDialog = getAlertDialogWithTitle(context, R.string.generic_error_popup_title, R.string.search_again, listener);
        alertDialog.setMessage(context.getString(R.string.generic_error_popup_message_session_timeout, errorCode));
        alertDialog.setCancelable(false);
        return alertDialog;
    }

    @CheckResult
    public AlertDialog getViewDialog(Context context, View view, DialogInterface.OnClickListener listener) {
        // Shows a caller-supplied view. The OK button passes the listener, which may be null.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Ok);
        builder.setView(view)
                .setPositiveButton(R.string.okay, listener);
        AlertDialog dialog = builder.create();
        styleDialog(context, dialog);
        return dialog;
    }

    @CheckResult
    public AlertDialog getUpdateDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Ok);
        // The dialog is non-cancelable and has only an Update button, so that button is the only
        // way out. Its listener runs before the dialog is dismissed.
        builder.setTitle(R.string.forced_upgrade_new_version_available);
        builder.setMessage(message)
                .setPositiveButton(R.string.update, listener);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        styleDialog(context, dialog);
        return dialog;
    }

    @CheckResult
    public AlertDialog getAlertDialog(Context context,
                                      @StringRes int title,
                                      @StringRes int message,
                                      @StringRes int positiveButtonText,
                                      @StringRes int negativeButtonText,
                                      DialogInterface.OnClickListener listener) {
        // The positive button carries the listener. The negative button has none, so it only
        // dismisses.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_Ok)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, listener)
                .setNegativeButton(negativeButtonText, null)
                .create();

        styleDialog(context, dialog);
        return dialog;
    }

    @CheckResult
    public AlertDialog getAlertDialog(Context context,
                                      String title,
                                      String message,
                                      @StringRes int positiveButtonText,
                                      @StringRes int negativeButtonText,
                                      DialogInterface.OnClickListener listener) {
        // Same layout as the overload above, but the title and message are passed as text instead
        // of resource ids.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_Ok)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, listener)
                .setNegativeButton(negativeButtonText, null)
                .create();

        styleDialog(context, dialog);
        return dialog;
    }

    @CheckResult
    public AlertDialog getAlertDialog(Context context,
                                      @StringRes int title,
                                      @StringRes int message,
                                      @StringRes int positiveButtonText,
                                      @StringRes int negativeButtonText,
                                      DialogInterface.OnClickListener positiveButtonListener,
                                      DialogInterface.OnClickListener negativeButtonListener) {
        // Each button gets its own listener. If a listener is null, its button only dismisses.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_Ok)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, positiveButtonListener)
                .setNegativeButton(negativeButtonText, negativeButtonListener)
                .create();

        styleDialog(context, dialog);
        return dialog;
    }

    @CheckResult
    public AlertDialog getAlertDialog(Context context,
                                      @StringRes int title,
                                      @StringRes int message,
                                      @StringRes int positiveButtonText,
                                      @StringRes int negativeButtonText,
                                      DialogInterface.OnClickListener positiveButtonListener,
                                      DialogInterface.OnClickListener negativeButtonListener,
                                      boolean cancelable) {
        // Delegates, then changes cancelability on the created dialog. Calling styleDialog again
        // replaces the show listener set inside the delegate with an equivalent one.
        AlertDialog dialog = getAlertDialog(context, title, message, positiveButtonText, negativeButtonText,
                positiveButtonListener, negativeButtonListener);
        dialog.setCancelable(cancelable);
        styleDialog(context, dialog);
        return dialog;
    }

    @CheckResult
    private AlertDialog getAlertDialogWithTitle(Context context,
                                                @StringRes int title,
                                                @StringRes int positiveButtonText,
                                                DialogInterface.OnClickListener listener) {
        // No message is set here, because callers set it after formatting.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_Ok)
                .setTitle(title)
                .setPositiveButton(positiveButtonText, listener)
                .create();

        styleDialog(context, dialog);
        return dialog;
    }


    public AlertDialog getInAppReviewDialog(Context context,
                                            @StringRes int title,
                                            @StringRes int message,
                                            @StringRes int positiveButtonText,
                                            @StringRes int neutralButtonText,
                                            @StringRes int negativeButtonText,
                                            DialogInterface.OnClickListener positiveButtonListener,
                                            DialogInterface.OnClickListener neutralButtonListener,
                                            DialogInterface.OnClickListener negativeButtonListener) {
        // Three buttons, each with its own listener. A null listener makes its button only
        // dismiss.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_Ok)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, positiveButtonListener)
                .setNeutralButton(neutralButtonText, neutralButtonListener)
                .setNegativeButton(negativeButtonText, negativeButtonListener)
                .create();

        styleDialog(context, dialog);

        return dialog;
    }

    private void styleDialog(Context context, AlertDialog dialog) {
        // The lookups run on show, through the dialog's window, and use the context captured from
        // the factory call to resolve dimensions and fonts.
        dialog.setOnShowListener(dialogInterface -> {
            TextView title = (TextView) ((Dialog) dialogInterface).getWindow().findViewById(R.id.alertTitle);
            // getDimension already returns pixels, so the unit is PX to avoid scaling twice. For
            // example, a 20sp dimension on a 2x screen at font scale 1 resolves to 40 and is
            // applied as 40 px.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_h2));
            title.setTypeface(ResourcesCompat.getFont(context, R.font.proxima_nova_bold));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The margins are raw pixels, 20 above and 20 below, with no density scaling. The new
            // LayoutParams replace the title's existing ones.
            params.setMargins(0, 20, 0, 20);
            title.setLayoutParams(params);

            TextView messageText = (TextView) ((Dialog) dialogInterface).getWindow().findViewById(android.R.id.message);
            // The message view can be absent, for example in a dialog that has no message set.
            if (messageText != null) {
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_h3));
                messageText.setTypeface(ResourcesCompat.getFont(context, R.font.proxima_nova_regular));
            }
        });
    }

    private void setDivider(Context context, AlertDialog dialog) {
        ListView listView = dialog.getListView();
        // Resolves DIVIDER_COLOR to a colour value and wraps it as the list's divider drawable.
        ColorDrawable divider = new ColorDrawable(context.getResources().getColor(DIVIDER_COLOR));
        listView.setDivider(divider);
        listView.setDividerHeight(0);
    }
}
