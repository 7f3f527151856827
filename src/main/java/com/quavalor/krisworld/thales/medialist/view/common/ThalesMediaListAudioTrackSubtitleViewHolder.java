/*
 * Binds one filter row that shows an audio track or subtitle title with a checkbox. Checkbox
 * changes are reported through audioTrackSubtitleSelectionListener with the row's title, id and
 * new state.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListAudioTrackSubtitleViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.thales_audiotrack_subtitle_title)
    TextView title;
    @BindView(R.id.thales_audiotrack_subtitle_checkbox)
    CheckBox checkbox;

    public ThalesMediaListAudioTrackSubtitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);


    }

    public void bindView(ThalesMediaListAudioTrackSubtitleViewModel viewModel, audioTrackSubtitleSelectionListener listener){
        title.setText(viewModel.getTitle());

        // The old listener is removed before the checked state is set. Restoring the model's state
        // on a recycled row then cannot fire the listener left from the row's previous binding.
        checkbox.setOnCheckedChangeListener(null);
        if(viewModel.isChecked()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }

        // The lambda captures this bind's model, so a tap reports the title and id the row
        // currently shows.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> listener.onFilterAudioTrackSubtitleCheck(viewModel.getTitle(),viewModel.getpId(), isChecked));



    }

    public interface audioTrackSubtitleSelectionListener {
        void onFilterAudioTrackSubtitleCheck(String title, String pId, boolean check);
    }
}
