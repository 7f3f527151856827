/*
 * Binds one spotlight media card and keeps it in step with two streams from the
 * playlist/continue-watching manager. The constructor subscribes once to the playlist and
 * continue-watching subjects, on the io scheduler with delivery on the ui scheduler, and adds both
 * subscriptions to the manager it is given. bindView then sets the context and the item that both
 * consumers compare incoming items against. A playlist update whose URI matches the bound item
 * changes the star and the item's flag; a matching continue-watching update refreshes the progress
 * bar through updateMediaProgress.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.R2;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.di.DisposableManager;

import io.reactivex.functions.Consumer;

public class SpotlightMediaChildViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.krisworld_media_category_container)
    View mediaCardViewContainer;
    /**
     * Root view whose layout params the adapter swaps between a fixed music width and the inflated
     * default.
     */
    @BindView(R2.id.media_root_container)
    View mediaRootContainer;
    @BindView(R2.id.krisworldmedia_title)
    AppCompatTextView mediaTitle;
    @BindView(R2.id.krisworldmedia_imageview)
    ImageView mediaImageview;
    @BindView(R2.id.favourite_icon_imageview)
    ImageView addFavourite;
    @BindView(R2.id.krisworldmedia_nextmonth)
    AppCompatTextView krisworldMediaNextMonth;
    @BindView(R2.id.media_progressbar)
    ProgressBar mediaProgressbar;
    @BindView(R2.id.gradient_top_imageview)
    ImageView gradientTopImageview;
    @BindView(R2.id.gradient_bottom_image_view)
    ImageView gradientBottomImageview;


    /**
     * Both are set only by bindView; the consumers do nothing while item is null, which also keeps
     * them from reaching context before it is set.
     */
    private Context context;
    private Item item;
    private Consumer<Item> playListItemConsumer;
    private Consumer<Item> continueWatchingItemConsumer;
    private DisposableManager disposableManager;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private final BaseSchedulerProvider baseSchedulerProvider;

    public SpotlightMediaChildViewHolder(View itemView, KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                         DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider) {
        super(itemView);
        this.disposableManager = disposableManager;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.baseSchedulerProvider = baseSchedulerProvider;
        ButterKnife.bind(this, itemView);

        // Matches by media URI ignoring case rather than by object, since the stream delivers its
        // own Item instances; the flag is copied onto the bound item so a later rebind shows the
        // same star.
        playListItemConsumer = item -> {
            if (this.item != null && item.getMediaUri().equalsIgnoreCase(this.item.getMediaUri())) {
                if (item.getIsAddedToPlayList()) {
                    addFavourite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
                } else {
                    addFavourite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_star));
                }
                this.item.setIsAddedToPlayList(item.getIsAddedToPlayList());
            }
        };

        continueWatchingItemConsumer = item -> {
            if (SpotlightMediaChildViewHolder.this.item != null) {
                // Only movie and TV updates are handled; updates with other media codes fall
                // through the switch and change nothing.
                switch (item.getMediaCode()) {
                    case Constants.MOVIE_CODE:
                    case Constants.TV_CODE:
                        // For the same item, its progress is copied across and then redrawn. An
                        // update whose parent URI equals this item's URI only triggers a redraw,
                        // which for a non-movie item reads the parent progress from the manager.
                        if (item.getMediaUri().equalsIgnoreCase(this.item.getMediaUri())) {
                            this.item.setMediaProgress(item.getMediaProgress());
                            updateMediaProgress();
                        } else if (item.getParentMediaUri() != null && item.getParentMediaUri().equalsIgnoreCase(this.item.getMediaUri())) {
                            updateMediaProgress();
                        }
                        break;
                }
            }
        };

        // Subscribed once per holder, not per bind, so a recycled holder stays subscribed and
        // filters by whichever item is bound at the time; observing on ui keeps the consumers'
        // view changes on the main thread.
        this.disposableManager.add(this.krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui())
                .subscribe(playListItemConsumer));
        this.disposableManager.add(this.krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject()
                .subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui())
                .subscribe(continueWatchingItemConsumer));
    }

    public void bindView(Context context, Item item, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface, int position) {
        this.context = context;
        // Context and item are set before anything else, because updateMediaProgress below and the
        // stream consumers read them.
        this.item = item;
        setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
        mediaTitle.setText(item.getTitle());

        if (item.isNextMonth) {
            krisworldMediaNextMonth.setVisibility(View.VISIBLE);
        } else {
            krisworldMediaNextMonth.setVisibility(View.GONE);
        }

        if (item.isAddedToPlayList) {
            addFavourite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
        } else {
            addFavourite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_star));
        }

        updateMediaProgress();

        // The banner drawable shows while the poster loads and stays if loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_movie_small_banner)
                .error(R.drawable.ic_movie_small_banner);

        Glide.with(context)
                .load(item.getPosterUrl())
                .apply(requestOptions)
                .into(mediaImageview);
    }

    public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        // The theme supplies color resource ids, which are resolved here against the given
        // context.
        mediaTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));

        mediaCardViewContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));
    }

    private void updateMediaProgress() {
        float mediaProgress;

        // An item that isn't a movie takes its progress from the manager's getParentMediaProgress;
        // a movie uses the progress stored on the item.
        if (item.getMediaCode() != Constants.MOVIE_CODE ||
                (item.getMediaCode() == Constants.TV_CODE && item.getItemType() == Constants.MEDIA_ITEM_TYPE)) {
            mediaProgress = krisWorldPlayListAndContinueWatchingManagerInterface.getParentMediaProgress(item);
        } else {
            mediaProgress = item.getMediaProgress();
        }
        if (mediaProgress > 0) {
            // Progress is cut to an int for the bar, so 42.9 shows as 42; zero or a negative value
            // hides the bar.
            mediaProgressbar.setProgress((int) mediaProgress);
            mediaProgressbar.setVisibility(View.VISIBLE);
        } else {
            mediaProgressbar.setVisibility(View.GONE);
        }
        // Music cards never show the bar, whatever progress was found above.
        if (item.mediaCode == Constants.MUSIC_CODE) {
            mediaProgressbar.setVisibility(View.GONE);
        }
    }
}
