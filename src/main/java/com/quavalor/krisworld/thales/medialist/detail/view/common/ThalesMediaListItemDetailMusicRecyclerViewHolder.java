/*
 * Fills one music row from an audio track and keeps its favourite star in step with playlist
 * changes. bindView sets the star, title, runtime and artist text, and wires the favourite and
 * play buttons to the contract listeners. It then makes sure one subscription to the playlist
 * manager's subject is active. Incoming items are matched against boundTrack, the track shown now.
 * A match redraws the star and updates that track's favourite flag, which the next favourite click
 * then reports.
 */
package com.quavalor.krisworld.thales.medialist.detail.view.common;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.R2;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ThalesMediaListItemDetailMusicRecyclerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.thales_medialist_music_itemdetail_title)
    TextView title;

    @BindView(R2.id.thales_medialist_music_itemdetail_runtime)
    TextView runtime;

    @BindView(R2.id.thales_medialist_music_itemdetail_favouriteicon)
    ImageView favouriteImageView;

    @BindView(R2.id.thales_medialist_music_itemdetail_artistname)
    TextView artist;

    @BindView(R2.id.thales_medialist_music_itemdetail_playbutton)
    ImageView playButton;

    /**
     * Updated on every bind and read by the subscription's consumer. A recycled row therefore
     * compares playlist items with its current track, not the one it showed when the subscription
     * was made.
     */
    private ThalesAudioTrack boundTrack;

    /**
     * Null until the first bind. It is kept across binds and replaced only after it has been
     * disposed.
     */
    private Disposable playListDisposable;

    public ThalesMediaListItemDetailMusicRecyclerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The row holds one subscription in disposable, which follows the currently bound track. It
     * lives until that manager is cleared, and is made again on the next bind after that.
     */
    public void bindView(final ThalesAudioTrack thalesAudioTrack,
                         final ThalesMediaListItemDetailContract.ItemClickListener itemClickListener,
                         final KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface,
                         CompositeDisposableManager disposable, final ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener, ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {

        boundTrack = thalesAudioTrack;

        // The initial star comes from the model's flag. After that, the consumer below redraws it
        // whenever the playlist reports a change.
        if (!thalesAudioTrack.isFavourite()) {
            favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_border_white));
        } else {
            favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_white_filled));
        }

        title.setText(thalesAudioTrack.getTrack_title());
        runtime.setText(ThalesUtils.convertSecondsStringToTimeText(thalesAudioTrack.getTrack_length()));
        // Joins the thales_by string, a space and the artists. If getArtists() returns null, Java
        // string concatenation makes the text end in "null".
        artist.setText(itemView.getContext().getResources().getString(R.string.thales_by) + " " + thalesAudioTrack.getArtists());

        favouriteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads isFavourite() at click time, so the reported flag includes any change the
                // consumer has since written into this same track object.
                itemClickListener.onFavouriteItemClick("Music", thalesAudioTrack.getCmi(), thalesAudioTrack.getTrack_id(), thalesAudioTrack.isFavourite());
            }
        });
        
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition() is read on click, not at bind time. It can be
                // RecyclerView.NO_POSITION if the row is being removed or its position is not yet
                // updated.
                mediaPlayerClickListener.onMediaPlayClick("Music", thalesAudioTrack.getCmi(), thalesAudioTrack.getTrack_id(), thalesAudioTrack.getTrack_title(), getAdapterPosition());
            }
        });

        // Music playlist items are keyed as "<cmi>|<trackId>"
        Consumer<Item> playListSingleItem = new Consumer<Item>() {
            @Override
            public void accept(Item item) {

                // Items with any other media code are ignored.
                if (item.getMediaCode() == 3) {
                    // The comparison ignores case. For a track with cmi "AB" and track id 12, the
                    // item must carry "AB|12" or "ab|12".
                    if (item.getThalesCmi().equalsIgnoreCase(boundTrack.getCmi() + "|" + boundTrack.getTrack_id())) {
                        if (item.getIsAddedToPlayList()) {
                            favouriteImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_star_white_filled));
                        } else {
                            favouriteImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_star_border_white));
                        }
                        // Storing the new state in the model keeps the star correct on the next
                        // bind of this track, and makes the next favourite click report that
                        // state.
                        boundTrack.setFavourite(item.getIsAddedToPlayList());
                    }
                }
            }
        };
        // Because the consumer follows boundTrack, a live subscription from an earlier bind also
        // serves the new track, so no second one is added.
        if (playListDisposable == null || playListDisposable.isDisposed()) {
            // Subscription work is placed on the io scheduler, and items are delivered on the main
            // thread, where the star may be changed.
            playListDisposable = krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject().subscribeOn(thalesSchedulerProviderInterface.io()).observeOn(thalesSchedulerProviderInterface.mainThread()).subscribe(playListSingleItem);
            // Registered with the manager passed to this bind, which is the one that can end the
            // subscription.
            disposable.add(playListDisposable);
        }

    }
}
