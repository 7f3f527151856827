/*
 * Row that shows one link's text and, when tapped, passes that link's url and openIn value to the
 * callback supplied at construction.
 */
package com.quavalor.checkin.summary.odmessage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class CheckInOdMessageUrlItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_od_message_url_item)
    TextView odMessageUrlItem;

    private final OnUrlItemClickedCallback onUrlItemClickedCallback;

    public CheckInOdMessageUrlItemViewHolder(View itemView, OnUrlItemClickedCallback onUrlItemClickedCallback) {
        super(itemView);
        this.onUrlItemClickedCallback = onUrlItemClickedCallback;

        ButterKnife.bind(this, itemView);
    }

    public void bindView(CheckInOdMessageUrlItemViewModel odMessageUrlItemViewModel) {
        odMessageUrlItem.setText(odMessageUrlItemViewModel.getUrlText());
        // The listener is replaced on every bind and captures this bind's model, so a recycled
        // holder reports the url of the row it now shows, not an earlier one.
        odMessageUrlItem.setOnClickListener(view -> onUrlItemClickedCallback.onUrlItemClicked(odMessageUrlItemViewModel.getUrl(), odMessageUrlItemViewModel.openIn()));
    }

    public interface OnUrlItemClickedCallback {
        void onUrlItemClicked(String url, String openIn);
    }
}
