/*
 * Adapter for the cards inside one category row. It shows up to ten of the category's items plus
 * an eleventh position, which the holder turns into a see-all card. Card clicks and favourite taps
 * are forwarded to ItemClickListener with the item, category id and position. Each holder
 * subscribes to updates through this adapter's own card manager, which ends either with the
 * screen's manager or when the adapter is detached.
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
import com.quavalor.krisworld.medialist.beans.Category;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public class KrisWorldMediaListChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Category category;
    private Context context;
    private int mediaCode;
    private View view;
    private ItemClickListener itemClickListener;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvide;
    // The cards' subscriptions end when this adapter is replaced on the row, or with the screen's disposableManager.
    private final DisposableManager cardDisposableManager = new DisposableManager();
    /**
     * Wrapping the card manager in one Disposable lets it be registered with the screen's manager
     * and also disposed directly on detach. RxJava's action disposable runs its action at most
     * once, so the two paths do not dispose twice.
     */
    private final Disposable cardSubscriptions = Disposables.fromAction(cardDisposableManager::dispose);

    public KrisWorldMediaListChildAdapter(
        Context context,
        Category category,
        ItemClickListener itemClickListener, int mediaCode,
        KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
        KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
        DisposableManager disposableManager,
        BaseSchedulerProvider baseSchedulerProvide) {
        this.context = context;
        this.category = category;
        this.itemClickListener = itemClickListener;
        this.mediaCode = mediaCode;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvide = baseSchedulerProvide;
        // Registering here means that disposing the screen's disposableManager also ends every
        // subscription made by this adapter's cards.
        disposableManager.add(cardSubscriptions);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Movie and TV codes inflate the same card layout, while music uses its own layout.
        switch (mediaCode) {
            case Constants.MOVIE_CODE:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.krisworldmedia_catalogue_child_layout, parent, false);
                break;
            case Constants.TV_CODE:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.krisworldmedia_catalogue_child_layout, parent, false);
                break;
            case Constants.MUSIC_CODE:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.krisworldmusic_catalogue_child_layout, parent, false);
                break;
        }
        // Every holder gets the same manager, this adapter's disposable manager and schedulers, and
        // subscribes with them when it is created.
        return new KrisWorldMediaListChildViewHolder(view, krisWorldPlayListAndContinueWatchingManagerInterface,
                cardDisposableManager, baseSchedulerProvide);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int childPosition) {
        // Position maps straight into the category's item list. With more than ten items, position
        // 10 is the eleventh item, which the holder shows as the see-all card.
        final Item item = category.getItem().get(childPosition);
        KrisWorldMediaListChildViewHolder childHolder = (KrisWorldMediaListChildViewHolder) holder;
        childHolder.bindView(context, item, mediaCode, krisWorldThemeHandlerInterface, childPosition);
        childHolder.itemView.setTag(item);
        // The whole card reports a click with its own view, which lets the listener tell it apart
        // from a favourite tap, since that passes the star view.
        childHolder.itemView.setOnClickListener(view ->
            itemClickListener.onItemClick(view, item, category.getId(), childPosition));
        // The flag is flipped on the shared Item before the listener runs, so the listener sees
        // the new state. The star icon changes only on a later bind or when the playlist subject
        // emits a matching item.
        childHolder.addFavourite.setOnClickListener(addFavouriteView -> {
            if (item.isAddedToPlayList) {
                item.setIsAddedToPlayList(false);
            } else {
                item.setIsAddedToPlayList(true);
            }
            itemClickListener.onItemClick(addFavouriteView, item, category.getId(), childPosition);
        });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Ends all card subscriptions once the adapter leaves its RecyclerView, without waiting
        // for the screen's manager.
        cardSubscriptions.dispose();
    }

    @Override
    public int getItemCount() {
        // At most ten items plus one "see all" card
        if (category.getItem().size() > 10) {
            // Example: 15 items give 11 positions, 0 to 9 for items and 10 for see-all; 7 items
            // give 7 positions and no see-all card.
            return 11;
        } else {
            return category.getItem().size();
        }
    }

    /**
     * Called for card taps and favourite taps alike.
     */
    public interface ItemClickListener {

        void onItemClick(View childView, Item selectedItem, int categoryId, int childPosition);
    }
}
