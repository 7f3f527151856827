/*
 * Shows one checkbox row per filter item and keeps each item's selected flag in step with its
 * checkbox. Each row is bound from the item at its position: the box is set from the item's flag,
 * and a later user toggle writes the flag back to that same item object and reports the new state
 * through KrisWorldCheckBoxInterface. The item objects are shared with whoever supplied the list,
 * so that caller sees the flags directly. selectedFilters holds position-to-state overrides that
 * getFilterSelectedList applies to the list, and clearSelection empties it and swaps in a new
 * list.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.FragmentCommunicationInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;

import java.util.List;

/**
 * {@code KrisWorldFilterAdapter}populating filter data on listing
 */

public class KrisWorldFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both RecyclerView positions and the keys of selectedFilters index into this list.
     */
    private List<KrisWorldFilters> krisWorldFiltersList;
    private Context context;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    /**
     * Keys are list positions; each value is the selected state that getFilterSelectedList forces
     * onto the item at that position.
     */
    private SparseBooleanArray selectedFilters;
    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvider;
    private final KrisWorldCheckBoxInterface krisWorldCheckBoxInterface;
    private boolean disableApplyButton = false;

    private FragmentCommunicationInterface fragmentCommunicationInterface;

    public KrisWorldFilterAdapter(Context context, List<KrisWorldFilters> krisWorldFiltersList, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface, KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface, DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider, KrisWorldCheckBoxInterface krisWorldCheckBoxInterface) {
        this.selectedFilters = new SparseBooleanArray();
        this.context = context;
        this.krisWorldCheckBoxInterface = krisWorldCheckBoxInterface;
        this.krisWorldFiltersList = krisWorldFiltersList;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_data, parent, false);
        return new KrisWorldFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The listener below captures this final item, so a toggle changes exactly the item bound
        // to this row; a recycled row gets a fresh listener when it is bound again.
        final KrisWorldFilters krisWorldFilters = krisWorldFiltersList.get(position);
        KrisWorldFilterViewHolder krisWorldFilterViewHolder = (KrisWorldFilterViewHolder) holder;
        // bindView receives the adapter's dependencies on every bind, not only when the holder is
        // created.
        krisWorldFilterViewHolder.bindView(context, krisWorldThemeHandlerInterface, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, baseSchedulerProvider);
        krisWorldFilterViewHolder.filterTextView.setText(krisWorldFilters.getItemName());
        // The listener is attached after setChecked below. A state change made while binding
        // therefore neither updates the item nor calls checkboxListener.
        krisWorldFilterViewHolder.filterCheckBox.setOnCheckedChangeListener(null);
        if (krisWorldFilters.isSelected()) {
            krisWorldFilterViewHolder.filterCheckBox.setChecked(true);
        } else {
            krisWorldFilterViewHolder.filterCheckBox.setChecked(false);
        }
        krisWorldFilterViewHolder.filterCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The flag is written before checkboxStatus runs, so a listener that scans the list
            // already sees the new state.
            krisWorldFilters.setSelected(isChecked);
            checkboxStatus(isChecked);
        });
    }

    @Override
    public int getItemCount() {
        return krisWorldFiltersList.size();
    }

    /**
     * For each key in selectedFilters, sets that item's flag to the stored value. For example, {1:
     * false} with item 1 checked leaves item 1 unselected. Every key must be a valid index into
     * the list. The method returns the whole list, selected and unselected items alike, as the
     * same list object.
     */
    public List<KrisWorldFilters> getFilterSelectedList() {
        for (int i = 0; i < selectedFilters.size(); i++) {
            int key = selectedFilters.keyAt(i);
            boolean value = selectedFilters.get(key);
            KrisWorldFilters krisWorldFilter = krisWorldFiltersList.get(key);
            if (value) {
                krisWorldFilter.setSelected(true);
            } else {
                krisWorldFilter.setSelected(false);
            }
            krisWorldFiltersList.set(key, krisWorldFilter);
        }
        return krisWorldFiltersList;
    }

    /**
     * Emptying the overrides first keeps getFilterSelectedList from applying old positions to the
     * new list. notifyDataSetChanged rebinds every row, and since the checkbox listener is only
     * attached after the box is set, the unchecking is not reported to KrisWorldCheckBoxInterface.
     */
    public void clearSelection(List<KrisWorldFilters> krisWorldFilterList) {
        if (selectedFilters.size() > 0) {
            selectedFilters.clear();
        }
        this.krisWorldFiltersList = krisWorldFilterList;
        notifyDataSetChanged();
    }

    /**
     * Hands out the live array, not a copy, so the caller's changes affect later calls to
     * getFilterSelectedList.
     */
    public SparseBooleanArray getSelectedFilter() {
        return selectedFilters;
    }

    private void checkboxStatus(boolean checked) {
        krisWorldCheckBoxInterface.checkboxListener(checked);
    }
}
