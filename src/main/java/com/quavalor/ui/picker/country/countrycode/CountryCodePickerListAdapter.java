/*
 * RecyclerView adapter for the country code picker that turns each picker view model into either a
 * country row or a section header. The view type comes from each model's getType, and both
 * onCreateViewHolder and onBindViewHolder switch on it. The model list and click callback it reads
 * are held by the base adapter and must be set before the list is laid out.
 */
package com.quavalor.ui.picker.country.countrycode;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerHeaderViewHolder;
import com.quavalor.baseui.picker.PickerHeaderViewModel;
import com.quavalor.ui.picker.country.CountryPickerItemViewModel;

import javax.inject.Inject;

public class CountryCodePickerListAdapter extends BasePickerListAdapter {

    @Inject
    public CountryCodePickerListAdapter() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Type 0 inflates a country row and type 1 a header; any other value throws, so a model
        // with a new type needs a case here and in onBindViewHolder.
        switch (viewType) {
            case 0:
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_picker_list_item, viewGroup, false);
                return new CountryCodePickerItemViewHolder(view);
            case 1:
                final View viewHead = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_picker_list_header, viewGroup, false);
                return new PickerHeaderViewHolder(viewHead);
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for CountryPickerListItemViewModel");
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The casts rely on the holder having been created for the same type by
        // onCreateViewHolder; an unknown type is skipped here because creation has already
        // rejected it.
        switch (getItemViewType(position)) {
            case 0:
                ((CountryCodePickerItemViewHolder) viewHolder).bindView((CountryPickerItemViewModel) viewModels.get(position), onListItemClickedCallback);
                break;
            case 1:
                ((PickerHeaderViewHolder) viewHolder).bindView((PickerHeaderViewModel) viewModels.get(position));
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(final int position) {
        return viewModels.get(position).getType();
    }
}
