/*
 * Shows one fare family card with a name, a minimum fare and a "from" label, and reports taps on
 * it. bindView stores the view model and position, then paints the card in one of two styles. The
 * selected style uses the family's own background with white text. Otherwise it uses the rounded
 * card with black and dark grey text. A tap sends the family's code and the stored position to the
 * callback given at construction.
 */
package com.quavalor.booking.showflights.farefamily.list;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;
import com.quavalor.ui.widgets.PriceTextView;

public class FareFamilyViewHolderV2 extends RecyclerView.ViewHolder {
    private final OnFareFamilyClickedCallback callback;
    private FareFamilyViewModelV2 familyListViewModel;
    @BindView(R.id.farefamily_state)
    RelativeLayout background;
    @BindView(R.id.farefamily_name)
    TextView name;
    @BindView(R.id.farefamily_price)
    PriceTextView price;
    @BindView(R.id.farefamily_from)
    TextView from;
    /**
     * Holds the position passed to the last bindView rather than looking it up at click time; it
     * changes only when the adapter rebinds this holder.
     */
    private int adapterPosition;

    public FareFamilyViewHolderV2(View itemView, OnFareFamilyClickedCallback callback) {
        super(itemView);
        this.callback = callback;
        ButterKnife.bind(this, itemView);
    }

    public void bindView(FareFamilyViewModelV2 familyListViewModel, int position) {
        this.familyListViewModel = familyListViewModel;
        this.adapterPosition = position;

        Context context = itemView.getContext();
        name.setText(familyListViewModel.getFareFamilyName());
        price.setPrice(familyListViewModel.getMinimumFare());
        // Both branches set the background and every text colour, because a recycled holder keeps
        // whatever the previous item left on it.
        if (familyListViewModel.isSelected()) {
            background.setBackground(ContextCompat.getDrawable(context, familyListViewModel.getFareFamilyBackground()));
            name.setTextColor(ContextCompat.getColor(context, android.R.color.white));
            price.setTextColor(ContextCompat.getColor(context, android.R.color.white));
            from.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        } else {
            background.setBackground(ContextCompat.getDrawable(context, R.drawable.card_rounded_corner));
            name.setTextColor(ContextCompat.getColor(context, R.color.black));
            price.setTextColor(ContextCompat.getColor(context, R.color.black));
            from.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        }
    }

    @OnClick(R.id.farefamily_state)
    public void onFareFamilyCardClicked() {
        String fareFamilyCode = familyListViewModel.getFareFamilyCode();
        callback.onFareFamilyClicked(fareFamilyCode, adapterPosition);
    }

    /**
     * Implemented by whatever reacts to a card choice. It receives the family code and the row
     * position recorded at bind time.
     */
    public interface OnFareFamilyClickedCallback {
        void onFareFamilyClicked(String fareFamily, int position);
    }
}
