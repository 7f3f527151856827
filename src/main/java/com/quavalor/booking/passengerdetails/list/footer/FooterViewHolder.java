/*
 * Holder for the footer row, which binds no data and sets no listeners.
 */
package com.quavalor.booking.passengerdetails.list.footer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FooterViewHolder extends RecyclerView.ViewHolder {

   public FooterViewHolder(View itemView) {
      super(itemView);
   }
}
