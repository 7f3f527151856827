/*
 * Turns the picker's view models into RecyclerView rows, using each model's getType to choose
 * between a state item row and a header row. onCreateViewHolder inflates the layout and holder for
 * that type. onBindViewHolder casts the holder and the model to the matching classes and binds
 * them. Only item rows receive the shared click callback.
 */
package com.quavalor.ui.picker.state;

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

public class StatePickerListAdapter extends BasePickerListAdapter {

    @Inject
    public StatePickerListAdapter() {
    }

    // View type 0 is a list item, 1 is a header
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;

        // Any type other than ITEM and HEADER throws, so every model in viewModels must report one
        // of those two.
        switch(viewType) {
            case PickerViewModelType.ITEM:
                // attachToRoot is false because RecyclerView attaches the row itself. parent is
                // still passed so the row's layout params are resolved.
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_picker_list_item, parent, false);
                viewHolder  = new StatePickerItemViewHolder(view);
                break;
            case PickerViewModelType.HEADER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_picker_list_header, parent, false);
                viewHolder = new PickerHeaderViewHolder(view);
                break;
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for StatePickerListItemViewModel");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is read again from the model at this position. It must match the type the
        // holder was created for, or the cast fails.
        switch(getItemViewType(position)) {
            case PickerViewModelType.ITEM:
                ((StatePickerItemViewHolder)holder).bindView((StatePickerItemViewModel)viewModels.get(position), onListItemClickedCallback);
                break;
            case PickerViewModelType.HEADER:
                ((PickerHeaderViewHolder)holder).bindView((PickerHeaderViewModel)viewModels.get(position));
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
