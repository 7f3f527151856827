/*
 * Renders one playlist "see all" row from a ThalesPlaylistSeeAllViewModel and forwards user
 * actions to a playlistSeeAllClickListener. Each call to bindView does several things: it sets the
 * row's opacity, picks the music or video image and play button by media type, and loads the
 * thumbnail through Glide. It also hides empty text fields and wires the reorder handle, long
 * press, delete checkbox and play buttons. Two flags passed on each bind decide whether the
 * checkbox and the reorder handle appear, and the reorder flag also turns long press off.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.common;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.util.helper.OnStartDragListener;

public class ThalesPlaylistSeeAllViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.thales_playlist_seeall_alpha_container)
    RelativeLayout seeAllAlphaContainer;
    @BindView(R.id.thales_playlist_seeall_imageview)
    ImageView seeAllImageView;
    @BindView(R.id.thales_playlist_seeall_music_imageview)
    ImageView seeAllMusicImageView;
    @BindView(R.id.thales_playlist_seeall_play)
    ImageView seeAllPlay;
    @BindView(R.id.thales_playlist_music_seeall_play)
    ImageView musicSeeAllPlay;
    @BindView(R.id.thales_playlist_seeall_title)
    TextView seeAllTitle;
    @BindView(R.id.thales_playlist_seeall_runtime)
    TextView seeAllRuntime;
    @BindView(R.id.thales_playlist_seeall_casttitle)
    TextView seeAllCastTitle;
    @BindView(R.id.thales_playlist_seeall_cast)
    TextView seeAllCast;
    @BindView(R.id.thales_playlist_seeall_reorder)
    ImageView seeAllReorder;
    @BindView(R.id.thales_playlist_seeall_delete_checkbox)
    CheckBox seeAllDeleteCheckbox;

    /**
     * Copy of the last showAllCheckbox argument given to bindView; bindView itself reads its
     * parameter, not this field.
     */
    public boolean showAllCheckbox;

    public ThalesPlaylistSeeAllViewHolder(View root) {
        super(root);
        ButterKnife.bind(this, root);
    }

    /**
     * Call this on each bind and rebind: most steps set both states of a view or replace its
     * listener, so a recycled row would otherwise keep the previous item's look and callbacks.
     * viewHolder is the instance handed to the drag listener. mediaType must not be null, because
     * a Java switch on a null String throws NullPointerException.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindView(final ThalesPlaylistSeeAllViewModel thalesPlaylistSeeAllViewModel,
                         final playlistSeeAllClickListener psClickListener,
                         OnStartDragListener ds,
                         boolean showAllCheckbox,
                         boolean orderable,
                         final RecyclerView.ViewHolder viewHolder) {
        this.showAllCheckbox = showAllCheckbox;

        // Items missing from the latest content set are dimmed to 20% opacity, and all others are
        // reset to full opacity so a recycled row does not stay faded.
        if (!thalesPlaylistSeeAllViewModel.isAppearInLatestContentSet()) {
            seeAllAlphaContainer.setAlpha(0.2f);
        } else {
            seeAllAlphaContainer.setAlpha(1f);
        }
        ImageView currentImageView = null;
        // Music uses the music image and play button, while TV and Movie use the other pair. Any
        // other type matches no case, so currentImageView stays null, no image is loaded and no
        // visibility changes.
        switch (thalesPlaylistSeeAllViewModel.getMediaType()) {
            case "Music":
                currentImageView = seeAllMusicImageView;
                seeAllMusicImageView.setVisibility(View.VISIBLE);
                musicSeeAllPlay.setVisibility(View.VISIBLE);
                seeAllImageView.setVisibility(View.GONE);
                seeAllPlay.setVisibility(View.GONE);
                break;
            case "TV":
            case "Movie":
                currentImageView = seeAllImageView;
                seeAllMusicImageView.setVisibility(View.GONE);
                musicSeeAllPlay.setVisibility(View.GONE);
                seeAllImageView.setVisibility(View.VISIBLE);
                seeAllPlay.setVisibility(View.VISIBLE);
                break;
        }

        if (currentImageView != null) {
            // The placeholder shows while the thumbnail loads: Movie gets the movie icon, Music
            // gets the music icon, and anything else, which here means TV, gets the TV icon.
            Glide.with(itemView.getContext()).load(thalesPlaylistSeeAllViewModel.getThalesThumbnailUrl()).apply(new RequestOptions()
                    .placeholder(thalesPlaylistSeeAllViewModel.getMediaType().equals("Movie") ? R.drawable.ic_movie_with_container_blk :
                            thalesPlaylistSeeAllViewModel.getMediaType().equals("Music") ? R.drawable.ic_music_with_container_blk :
                                    R.drawable.ic_tv_with_container_blk)).into(currentImageView);
        }

        // Title, runtime and cast follow the same rule: a null or empty string hides the view with
        // GONE, so the layout collapses instead of showing a blank line.
        if (thalesPlaylistSeeAllViewModel.getTitle() != null && !thalesPlaylistSeeAllViewModel.getTitle().isEmpty()) {
            seeAllTitle.setText(thalesPlaylistSeeAllViewModel.getTitle());
            seeAllTitle.setVisibility(View.VISIBLE);
        } else {
            seeAllTitle.setVisibility(View.GONE);
        }

        if (thalesPlaylistSeeAllViewModel.getRuntime() != null && !thalesPlaylistSeeAllViewModel.getRuntime().isEmpty()) {
            seeAllRuntime.setText(thalesPlaylistSeeAllViewModel.getRuntime());
            seeAllRuntime.setVisibility(View.VISIBLE);
        } else {
            seeAllRuntime.setVisibility(View.GONE);
        }

        if (thalesPlaylistSeeAllViewModel.getCast() != null && !thalesPlaylistSeeAllViewModel.getCast().isEmpty()) {
            seeAllCastTitle.setVisibility(View.VISIBLE);
            seeAllCast.setText(thalesPlaylistSeeAllViewModel.getCast());
            seeAllCast.setVisibility(View.VISIBLE);
            // The label above the cast text reads cast for Movie and TV and artist for Music;
            // other types keep whatever label text the view already had.
            if (thalesPlaylistSeeAllViewModel.getMediaType().equals("Movie") ||
                    thalesPlaylistSeeAllViewModel.getMediaType().equals("TV")) {
                seeAllCastTitle.setText(itemView.getContext().getResources().getString(R.string.thales_cast));
            } else if (thalesPlaylistSeeAllViewModel.getMediaType().equals("Music")) {
                seeAllCastTitle.setText(itemView.getContext().getResources().getString(R.string.thales_artist));
            }
        } else {
            seeAllCastTitle.setVisibility(View.GONE);
            seeAllCast.setVisibility(View.GONE);
        }



        // On finger down the drag listener is told to start dragging this holder; returning false
        // leaves the touch unconsumed.
        seeAllReorder.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() ==
                    MotionEvent.ACTION_DOWN) {
                ds.onStartDrag(viewHolder);
            }
            return false;
        });

        // A long press checks the row's checkbox before calling onLongClick. If the box was
        // unchecked, onItemChecked(cmi, true) therefore fires through the checkbox listener first.
        // Returning false leaves the long click unconsumed.
        itemView.setOnLongClickListener(v -> {
            seeAllDeleteCheckbox.setChecked(true);
            psClickListener.onLongClick();
            return false;
        });

        // Replaces any listener from an earlier bind, so check changes report this item's cmi.
        seeAllDeleteCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> psClickListener.onItemChecked(thalesPlaylistSeeAllViewModel.getThalesCmi(), isChecked));

        // Hiding the checkbox also unchecks it. Because the listener above is already attached,
        // this reports onItemChecked(cmi, false) when the box had been checked.
        if (showAllCheckbox) {
            seeAllDeleteCheckbox.setVisibility(View.VISIBLE);
        } else {
            seeAllDeleteCheckbox.setVisibility(View.GONE);
            seeAllDeleteCheckbox.setChecked(false);
        }
        // In reorder mode the drag handle shows and long press is disabled; otherwise the handle
        // is hidden and long press is enabled again.
        if(orderable) {
            seeAllReorder.setVisibility(View.VISIBLE);
            itemView.setLongClickable(false);
        }else{
            itemView.setLongClickable(true);
            seeAllReorder.setVisibility(View.GONE);
        }
        // One listener serves both play buttons, and only the button that matches the media type
        // is visible. It passes the type and cmi to playPlaylistMedia.
        View.OnClickListener playListener = v -> {
            psClickListener.playPlaylistMedia(thalesPlaylistSeeAllViewModel.getMediaType(), thalesPlaylistSeeAllViewModel.getThalesCmi());
        };
        seeAllPlay.setOnClickListener(playListener);
        musicSeeAllPlay.setOnClickListener(playListener);

    }

    /**
     * Callbacks a row sends to its owner: play requests, long presses, and checkbox changes keyed
     * by cmi.
     */
    public interface playlistSeeAllClickListener {
        void playPlaylistMedia(String mediaType, String cmi);

        void onLongClick();

        void onItemChecked(String cmi, boolean isChecked);
    }
}
