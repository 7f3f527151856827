/*
 * Draws one media row on the see-all screen and keeps its favourite star in step with play-list
 * changes made elsewhere. On construction it subscribes to the play-list manager's publish
 * subject, working on the io scheduler and delivering on the ui scheduler. It registers that
 * subscription with the DisposableManager so its owner can dispose of it later. bindView records
 * the current item and sets the theme colours, next-month label, title, progress bar, star and
 * poster. When the subject emits an item whose media URI matches the bound one, ignoring case, the
 * star is redrawn and the flag is copied.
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
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.R2;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.di.DisposableManager;

import io.reactivex.functions.Consumer;

public class KrisWorldSeeAllMediaViewHolder
    extends RecyclerView.ViewHolder {
  @BindView(R2.id.krisworldmovie_seeall_cardView)
  View krisworldMediaSeeAllCardView;

  @BindView(R2.id.see_all_media_imageview)
  ImageView seeAllMediaImageView;

  @BindView(R2.id.see_all_media_title)
  AppCompatTextView seeAllMediaTitle;

  @BindView(R2.id.see_all_gradient_top)
  ImageView seeAllGradientTop;

  @BindView(R2.id.see_all_gradient_bottom)
  ImageView seeAllGradientBottom;

  @BindView(R2.id.seeall_nextmonth)
  AppCompatTextView seeAllNextMonth;

  @BindView(R2.id.krisworldmedia_favouriteicon_imageview)
  ImageView favouriteIcon;

  @BindView(R2.id.see_all_media_imageview_placeholder)
  ImageView seeAllMediaImageViewPlaceHolder;

  @BindView(R2.id.media_progressbar)
  ProgressBar mediaProgressbar;

  private Context context;
  private final DisposableManager disposableManager;
  private final BaseSchedulerProvider baseSchedulerProvider;
  private KrisWorldPlayListAndContinueWatchingManagerInterface
      krisWorldPlayListAndContinueWatchingManagerInterface;
  /**
   * The item last passed to bindView; the play-list consumer compares against it, so its value
   * changes each time the holder is reused for another position.
   */
  private Item item;

  KrisWorldSeeAllMediaViewHolder(
      Context context,
      View itemView,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
      DisposableManager disposableManager,
      BaseSchedulerProvider baseSchedulerProvider) {
    super(itemView);
    this.context = context;
    this.disposableManager = disposableManager;
    this.krisWorldPlayListAndContinueWatchingManagerInterface =
        krisWorldPlayListAndContinueWatchingManagerInterface;
    this.baseSchedulerProvider = baseSchedulerProvider;

    // The subscription lasts as long as the DisposableManager keeps it, not as long as one item,
    // so a holder keeps listening across every item it is rebound to.
    this.disposableManager.add(
        krisWorldPlayListAndContinueWatchingManagerInterface
            .krisWorldPlayListPublishSubject()
            .subscribeOn(baseSchedulerProvider.io())
            .observeOn(baseSchedulerProvider.ui())
            .subscribe(playListItemConsumer));
    // Attaches the annotated fields to views inside itemView; until this call all of those view
    // fields are unset.
    ButterKnife.bind(this, itemView);
  }

  // Updates the favourite icon when the play list state of the bound item changes elsewhere
  Consumer<Item> playListItemConsumer = item -> {
    // Matches on media URI rather than identity, so the emitted Item can be a different object
    // from the bound one; a URI that differs only in letter case still counts as a match.
    if (item.getMediaUri().equalsIgnoreCase(this.item.getMediaUri())) {
      if (item.getIsAddedToPlayList()) {
        favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
      } else {
          favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_star));
      }
      // Copying the flag keeps the bound item in step, so the adapter's next favourite tap toggles
      // from the updated state.
      this.item.setIsAddedToPlayList(item.getIsAddedToPlayList());
    }
  };
  public void bindView(
      Context context,
      RecyclerView.ViewHolder vh,
      Item item,
      KrisWorldSeeAllMediaAdapter.ItemClickListener itemClickListener,
      int mediaCode,
      KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
    this.item = item;
    // Theme colours are set on every bind, so a reused holder picks up the handler's current
    // colours.
    setUpUIBasedOnTheme(context, krisWorldThemeHandlerInterface);
    // Both branches set visibility because a recycled holder would otherwise keep whatever state
    // the previous item left.
    if (item.isNextMonth) {
      seeAllNextMonth.setVisibility(View.VISIBLE);
    } else {
      seeAllNextMonth.setVisibility(View.GONE);
    }

      seeAllMediaTitle.setText(item.getTitle());

      // Progress is truncated to int, so 42.7 shows as 42 and 0.5 shows a visible bar at 0; values
      // of 0 or below hide the bar.
      if(item.getMediaProgress()>0.0f)
      {
          mediaProgressbar.setProgress((int) item.getMediaProgress());
          mediaProgressbar.setVisibility(View.VISIBLE);
      }
      else
      {
          mediaProgressbar.setVisibility(View.GONE);
      }

      if (item.isAddedToPlayList) {
          favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
      } else {
        favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_star));
      }

    // 1: movies, 2: TV shows, 3: music
    switch (mediaCode) {
      case Constants.MOVIE_CODE:
        Glide.with(context)
            .load(item.getPosterUrl())
            .apply(
                new RequestOptions()
                    .placeholder(R.drawable.ic_movie_small_banner)
                    .error(R.drawable.ic_movie_small_banner))
            .into(seeAllMediaImageView);
        break;
      case Constants.TV_CODE:
        Glide.with(context)
            .load(item.getPosterUrl())
            .apply(
                new RequestOptions()
                    .placeholder(R.drawable.ic_t_vwith_container)
                    .error(R.drawable.ic_t_vwith_container))
            .into(seeAllMediaImageView);
        break;
      case Constants.MUSIC_CODE:
        Glide.with(context)
            .load(item.getPosterUrl())
            .apply(
                new RequestOptions()
                    .placeholder(R.drawable.ic_music_with_container)
                    .error(R.drawable.ic_music_with_container))
            .into(seeAllMediaImageView);
        break;
    }
  }

  /**
   * Reads colour resource ids from the theme handler and resolves them through the context; only
   * the card background and the title colour are themed here.
   */
  private void setUpUIBasedOnTheme(
      Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {

    // Card item background theme
    krisworldMediaSeeAllCardView.setBackgroundColor(
        ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));
    // Common text theme
    seeAllMediaTitle.setTextColor(
        ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
  }
}
