/*
 * Abstract base screen for one passenger's detail form. It reads the passenger index from the
 * launching intent and shows it in the action bar title. Both the toolbar up button and the system
 * back button open a leave-confirmation dialog instead of leaving at once. Subclasses supply the
 * layout and reuse the dropdown click helpers, which write a chosen item's text and value into an
 * SqDropdownTextView. The presenter arrives through setPresenter, and alertDialogFactory must be
 * injected before either back path can show the dialog.
 */
package com.quavalor.booking.passengerdetails.passenger;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.widgets.DropdownAdapter;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.ui.widgets.FirstNameWidget;

import javax.inject.Inject;

public abstract class BasePassengerDetailsActivity extends BaseBookingActivity implements BasePassengerDetailsContract.View {

    public static final int PASSENGER_MODEL_REQUEST_CODE = 1;

    public static class BaseResultExtras {
        /**
         * Extras key under which a finished form returns its passenger model.
         */
        public static final String PASSENGER_MODEL = "result_passenger_model";
    }

    public static class BaseIntentExtra {
        public static final String PASSENGER_INDEX = "passenger_index";
    }

    /**
     * Stays null until setPresenter is called; nothing in this class reads it.
     */
    BasePassengerDetailsContract.Presenter presenter;
    @Inject AlertDialogFactory alertDialogFactory;

    @BindView(R.id.passengerdetails_first_name) protected FirstNameWidget firstNameWidget;

    public enum ValidationCriteria {
        ;
    }

    /**
     * Holds the most recently shown leave dialog so that onPause can dismiss it.
     */
    private AlertDialog leaveConfirmation;

    /**
     * Puts the index under PASSENGER_INDEX, where getPassengerIndex later reads it; activity
     * should be the concrete subclass to launch.
     */
    protected static Intent getIntent(Context context, Class activity, int passengerIndex) {
        Intent intent = new Intent(context, activity);

        intent.putExtra(BaseIntentExtra.PASSENGER_INDEX, passengerIndex);

        return intent;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The index is formatted into the title string, so a missing extra shows as 0.
        String title = getString(R.string.cib_passenger_details_form_page_title, getPassengerIndex());
        getSupportActionBar().setTitle(title);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            showLeaveConfirmation(true);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override protected void onPause() {
        // Dismissing on pause stops the dialog from staying attached to a window that may be torn
        // down while it is open.
        if (leaveConfirmation != null) {
            leaveConfirmation.dismiss();
        }

        super.onPause();
    }

    @Override public void onBackPressed() {
        // Super is not called here, so back only leaves through the dialog's goBack listener.
        showLeaveConfirmation(false);
    }

    public void setPresenter(BasePassengerDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override public void setupFieldValidation() {
    }

    private void showLeaveConfirmation(boolean navigateUpOnLeave) {
        // Inside the lambda, super.onBackPressed reaches the parent's handler and skips this
        // class's override, so confirming leaves instead of reopening the dialog.
        DialogInterface.OnClickListener goBack = (dialog, which) -> super.onBackPressed();
        DialogInterface.OnClickListener navigateUpListener = (dialog, which) -> navigateUp();

        // Each call builds a new dialog and replaces the stored reference; up leads to navigateUp,
        // while back leads to the default back handling.
        leaveConfirmation = alertDialogFactory.getLeaveConfirmation(this, R.string.passenger_details_back_button_popup,
                                                                    navigateUpOnLeave ? navigateUpListener : goBack);
        leaveConfirmation.show();
    }

    /**
     * Plain string adapter: the same string becomes both the shown text and the selected value.
     */
    public DialogInterface.OnClickListener getDropDownOnClickListener(final SqDropdownTextView<String> view, final ArrayAdapter<String> adapter) {
        return (dialog, which) -> {
            String itemValue = adapter.getItem(which);
            view.setText(itemValue);
            view.setSelectedValue(itemValue);
        };
    }

    /**
     * DropdownViewModel adapter: the item text is shown, while its id is stored as the selected
     * value.
     */
    public DialogInterface.OnClickListener getDropDownOnClickListener(final SqDropdownTextView<String> view, final DropdownAdapter<String> adapter) {
        return (dialog, which) -> {
            DropdownViewModel<String> item = adapter.getItem(which);
            view.setText(item.getItemText());
            view.setSelectedValue(item.getItemId());
        };
    }

    protected int getPassengerIndex() {
        // Falls back to 0 when the launching intent has no PASSENGER_INDEX extra.
        return getIntent().getIntExtra(BaseIntentExtra.PASSENGER_INDEX, 0);
    }

    @Override protected int getToolbarTitle() {
        return R.string.empty_string;
    }

    @Override protected int getLayoutResId() {
        return 0;
    }

    @Override protected boolean enableBackButton() {
        // Returning true enables the home button, which onOptionsItemSelected turns into the leave
        // dialog.
        return true;
    }
}
