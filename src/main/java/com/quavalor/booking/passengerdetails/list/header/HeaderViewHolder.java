/*
 * Holder for the header row; it binds no data and wires no listeners.
 */
package com.quavalor.booking.passengerdetails.list.header;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

   public HeaderViewHolder(View itemView) {
      super(itemView);
   }
}
