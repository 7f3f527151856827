/*
 * Holds the category-title row of the city office list and writes the view model's title into its
 * TextView.
 */
package com.quavalor.contactus;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class HelpContactUsCityOfficeCategoryTitleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.contact_us_city_category_office_title) TextView title;

    public HelpContactUsCityOfficeCategoryTitleViewHolder(View itemView) {
        super(itemView);
    }

    public void bindView(HelpContactUsCityOfficeCategoryTitleViewModel model) {
        // The title view is looked up here and not in the constructor, so title stays unset until
        // bindView first runs.
        ButterKnife.bind(this, itemView);
        title.setText(model.getTitle());
    }
}
