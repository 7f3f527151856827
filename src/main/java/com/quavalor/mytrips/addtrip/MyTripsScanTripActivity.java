/*
 * Hosts the camera preview for barcode scanning and hands the work to ZXing's CaptureManager,
 * forwarding each lifecycle callback to it. The manager reads its options from the launching
 * intent, decodes a single barcode and returns it as this activity's result. Also adds a close
 * button and a torch toggle.
 */
package com.quavalor.mytrips.addtrip;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.quavalor.mytrips.R;
import com.quavalor.mytrips.R2;

public class MyTripsScanTripActivity extends Activity {
    @BindView(R2.id.barcode_scanner_view)
    DecoratedBarcodeView barcodeScannerView;

    @BindView(R2.id.flash_button)
    ImageButton flashButton;

    private CaptureManager capture;
    /**
     * Tracks the torch locally; it starts false and flips on each tap of the flash button.
     */
    private boolean isFlashOn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_boarding_pass);
        // Binding must come before the manager is created, because the manager needs the bound
        // scanner view.
        ButterKnife.bind(this);
        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts decoding a single barcode; the manager delivers the result and ends the screen.
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @SuppressWarnings("unused")
    @OnClick(R2.id.close_button)
    public void closeClick() {
        // Closing without a result makes the caller's parse return a result with null contents,
        // which it ignores.
        finish();
    }

    @SuppressWarnings("unused")
    @OnClick(R2.id.flash_button)
    public void flash() {
        // Torch state, flag and icon change together, so the icon always matches isFlashOn.
        if (isFlashOn) {
            barcodeScannerView.setTorchOff();
            isFlashOn = false;
            flashButton.setImageResource(R.drawable.flash_off);
        } else {
            barcodeScannerView.setTorchOn();
            isFlashOn = true;
            flashButton.setImageResource(R.drawable.flash_on);
        }
    }
}
