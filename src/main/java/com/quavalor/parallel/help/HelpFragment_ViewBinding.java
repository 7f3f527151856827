/*
 * Wires the help fragment's three rows to its click methods. The constructor finds each row in the
 * inflated layout, keeps it in a field, and installs a debouncing listener that calls back into
 * the fragment. unbind removes every listener and drops the references. The constructor must run
 * before any click can reach the fragment, and unbind may run only once.
 */
package com.quavalor.parallel.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class HelpFragment_ViewBinding implements Unbinder {
  private HelpFragment target;

  private View view7f0c0119;

  private View view7f0c0116;

  private View view7f0c0122;

  @UiThread
  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and the quoted text names the method in that error
    // message.
    view = Utils.findRequiredView(source, R.id.help_faq_container, "method 'clickFaqContainer'");
    view7f0c0119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFaqContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_contact_us_container, "method 'clickContactUsContainer'");
    view7f0c0116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContactUsContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_request_for_flight_disruption_statement_container, "method 'clickFlightDisruptionStatementPageContainer'");
    view7f0c0122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlightDisruptionStatementPageContainer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind hits this check, so callers must release the binder exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners matters because each one captures the fragment and would otherwise
    // keep it reachable from the views.
    view7f0c0119.setOnClickListener(null);
    view7f0c0119 = null;
    view7f0c0116.setOnClickListener(null);
    view7f0c0116 = null;
    view7f0c0122.setOnClickListener(null);
    view7f0c0122 = null;
  }
}
