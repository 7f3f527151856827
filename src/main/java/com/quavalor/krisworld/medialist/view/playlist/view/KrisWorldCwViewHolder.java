/*
 * Renders one continue-watching card and keeps its progress bar in step with updates pushed by the
 * continue-watching manager. The constructor subscribes to the manager's subject, subscribing on
 * the io scheduler and observing on the ui scheduler, and registers that subscription with the
 * DisposableManager. bindView records which item the holder now shows. The consumer compares each
 * pushed item with it by media URI, so a recycled holder reacts only to its current item.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.content.Context;
import android.graphics.PorterDuff;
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
import com.quavalor.krisworld.R2;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;

import io.reactivex.functions.Consumer;

public class KrisWorldCwViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.krisworld_media_category_container)
    View playlistViewContainer;
    @BindView(R2.id.krisworldmedia_imageview)
    ImageView playlistImageview;
    @BindView(R2.id.gradient_top_imageview)
    ImageView topGradient;
    @BindView(R2.id.gradient_bottom_image_view)
    ImageView bottomGradient;
    @BindView(R2.id.krisworldmedia_imageview_placeholder)
    ImageView krisworldMediaPlaylistImagePlaceholder;
    @BindView(R2.id.krisworldmediaplaylist_title)
    AppCompatTextView krisWorldPlaylistTitle;
    @BindView(R2.id.playlist_continuewatching_progressbar)
    ProgressBar playlistContinueWatchingProgressbar;
    @BindView(R2.id.continuewatching_play_imageview)
    ImageView continuewatchingPlayImageview;


    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private DisposableManager disposableManager;
    /**
     * The item currently shown. It stays null until the first bindView, which keeps the consumer
     * from touching views before binding.
     */
    private Item continueWatchingItem;
    private Context context;
    /**
     * Runs on the ui scheduler and compares URIs ignoring case. On a match it updates the stored
     * item's progress as well as the bar, so a later rebind of the same object shows the new
     * value. The continue-watching flag alone decides whether the bar stays visible.
     */
    private Consumer<Item> continueWatchingItemConsumer = item -> {
        if (continueWatchingItem != null && item.getMediaUri().equalsIgnoreCase(continueWatchingItem.getMediaUri())) {
            continueWatchingItem.setMediaProgress(item.getMediaProgress());
            playlistContinueWatchingProgressbar.setProgress((int) item.getMediaProgress());
            if (item.getContinueWatchingFlag()) {
                playlistContinueWatchingProgressbar.setVisibility(View.VISIBLE);
            } else {
                playlistContinueWatchingProgressbar.setVisibility(View.GONE);
            }

        }
    };

    public KrisWorldCwViewHolder(View itemView,
                                  KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                  DisposableManager disposableManager,
                                  BaseSchedulerProvider baseSchedulerProvider) {

        super(itemView);
        this.disposableManager = disposableManager;
        // Field initializers run after super(itemView) and before this body, so the consumer
        // already exists when it is subscribed here. Subscribing before ButterKnife.bind works
        // because the consumer does nothing until bindView sets an item.
        this.disposableManager.add(krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(continueWatchingItemConsumer));
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Uses the views that ButterKnife bound and stores the context and item for Glide and the
     * consumer. The bar is always made visible here; a later pushed update with the flag off hides
     * it again.
     */
    public void bindView(Context continuewatchingAdapterContext, Item continueWatchingItem, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {

        this.context = continuewatchingAdapterContext;
        this.continueWatchingItem = continueWatchingItem;
        setUpUiFromTheme(continuewatchingAdapterContext, krisWorldThemeHandlerInterface);
        krisWorldPlaylistTitle.setText(continueWatchingItem.getTitle());
        // Fills playlistImageview asynchronously, showing the same small banner drawable while
        // loading and if the load fails.
        Glide.with(context).load(continueWatchingItem.getBannerUrl()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_movie_small_banner)
                .error(R.drawable.ic_movie_small_banner)
        ).into(playlistImageview);
        // Tints only the bar's progress drawable with dark_beige, using SRC_IN so the tint
        // replaces the drawable's own colors.
        playlistContinueWatchingProgressbar.getProgressDrawable().setColorFilter(ContextCompat.getColor(context, R.color.dark_beige), PorterDuff.Mode.SRC_IN);
        playlistContinueWatchingProgressbar.setProgress((int) continueWatchingItem.getMediaProgress());
        playlistContinueWatchingProgressbar.setVisibility(View.VISIBLE);
    }

    /**
     * Colors come from the theme handler as resource ids and are resolved against the given
     * context. The play icon's visibility also follows the theme, so hiding it removes the tap
     * target the adapter attaches its listener to.
     */
    public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        krisWorldPlaylistTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        playlistViewContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));

        if (krisWorldThemeHandlerInterface.isPlayButtonVisible()) {
            continuewatchingPlayImageview.setVisibility(View.VISIBLE);

        } else {
            continuewatchingPlayImageview.setVisibility(View.GONE);
        }
    }
}
