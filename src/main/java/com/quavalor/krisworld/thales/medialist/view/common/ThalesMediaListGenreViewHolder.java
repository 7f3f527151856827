/*
 * Shows one genre filter row with its title and a checkbox. bindView copies the checked state from
 * the genre view model, then sends each user toggle to the model and the listener.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.krisworld.thales.R2;

public class ThalesMediaListGenreViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.thales_genre_title)
    TextView title;

    @BindView(R2.id.thales_genre_checkbox)
    CheckBox checkbox;

    public ThalesMediaListGenreViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(ThalesMediaListGenreViewModel genreViewModel, genreSelectionListener listener) {
        title.setText(genreViewModel.getTitle());
        // Removing the old listener first stops the setChecked below from firing a recycled row's
        // previous listener, which may belong to another genre, as if the user had toggled it.
        checkbox.setOnCheckedChangeListener(null);
        if (genreViewModel.isChecked()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }

        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The model is updated before the listener runs, so the listener and the model agree
            // on the new state.
            genreViewModel.setChecked(isChecked);
            listener.onFilterGenreCheck(genreViewModel.getTitle(), genreViewModel.isChecked());
        });
    }

    public interface genreSelectionListener {
        void onFilterGenreCheck(String genre, boolean isSelected);
    }
}
