/*
 * Shows one continue-watching item as a card with a banner image, title, progress bar and optional
 * selection checkbox. The constructor binds the annotated view fields. bindView then loads the
 * item into those views and subscribes the holder to the manager's playlist subject. Each emission
 * goes through continueWatchingItemConsumer. That consumer updates the bar and the stored item's
 * elapsed time and progress only when the emitted item has the same media URI as the item bound
 * now. The bound item is kept in continueWatchingItem and is changed in place by both bindView and
 * the consumer.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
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
import com.quavalor.krisworld.di.DisposableManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class KrisworldSpotlightContinueWatchingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.see_all_media_title)
    AppCompatTextView seeAllMediaTitle;
    @BindView(R.id.see_all_media_imageview)
    ImageView seeallMediaImageView;
    @BindView(R.id.see_all_media_imageview_placeholder)
    ImageView KrisWorldMediaPlaceholderImageview;
    @BindView(R.id.playlist_continuewatching_progressbar)
    ProgressBar playlistContinueWatchingProgressbar;
    @BindView(R.id.continuewatching_seeall_cardview)
    View continuewatchingSeeallCardview;
    @BindView(R.id.continuewatching_seeall)
    View continueWatchingRootLayout;
    @BindView(R.id.continuewatching_play_imageview)
    ImageView continueWatchingPlayImageview;
    @BindView(R.id.playlist_continuewatching_checkbox)
    CheckBox playlistContinueWatchingCheckbox;
    private Item continueWatchingItem;
    private Context context;
    private Disposable continueWatchingDisposable;

    KrisworldSpotlightContinueWatchingViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // Fills the @BindView fields from itemView. This must happen before bindView, which uses
        // those fields without null checks.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(Context context, RecyclerView.ViewHolder holder, Item continueWatchingItem, KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter.OnItemLongClickListener onItemLongClickListener, KrisWorldThemeHandlerInterface mKrisWorldThemeHandlerInterface, boolean showCheckBox, DisposableManager disposableManager, KrisWorldPlayListAndContinueWatchingManagerInterface manageritf) {
        this.continueWatchingItem = continueWatchingItem;
        // Each call replaces this holder's previous subscription and adds the new one to
        // disposableManager. continueWatchingItemConsumer reads continueWatchingItem, so updates
        // follow the item bound last.
        if (continueWatchingDisposable != null) {
            continueWatchingDisposable.dispose();
        }
        continueWatchingDisposable = manageritf.krisWorldPlayListPublishSubject().subscribe(continueWatchingItemConsumer);
        disposableManager.add(continueWatchingDisposable);
        // The placeholder and the error image are the same drawable, so a banner that is still
        // loading looks the same as one that failed.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(com.quavalor.krisworld.R.drawable.ic_movie_small_banner)
                .error(com.quavalor.krisworld.R.drawable.ic_movie_small_banner);
        Glide.with(context)
                .load(continueWatchingItem.getBannerUrl())
                .apply(requestOptions)
                .into(seeallMediaImageView);
        setUpUiFromTheme(context, mKrisWorldThemeHandlerInterface);
        seeAllMediaTitle.setText(continueWatchingItem.getTitle());
        // The tint is reapplied on every bind. SRC_IN paints the bar's drawable entirely in this
        // fixed color, whatever the theme.
        playlistContinueWatchingProgressbar.getProgressDrawable().setColorFilter(ContextCompat.getColor(context, com.quavalor.krisworld.R.color.dark_beige), PorterDuff.Mode.SRC_IN);
        // Zero or negative progress hides the bar. Positive progress is cast to int, which drops
        // any fractional part, so a value of 42.9 would show as 42.
        if (continueWatchingItem.getMediaProgress() > 0) {
            playlistContinueWatchingProgressbar.setProgress((int) continueWatchingItem.getMediaProgress());
            playlistContinueWatchingProgressbar.setVisibility(View.VISIBLE);
        } else {
            playlistContinueWatchingProgressbar.setVisibility(View.GONE);
        }
        if (showCheckBox) {
            playlistContinueWatchingCheckbox.setVisibility(View.VISIBLE);

        } else {
            // Hiding the checkbox also clears the item's selected flag, so turning selection mode
            // off leaves no hidden item marked as selected.
            playlistContinueWatchingCheckbox.setVisibility(View.GONE);
            continueWatchingItem.setItemSelected(false);
        }
    }

    private void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface mKrisWorldThemeHandlerInterface) {
        // The theme handler returns colors as resource IDs, which are resolved through the given
        // context.
        seeAllMediaTitle.setTextColor(ContextCompat.getColor(context, mKrisWorldThemeHandlerInterface.getSeeAllTextColor()));
        continueWatchingRootLayout.setBackgroundColor(ContextCompat.getColor(context, mKrisWorldThemeHandlerInterface.getCardItemBackground()));
        if (mKrisWorldThemeHandlerInterface.isPlayButtonVisible()) {
            continueWatchingPlayImageview.setVisibility(View.VISIBLE);
        } else
            continueWatchingPlayImageview.setVisibility(View.GONE);

    }

    /**
     * No scheduler is applied to the subscription, so this runs on whatever thread the subject
     * emits on. It touches views, so emissions are expected on the UI thread. The emitted item's
     * URI must be non-null, since equalsIgnoreCase is called on it. The match ignores case, so two
     * URIs that differ only in letter case count as the same item.
     */
    private Consumer<Item> continueWatchingItemConsumer = item -> {
        if (continueWatchingItem != null && item.getMediaUri().equalsIgnoreCase(continueWatchingItem.getMediaUri())) {
            if (item.getMediaProgress() > 0) {
                continueWatchingItem.setElapsedTime(item.getElapsedTime());
                continueWatchingItem.setMediaProgress(item.getMediaProgress());
                playlistContinueWatchingProgressbar.setProgress((int) continueWatchingItem.getMediaProgress());
                playlistContinueWatchingProgressbar.setVisibility(View.VISIBLE);
            } else {
                // An update with non-positive progress hides the bar but leaves the stored elapsed
                // time and progress at their earlier values.
                playlistContinueWatchingProgressbar.setVisibility(View.GONE);
            }
        }
    };
}
