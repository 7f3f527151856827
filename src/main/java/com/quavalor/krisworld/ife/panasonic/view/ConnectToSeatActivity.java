/*
 * Drives seat pairing through three on-screen steps: step 1 asks the user to join Wi-Fi, step 2
 * takes a seat number or seat code, and step 3 takes only a seat code. A Wi-Fi state receiver
 * emits booleans that switch between step 1 and step 2. Button listeners validate input and pass
 * it to the presenter, which calls back through the view methods to show loading, errors, a
 * lock-out dialog or the media list. NFC tags read while the screen is in the foreground reach the
 * presenter through onNewIntent. onCreate registers the receiver, subscription and presenter view,
 * and onDestroy releases each of them.
 */
package com.quavalor.krisworld.ife.panasonic.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.nfc.NfcAdapter;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;
import com.quavalor.krisworld.common.receiver.WifiStateChangeReceiver;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.common.util.dataformat.KrisWorldSeatNumberCodeValidations;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.SeatConnectorContract;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaListActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Serves as the presenter's view: it is attached in setupMVP and detached in onDestroy.
 */
public class ConnectToSeatActivity extends KrisWorldBaseActivity implements SeatConnectorContract.SeatConnectorView {

    /**
     * The injected fields are package-private so the members injector can assign them directly.
     * They stay null until AndroidInjection.inject runs in onCreate.
     */
    @Inject
    KrisWorldMediaDataManager krisWorldDataManager;

    @Inject
    KrisWorldThemeManager krisWorldThemeManager;

    @Inject
    DisposableManager disposableManager;

    @Inject
    KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProvider;

    @Inject
    KrisWorldSeatNumberCodeValidations krisWorldSeatNumberCodeValidations;

    @Inject
    SeatConnectorContract.Presenter seatConnectorPresenter;

    //Step1
    @BindView(R.id.connect_to_seat_step_1_container)
    ConstraintLayout step1ConnectToSeatContainer;

    //Step2
    @BindView(R.id.connect_to_seat_step_2_container)
    ConstraintLayout step2ConnectToSeatContainer;

    //Step3
    @BindView(R.id.connect_to_seat_step_3_container)
    ConstraintLayout step3ConnectToSeatContainer;

    @BindView(R.id.krisworld_seatnumber_seatback_number)
    EditText seatNumberOrSeatCodeInput;

    @BindView(R.id.krisworld_seatcode_number)
    EditText seatCodeNumberInput;

    @BindView(R.id.krisworld_connect_to_seat_img)
    ImageView krisWorldConnectToSeatImg;

    @BindView(R.id.krisworld_continue_btn)
    AppCompatButton continueBtn;

    @BindView(R.id.krisworld_connect_btn)
    AppCompatButton connectBtn;

    @BindView(R.id.krisworld_go_to_settings_btn)
    AppCompatButton goToSettingsBtn;

    @BindView(R.id.krisworld_input_seat_number_or_seatback_code_hint)
    AppCompatTextView seatNumberOrSeatCodeErrorMsgStep2;

    @BindView(R.id.krisworld_input_seatback_code_hint)
    AppCompatTextView seatCodeErrorMsgStep3;

    @BindView(R.id.krisworld_connect_to_seat_loading_container)
    RelativeLayout connectToSeatLoadingIndicator;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title)
    AppCompatTextView title;

    /**
     * Created and registered in initializeObj and unregistered in onDestroy. Its boolean emissions
     * choose between step 1 and step 2.
     */
    private WifiStateChangeReceiver wifiStateChangeReceiver;
    /**
     * Null when the device has no NFC hardware, in which case onResume and onPause skip foreground
     * dispatch.
     */
    private NfcAdapter mAdapter;
    /**
     * These three NFC values are built once in initialiseNfc and reused on every onResume to
     * enable foreground dispatch.
     */
    private PendingIntent mPendingIntent;
    private IntentFilter[] mFilters;
    private String[][] mTechLists;

    /**
     * Kept so onDestroy can dismiss a lock-out dialog that is still showing rather than leak its
     * window.
     */
    private Dialog lockedOutDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_krisworld_connet_to_seat;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.connect_to_seat;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initializeObj and setupMVP, because both read injected fields
        // that are null until this call.
        AndroidInjection.inject(this);
        initializeObj();
        setUpUiFromTheme();
        setUpListener();
        // setupMVP runs last, so the presenter receives a view whose receiver, listeners and NFC
        // setup already exist.
        setupMVP();
    }

    private void setupMVP() {
        // takeView must come before the connection check so the presenter has a view to report the
        // result to. dropView in onDestroy undoes it.
        seatConnectorPresenter.takeView(this);
        seatConnectorPresenter.checkKrisWorldNetworkConnection();
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        continueBtn.setOnClickListener(continueOnClickListner);
        connectBtn.setOnClickListener(connectOnClickListner);
        goToSettingsBtn.setOnClickListener(goToSettingsOnClickListner);
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        KrisWorldThemeHandlerInterface themeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        getSupportActionBar().setHomeAsUpIndicator(themeHandlerInterface.getBackButtonDrawable());
        toolbar.setBackgroundColor(ContextCompat.getColor(this, themeHandlerInterface.getActionBarBgColor()));
        title.setTextColor(ContextCompat.getColor(this, themeHandlerInterface.getActionBarTextColor()));
    }

    private void initializeObj() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        wifiStateChangeReceiver = new WifiStateChangeReceiver(krisWorldWifiUtilityProvider);
        // The subscription goes into disposableManager so that dispose in onDestroy stops step
        // switching once the activity is gone. True shows step 2 (seat entry), and false falls
        // back to step 1.
        disposableManager.add(wifiStateChangeReceiver.getKrisWorldWifiConnectionObservable().subscribe(isOnwifi -> {
            if (isOnwifi) {
                launchStep2ForSeatPairing();
            } else {
                launchStep1ForSeatPairing();
            }
        }));
        // Listens for connectivity broadcasts and must be matched by the unregisterReceiver call
        // in onDestroy, or the registration outlives the activity.
        registerReceiver(wifiStateChangeReceiver, intentFilter);
        initialiseNfc();
    }

    @Override
    public boolean isActive() {
        // Returns false once finish has been called, so a caller can tell the view is going away.
        return !isFinishing();
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (active) {
            connectToSeatLoadingIndicator.setVisibility(View.VISIBLE);
        } else {
            connectToSeatLoadingIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void launchStep1ForSeatPairing() {
        krisWorldConnectToSeatImg.setImageResource(R.drawable.krisworld_connect_to_seat_step1);
        step1ConnectToSeatContainer.setVisibility(View.VISIBLE);
        step2ConnectToSeatContainer.setVisibility(View.GONE);
        step3ConnectToSeatContainer.setVisibility(View.GONE);
    }

    @Override
    public void launchStep2ForSeatPairing() {
        // Re-enables the button and field that disableInputForStep2 may have turned off during an
        // earlier attempt.
        enableInputForStep2();
        krisWorldConnectToSeatImg.setImageResource(R.drawable.krisworld_connect_to_seat_step2);
        step1ConnectToSeatContainer.setVisibility(View.GONE);
        step2ConnectToSeatContainer.setVisibility(View.VISIBLE);
        step3ConnectToSeatContainer.setVisibility(View.GONE);
    }

    @Override
    public void launchStep3ForSeatPairing() {
        // Re-enables the step 3 button and field that disableInputForStep3 may have turned off.
        enableInputForStep3();
        krisWorldConnectToSeatImg.setImageResource(R.drawable.krisworld_connect_to_seat_step2);
        step1ConnectToSeatContainer.setVisibility(View.GONE);
        step2ConnectToSeatContainer.setVisibility(View.GONE);
        step3ConnectToSeatContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Picks a validator by length alone. Exactly four characters, such as "1234", is checked as a
     * seat code and sent with connectIfeWithSeatCodeNumber. Any other length, such as "32A" or an
     * empty string, is checked as a seat number. A failed check only marks the field invalid and
     * sends nothing to the presenter.
     */
    private View.OnClickListener continueOnClickListner = view -> {
        String seatNumberOrCode = seatNumberOrSeatCodeInput.getText().toString();
        if (seatNumberOrCode.length() == 4) { // should be seat pairing code
            if (krisWorldSeatNumberCodeValidations.isSeatCodeValid(seatNumberOrCode)) {
                updateUiOnSeatCodeValidations(true, seatNumberOrSeatCodeInput, seatNumberOrSeatCodeErrorMsgStep2);
                seatConnectorPresenter.connectIfeWithSeatCodeNumber(seatNumberOrCode, disposableManager);
            } else {
                updateUiOnSeatCodeValidations(false, seatNumberOrSeatCodeInput, seatNumberOrSeatCodeErrorMsgStep2);
            }
        } else { // should be  seat no.
            if (krisWorldSeatNumberCodeValidations.isSeatNumberValid(seatNumberOrCode)) {
                updateUiOnSeatNumberValidations(true, seatNumberOrSeatCodeInput, seatNumberOrSeatCodeErrorMsgStep2);
                seatConnectorPresenter.connectIfeWithSeatNumber(seatNumberOrCode, disposableManager);
            } else {
                updateUiOnSeatNumberValidations(false, seatNumberOrSeatCodeInput, seatNumberOrSeatCodeErrorMsgStep2);
            }
        }
    };

    /**
     * Step 3 has no length split: the text is always checked as a seat code. A passing code goes
     * to the presenter, and a failing one only marks the field and its hint invalid.
     */
    private View.OnClickListener connectOnClickListner = view -> {
        String seatCodeNumber = seatCodeNumberInput.getText().toString();
        if (krisWorldSeatNumberCodeValidations.isSeatCodeValid(seatCodeNumber)) {
            updateUiOnSeatCodeValidations(true, seatCodeNumberInput, seatCodeErrorMsgStep3);
            seatConnectorPresenter.connectIfeWithSeatCodeNumber(seatCodeNumber, disposableManager);
        }  else {
            updateUiOnSeatCodeValidations(false, seatCodeNumberInput, seatCodeErrorMsgStep3);
        }
    };

    /**
     * Opens the system Wi-Fi settings screen so the user can join a network from step 1.
     */
    private View.OnClickListener goToSettingsOnClickListner = view ->
            (ConnectToSeatActivity.this)
                    .startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));

    @Override
    public void disableInputForStep2() {
        continueBtn.setEnabled(false);
        seatNumberOrSeatCodeInput.setEnabled(false);
    }

    @Override
    public void enableInputForStep2() {
        continueBtn.setEnabled(true);
        seatNumberOrSeatCodeInput.setEnabled(true);
    }

    @Override
    public void disableInputForStep3() {
        connectBtn.setEnabled(false);
        seatCodeNumberInput.setEnabled(false);
    }

    @Override
    public void enableInputForStep3() {
        connectBtn.setEnabled(true);
        seatCodeNumberInput.setEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, the toolbar back arrow enabled by enableBackButton, closes the screen. True is
        // returned for every item, so no item is passed on to other handlers.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void displaySeatPairingConnectionError(String errorMsg) {
        Utils.showSeatBackConnectError(this);
    }

    @Override
    public void launchMediaListPage(int ifeType) {
        // Type 0 clears the data manager's values and finishes this screen before starting its
        // list with CLEAR_TOP. Type 1 starts its list first, sets RESULT_OK on an empty intent,
        // then finishes. Any other value leaves this screen open and starts nothing.
        if (ifeType == 0) { // Panasonic
            krisWorldDataManager.resetValues();
            this.finish();
            Intent intent = new Intent(this, KrisWorldMediaListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (ifeType == 1) { // Thales
            Intent intent = new Intent(this, ThalesMediaListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // setResult has to run before finish for the result to reach the calling activity.
            setResult(Activity.RESULT_OK, new Intent());
            this.finish();
        }
    }

    @Override
    public void onSeatPairLockedOut() {
        // The returned dialog is stored so onDestroy can dismiss it.
        lockedOutDialog = Utils.showLockedOutDialog(this, true);
    }

    /**
     * Restyles the given field's background and the hint below it. The valid branch restores the
     * normal hint text and colour, and the invalid branch shows the seat-number-or-code error.
     */
    private void updateUiOnSeatNumberValidations(boolean isValid, EditText seatNumberOrSeatCodeEditText, AppCompatTextView errorMsg) {
        if (isValid) {
            seatNumberOrSeatCodeEditText.setBackgroundResource( R.drawable.krisworld_seat_number_valid_bg);
            errorMsg.setText(getString(R.string.krisworld_input_seat_number_or_seatback_code_hint));
            errorMsg.setTextColor(ContextCompat.getColor(this, R.color.krisworld_seat_number_code_valid_input));

        } else {
            seatNumberOrSeatCodeEditText.setBackgroundResource(R.drawable.krisworld_seat_number_invalid_bg);
            errorMsg.setText(getString(R.string.krisworld_input_seat_number_or_seatback_code_hint_error));
            errorMsg.setTextColor(ContextCompat.getColor(this, R.color.krisworld_seat_number_code_invalid_input));
        }
    }

    /**
     * Styles the field the same way as updateUiOnSeatNumberValidations, except that the invalid
     * branch shows the seatback-code error text. It is used for both the step 2 field and the step
     * 3 field.
     */
    private void updateUiOnSeatCodeValidations(boolean isValid, EditText seatCodeEditText, AppCompatTextView errorMsg) {
        if (isValid) {
            seatCodeEditText.setBackgroundResource( R.drawable.krisworld_seat_number_valid_bg);
            errorMsg.setText(getString(R.string.krisworld_input_seat_number_or_seatback_code_hint));
            errorMsg.setTextColor(ContextCompat.getColor(this, R.color.krisworld_seat_number_code_valid_input));
        } else {
            seatCodeEditText.setBackgroundResource(R.drawable.krisworld_seat_number_invalid_bg);
            errorMsg.setText(getString(R.string.krisworld_input_seatback_code_hint_error));
            errorMsg.setTextColor(ContextCompat.getColor(this, R.color.krisworld_seat_number_code_invalid_input));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing ends the Wi-Fi subscription and anything else added to disposableManager. The
        // receiver and the presenter view registered in onCreate are released next.
        disposableManager.dispose();
        unregisterReceiver(wifiStateChangeReceiver);
        seatConnectorPresenter.dropView();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (lockedOutDialog != null && lockedOutDialog.isShowing()){
            lockedOutDialog.dismiss();
        }
    }

    // start nfc methods
    @Override
    public void onResume() {
        super.onResume();
        // Android allows foreground dispatch only while the activity is resumed, so it is enabled
        // here and disabled in onPause.
        if (mAdapter != null) {
            mAdapter.enableForegroundDispatch(this, mPendingIntent, mFilters, mTechLists);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdapter != null) {
            mAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // With foreground dispatch and the SINGLE_TOP pending intent, a discovered tag is
        // delivered to this instance instead of starting a new one. The intent is handed to the
        // presenter as is.
        seatConnectorPresenter.handleNfcIntent(intent, disposableManager);
    }

    private void initialiseNfc() {
        mAdapter = NfcAdapter.getDefaultAdapter(this);
        // Targets this same activity class with SINGLE_TOP, so a scanned tag arrives in
        // onNewIntent.
        mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        try {
            // Matches NDEF messages of any MIME type. The checked exception has to be handled, so
            // it is rethrown unchecked, which would fail onCreate.
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new RuntimeException("fail", e);
        }
        mFilters = new IntentFilter[]{
                ndef,
        };
        // The tech list applies to tech-discovered dispatch and limits matches to tags that
        // support Ndef.
        mTechLists = new String[][]{new String[]{Ndef.class.getName()}};
    }
}
