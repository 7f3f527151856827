/*
 * Holds one sub-category row, showing the name in the label as plain text and the value in the
 * value view as HTML.
 */
package com.quavalor.contactus;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class HelpContactUsCityOfficeItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.contact_us_city_office_subcategory_label) TextView label;
    @BindView(R.id.contact_us_city_office_subcategory_value) TextView value;

    public HelpContactUsCityOfficeItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(HelpContactUsCityOfficeItemViewModel model) {
        label.setText(model.getSubCategoryName());
        // The value is parsed as HTML, and LinkMovementMethod makes links in it respond to taps
        // instead of only being drawn.
        value.setText(Html.fromHtml(model.getSubCategoryValue()));
        value.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
