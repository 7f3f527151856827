/*
 * Row holder for a section header that binds one text view and sets it to the given title.
 */
package com.quavalor.airport.ui.picker.list.header;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class AiportPickerHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.airportpicker_airport_list_item_header)
    TextView header;

    public AiportPickerHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(String title) {
        // String.valueOf makes a null title show as the text "null" instead of throwing.
        header.setText(String.valueOf(title));
    }
}
