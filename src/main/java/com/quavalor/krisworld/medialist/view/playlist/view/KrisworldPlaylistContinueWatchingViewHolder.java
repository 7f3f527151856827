/*
 * Binds one continue-watching row of a RecyclerView: banner image, title, themed colours, playback
 * progress bar and selection checkbox. bindView stores the row's item and, once per holder,
 * subscribes to the playlist manager's publish subject, registering that subscription with the
 * DisposableManager. Later emissions go through continueWatchingItemConsumer. It changes the bar
 * only when the emitted item's media uri matches the item bound most recently, so a recycled
 * holder follows its new item.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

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

public class KrisworldPlaylistContinueWatchingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.see_all_media_imageview)
    ImageView seeallMediaImageView;

    @BindView(R.id.see_all_media_title)
    AppCompatTextView seeAllMediaTitle;

    @BindView(R.id.continuewatching_seeall)
    View continueWatchingRootLayout;

    @BindView(R.id.continuewatching_seeall_cardview)
    View continuewatchingSeeallCardview;

    @BindView(R.id.playlist_continuewatching_progressbar)
    ProgressBar playlistContinueWatchingProgressbar;

    @BindView(R.id.playlist_continuewatching_checkbox)
    CheckBox playlistContinueWatchingCheckbox;

    @BindView(R.id.continuewatching_play_imageview)
    ImageView continueWatchingPlayImageview;

    @BindView(R.id.see_all_media_imageview_placeholder)
    ImageView KrisWorldMediaPlaceholderImageview;

    private Item continueWatchingItem;

    /**
     * Kept so a rebind reuses the live subscription; a new one is made only when none exists or
     * the current one has been disposed.
     */
    private Disposable continueWatchingDisposable;

    private Context context;

    KrisworldPlaylistContinueWatchingViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        ButterKnife.bind(this, view);
    }

    public void bindView(Context context, final RecyclerView.ViewHolder holder,
        final Item item,
        final KrisWorldPlaylistContinueWatchingSeeAllMediaAdapter.OnItemLongClickListener onItemLongClickListener,
        KrisWorldThemeHandlerInterface mKrisWorldThemeHandlerInterface,
        boolean selectionState, DisposableManager disposableManager,
        KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {

        this.continueWatchingItem = item;

        // One live subscription per row is kept in disposableManager. Its consumer acts only on
        // the item bound most recently.
        if (continueWatchingDisposable == null || continueWatchingDisposable.isDisposed()) {
            continueWatchingDisposable = krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject().subscribe(continueWatchingItemConsumer);
            disposableManager.add(continueWatchingDisposable);
        }
        // The same drawable is shown while the banner loads and again if loading fails.
        RequestOptions requestOptions = new RequestOptions()
            .placeholder(com.quavalor.krisworld.R.drawable.ic_movie_small_banner)
            .error(com.quavalor.krisworld.R.drawable.ic_movie_small_banner);
        Glide.with(context).load(item.getBannerUrl()).apply(requestOptions)
            .into(seeallMediaImageView);


        setUpUiFromTheme(context, mKrisWorldThemeHandlerInterface);
        seeAllMediaTitle.setText(item.getTitle());

        // SRC_IN tints the progress drawable with the colour while keeping its shape.
        playlistContinueWatchingProgressbar.getProgressDrawable().setColorFilter(ContextCompat.getColor(context,
            com.quavalor.krisworld.R.color.dark_beige), PorterDuff.Mode.SRC_IN);

        // A progress of zero or less hides the bar; a positive value is narrowed to int before it
        // is set on the bar.
        if (item.getMediaProgress() > 0) {
            playlistContinueWatchingProgressbar
                .setProgress((int) item.getMediaProgress());
            playlistContinueWatchingProgressbar.setVisibility(View.VISIBLE);
        } else {
            playlistContinueWatchingProgressbar.setVisibility(View.GONE);
        }

        // Outside selection mode, the checkbox is hidden and the item's selected flag is cleared,
        // so rebinding drops earlier selections.
        if (selectionState) {
            playlistContinueWatchingCheckbox.setVisibility(View.VISIBLE);
        } else {
            playlistContinueWatchingCheckbox.setVisibility(View.GONE);
            item.setItemSelected(false);
        }

    }

    /**
     * Matches by media uri, ignoring case. On a match, it copies the elapsed time and progress
     * onto the bound item so a later rebind shows the new values, then updates or hides the bar.
     */
    private Consumer<Item> continueWatchingItemConsumer = item -> {
        if (continueWatchingItem != null && item.getMediaUri()
            .equalsIgnoreCase(continueWatchingItem.getMediaUri())) {
            if (item.getMediaProgress() > 0) {
                continueWatchingItem.setElapsedTime(item.getElapsedTime());
                continueWatchingItem.setMediaProgress(item.getMediaProgress());
                playlistContinueWatchingProgressbar
                    .setProgress((int) continueWatchingItem.getMediaProgress());
                playlistContinueWatchingProgressbar.setVisibility(View.VISIBLE);
            } else {
                playlistContinueWatchingProgressbar.setVisibility(View.GONE);
            }
        }
    };

    private void setUpUiFromTheme(Context context,
        KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        seeAllMediaTitle.setTextColor(
            ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllTextColor()));
        continueWatchingRootLayout.setBackgroundColor(ContextCompat
            .getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));

        // The play icon's visibility follows the theme.
        if (krisWorldThemeHandlerInterface.isPlayButtonVisible()) {
            continueWatchingPlayImageview.setVisibility(View.VISIBLE);
        } else {
            continueWatchingPlayImageview.setVisibility(View.GONE);
        }

    }
}
