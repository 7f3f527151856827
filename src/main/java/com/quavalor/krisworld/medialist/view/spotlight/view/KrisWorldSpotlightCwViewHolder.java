/*
 * Shows one continue-watching item as a card with a title, a banner image loaded through Glide, a
 * progress bar and a play image, all coloured from the theme handler. The constructor subscribes
 * to the manager's continue-watching subject, observing on the UI scheduler, and adds that
 * subscription to the disposable manager. bindView records the current item. Later emissions whose
 * media URI matches it, ignoring case, update that item's progress and the bar's visibility in
 * place, so progress moves without a rebind. Emissions for other URIs, or emissions that arrive
 * before the first bindView, are ignored.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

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
import com.quavalor.R;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;

import io.reactivex.functions.Consumer;

/**
 * View holder that controls the UI interactions of the spotlight images
 */
public class KrisWorldSpotlightCwViewHolder extends RecyclerView.ViewHolder {

    /**
     * Context from the latest bindView; null before the first bind.
     */
    private Context context;

    private DisposableManager disposableManager;

    @BindView(R.id.krisworldmediaplaylist_title)
    AppCompatTextView krisWorldSpotlightTitle;
    @BindView(com.quavalor.krisworld.R.id.krisworldmedia_imageview_placeholder)
    ImageView krisworldMediaSpotlightImagePlaceholder;
    @BindView(R.id.continuewatching_play_imageview)
    ImageView spotlightContinuewatchingPlayImageview;
    @BindView(R.id.playlist_continuewatching_progressbar)
    ProgressBar spotlightContinueWatchingProgressbar;
    @BindView(R.id.krisworld_media_category_container)
    View spolightViewContainer;
    @BindView(com.quavalor.krisworld.R.id.krisworldmedia_imageview)
    ImageView spotlightImageview;

    @BindView(R.id.gradient_top_imageview)
    ImageView topGradient;
    @BindView(R.id.gradient_bottom_image_view)
    ImageView bottomGradient;

    /**
     * The item from the latest bindView. It is the same object as the adapter's list entry, so the
     * progress written by the consumer also changes that entry.
     */
    private Item continueWatchingItem;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

    /**
     * Conctructor to setup the view and the subscription to continue watching updates.
     *
     * @param itemView                                    itemView
     * @param krisWorldPlayListAndContinueWatchingManager krisWorldPlayListAndContinueWatchingManager
     * @param disposableManager                           disposableManager
     * @param baseSchedulerProvider                       baseSchedulerProvider
     */
    public KrisWorldSpotlightCwViewHolder(View itemView,
                                          KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManager,
                                          DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider) {

        // Field initializers run right after this call, so continueWatchingItemConsumer is already
        // set when it is passed to subscribe below.
        super(itemView);
        this.disposableManager = disposableManager;
        // Work is subscribed on the io scheduler and delivered on the ui scheduler. The consumer
        // therefore touches the progress bar on the main thread.
        disposableManager.add(krisWorldPlayListAndContinueWatchingManager
                                      .krisWorldContinueWatchingPublishSubject()
                                      .subscribeOn(baseSchedulerProvider.io())
                                      .observeOn(baseSchedulerProvider.ui())
                                      .subscribe(continueWatchingItemConsumer));

        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManager;

        // Assigns the @BindView fields from itemView. Nothing in bindView or setUpUiFromTheme
        // works before this has run.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Function to setup the UI for the given continue watching item
     */
    public void bindView(Context context, Item continueWatchingItem, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        this.context = context;
        this.continueWatchingItem = continueWatchingItem;

        // Theme colours and play-image visibility are reapplied on every bind, since a recycled
        // card may carry another theme's state.
        setUpUiFromTheme(context, krisWorldThemeHandlerInterface);

        krisWorldSpotlightTitle.setText(continueWatchingItem.getTitle());

        // The same drawable serves as the placeholder while the banner loads and as the fallback
        // when loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(com.quavalor.krisworld.R.drawable.ic_movie_small_banner)
                .error(com.quavalor.krisworld.R.drawable.ic_movie_small_banner);

        Glide.with(context).load(continueWatchingItem.getBannerUrl())
                .apply(requestOptions)
                .into(spotlightImageview);

        // SRC_IN tints the progress drawable with dark_beige while keeping its shape.
        spotlightContinueWatchingProgressbar.getProgressDrawable().setColorFilter(ContextCompat.getColor(context, com.quavalor.krisworld.R.color.dark_beige), PorterDuff.Mode.SRC_IN);
        // The value is narrowed to int for setProgress. ProgressBar clamps it to its own range.
        spotlightContinueWatchingProgressbar.setProgress((int) continueWatchingItem.getMediaProgress());
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        if (continueWatchingItem.getContinueWatchingFlag())
            spotlightContinueWatchingProgressbar.setVisibility(View.VISIBLE);
        else spotlightContinueWatchingProgressbar.setVisibility(View.GONE);
    }

    /**
     * Function to update the UI with the latest theme
     */
    public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {

        // The theme handler returns colour resource ids, which are resolved against the given
        // context here.
        krisWorldSpotlightTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        spolightViewContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));

        // The play image is shown or hidden for the whole theme, independent of the item.
        if (krisWorldThemeHandlerInterface.isPlayButtonVisible()) spotlightContinuewatchingPlayImageview.setVisibility(View.VISIBLE);
        else spotlightContinuewatchingPlayImageview.setVisibility(View.GONE);
    }

    /**
     * Runs for every emission of the continue-watching subject, on the UI scheduler. It mirrors
     * the progress logic of bindView.
     */
    private Consumer<Item> continueWatchingItemConsumer =
            continueWatchingItem -> {

                // The null check skips updates before the first bind. The emitted item's media URI
                // must be non-null, since equalsIgnoreCase is called on it.
                if (KrisWorldSpotlightCwViewHolder.this.continueWatchingItem != null &&
                        continueWatchingItem.getMediaUri().equalsIgnoreCase(KrisWorldSpotlightCwViewHolder.this.continueWatchingItem.getMediaUri())) {

                    // Stores the new progress in the bound item, so a later rebind of the same
                    // object shows the updated value.
                    KrisWorldSpotlightCwViewHolder.this.continueWatchingItem.setMediaProgress(continueWatchingItem.getMediaProgress());
                    spotlightContinueWatchingProgressbar.setProgress((int) continueWatchingItem.getMediaProgress());
                    if (continueWatchingItem.getContinueWatchingFlag())
                        spotlightContinueWatchingProgressbar.setVisibility(View.VISIBLE);
                    else spotlightContinueWatchingProgressbar.setVisibility(View.GONE);
                }
            };

}
