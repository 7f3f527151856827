/*
 * Binds one entry of the full continue-watching list. It extends the plain row with an unavailable
 * state, an optional delete checkbox and a long-press callback. Items that are not in the latest
 * content set are dimmed and labelled. The caller decides whether checkboxes show, and toggling
 * one reports the item's cmi and new state. Play taps go through the row holder's listener
 * interface, passed in as invalid, while long presses and checkbox changes go through this class's
 * own listener.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.seeall;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavalor.R;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.ThalesPlaylistContinueWatchingViewHolder;

/**
 * Krisworld Medialist Playlist Continue Watching See All View Holder
 */

public class ThalesPlaylistContinueWatchingSeeAllViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.thales_playlist_continuewatching_seeall_imageView)
    ImageView continueWatchingSeeAllImageView;
    @BindView(R.id.thales_playlist_continuewatching_seeall_play)
    ImageView continueWatchingSeeAllPlay;
    @BindView(R.id.thales_playlist_continuewatching_seeall_title)
    TextView continueWatchingSeeAllTitle;
    @BindView(R.id.thales_playlist_continuewatching_seeall_unavailable)
    TextView continueWatchingSeeAllUnavailable;
    @BindView(R.id.thales_playlist_continuewatching_seeall_progressbar)
    ProgressBar continueWatchingSeeAllProgressBar;
    @BindView(R.id.thales_playlist_continuewatching_seeall_checkbox)
    CheckBox continueWatchingSeeAllDeleteCheckBox;
    @BindView(R.id.thales_playlist_continuewatching_seeall_alpha_container)
    RelativeLayout continueWatchingSeeAllAlphaContainer;
    private final String TAG = this.getClass().getSimpleName();

    public ThalesPlaylistContinueWatchingSeeAllViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Every visual state is set in both branches because a recycled holder may still carry another
     * item's dimming or checkbox visibility.
     */
    public void bindView(ThalesPlaylistContinueWatchingSeeAllViewModel continueWatchingSeeAllViewModel, ThalesPlaylistContinueWatchingViewHolder.playlistContinueWatchingListener invalid, playlistContinueWatchingSeeAllClickListener playlistContinueWatchingSeeAllClickListener, boolean isCheckBoxShowing) {
        // An item missing from the latest content set shows the unavailable label and has its
        // content container drawn at 0.2 alpha. Otherwise the label is hidden and the alpha goes
        // back to 1.
        if (!continueWatchingSeeAllViewModel.isAppearInLatestContentSet()) {
            continueWatchingSeeAllUnavailable.setVisibility(View.VISIBLE);
            continueWatchingSeeAllAlphaContainer.setAlpha(0.2f);
        } else {
            continueWatchingSeeAllUnavailable.setVisibility(View.GONE);
            continueWatchingSeeAllAlphaContainer.setAlpha(1);
        }

        // The caller passes the same flag for every row, so all the checkboxes show or hide
        // together.
        if(isCheckBoxShowing) {
            continueWatchingSeeAllDeleteCheckBox.setVisibility(View.VISIBLE);
        } else {
            continueWatchingSeeAllDeleteCheckBox.setVisibility(View.GONE);
        }

        // The long press only signals onLongClick and carries no item data. Returning false tells
        // Android the long click was not consumed.
        itemView.setOnLongClickListener(view -> {
            playlistContinueWatchingSeeAllClickListener.onLongClick();
            return false;
        });

        Glide
                .with(itemView.getContext())
                .load(continueWatchingSeeAllViewModel.getThalesThumbnailUrl())
                .thumbnail(0.1f)
                .into(continueWatchingSeeAllImageView);

        continueWatchingSeeAllTitle.setText(continueWatchingSeeAllViewModel.getTitle());

        // The range is the run time converted to seconds and the position is the elapsed time,
        // both cast to int. For example, 3600 with 900 elapsed fills a quarter of the bar.
        continueWatchingSeeAllProgressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(continueWatchingSeeAllViewModel.getRunTime()));
        continueWatchingSeeAllProgressBar.setProgress((int) continueWatchingSeeAllViewModel.getElapsedTime());

        // Play taps use the row holder's listener with this item's media type and cmi.
        continueWatchingSeeAllPlay.setOnClickListener(view -> invalid.continueWatchingIndividualItemPlay(continueWatchingSeeAllViewModel.getMediaType(),
                continueWatchingSeeAllViewModel.getThalesCmi()));

        // Each toggle reports the item's cmi with the new checked value b.
        continueWatchingSeeAllDeleteCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            playlistContinueWatchingSeeAllClickListener.onItemChecked(continueWatchingSeeAllViewModel.getThalesCmi(), b);
        });
    }

    /**
     * Implemented by the hosting screen: onLongClick gets no item details, while onItemChecked
     * gets the cmi and whether it is now checked.
     */
    public interface playlistContinueWatchingSeeAllClickListener {
        void onLongClick();

        void onItemChecked(String cmi, boolean isChecked);
    }
}
