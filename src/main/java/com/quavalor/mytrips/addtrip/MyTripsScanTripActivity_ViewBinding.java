/*
 * Binds the scan-trip activity's barcode view and flash button to its fields, and wires the flash
 * and close buttons to its flash() and closeClick() methods; unbind() undoes all of it. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any root it is given. Both click handlers use ButterKnife's debouncing listener, so one tap is
 * taken at a time.
 */
package com.quavalor.mytrips.addtrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.quavalor.mytrips.R;

public class MyTripsScanTripActivity_ViewBinding implements Unbinder {
  private MyTripsScanTripActivity target;

  /**
   * Kept only so unbind() can detach the flash button's click listener.
   */
  private View view2131427605;

  /**
   * Kept so unbind() can detach the close button's listener; the activity has no field for this
   * view.
   */
  private View view2131427599;

  @UiThread
  public MyTripsScanTripActivity_ViewBinding(MyTripsScanTripActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTripsScanTripActivity_ViewBinding(final MyTripsScanTripActivity target, View source) {
    this.target = target;

    View view;
    target.barcodeScannerView = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
    // One lookup serves both the flashButton field and the flash() handler. The description string
    // names both and appears in the error thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.scan_barcode_flash, "field 'flashButton' and method 'flash'");
    target.flashButton = Utils.castView(view, R.id.scan_barcode_flash, "field 'flashButton'", ImageButton.class);
    view2131427605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flash();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_barcode_close, "method 'closeClick'");
    view2131427599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripsScanTripActivity target = this.target;
    // Because target was nulled on the first call, a second unbind() fails here instead of passing
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeScannerView = null;
    target.flashButton = null;

    // Removing the listeners drops the references that the anonymous handlers hold back to the
    // activity.
    view2131427605.setOnClickListener(null);
    view2131427605 = null;
    view2131427599.setOnClickListener(null);
    view2131427599 = null;
  }
}
