/*
 * Holder for the row with the mandatory document link; a click on the link view is forwarded,
 * without arguments, to the callback given at construction.
 */
package com.quavalor.booking.passengerdetails.list.mandatorydocument;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class MandatoryDocumentViewHolder extends RecyclerView.ViewHolder {

   /**
    * Must be non-null, since onClick calls it without a check.
    */
   private final OnViewMandatoryDocumentCallback callback;

   public MandatoryDocumentViewHolder(View itemView, OnViewMandatoryDocumentCallback callback) {
      super(itemView);
      this.callback = callback;
      ButterKnife.bind(this, itemView);
   }

   @OnClick (R.id.passengerdetailssummary_document_link)
   public void onClick() {
      callback.onViewMandatoryDocumentClicked();
   }

   public interface OnViewMandatoryDocumentCallback {

      void onViewMandatoryDocumentClicked();
   }
}
