/*
 * Wires a FareDealsFragment to its inflated layout. The constructor looks up four required views
 * by id, stores them in the fragment's fields and sends taps on the image-search layout to
 * searchDestinationWithImage. unbind reverses all of this and may run only once per binding.
 */
package com.quavalor.parallel.faredeals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class FareDealsFragment_ViewBinding implements Unbinder {
  private FareDealsFragment target;

  /**
   * Kept apart from the fragment's field so that unbind can still detach the click listener after
   * the fragment reference has been cleared.
   */
  private View imageRecognitionLayoutView;

  @UiThread
  public FareDealsFragment_ViewBinding(final FareDealsFragment target, View source) {
    this.target = target;

    target.fareDealsList = Utils.findRequiredViewAsType(source, R.id.faredeals_list, "field 'fareDealsList'", RecyclerView.class);
    target.odPickerWidget = Utils.findRequiredViewAsType(source, R.id.faredeals_odpicker_widget, "field 'odPickerWidget'", FareDealsOdPickerWidget.class);
    target.fareDealsEmptyLayout = Utils.findRequiredViewAsType(source, R.id.faredeals_empty_layout, "field 'fareDealsEmptyLayout'", LinearLayout.class);
    // One lookup serves both the field and the click handler. A missing view throws here, and so
    // does a view of the wrong type in castView, instead of failing later.
    View view = Utils.findRequiredView(source, R.id.search_des_with_image, "field 'imageRecognitionLayout' and method 'searchDestinationWithImage'");
    target.imageRecognitionLayout = Utils.castView(view, R.id.search_des_with_image, "field 'imageRecognitionLayout'", LinearLayout.class);
    imageRecognitionLayoutView = view;
    // Debounced, so a quick burst of taps starts the image search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchDestinationWithImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FareDealsFragment target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fareDealsList = null;
    target.odPickerWidget = null;
    target.fareDealsEmptyLayout = null;
    target.imageRecognitionLayout = null;

    imageRecognitionLayoutView.setOnClickListener(null);
    imageRecognitionLayoutView = null;
  }
}
