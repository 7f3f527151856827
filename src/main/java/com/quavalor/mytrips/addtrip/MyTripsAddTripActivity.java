/*
 * Shows a form where the user types a booking reference or e-ticket number and a last name, and
 * forwards each input event to the injected presenter, which validates it and calls back through
 * the View methods here. Losing focus on a field checks that field alone, while the add button
 * checks both and starts a lookup. Success opens the trip details screen and closes this one. When
 * the scan feature flag is on, a link starts a barcode scan in MyTripsScanTripActivity; the
 * scanned text goes to the presenter for decoding, returns through displayInfoFromBarcode, fills
 * both fields and is submitted automatically.
 */
package com.quavalor.mytrips.addtrip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.mytrips.R;
import com.quavalor.mytrips.R2;
import com.quavalor.mytrips.details.MyTripsViewTripDetailsActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class MyTripsAddTripActivity extends BaseActivity implements MyTripsAddTripContract.View {
    @BindView(R2.id.add_trip_booking_reference_ticket_number_edittext)
    EditText bookingReference;

    @BindView(R2.id.add_trip_last_name_edittext)
    EditText lastName;

    @BindView(R2.id.scan_trip_button)
    LinearLayout scanBoardingPassLink;

    @BindView(R2.id.add_trip_booking_reference_ticket_number)
    TextInputLayout bookingReferenceTextInputLayout;

    @BindView(R2.id.add_trip_last_name)
    TextInputLayout lastNameTextInputLayout;

    @Inject
    MyTripsAddTripContract.Presenter presenter;

    @Inject
    AlertDialogFactory alertDialogFactory;

    @Inject
    AppFeatureFlag appFeatureFlag;

    /**
     * Starts the screen with a plain intent and no extras, so every field starts empty.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, MyTripsAddTripActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_trips_add_trip;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.add_trip_page_title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected fields are null until this call returns, so the flag and presenter lines
        // below must stay after it.
        AndroidInjection.inject(this);

        scanBoardingPassLink.setVisibility(appFeatureFlag.enableScanBoardingPass() ? View.VISIBLE : View.GONE);

        // The presenter calls back into this view from every event handler, so it must receive the
        // view before any input or scan result can arrive.
        presenter.setView(this);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Listeners are set in onResume, and each set replaces the previous one. Validation runs
        // only when the field loses focus and receives the text as it reads then.
        bookingReference.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                presenter.onBookingReferenceFocusChange(((EditText) view).getText().toString());
            }
        });

        lastName.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                presenter.onLastNameFocusChange(((EditText) view).getText().toString());
            }
        });

        forceCapitalizeBookingReference();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Lets the presenter drop any pending add-trip request so that no result reaches a paused
        // screen.
        presenter.onViewPaused();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button, drawn as a close icon, finishes the screen; true is
        // returned for every item, so no item reaches the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @SuppressWarnings("unused")
    @OnClick(R2.id.add_trip_button)
    public void clickAddTripButton() {
        // Passes the raw text of both fields; nothing is trimmed here, so surrounding spaces reach
        // the validator as typed.
        presenter.onAddTripButtonClicked(bookingReference.getText().toString(), lastName.getText().toString());
    }

    @Override
    public void setInvalidBookingReferenceErrorMessage(boolean isInvalid) {
        // The same layout shows either the invalid or the empty message: setError swaps the text
        // and setErrorEnabled shows or hides it, so the latest call decides what is on screen.
        bookingReferenceTextInputLayout.setError(getResources().getString(R.string.add_trip_booking_reference_ticket_number_textfield_error));
        bookingReferenceTextInputLayout.setErrorEnabled(isInvalid);
    }

    @Override
    public void setEmptyBookingReferenceErrorMessage(boolean isEmpty) {
        bookingReferenceTextInputLayout.setError(getResources().getString(R.string.add_trip_booking_reference_ticket_number_textfield_empty_error));
        bookingReferenceTextInputLayout.setErrorEnabled(isEmpty);
    }

    @Override
    public void setInvalidLastNameErrorMessage(boolean isInvalid) {
        lastNameTextInputLayout.setError(getResources().getString(R.string.add_trip_last_name_textfield_error));
        lastNameTextInputLayout.setErrorEnabled(isInvalid);
    }

    @Override
    public void setEmptyLastNameErrorMessage(boolean isEmpty) {
        lastNameTextInputLayout.setError(getResources().getString(R.string.add_trip_last_name_textfield_empty_error));
        lastNameTextInputLayout.setErrorEnabled(isEmpty);
    }

    @Override
    public void setFocus(boolean isBookingReferenceFocused) {
        // Clearing focus on the other field first fires its focus-change listener if it held
        // focus, so that field is also validated.
        if (isBookingReferenceFocused) {
            lastName.clearFocus();
            bookingReference.requestFocus();
        } else {
            bookingReference.clearFocus();
            lastName.requestFocus();
        }
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @Override
    public void proceed(String bookingReferenceParam) {
        // The booking reference comes from the server response, but the last name is read again
        // from the field at this moment.
        MyTripsViewTripDetailsActivity.startInstance(this, bookingReferenceParam, lastName.getText().toString());
        finish();
    }

    @Override
    public void showError() {
        alertDialogFactory.getOkDialog(this, R.string.add_trip_popup_error).show();
    }

    @Override
    public void showGroupBookingError() {
        alertDialogFactory.getOkDialog(this, R.string.trip_listing_group_booking_failure_popup_title,
                R.string.trip_listing_group_booking_failure_popup).show();
    }

    /**
     * Copies the existing filters into an array one slot longer and appends AllCaps, so filters
     * from the layout, such as a length limit, are kept; one existing filter gives an array of two
     * with AllCaps last.
     */
    private void forceCapitalizeBookingReference() {
        InputFilter[] editFilters = bookingReference.getFilters();
        InputFilter[] newFilters = new InputFilter[editFilters.length + 1];
        System.arraycopy(editFilters, 0, newFilters, 0, editFilters.length);
        newFilters[editFilters.length] = new InputFilter.AllCaps();
        bookingReference.setFilters(newFilters);
    }

    @SuppressWarnings("unused")
    @OnClick(R2.id.scan_trip_button)
    public void scanBoardingPass() {
        // Fields and errors are cleared before scanning, so a cancelled scan leaves an empty form
        // rather than old input.
        bookingReferenceTextInputLayout.setErrorEnabled(false);
        bookingReference.setText("");
        lastNameTextInputLayout.setErrorEnabled(false);
        lastName.setText("");
        initiateScanBarcode();
    }

    private void initiateScanBarcode() {
        // Opens the scan screen for a result, with every barcode format, camera 0, no beep and the
        // barcode image included in the result.
        IntentIntegrator scanIntegrator = new IntentIntegrator(this);
        scanIntegrator.setCaptureActivity(MyTripsScanTripActivity.class);
        scanIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        scanIntegrator.setCameraId(0);
        scanIntegrator.setBeepEnabled(false);
        scanIntegrator.setBarcodeImageEnabled(true);
        scanIntegrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for request codes that do not belong to the scan, and
        // those go to the superclass. A cancelled scan still returns a result, but its contents
        // are null and it is ignored.
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanningResult != null) {
            String detectedText = scanningResult.getContents();
            if (detectedText != null) {
                presenter.decodeBarcode(detectedText);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void displayInfoFromBarcode(String decodedBookingNumber, String decodedLastName) {
        bookingReference.setText(decodedBookingNumber);
        lastName.setText(decodedLastName);
        // The submit is posted to this thread's looper, so it runs after this callback returns; it
        // uses the decoded strings, not text read back from the fields.
        new Handler().post(() -> presenter.onAddTripButtonClicked(decodedBookingNumber, decodedLastName));
    }
}
