/*
 * Turns the base adapter's view-model list into rows of two kinds, chosen per position by each
 * model's getType. ITEM entries become country rows wired to the shared click callback, and HEADER
 * entries become picker headers. The list and the callback live in the base adapter, which the
 * activity fills through setItems.
 */
package com.quavalor.ui.picker.country;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerHeaderViewHolder;
import com.quavalor.baseui.picker.PickerHeaderViewModel;
import com.quavalor.baseui.picker.PickerViewModelType;

import javax.inject.Inject;

public class CountryPickerListAdapter extends BasePickerListAdapter {

    @Inject
    public CountryPickerListAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case PickerViewModelType.ITEM:
                // attachToRoot is false because the RecyclerView attaches the row itself. The
                // parent is passed only so the layout params are resolved.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_picker_list_item, parent, false);
                return new CountryPickerItemViewHolder(view);
            case PickerViewModelType.HEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_picker_list_header, parent, false);
                return new PickerHeaderViewHolder(view);
            default:
                // An unknown type fails here when a holder is created, while onBindViewHolder
                // simply skips it.
                throw new IllegalStateException("Unknown type " + viewType + " for CountryPickerListItemViewModel");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            // The casts below assume every ITEM model is a CountryPickerItemViewModel and every
            // HEADER model is a PickerHeaderViewModel.
            case PickerViewModelType.ITEM:
                ((CountryPickerItemViewHolder) holder).bindView((CountryPickerItemViewModel) viewModels.get(position), onListItemClickedCallback);
                break;
            case PickerViewModelType.HEADER:
                ((PickerHeaderViewHolder) holder).bindView((PickerHeaderViewModel) viewModels.get(position));
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

}
