/*
 * Base adapter for picker lists that holds the PickerViewModel rows and the click callback;
 * subclasses supply view types and binding.
 */
package com.quavalor.baseui.picker;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<PickerViewModel> viewModels = new ArrayList<>();
    protected OnListItemClickedCallback onListItemClickedCallback;

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    public void setItems(List<PickerViewModel> viewModels) {
        // The given list is stored as is, not copied, and the whole list is redrawn. A null list
        // would make getItemCount throw.
        this.viewModels = viewModels;
        notifyDataSetChanged();
    }

    public void setOnListItemClickedCallback(OnListItemClickedCallback onListItemClickedCallback) {
        this.onListItemClickedCallback = onListItemClickedCallback;
    }
}
