/*
 * Labels a row header cell with the model's row id, centred in both directions, using a label
 * ButterKnife finds when the holder is built.
 */
package com.quavalor.seatmap.list.indicator;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class RowIndicatorViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.seatmap_row_id)
    TextView columnRowIndicator;


    public RowIndicatorViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(RowIndicatorViewModel rowIndicatorViewModel) {
        columnRowIndicator.setText(rowIndicatorViewModel.getRowId());
        // Centre gravity is set on each bind, so recycled views keep the same alignment.
        columnRowIndicator.setGravity(Gravity.CENTER);
    }
}
