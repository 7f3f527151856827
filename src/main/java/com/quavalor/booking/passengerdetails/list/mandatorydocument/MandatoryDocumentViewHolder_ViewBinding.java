/*
 * Attaches a debounced click listener to the document link view that calls the holder's onClick,
 * and detaches it in unbind, which may run only once.
 */
package com.quavalor.booking.passengerdetails.list.mandatorydocument;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class MandatoryDocumentViewHolder_ViewBinding implements Unbinder {

   private MandatoryDocumentViewHolder target;

   /**
    * Held only so unbind can clear its listener.
    */
   private View documentLinkView;

   @UiThread
   public MandatoryDocumentViewHolder_ViewBinding(final MandatoryDocumentViewHolder target, View source) {
      this.target = target;

      View view;
      view = Utils.findRequiredView(source, R.id.passengerdetailssummary_document_link, "method 'onClick'");
      documentLinkView = view;
      // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on
      // the next main-thread pass.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onClick();
         }
      });
   }

   @CallSuper
   @Override
   public void unbind() {
      // Calling unbind a second time throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      documentLinkView.setOnClickListener(null);
      documentLinkView = null;
   }
}
