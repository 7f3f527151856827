/*
 * Binds one continue-watching entry into its playlist row: it loads the thumbnail, sets the title,
 * fills a progress bar from the run time and the elapsed time, and passes taps on the play icon to
 * a listener along with the item's media type and cmi. The constructor binds the views, and
 * bindView then fills them for whichever item the row currently shows.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavalor.R;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;

/**
 * Krisworld Medialist Playlist Continue Watching View holder Class
 */

public class ThalesPlaylistContinueWatchingViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.thales_playlist_continuewatching_play)
    ImageView continueWatchingPlayImageView;
    @BindView(R.id.thales_playlist_continuewatching_progressbar)
    ProgressBar continueWatchingProgressBar;
    @BindView(R.id.thales_playlist_continuewatching_title)
    TextView continueWatchingTitle;
    @BindView(R.id.thales_playlist_continuewatching_imageView)
    ImageView continueWatchingImageView;
    private final String TAG = this.getClass().getSimpleName();

    public ThalesPlaylistContinueWatchingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs each time the holder is bound. It sets every view and replaces the click listener, so a
     * reused row shows nothing from its previous item.
     */
    public void bindView(ThalesPlaylistContinueWatchingViewModel krisworldBinderContinueWatchingViewModel, playlistContinueWatchingListener playlistContinueWatchingClickListener) {
        // thumbnail(0.1f) has Glide show a copy at a tenth of the size while the full image loads.
        Glide
                .with(itemView.getContext())
                .load(krisworldBinderContinueWatchingViewModel.getThalesThumbnailUrl())
                .thumbnail(0.1f)
                .into(continueWatchingImageView);

        continueWatchingTitle.setText(krisworldBinderContinueWatchingViewModel.getTitle());

        // The bar's range is the run time text converted to seconds, and its position is the
        // elapsed time, both cast to int. For example, a run time of 7200 seconds with 1800
        // elapsed shows the bar a quarter full.
        continueWatchingProgressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(krisworldBinderContinueWatchingViewModel.getRunTime()));
        continueWatchingProgressBar.setProgress((int) krisworldBinderContinueWatchingViewModel.getElapsedTime());

        // The lambda captures this bind's model, so a tap reports the item that was bound last.
        continueWatchingPlayImageView.setOnClickListener(view -> playlistContinueWatchingClickListener.continueWatchingIndividualItemPlay(krisworldBinderContinueWatchingViewModel.getMediaType(),
                krisworldBinderContinueWatchingViewModel.getThalesCmi()));
    }

    /**
     * Callback through which rows pass play requests out, carrying the tapped item's media type
     * and cmi.
     */
    public interface playlistContinueWatchingListener {
        void continueWatchingIndividualItemPlay(String type, String cmi);
    }
}
