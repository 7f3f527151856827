/*
 * Connects the fragment to its layout. The constructor finds the checkbox, proceed button and
 * warning text by id, failing if any is missing, and routes proceed clicks to onProceedClicked.
 * unbind undoes all of this and may run only once per binding.
 */
package com.quavalor.seatmap.emergencyexit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.seatmap.R;

public class EmergencyExitWarningFragment_ViewBinding implements Unbinder {
  private EmergencyExitWarningFragment target;

  /**
   * Keeps the proceed button so that unbind can remove its click listener.
   */
  private View view7f0c00b6;

  @UiThread
  public EmergencyExitWarningFragment_ViewBinding(final EmergencyExitWarningFragment target,
      View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.seat_selection_emergency_exit_warning_checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.seat_selection_emergency_exit_warning_proceed, "field 'proceedButton' and method 'onProceedClicked'");
    target.proceedButton = Utils.castView(view, R.id.seat_selection_emergency_exit_warning_proceed, "field 'proceedButton'", Button.class);
    view7f0c00b6 = view;
    // The debouncing listener ignores a click that follows the previous one too closely, so a
    // quick double tap reaches onProceedClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedClicked();
      }
    });
    target.emergencyExitWarningTextView = Utils.findRequiredViewAsType(source, R.id.seat_selection_emergency_exit_warning_text, "field 'emergencyExitWarningTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyExitWarningFragment target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.proceedButton = null;
    target.emergencyExitWarningTextView = null;

    view7f0c00b6.setOnClickListener(null);
    view7f0c00b6 = null;
  }
}
