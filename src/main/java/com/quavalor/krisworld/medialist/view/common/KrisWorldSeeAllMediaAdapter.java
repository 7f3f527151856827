/*
 * Feeds a RecyclerView on the see-all screen with media items of one kind, chosen by mediaCode for
 * the adapter's whole life. It inflates a row layout for that kind and passes each holder the
 * shared play-list manager, disposable manager and schedulers. KrisWorldSeeAllMediaViewHolder then
 * draws each item. Card taps and favourite taps both go to the one ItemClickListener, which tells
 * them apart by the view passed in. A favourite tap flips the item's play-list flag first.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.di.DisposableManager;

import java.util.List;

public class KrisWorldSeeAllMediaAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Context context;
  private List<Item> itemList;
  private ItemClickListener itemClickListener;
  private int mediaCode;
  private DisposableManager disposableManager;
  private BaseSchedulerProvider baseSchedulerProvider;
  private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
  private KrisWorldPlayListAndContinueWatchingManagerInterface
      krisWorldPlayListAndContinueWatchingManagerInterface;

  public KrisWorldSeeAllMediaAdapter(
      Context context,
      int mediaCode,
      ItemClickListener itemClickListener,
      KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
      KrisWorldPlayListAndContinueWatchingManagerInterface
          krisWorldPlayListAndContinueWatchingManagerInterface,
      DisposableManager disposableManager,
      BaseSchedulerProvider baseSchedulerProvider) {
    this.context = context;
    this.mediaCode = mediaCode;
    this.itemClickListener = itemClickListener;
    this.disposableManager = disposableManager;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
    this.krisWorldPlayListAndContinueWatchingManagerInterface =
        krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  /**
   * Stores the given list itself, not a copy, and redraws every row; positions are read straight
   * from this list, so a caller that changes it later must call setData or a notify method again.
   */
  public void setData(List<Item> itemList) {
    this.itemList = itemList;
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Movie and TV rows share row_seeall_item and music rows use row_music_seeall_item; the layout
    // depends only on mediaCode, so viewType is ignored.
    View view = null;
    // 1: movies, 2: TV shows, 3: music
    switch (mediaCode) {
      case Constants.MOVIE_CODE:
        view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_seeall_item, parent, false);

        break;
      case Constants.TV_CODE:
        view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_seeall_item, parent, false);

        break;
      case Constants.MUSIC_CODE:
        view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_music_seeall_item, parent, false);
        break;
    }
    return new KrisWorldSeeAllMediaViewHolder(
        context,
        view,
        krisWorldPlayListAndContinueWatchingManagerInterface,
        disposableManager,
        baseSchedulerProvider);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
    // Listeners are set again on every bind, because a recycled holder would otherwise keep
    // lambdas that capture the item it showed before.
    final Item item = itemList.get(position);
    KrisWorldSeeAllMediaViewHolder krisWorldSeeAllMediaViewHolder =
        (KrisWorldSeeAllMediaViewHolder) vh;
    krisWorldSeeAllMediaViewHolder.bindView(
        context, vh, item, itemClickListener, mediaCode, krisWorldThemeHandlerInterface);

    // Item Click event
    krisWorldSeeAllMediaViewHolder.krisworldMediaSeeAllCardView.setOnClickListener(
        view -> itemClickListener.onItemClick(view, item));
    // Favourite Icon click event
    krisWorldSeeAllMediaViewHolder.favouriteIcon.setOnClickListener(
        favoriteView -> {
          // Flips the flag on the shared Item before the callback, so the listener sees the new
          // state; for example, an item that was in the play list arrives with isAddedToPlayList
          // false.
          if (item.isAddedToPlayList) {
            item.setIsAddedToPlayList(false);
          } else {
            item.setIsAddedToPlayList(true);
          }
          // Notify the listener of the toggled play list state
          itemClickListener.onItemClick(favoriteView, item);
        });
  }

  @Override
  public int getItemCount() {
    // A null list and an empty list both give 0, so the RecyclerView requests no rows before
    // setData is called.
    if (itemList != null && itemList.size() > 0) {
      return itemList.size();
    }
    return 0;
  }

  /**
   * Receives either the card view or the favourite icon view, together with that row's item.
   */
  public interface ItemClickListener {
    void onItemClick(View v, Item item);
  }
}
