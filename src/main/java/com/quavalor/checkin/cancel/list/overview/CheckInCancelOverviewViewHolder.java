/*
 * Displays the overview row of the cancel list: a header text, a cabin class label and a
 * background taken from the cabin colour. bindView reads all three from a
 * CheckInCancelOverviewViewModel. It passes the string resource straight to setText and resolves
 * the drawable resource through AppCompatResources, using the Context kept from the item view.
 */
package com.quavalor.checkin.cancel.list.overview;

import android.content.Context;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class CheckInCancelOverviewViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_overview_header)
    TextView header;

    @BindView(R.id.checkin_overview_cabin_class)
    TextView cabinClass;

    @BindView(R.id.checkin_overview_container)
    View container;

    private final Context context;

    public CheckInCancelOverviewViewHolder(View itemView) {
        super(itemView);

        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public void bindView(CheckInCancelOverviewViewModel viewModel) {
        header.setText(viewModel.getHeader());
        cabinClass.setText(viewModel.getCabinClassStringRes());
        container.setBackground(AppCompatResources.getDrawable(context, viewModel.getCabinColorDrawableRes()));
    }
}
