/*
 * Shows each ELibraryFilter as a row built from row_elibrary_filter, with its name and a checkbox.
 * The adapter keeps the list reference it was given and does not copy it, so the rows and the
 * count reflect whatever that list holds when they are bound. Each checkbox change is passed to
 * the activity through CheckBoxClickListener together with the row position.
 */
package com.quavalor.elibrary.filter.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.elibrary.R;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.filter.model.ELibraryFilter;

import java.util.List;

public class ELibraryFilterSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ELibraryFilter> filterList;
    private Context context;
    private ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;
    private CheckBoxClickListener checkBoxClickListener;

    ELibraryFilterSelectionAdapter(Context context, ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface, List<ELibraryFilter> filterList, ELibraryFilterSelectionAdapter.CheckBoxClickListener checkBoxClickListener) {
        this.context = context;
        this.eLibraryThemeHandlerInterface = eLibraryThemeHandlerInterface;
        this.filterList = filterList;
        this.checkBoxClickListener = checkBoxClickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false attaches the row only later through RecyclerView, while the parent still
        // supplies the layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_elibrary_filter, parent, false);
        return new ELibraryFilterSelectionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ELibraryFilter eLibraryFilter = filterList.get(position);
        ELibraryFilterSelectionViewHolder viewHolder = (ELibraryFilterSelectionViewHolder) holder;
        // The theme is applied again on every bind, so a recycled row takes the colors stored in
        // this adapter.
        viewHolder.bindView(context, eLibraryThemeHandlerInterface);
        viewHolder.filterTextView.setText(eLibraryFilter.getFilterItemName());
        // The old listener is removed before setChecked; otherwise a recycled holder would report
        // the programmatic check change as a user toggle for the row it showed before.
        viewHolder.filterCheckBox.setOnCheckedChangeListener(null);
        if (eLibraryFilter.isSelected()) {
            viewHolder.filterCheckBox.setChecked(true);
        } else {
            viewHolder.filterCheckBox.setChecked(false);
        }
        // Position is captured when the row is bound, and that number is what the listener
        // reports.
        viewHolder.filterCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkBoxClickListener.onCheckBoxChecked(buttonView, isChecked, position);
        });
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    public interface CheckBoxClickListener {
        void onCheckBoxChecked(View buttonView, boolean isChecked, int position);
    }
}
