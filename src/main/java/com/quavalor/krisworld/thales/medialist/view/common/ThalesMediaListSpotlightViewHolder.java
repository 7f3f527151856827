/*
 * Binds one media Item to a card row and keeps the row's favourite star and progress bar in step
 * with playlist and continue-watching updates. The constructor subscribes two consumers to the
 * manager's subjects, with work on io and delivery on the main thread, and hands both disposables
 * to the shared CompositeDisposableManager. Each consumer ignores events whose identifier does not
 * match the bound item. Because both consumers read the bound item, bindView must run before any
 * event arrives. bindView sets the title, thumbnail, star and click handlers, then calls
 * updateMediaProgress to decide the progress bar.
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
import com.quavalor.R;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;

import io.reactivex.functions.Consumer;

public class ThalesMediaListSpotlightViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.thales_media_row_title)
    TextView title;
    @BindView(R.id.thales_media_imageView)
    ImageView imageView;
    @BindView(R.id.thales_favourite_icon_imageview)
    ImageView favouriteImageView;
    @BindView(R.id.thales_row_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.thales_media_card_view)
    ConstraintLayout cardView;
    /**
     * Also queried for a series' overall progress in updateMediaProgress.
     */
    private KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;
    /**
     * Derived in bindView from the media code: 1 gives "Movie", 2 gives "TV", and any other code
     * gives "Music". It picks the placeholder image and is passed to both listener callbacks.
     */
    private String mediaType;
    /**
     * The item currently shown. It is replaced on every bindView because the holder is reused. The
     * consumers compare events against it and write the playlist flag and elapsed time back into
     * it.
     */
    private Item item;
    /**
     * Matches on CMI ignoring case, redraws the star from the event's flag, and copies that flag
     * into the bound item so that a later star click reports the current state.
     */
    private Consumer<Item> playListItemConsumer = item -> {
        if (item.getThalesCmi().equalsIgnoreCase(ThalesMediaListSpotlightViewHolder.this.item.getThalesCmi())) {
            if (item.getIsAddedToPlayList()) {
                favouriteImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), com.quavalor.krisworld.thales.R.drawable.ic_star_white_filled));
            } else {
                favouriteImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), com.quavalor.krisworld.thales.R.drawable.ic_star_border_white));
            }
            ThalesMediaListSpotlightViewHolder.this.item.setIsAddedToPlayList(item.getIsAddedToPlayList());
        }
    };
    /**
     * A series event (code 2) whose parent CMI equals the bound item's CMI triggers a full
     * recompute through updateMediaProgress. A movie event (code 1) with the same CMI redraws the
     * bar directly. Events with other codes change nothing.
     */
    private Consumer<Item> continueWatchingItemConsumer = item -> {
        if (item.getMediaCode() == 2 && item.getThalesParentCmi() != null &&
                item.getThalesParentCmi().equalsIgnoreCase(ThalesMediaListSpotlightViewHolder.this.item.getThalesCmi())){
            updateMediaProgress();
        } else if (item.getMediaCode() == 1) {
            if (item.getThalesCmi().equalsIgnoreCase(ThalesMediaListSpotlightViewHolder.this.item.getThalesCmi())) {
                // The bar shows only when the continue-watching flag is set and the elapsed time
                // is positive. Otherwise the bound item's elapsed time is reset to 0 and the bar
                // is hidden.
                if (item.getContinueWatchingFlag() && item.getElapsedTime() > 0) {
                    progressBar.setVisibility(View.VISIBLE);
                    // The bar's maximum is the bound item's runtime text converted to seconds, and
                    // the fill is the event's elapsed time. For example, a runtime that converts
                    // to 7200 with an elapsed time of 1800 fills one quarter of the bar.
                    progressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(ThalesMediaListSpotlightViewHolder.this.item.getRuntime()));
                    progressBar.setProgress((int) item.getElapsedTime());
                    // Keeps the bound item's elapsed time equal to what the bar shows.
                    ThalesMediaListSpotlightViewHolder.this.item.setElapsedTime(item.getElapsedTime());
                } else {
                    ThalesMediaListSpotlightViewHolder.this.item.setElapsedTime(0f);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    };
    /**
     * The subscriptions live as long as the CompositeDisposableManager, not one bind cycle. So the
     * holder receives events for every item and filters them itself.
     */
    public ThalesMediaListSpotlightViewHolder(View view, KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface, CompositeDisposableManager compositeDisposableManager, ThalesSchedulerProviderInterface schedulerProvider) {
        super(view);
        ButterKnife.bind(this, view);

        this.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
        // Observing on the main thread is required because both consumers touch views.
        compositeDisposableManager.add(krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(playListItemConsumer));
        compositeDisposableManager.add(krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(continueWatchingItemConsumer));

    }

    public void bindView(Item item, ItemClickListener listener) {
        this.item = item;
        // Any code other than 1 or 2 falls through to "Music".
        mediaType = item.getMediaCode() == 1 ? "Movie" :
                item.getMediaCode() == 2 ? "TV" :
                        "Music";

        // Set on every bind so that a reused holder always shows its card.
        cardView.setVisibility(View.VISIBLE);

        // The lambda captures the item argument, but it reads the mediaType field when the click
        // happens.
        cardView.setOnClickListener(view -> listener.onItemClick(mediaType, item.getThalesCmi()));
        title.setText(item.getTitle());

        // The thumbnail is loaded only for a non-null URL with non-empty text. Otherwise any pending
        // load is cancelled and the image view is cleared. The mediaType set above always matches
        // one of the three placeholder branches.
        if(item.getThalesThumbnailUrl() != null && !item.getThalesThumbnailUrl().toStringUrl().isEmpty()) {
            // The 0.1 thumbnail multiplier first shows a copy at one tenth of the size while the
            // full image loads.
            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(itemView.getContext()).load(item.getThalesThumbnailUrl()).thumbnail(.1f);
            RequestOptions requestOptions = new RequestOptions();
            if (mediaType.equals("Movie")) {
                drawableRequestBuilder.apply(requestOptions.placeholder(com.quavalor.krisworld.thales.R.drawable.ic_movie_with_container_blk)).into(imageView);
            } else if (mediaType.equals("Music")) {
                drawableRequestBuilder.apply(requestOptions.placeholder(com.quavalor.krisworld.thales.R.drawable.ic_music_with_container_blk)).into(imageView);
            } else if (mediaType.equals("TV")) {
                drawableRequestBuilder.apply(requestOptions.placeholder(com.quavalor.krisworld.thales.R.drawable.ic_tv_with_container_blk)).into(imageView);
            }
        } else {
            // Cancels any load still pending for this view, so an image requested for a previous
            // item cannot land in the reused row.
            Glide.with(itemView.getContext()).clear(imageView);
            imageView.setImageDrawable(null);
        }

        // Draws the initial star state from the item. Later changes arrive through
        // playListItemConsumer.
        if(item.getIsAddedToPlayList()){
            favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(com.quavalor.krisworld.thales.R.drawable.ic_star_white_filled));
        }else {
            favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(com.quavalor.krisworld.thales.R.drawable.ic_star_border_white));
        }

        // Reads the playlist flag when the click happens. The consumer writes into this same item
        // object, so the flag passed reflects the latest event.
        favouriteImageView.setOnClickListener(view -> listener.setFavourite(mediaType, item.getThalesId(), item.getIsAddedToPlayList(), item.getThalesCmi()));



        // Runs last because it reads the item field assigned at the top of this method.
        updateMediaProgress();
    }

    /**
     * Shows or hides the bar according to the media code. For a TV item of item type 1, the
     * manager's parent progress is drawn against a maximum of 100, so a value of 40 fills 40
     * percent. A movie uses its elapsed time against the runtime in seconds. A music item (code 3)
     * always hides the bar. A TV item of any other item type leaves the bar's visibility
     * unchanged.
     */
    private void updateMediaProgress() {
        if (item.getMediaCode() == 2 && item.getItemType() == 1) {
            float elapsedTime = krisworldPlaylistAndContinueWatchingManagerInterface.getParentMediaProgress(item.getThalesCmi());
            if (elapsedTime > 0) {
                progressBar.setMax(100);
                progressBar.setProgress((int) elapsedTime);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        } else if (item.getMediaCode() == 1) {
            if (item.getElapsedTime() > 0) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(item.getRuntime()));
                progressBar.setProgress((int) item.getElapsedTime());
            } else {
                // A zero or negative elapsed time is normalised to 0 in the item.
                item.setElapsedTime(0f);
                progressBar.setVisibility(View.GONE);
            }
        }
        if(item.getMediaCode() == 3){
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks raised by the card click and the star click. setFavourite receives the item's
     * current playlist flag as isInFavourite and its CMI as thalesUri.
     */
    public interface ItemClickListener {
        void onItemClick(String mediaType, String thalesCmi);
        void setFavourite(String mediaType, String thalesId, boolean isInFavourite, String thalesUri);
    }
}
