/*
 * Wires the radio group in a list item so that picking a deck button reports a one-letter deck
 * code to the callback given at construction.
 */
package com.quavalor.seatmap.list.deck;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.quavalor.seatmap.R;

public class DeckViewHolder extends RecyclerView.ViewHolder {

    public interface OnDeckSelectionCallback {
        void onDeckSelected(String deckId);
    }

    public DeckViewHolder(View itemView, OnDeckSelectionCallback callback) {
        super(itemView);
        RadioGroup deckRadioGroup = (RadioGroup) itemView.findViewById(R.id.deck_radio_group);

        // Reads the group's current checked id instead of checkedId; if it matches neither button,
        // as when the selection is cleared, nothing is reported.
        deckRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int radioButtonID = group.getCheckedRadioButtonId();
            if (radioButtonID == R.id.main_deck_radio_button) {
                // The callback may be null, in which case selections are silently dropped.
                if (callback != null) {
                    callback.onDeckSelected("M");
                }
            } else if (radioButtonID == R.id.upper_deck_radio_button) {
                if (callback != null) {
                    callback.onDeckSelected("U");
                }
            }
        });
    }

}
