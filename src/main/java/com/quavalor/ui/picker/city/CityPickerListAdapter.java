/*
 * RecyclerView adapter for the city picker that mixes two kinds of row, city items and section
 * headers, told apart by each view model's type. getItemViewType reads that type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts both
 * holder and model to that kind and binds them. The model list and the click callback are
 * inherited from BasePickerListAdapter.
 */
package com.quavalor.ui.picker.city;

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

public class CityPickerListAdapter extends BasePickerListAdapter {

    @Inject
    public CityPickerListAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // city item
            case PickerViewModelType.ITEM:
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                View pickerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_picker_list_item, parent, false);
                return new CityPickerItemViewHolder(pickerView);
            // section header
            case PickerViewModelType.HEADER:
                View pickerHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_picker_list_header, parent, false);
                return new PickerHeaderViewHolder(pickerHeaderView);
            default:
                // Any type other than ITEM or HEADER stops here, so onBindViewHolder only ever
                // sees holders of those two kinds.
                throw new IllegalStateException("Unknown type " + viewType + " for CityPickerListItemViewModel");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            // ITEM entries must be CityPickerItemViewModel objects, or the cast fails with a
            // ClassCastException.
            case PickerViewModelType.ITEM:
                ((CityPickerItemViewHolder) holder).bindView((CityPickerItemViewModel) viewModels.get(position), onListItemClickedCallback);
                break;
            case PickerViewModelType.HEADER:
                ((PickerHeaderViewHolder) holder).bindView((PickerHeaderViewModel) viewModels.get(position));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

}
