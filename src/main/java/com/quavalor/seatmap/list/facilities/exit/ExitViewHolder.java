/*
 * Shows exactly one of two exit labels for a list row, choosing left or right from the model's
 * location code; ButterKnife fills both labels when the holder is built.
 */
package com.quavalor.seatmap.list.facilities.exit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class ExitViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.seatmap_list_facility_exit_left)
    TextView exitLeftView;

    @BindView(R.id.seatmap_list_facility_exit_right)
    TextView exitRightView;

    public ExitViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(ExitViewModel exitViewModel) {
        // Only an exact "L" shows the left label; any other code, such as "R", shows the right
        // one. The location must be non-null.
        if (exitViewModel.getLocation().equals("L")) {
            exitLeftView.setVisibility(View.VISIBLE);
            exitRightView.setVisibility(View.GONE);
        } else {
            exitRightView.setVisibility(View.VISIBLE);
            exitLeftView.setVisibility(View.GONE);
        }
    }
}
