/*
 * Finds the four views of an OdMessageWidget inside a root view, stores them in its fields, and
 * sends clicks on the accordion view to onOdMessageTextClicked. unbind nulls the fields and
 * removes the click listener, and it may run only once per binding.
 */
package com.quavalor.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class OdMessageWidget_ViewBinding implements Unbinder {
  private OdMessageWidget target;

  /**
   * Kept separately so unbind can detach the listener after the widget's own field has been
   * cleared.
   */
  private View odMessageAccordionView;

  @UiThread
  public OdMessageWidget_ViewBinding(OdMessageWidget target) {
    this(target, target);
  }

  @UiThread
  public OdMessageWidget_ViewBinding(final OdMessageWidget target, View source) {
    this.target = target;

    View view;
    target.odMessageUrlList = Utils.findRequiredViewAsType(source, R.id.od_message_url_list, "field 'odMessageUrlList'", RecyclerView.class);
    target.odMessageTextView = Utils.findRequiredViewAsType(source, R.id.od_message_text, "field 'odMessageTextView'", TextView.class);
    target.odMessageAccordionImage = Utils.findRequiredViewAsType(source, R.id.od_message_accordion_image, "field 'odMessageAccordionImage'", ImageView.class);
    // Looked up first as a plain View, so the same view receives both the click listener and the
    // cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.od_message_accordion, "field 'odMessageAccordion' and method 'onOdMessageTextClicked'");
    target.odMessageAccordion = Utils.castView(view, R.id.od_message_accordion, "field 'odMessageAccordion'", LinearLayout.class);
    odMessageAccordionView = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap does not flip the
    // collapsed flag twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOdMessageTextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OdMessageWidget target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.odMessageUrlList = null;
    target.odMessageTextView = null;
    target.odMessageAccordionImage = null;
    target.odMessageAccordion = null;

    // Removes the listener so the view no longer holds a reference back to the released widget.
    odMessageAccordionView.setOnClickListener(null);
    odMessageAccordionView = null;
  }
}
