/*
 * Adapter for the list of link rows. setViewModels replaces the backing list and redraws every
 * row, and getItemViewType reads each model's type. OD_MESSAGE_ITEM is the only type handled when
 * creating or binding holders; any other type throws. The click callback is handed to each holder
 * when it is created, so setOnUrlItemClickedCallback must be called before rows are first created,
 * since holders built earlier keep the old value, possibly null.
 */
package com.quavalor.checkin.summary.odmessage;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;

import java.util.List;

import javax.inject.Inject;

public class CheckInOdMessageUrlListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject
    public CheckInOdMessageUrlListAdapter() {

    }

    /**
     * Null until setViewModels is called. getItemCount reads its size, so a list must be set
     * before the RecyclerView queries the adapter.
     */
    private List<CheckInOdMessageUrlListViewModel> viewModels;

    private CheckInOdMessageUrlItemViewHolder.OnUrlItemClickedCallback onUrlItemClickedCallback;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @CheckInOdMessageUrlListViewType int viewType) {
        switch (viewType) {
            case CheckInOdMessageUrlListViewType.OD_MESSAGE_ITEM: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_od_message_url_item, parent, false);
                // The holder captures the callback as it stands now; later calls to the setter
                // don't reach this holder.
                return new CheckInOdMessageUrlItemViewHolder(view, onUrlItemClickedCallback);
            }
        }

        throw new IllegalStateException("Unknown type " + viewType + " for CheckInOdMessageUrlListAdapter");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckInOdMessageUrlListViewModel viewModel = viewModels.get(position);

        switch (viewModel.getType()) {
            case CheckInOdMessageUrlListViewType.OD_MESSAGE_ITEM:
                ((CheckInOdMessageUrlItemViewHolder) holder).bindView((CheckInOdMessageUrlItemViewModel) viewModel);
                break;
            default:
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for CheckInOdMessageUrlListAdapter");
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    public void setViewModels(List<CheckInOdMessageUrlListViewModel> viewModels) {
        this.viewModels = viewModels;
        // The list is stored as given, not copied, and notifyDataSetChanged rebinds every visible
        // row from it.
        notifyDataSetChanged();
    }

    public void setOnUrlItemClickedCallback(CheckInOdMessageUrlItemViewHolder.OnUrlItemClickedCallback onUrlItemClickedCallback) {
        this.onUrlItemClickedCallback = onUrlItemClickedCallback;
    }
}
