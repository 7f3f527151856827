/*
 * Renders one card in a media row: either an item with title, thumbnail, playlist star and watch
 * progress, or the see all card at position 10. The constructor binds the views and subscribes
 * once to the playlist and continue-watching subjects. Both consumers compare each event with
 * whatever item was last bound, so a recycled holder follows its new item without subscribing
 * again. bindView stores the item, wires the clicks, loads the thumbnail through Glide and sets
 * the star and progress bar. updateMediaProgress is shared by bind and the continue-watching
 * consumer. Events are observed on the main thread, so the consumers may touch views directly.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.R2;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;

import io.reactivex.functions.Consumer;

public class ThalesMediaListChildViewHolder extends RecyclerView.ViewHolder{

    @BindView(R2.id.thales_media_row_title)
    TextView title;
    @BindView(R2.id.thales_media_imageView)
    ImageView imageView;
    @BindView(R2.id.thales_favourite_icon_imageview)
    ImageView favouriteImageView;
    @BindView(R2.id.thales_medialist_seeall_cardview)
    ConstraintLayout seeAllCardView;
    @BindView(R2.id.thales_row_progressbar)
    ProgressBar progressBar;
    @BindView(R2.id.thales_media_card_view)
    ConstraintLayout cardView;

    /**
     * The last item passed to bindView. The consumers write the playlist flag and elapsed time
     * back into this same object, so the list it came from sees the changes.
     */
    private Item item;
    private KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;
    /**
     * Ignores events for other CMIs (compared ignoring case). On a match it updates both the star
     * icon and the item's flag, so a later star click reports the new state.
     */
    private  Consumer<Item> playListItemConsumer = modifiedData -> {
        if (item.getThalesCmi()!=null) {
            if (modifiedData.getThalesCmi().equalsIgnoreCase(item.getThalesCmi())) {
                if (modifiedData.getIsAddedToPlayList()) {
                    favouriteImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_star_white_filled));
                } else {
                    favouriteImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_star_border_white));
                }
                item.setIsAddedToPlayList(modifiedData.getIsAddedToPlayList());
            }
        }else {
            TLog.wtf("ThalesMediaListChildViewHolder playListItemConsumer thales cmi null : " + item.getTitle());
        }

    };

    /**
     * A mediaCode 2 event whose parent CMI equals this item's CMI recomputes the parent's
     * percentage. A mediaCode 1 event for this CMI sets the bar in seconds. For example, a runtime
     * that converts to 5400 seconds with 1800 elapsed fills one third of the bar.
     */
    private  Consumer<Item> continueWatchingItemConsumer =
            modifiedData -> {

            // Refresh the progress bar when the bound item (or its parent) reports new watch progress
            if (modifiedData.getMediaCode()== 2 &&
                    modifiedData.getThalesParentCmi()!=null && modifiedData.getThalesParentCmi().equalsIgnoreCase(item.getThalesCmi())){
                updateMediaProgress();
            } else if (modifiedData.getMediaCode() == 1 &&
                    modifiedData.getThalesCmi().equalsIgnoreCase(item.getThalesCmi())){
                    // When the flag is false, elapsed time is reset to 0, so a later rebind
                    // through updateMediaProgress keeps the bar hidden.
                    if(modifiedData.getContinueWatchingFlag()) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setMax((int)ThalesUtils.convertTimeTextToSeconds(item.getRuntime()));
                        progressBar.setProgress((int) modifiedData.getElapsedTime());
                        item.setElapsedTime(modifiedData.getElapsedTime());
                    } else {
                        item.setElapsedTime(0f);
                        progressBar.setVisibility(View.GONE);
                    }

            }
    };

    public ThalesMediaListChildViewHolder(View itemView, KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface, CompositeDisposableManager disposable,ThalesSchedulerProviderInterface schedulerProviderInterface) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;

        // Subscribed once per holder, not per bind. Both subscriptions go into the adapter's
        // holder manager and end when it is cleared.
        disposable.add(krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(schedulerProviderInterface.io())
                .observeOn(schedulerProviderInterface.mainThread())
                .subscribe(playListItemConsumer));

        disposable.add(krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject()
                .subscribeOn(schedulerProviderInterface.io())
                .observeOn(schedulerProviderInterface.mainThread())
                .subscribe(continueWatchingItemConsumer));
    }

    /**
     * The item is stored even at position 10, so the consumers still compare events against it
     * while the see all card is shown.
     */
    public void bindView(Item item,ItemClickListener itemClickListener, int position, String category, String mediaType) {
        this.item = item;
        if (position == 10) {
            // The eleventh slot shows the see all card instead of an item
            seeAllCardView.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.GONE);
            // The category string is what the listener receives as its menuId argument.
            seeAllCardView.setOnClickListener(v -> itemClickListener.onSeeAllClick(category));
        } else {
            seeAllCardView.setVisibility(View.GONE);
            cardView.setVisibility(View.VISIBLE);
            // The lambda captures this bind's item, so a click reports the CMI that was bound at
            // that time.
            cardView.setOnClickListener(v -> itemClickListener.onItemClick(mediaType, item.getThalesCmi()));
            title.setText(item.getTitle());
            // With a missing or empty URL, no load starts and any earlier image or load is cleared.
            if(item.getThalesThumbnailUrl() != null && !item.getThalesThumbnailUrl().toStringUrl().isEmpty()) {
                RequestBuilder<Drawable> requestBuilder = Glide
                        .with(itemView.getContext())
                        .load(item.getThalesThumbnailUrl())
                        .thumbnail(0.1f);
                // "Movie" and "Music" get their own placeholders, and anything else, "TV"
                // included, gets the TV one. These checks are case sensitive, unlike the progress
                // check below.
                int placeHolder = mediaType.equals("Movie") ? R.drawable.ic_movie_with_container_blk :
                        mediaType.equals("Music") ? R.drawable.ic_music_with_container_blk : R.drawable.ic_tv_with_container_blk;
                requestBuilder.apply(new RequestOptions().placeholder(placeHolder))
                        .into(imageView);
            } else {
                Glide.with(itemView.getContext()).clear(imageView);
                imageView.setImageDrawable(null);
            }

            // Sets the star from the flag at bind time; later changes arrive through
            // playListItemConsumer.
            if(item.getIsAddedToPlayList()){
                favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_white_filled));
            }else{
                favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_border_white));
            }
            // The flag is read at click time, not at bind time, so it includes updates made by the
            // playlist consumer.
            favouriteImageView.setOnClickListener(v -> itemClickListener.setFavourite(mediaType, item.getThalesId(), item.getIsAddedToPlayList(), item.getThalesCmi()));

            // Music rows skip this, so their progress bar keeps whatever visibility the layout or
            // an earlier bind gave it.
            if (mediaType.equalsIgnoreCase("Movie") || mediaType.equalsIgnoreCase("TV")) {
                updateMediaProgress();
            }
        }
    }

    /**
     * Media code 2 with item type 1 treats the manager's parent progress as a percentage out of
     * 100, so 42.7 shows as 42. Media code 1 uses the runtime in seconds as the maximum. Media
     * code 3 hides the bar. Any other combination leaves the bar as it was.
     */
    private void updateMediaProgress() {
        // Show the watch progress of the bound item
        if (item.getMediaCode() == 2 && item.getItemType() == 1) {
            float progress = krisworldPlaylistAndContinueWatchingManagerInterface.getParentMediaProgress(item.getThalesCmi());
            if (progress > 0) {
                progressBar.setMax(100);
                progressBar.setProgress((int) progress);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        } else if (item.getMediaCode() == 1) {
            // Elapsed time is cut to an int for the bar; zero or less hides it and stores 0.
            if(item.getElapsedTime() > 0) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(item.getRuntime()));
                progressBar.setProgress((int) item.getElapsedTime());
            } else {
                item.setElapsedTime(0f);
                progressBar.setVisibility(View.GONE);
            }
        } else if(item.getMediaCode() == 3) {
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Implemented by the screen that hosts the rows. The holder calls these on item, star and see
     * all clicks.
     */
    public interface ItemClickListener {
        void onItemClick(String mediaType, String thalesCmi);
        void setFavourite(String mediaType, String menuId, boolean isAddedToPlayList, String parentThalesCmi);
        void onSeeAllClick(String menuId);
    }
}
