/*
 * Holder for picker section-header rows. It binds the header TextView when created, and bindView
 * shows the view model's header character as text.
 */
package com.quavalor.baseui.picker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.baseui.R2;

public class PickerHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.picker_list_item_header) TextView header;

    public PickerHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(PickerHeaderViewModel viewModel) {
        // String.valueOf gives a one-character string, for example 'A' becomes "A".
        header.setText(String.valueOf(viewModel.getHeaderCharacter()));
    }
}
