/*
 * Labels a column header cell with the model's column id and anchors the text at the bottom centre
 * of the cell.
 */
package com.quavalor.seatmap.list.indicator;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class ColumnIndicatorViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.seatmap_column_id)
    TextView columnRowIndicator;

    public ColumnIndicatorViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(ColumnIndicatorViewModel columnIndicatorViewModel) {
        columnRowIndicator.setText(columnIndicatorViewModel.getColumnId());
        // Gravity is reapplied on every bind, so a recycled view always ends up with this
        // alignment whatever it held before.
        columnRowIndicator.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

}
