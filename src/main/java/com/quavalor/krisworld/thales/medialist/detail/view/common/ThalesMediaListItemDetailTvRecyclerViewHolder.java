/*
 * Fills one episode row and keeps its favourite star and watch progress bar in step with two
 * streams from the playlist manager. The two consumers are built once in the constructor, and both
 * read the episode field, which bindView replaces on every bind, so they act on the episode shown
 * now. bindView sets the texts, star and progress from the model and wires the favourite and play
 * buttons. It then subscribes each consumer afresh. Matching items update both the views and the
 * episode object, so a later bind or click sees the new state.
 */
package com.quavalor.krisworld.thales.medialist.detail.view.common;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ThalesMediaListItemDetailTvRecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null until the first bind. The consumers read it, but they receive items only after bindView
     * has set it, because the subscriptions are made there.
     */
    private ThalesEpisode episode;

    @BindView(R2.id.thales_medialist_tv_itemdetail_title)
    TextView title;

    @BindView(R2.id.thales_medialist_tv_itemdetail_runtime)
    TextView runtime;

    @BindView(R2.id.thales_medialist_tv_itemdetail_description)
    TextView description;

    @BindView(R2.id.thales_medialist_tv_itemdetail_favouritebutton)
    ImageView favouriteImageView;

    @BindView(R2.id.thales_medialist_tv_itemdetail_playbutton)
    ImageView playButton;

    @BindView(R2.id.thales_progress_bar)
    ProgressBar progressBar;

    /**
     * Created once per holder, so every resubscription reuses the same handlers.
     */
    private Consumer<Item> playListItemConsumer;
    private Consumer<Item> continueWatchingItemConsumer;

    /**
     * The disposables of the latest bind, kept so that the next bind can end them.
     */
    private Disposable playListDisposable;
    private Disposable continueWatchingDisposable;

    public ThalesMediaListItemDetailTvRecyclerViewHolder(View itemView) {
        super(itemView);
        playListItemConsumer = new Consumer<Item>() {
            @Override
            public void accept(Item item) {
                // Items with any other media code are ignored.
                if (item.getMediaCode() == 2) {
                    // Matched on the episode cmi alone, ignoring case, with no second id of the
                    // kind music rows use.
                    if (item.getThalesCmi().equalsIgnoreCase(episode.getCmi())) {
                        if (item.getIsAddedToPlayList()) {
                            favouriteImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_star_white_filled));
                        } else {
                            favouriteImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_star_border_white));
                        }
                        // Writing the flag back means the next favourite click sends the updated
                        // state.
                        episode.setFavourite(item.getIsAddedToPlayList());
                    }
                }

            }
        };

        continueWatchingItemConsumer = new Consumer<Item>() {
            @Override
            public void accept(Item item) {
                // The null check comes before equalsIgnoreCase, so items without a cmi are skipped
                // rather than throwing.
                if (item.getMediaCode() == 2 && item.getThalesCmi() != null && item.getThalesCmi().equalsIgnoreCase(episode.getCmi())) {
                    // A true flag shows the bar with the reported elapsed time. A false flag
                    // clears the stored time and hides the bar.
                    if (item.getContinueWatchingFlag()) {
                        episode.setEpisode_elapsedTime(item.getElapsedTime());
                        // The bar's max is the runtime as converted by convertTimeTextToSeconds.
                        // Its progress is the elapsed time. Both are cast to int, which drops
                        // fractions, so an elapsed time of 754.9 sets progress to 754.
                        progressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(episode.getEpisode_runtime()));
                        progressBar.setProgress((int) item.getElapsedTime());


                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        // Zero makes the check in bindView hide the bar if this episode is bound
                        // again.
                        episode.setEpisode_elapsedTime(0.0f);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        };

        // Binding the views after creating the consumers works because the consumers touch the
        // views only when an item arrives, and that happens after bindView.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(ThalesEpisode episode, final String seriesId, final ThalesMediaListItemDetailContract.ItemClickListener itemClickListener,
                         final KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface,
                         CompositeDisposableManager disposable, final ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener,
                         ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {

        this.episode = episode;

        // The initial star comes from the model. The playlist consumer redraws it on later
        // changes.
        if (!episode.isFavourite()) {
            favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_border_white));
        } else {
            favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_white_filled));
        }
        title.setText(episode.getEpisode_title());
        runtime.setText(ThalesUtils.convertSecondsStringToTimeText(episode.getEpisode_runtime()));
        description.setText(episode.getEpisode_description());

        favouriteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the series id given to this bind rather than the episode id. It also sends
                // isFavourite() as read at click time, which reflects any update the playlist
                // consumer has written.
                itemClickListener.onFavouriteItemClick("TV", episode.getCmi(), seriesId, episode.isFavourite());
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition() is read at click time and can be RecyclerView.NO_POSITION
                // while the row is being removed or repositioned.
                mediaPlayerClickListener.onMediaPlayClick("TV", episode.getCmi(), episode.getEpisode_id(), episode.getEpisode_title(), getAdapterPosition());
            }
        });

        // Both branches are needed because holders are recycled: without the GONE branch, a bar
        // shown for a previous episode would stay visible on this one. Only a positive elapsed
        // time shows the bar.
        if (episode.getEpisode_elapsedTime() > 0.0f) {
            progressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(episode.getEpisode_runtime()));
            progressBar.setProgress((int) episode.getEpisode_elapsedTime());


            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        // Every bind adds these two subscriptions to disposable. The ones from the previous bind
        // of this holder are disposed first, so only the latest pair feeds its consumers.
        if (playListDisposable != null) {
            playListDisposable.dispose();
        }
        if (continueWatchingDisposable != null) {
            continueWatchingDisposable.dispose();
        }
        // Work is placed on the io scheduler, and items arrive on the main thread, where views may
        // be changed.
        playListDisposable = krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject().subscribeOn(thalesSchedulerProviderInterface.io()).observeOn(thalesSchedulerProviderInterface.mainThread()).subscribe(playListItemConsumer);
        disposable.add(playListDisposable);

        // The second stream carries continue-watching items, which drive the progress bar.
        continueWatchingDisposable = krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject().subscribeOn(thalesSchedulerProviderInterface.io()).observeOn(thalesSchedulerProviderInterface.mainThread()).subscribe(continueWatchingItemConsumer);
        disposable.add(continueWatchingDisposable);

    }
}
