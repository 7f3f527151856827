/*
 * Shows a clickable fare-conditions link. bindView sets the link text from a string resource id. A
 * click reaches onFareConditionsLinkClicked through the @OnClick binding, which passes it on to
 * the callback given at construction.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.link;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class FareConditionsLinkViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fare_conditions_link)
    TextView fareConditionsLink;

    private final OnFareConditionsLinkClickedCallback callback;

    public FareConditionsLinkViewHolder(View itemView, OnFareConditionsLinkClickedCallback callback) {
        super(itemView);
        this.callback = callback;
        ButterKnife.bind(this, itemView);
    }

    public void bindView(FareConditionsLinkViewModel fareConditionsLinkViewModel) {
        fareConditionsLink.setText(fareConditionsLinkViewModel.getName());
    }

    /**
     * The listener is attached once, when the holder is bound by ButterKnife, not on every
     * bindView, so the same callback serves every item this holder shows.
     */
    @OnClick(R.id.fare_conditions_link)
    public void onFareConditionsLinkClicked() {
        callback.onFareConditionsLinkClicked();
    }

    public interface OnFareConditionsLinkClickedCallback {
        void onFareConditionsLinkClicked();
    }

}
