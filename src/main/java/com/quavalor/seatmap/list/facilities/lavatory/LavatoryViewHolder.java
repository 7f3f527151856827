/*
 * Picks one of two toilet icons for a list row from the model's lavatory type code; ButterKnife
 * finds the image view when the holder is built.
 */
package com.quavalor.seatmap.list.facilities.lavatory;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class LavatoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.seatmap_list_lavatory_view)
    ImageView lavatoryView;


    public LavatoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(LavatoryViewModel lavatoryViewModel) {

        // Only an exact "D" selects the disabled-access icon; any other code gets the standard
        // one. The type must be non-null.
        if (lavatoryViewModel.getLavatoryType().equals("D")) {
            lavatoryView.setImageResource(com.quavalor.seatmap.R.drawable.ic_toilet_disabled);

        } else {
            lavatoryView.setImageResource(com.quavalor.seatmap.R.drawable.ic_toilet);
        }
    }
}
