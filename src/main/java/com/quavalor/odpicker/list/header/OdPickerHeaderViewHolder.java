/*
 * Shows a section header row. The constructor binds one TextView, and bindView writes the given
 * text into it.
 */
package com.quavalor.odpicker.list.header;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.odpicker.R2;

public class OdPickerHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.odpicker_list_item_header) TextView header;

    public OdPickerHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(String headerText) {
        // String.valueOf turns a null headerText into the text "null" rather than passing null to
        // setText.
        header.setText(String.valueOf(headerText));
    }

}
