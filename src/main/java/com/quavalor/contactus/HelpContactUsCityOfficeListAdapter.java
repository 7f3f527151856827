/*
 * Turns a flat list of city office view models into RecyclerView rows, using each model's getType
 * value as the row type. onCreateViewHolder inflates one of five layouts for types 0 to 4.
 * onBindViewHolder fills only the title (1) and sub-category (2) rows, while header, footer and
 * bottom-margin rows are static layouts. setViewModel replaces the list and redraws everything.
 */
package com.quavalor.contactus;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.odpicker.R;

import java.util.List;

import javax.inject.Inject;

public class HelpContactUsCityOfficeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference from setViewModel, not copied, and read by position for both type and
     * binding.
     */
    private List<HelpContactUsCityOfficeViewModel> viewModels;

    @Inject public HelpContactUsCityOfficeListAdapter() {
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so each case here must match the model type handled
        // in onBindViewHolder. For example, a type 2 model gets a
        // HelpContactUsCityOfficeItemViewHolder here and is cast to one when bound.
        switch (viewType) {
            case 0: // header
                View categoryHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_contact_us_city_office_category_header, parent, false);
                return new HelpContactUsCityOfficeStaticViewHolder(categoryHeaderView);

            case 1: // category title
                View categoryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_contact_us_city_office_category_title, parent, false);
                return new HelpContactUsCityOfficeCategoryTitleViewHolder(categoryView);

            case 2: // sub-category item
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_contact_us_city_office_sub_category_item, parent, false);
                return new HelpContactUsCityOfficeItemViewHolder(itemView);

            case 3: // footer
                View categoryFooterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_contact_us_city_office_category_footer, parent, false);
                return new HelpContactUsCityOfficeStaticViewHolder(categoryFooterView);

            case 4: // bottom margin
                View bottomMarginView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_contact_us_city_office_category_bottom_margin, parent, false);
                return new HelpContactUsCityOfficeStaticViewHolder(bottomMarginView);

            // Any type outside 0 to 4 fails fast instead of returning no holder.
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for HelpContactUsCityOfficeListAdapter");
        }
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HelpContactUsCityOfficeViewModel model = viewModels.get(position);
        switch (model.getType()) {
            case 0:
            case 3:
            case 4:
                // Header, footer and bottom-margin rows show fixed layouts and have no data to
                // bind.
                break;

            case 1:
                ((HelpContactUsCityOfficeCategoryTitleViewHolder) holder).bindView((HelpContactUsCityOfficeCategoryTitleViewModel) model);
                break;

            case 2:
                ((HelpContactUsCityOfficeItemViewHolder) holder).bindView((HelpContactUsCityOfficeItemViewModel) model);
                break;

            // A new row type needs a case both here and in onCreateViewHolder.
            default:
                throw new IllegalStateException("Unknown type " + model.getType() + " for HelpContactUsCityOfficeListAdapter");
        }
    }

    @Override public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    @Override public int getItemCount() {
        return viewModels.size();
    }

    public void setViewModel(List<HelpContactUsCityOfficeViewModel> viewModel) {
        this.viewModels = viewModel;
        // Redraws every row, since no difference from the previous list is computed.
        notifyDataSetChanged();
    }
}
