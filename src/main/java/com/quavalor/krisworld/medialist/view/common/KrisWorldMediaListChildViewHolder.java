/*
 * Holds one catalogue card. bindView draws an Item's title, theme colours, favourite star, poster
 * with a media-specific placeholder and watch progress, and shows either the normal card or the
 * see-all card. In its constructor the holder subscribes to the playlist and continue-watching
 * subjects from the shared manager, on the io scheduler and observed on the UI scheduler, and adds
 * both subscriptions to the DisposableManager it is given. Every emission reaches every live
 * holder, and the two consumers act only when the emitted media URI matches the bound item, then
 * redraw the star or the progress bar.
 */
package com.quavalor.krisworld.medialist.view.common;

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
import com.quavalor.krisworld.R;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.di.DisposableManager;

import io.reactivex.functions.Consumer;

public class KrisWorldMediaListChildViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.krisworldmedia_imageview)
    ImageView movieImageview;

    @BindView(R.id.gradient_top_imageview)
    ImageView topGradient;

    @BindView(R.id.gradient_bottom_image_view)
    ImageView bottomGradient;

    @BindView(R.id.krisworldmedia_title)
    AppCompatTextView movieTitle;

    @BindView(R.id.media_progressbar)
    ProgressBar mediaProgressbar;

    @BindView(R.id.krisworld_media_category_container)
    View mediaCardViewContainer;

    @BindView(R.id.seeAll_cardView)
    View seeAllCardContainer;

    @BindView(R.id.favourite_icon_imageview)
    ImageView addFavourite;

    @BindView(R.id.krisworldmedia_nextmonth)
    AppCompatTextView krisworldMediaNextMonth;

    @BindView(R.id.krisworldmedia_imageview_placeholder)
    ImageView krisworldMediaImagePlaceholder;

    @BindView(R.id.seeall_title)
    AppCompatTextView seeallTitle;

    @BindView(R.id.see_all_icon)
    ImageView seeAllIcon;

    /**
     * Context, item and mediaCode are set by bindView and read later by the consumers and
     * updateMediaProgress; item stays null until the first bind.
     */
    private Context context;
    private Item item;
    private int mediaCode;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private final BaseSchedulerProvider baseSchedulerProvider;
    private DisposableManager disposableManager;

    public KrisWorldMediaListChildViewHolder(View itemView, KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                             DisposableManager disposableManager,
                                             BaseSchedulerProvider baseSchedulerProvider) {
        super(itemView);
        this.disposableManager = disposableManager;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.baseSchedulerProvider = baseSchedulerProvider;
        // Views are bound before subscribing, so the consumers always find the star and progress
        // views set.
        ButterKnife.bind(this, itemView);
        // The consumer fields are instance initializers, which run before this constructor body,
        // so they are already non-null when subscribed here.
        this.disposableManager.add(this.krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui())
                .subscribe(playListItemConsumer));
        this.disposableManager.add(this.krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject()
                .subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui())
                .subscribe(continueWatchingItemConsumer));
    }

    public void bindView(Context context, Item item, int mediaCode,
                         KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface, int childPosition) {
        this.context = context;
        // item and mediaCode must be stored before updateMediaProgress runs, because it reads both
        // fields.
        this.item = item;
        this.mediaCode = mediaCode;
        setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
        this.movieTitle.setText(item.getTitle());
        updateMediaProgress();

        // Filled star when the item is already in the playlist, outline star otherwise.
        if (item.isAddedToPlayList) {
            addFavourite.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.ic_star_white_filled));
        } else {
            addFavourite.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.ic_android_star));
        }

        // Each media code loads the same poster URL with its own themed placeholder.
        switch (mediaCode) {
            case Constants.MOVIE_CODE:
                Glide.with(context).load(item.getPosterUrl())
                    .apply(new RequestOptions()
                            .placeholder(krisWorldThemeHandlerInterface.getMovieListingPlaceholderIcon()))
                    .into(movieImageview);
                break;
            case Constants.TV_CODE:
                Glide.with(context).load(item.getPosterUrl())
                    .apply(new RequestOptions()
                            .placeholder(krisWorldThemeHandlerInterface.getTvListingPlaceholderIcon()))
                    .into(movieImageview);
                break;
            case Constants.MUSIC_CODE:
                Glide.with(context).load(item.getPosterUrl())
                    .apply(new RequestOptions()
                            .placeholder(krisWorldThemeHandlerInterface.getMusicListingPlaceholderIcon()))
                    .into(movieImageview);
                break;
        }

        // The eleventh position is shown as the "see all" card
        if (childPosition == 10) {
            // The flag is written onto the Item itself on every bind, so it follows the position
            // the item is bound at.
            item.setSeeAllCard(true);
            seeAllCardContainer.setVisibility(View.VISIBLE);
            mediaCardViewContainer.setVisibility(View.GONE);
        } else {
            item.setSeeAllCard(false);
            // The next-month label shows only on normal cards whose item is flagged isNextMonth.
            if (item.isNextMonth){
                krisworldMediaNextMonth.setVisibility(View.VISIBLE);
            } else {
                krisworldMediaNextMonth.setVisibility(View.GONE);
            }
            mediaCardViewContainer.setVisibility(View.VISIBLE);
            seeAllCardContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves each colour and drawable resource id from the theme handler through ContextCompat,
     * so a theme change applies on the next bind.
     */
    public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        movieTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        mediaCardViewContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));
        seeAllCardContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllCardBg()));
        seeallTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllTextColor()));
        seeAllIcon.setImageDrawable(ContextCompat.getDrawable(context, krisWorldThemeHandlerInterface.getSeeAllCardIcon()));
    }

    private void updateMediaProgress() {
        float mediaProgress;
        // When the item's code is MOVIE_CODE, the second clause is always true, so this reduces to
        // a movie check. A movie uses its own progress, while TV and other items ask the manager
        // for the parent's progress.
        if (item.getMediaCode() == Constants.MOVIE_CODE &&
                (item.getMediaCode() != Constants.TV_CODE || item.getItemType() != Constants.MEDIA_ITEM_TYPE)) {
            mediaProgress = item.getMediaProgress();
        } else {
            mediaProgress = krisWorldPlayListAndContinueWatchingManagerInterface.getParentMediaProgress(item);
        }
        // Example: a progress of 42.7 shows the bar at 42 after the int cast; zero or a negative
        // value hides it.
        if (mediaProgress > 0) {
            mediaProgressbar.setProgress((int) mediaProgress);
            mediaProgressbar.setVisibility(View.VISIBLE);
        } else {
            mediaProgressbar.setVisibility(View.GONE);
        }
        // Checked last so that music rows never show the bar, whatever progress was found; this
        // check uses the adapter's code, not the item's.
        if (mediaCode == Constants.MUSIC_CODE) {
            mediaProgressbar.setVisibility(View.GONE);
        }
    }

    /**
     * The lambda parameter shadows the item field, hence the qualified access. URIs are compared
     * ignoring case, and the bound item's flag is synced so that a later tap toggles from the
     * right state.
     */
    private Consumer<Item> playListItemConsumer = item -> {
        if (KrisWorldMediaListChildViewHolder.this.item != null
                && item.getMediaUri().equalsIgnoreCase(KrisWorldMediaListChildViewHolder.this.item.getMediaUri())) {
            if (item.getIsAddedToPlayList()) {
                addFavourite.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_star_white_filled));
            } else {
                addFavourite.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_android_star));
            }
            KrisWorldMediaListChildViewHolder.this.item.setIsAddedToPlayList(item.getIsAddedToPlayList());
        }
    };

    private Consumer<Item> continueWatchingItemConsumer = item -> {
        // Inside a lambda, this is the holder, so this.item is the same field as the qualified
        // form below.
        if (this.item != null) {
            // Only movie and TV emissions are handled; other codes pass through the switch with no
            // effect.
            switch (item.getMediaCode()) {
                case Constants.MOVIE_CODE:
                case Constants.TV_CODE:
                    // An exact URI match copies the emitted progress onto the bound item. A match
                    // on the emitted item's parent URI only redraws, because updateMediaProgress
                    // asks the manager for that parent's progress.
                    if (item.getMediaUri().equalsIgnoreCase(KrisWorldMediaListChildViewHolder.this.item.getMediaUri())) {
                        KrisWorldMediaListChildViewHolder.this.item.setMediaProgress(item.getMediaProgress());
                        updateMediaProgress();
                    } else if (item.getParentMediaUri() != null && item.getParentMediaUri().equalsIgnoreCase(KrisWorldMediaListChildViewHolder.this.item.getMediaUri())) {
                        updateMediaProgress();
                    }
                    break;
            }
        }
    };
}
