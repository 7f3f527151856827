/*
 * Shows one TV sub-item in a RecyclerView row (title, runtime, description, favourite icon, play
 * icon, divider and a watch-progress bar) and keeps its favourite icon and progress bar in step
 * with playlist and continue-watching events. The constructor binds the views and subscribes once
 * to two publish subjects from the playlist manager, handing both subscriptions to the
 * DisposableManager. bindView then points the holder at an Item. Because rows are recycled, each
 * event is matched by media URI against whichever Item is bound at that moment. bindView must run
 * before setUpUiFromTheme, which reads the bound Item.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;

import io.reactivex.functions.Consumer;

/**
 * view holder for the TV Media Listing sub items.
 */
public class KrisWorldMediaItemTVListingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.krisworldmediadetails_subitem_title)
    AppCompatTextView krisWorldmediaDetailsSubitemTitle;
    @BindView(R.id.krisworldmediadetails_subitem_runtime)
    AppCompatTextView krisWorldmediaDetailsSubitemRuntime;
    @BindView(R.id.krisworldmediadetails_subitem_description)
    AppCompatTextView krisWorldmediaDetailsSubitemDescription;
    @BindView(R.id.krisworldmediadetails_favouriteicon_imageview)
    ImageView         krisWorldmediaDetailsSubitemFavouriteIcon;
    @BindView(R.id.play_episode)
    ImageView         krisWorldPlayEpisodeIcon;
    @BindView(R.id.divider_view_title)
    View              dividerViewTitle;
    @BindView(R.id.media_progressbar)
    ProgressBar       mediaProgressBar;


    /**
     * Theme handler, context and bound item stay null until the first bindView. The consumers
     * below read all three, so they act only once subItem is set.
     */
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private Context                        context;
    private Item                           subItem;
    /**
     * Both consumers are built and subscribed in the constructor, so they serve every item this
     * holder is later bound to, not a single binding.
     */
    private Consumer<Item>                 playListItemConsumer;
    private Consumer<Item>                 continueWatchingItemConsumer;
    @NonNull
    private final BaseSchedulerProvider    baseSchedulerProvider;

    /**
     * View holder constructor.
     * @param itemView view for ui
     * @param kwplacwmi manages playlist/ continued viewings
     * @param manager     disposable manager, required to manage disposable
     * @param baseSchedulerProvider base scheduler providers for handling rxjava
     */
    KrisWorldMediaItemTVListingViewHolder(@NonNull View itemView,
                                          @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface kwplacwmi,
                                          @NonNull DisposableManager manager, @NonNull BaseSchedulerProvider baseSchedulerProvider) {

        super(itemView);

        // Ignores events that arrive before any bindView (subItem still null) or that concern
        // another item. The URI match is case-insensitive, so "Ep1" and "ep1" count as the same
        // media.
        playListItemConsumer = item -> {
            if (subItem != null && item.getMediaUri().equalsIgnoreCase(subItem.getMediaUri())) {
                // The event item's flag picks the filled or outline icon; the bound Item's own
                // playlist flag is not changed here.
                if (item.getIsAddedToPlayList()) {
                    krisWorldmediaDetailsSubitemFavouriteIcon.setImageDrawable(ContextCompat.getDrawable(context,
                            krisWorldThemeHandlerInterface.getFavouriteFilledIconColor()));

                } else {
                    krisWorldmediaDetailsSubitemFavouriteIcon.setImageDrawable(ContextCompat.getDrawable(context,
                            krisWorldThemeHandlerInterface.getFavouriteIconColor()));
                }
            }
        };

        // On a matching event, the progress is first copied into the bound Item so later reads of
        // subItem see it, and the bar is then redrawn from that value.
        continueWatchingItemConsumer = item -> {
            if (subItem != null && item.getMediaUri().equalsIgnoreCase(subItem.getMediaUri())) {
                this.subItem.setMediaProgress(item.getMediaProgress());
                mediaProgressBar.setProgress((int) subItem.getMediaProgress());
                // Only positive progress shows the bar: an event with progress 35 sets the bar to
                // 35 and shows it, while one with 0 hides it.
                if (subItem.getMediaProgress() > 0) {
                    mediaProgressBar.setVisibility(View.VISIBLE);
                } else {
                    mediaProgressBar.setVisibility(View.GONE);
                }
            }
        };

        this.baseSchedulerProvider = baseSchedulerProvider;
        // Views must be bound before subscribing, so no emission can reach a consumer while its
        // view fields are still null.
        ButterKnife.bind(this, itemView);

        // Work is subscribed on the io scheduler, but results are observed on the ui scheduler so
        // the consumers touch views only on the UI thread. The manager holds the Disposable, so
        // this holder never disposes it itself.
        manager.add(kwplacwmi.krisWorldPlayListPublishSubject()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(playListItemConsumer));

        manager.add(kwplacwmi.krisWorldContinueWatchingPublishSubject()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(continueWatchingItemConsumer));
    }

    /**
     * binds the view of sub item
     * @param context context
     * @param subItem   item data
     * @param listener  click listener
     * @param krisWorldThemeHandlerInterface theme handler
     */
    public void bindView(Context context, Item subItem, View.OnClickListener listener,
                         KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        // Stored first because the consumers and setUpUiFromTheme read these fields.
        this.context = context;
        this.subItem = subItem;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;

        this.krisWorldmediaDetailsSubitemTitle.setText(subItem.getTitle());
        this.krisWorldmediaDetailsSubitemRuntime.setText(subItem.getRuntime());
        this.krisWorldmediaDetailsSubitemDescription.setText(subItem.getDescription());
        // The caller supplies the click listener; this holder decides nothing about what a tap on
        // the favourite icon does.
        this.krisWorldmediaDetailsSubitemFavouriteIcon.setOnClickListener(listener);

        if (subItem.getIsAddedToPlayList()) {
            krisWorldmediaDetailsSubitemFavouriteIcon.setImageDrawable(ContextCompat.getDrawable(context,
                    krisWorldThemeHandlerInterface.getFavouriteFilledIconColor()));
        } else {
            krisWorldmediaDetailsSubitemFavouriteIcon.setImageDrawable(ContextCompat.getDrawable(context,
                    krisWorldThemeHandlerInterface.getFavouriteFilledIconColor()));
        }

        // Each text view is hidden when its value is null, so an item with no runtime collapses
        // that line instead of showing empty text.
        if (subItem.getTitle() != null) {
            this.krisWorldmediaDetailsSubitemTitle.setVisibility(View.VISIBLE);
        } else {
            this.krisWorldmediaDetailsSubitemTitle.setVisibility(View.GONE);
        }
        if (subItem.getRuntime() != null) {
            this.krisWorldmediaDetailsSubitemRuntime.setVisibility(View.VISIBLE);
        } else {
            this.krisWorldmediaDetailsSubitemRuntime.setVisibility(View.GONE);
        }
        if (subItem.getDescription() != null) {
            this.krisWorldmediaDetailsSubitemDescription.setVisibility(View.VISIBLE);
        } else {
            this.krisWorldmediaDetailsSubitemDescription.setVisibility(View.GONE);
        }

        // Same rule as the continue-watching consumer: positive progress shows the bar at that
        // value, and zero or less hides it, leaving the bar's stored value untouched.
        if (subItem.getMediaProgress() > 0) {
            mediaProgressBar.setProgress((int) subItem.getMediaProgress());
            mediaProgressBar.setVisibility(View.VISIBLE);
        } else {
            mediaProgressBar.setVisibility(View.GONE);
        }

        // Runs last, so the theme colours and the favourite icon it chooses are what the row ends
        // up showing.
        setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
    }

    /**
     * sets up ui as per theme.
     * @param context context
     * @param kwthi theme handler
     */
    public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface kwthi) {
        // Colours come from the theme as resource ids and are resolved against the given context.
        // This method needs bindView to have set subItem first, because the favourite icon below
        // reads it; with subItem still null it throws a NullPointerException.
        krisWorldmediaDetailsSubitemTitle.setTextColor(ContextCompat.getColor(context, kwthi.getItemBaseTextColor()));
        krisWorldmediaDetailsSubitemRuntime.setTextColor(ContextCompat.getColor(context, kwthi.getItemBaseTextColor()));
        krisWorldmediaDetailsSubitemDescription.setTextColor(ContextCompat.getColor(context,
                kwthi.getTvSubItemTextColor()));
        dividerViewTitle.setBackgroundColor(ContextCompat.getColor(context, kwthi.getDividerColor()));

        if (subItem.getIsAddedToPlayList()) {
            krisWorldmediaDetailsSubitemFavouriteIcon.setImageResource(kwthi.getFavouriteFilledIconColor());
        } else {
            krisWorldmediaDetailsSubitemFavouriteIcon.setImageResource(kwthi.getFavouriteIconColor());
        }

        // Play icon visibility is a theme setting, so every row drawn under the same theme gets
        // the same answer.
        if (kwthi.isPlayButtonVisible()) {
            krisWorldPlayEpisodeIcon.setVisibility(View.VISIBLE);
        } else {
            krisWorldPlayEpisodeIcon.setVisibility(View.GONE);
        }

    }
}
