/*
 * Fills one horizontal spotlight row with up to five media cards from a Category, each a
 * SpotlightMediaChildViewHolder. onCreateViewHolder inflates a card and hands it the
 * playlist/continue-watching manager, this adapter's own cardDisposableManager and the schedulers.
 * It also records the card root's inflated layout params. onBindViewHolder then sizes the card,
 * binds the item and sends clicks to the ItemClickListener with the category id. Every card's
 * stream subscriptions sit in cardDisposableManager, which ends through the single
 * cardSubscriptions handle, either on detach or through the screen's disposableManager.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.beans.Category;

import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public class SpotlightMediaChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Category category;
    private ItemClickListener itemClickListener;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private DisposableManager disposableManager;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private BaseSchedulerProvider baseSchedulerProvide;
    /**
     * Weak keys let a holder's entry drop once the RecyclerView lets go of that holder. The stored
     * params are the card's params straight from inflation, and onBindViewHolder puts them back
     * when a recycled card that was narrowed for music now shows another item.
     */
    private final Map<RecyclerView.ViewHolder, ViewGroup.LayoutParams> defaultRootParams = new WeakHashMap<>();
    // The cards' subscriptions end when this adapter is replaced on the row, or with the screen's disposableManager.
    private final DisposableManager cardDisposableManager = new DisposableManager();
    /**
     * Wraps the card manager in one Disposable, so the screen-wide manager ends all card
     * subscriptions through a single entry; the action runs only on the first dispose, so a detach
     * followed by screen teardown disposes the cards once.
     */
    private final Disposable cardSubscriptions = Disposables.fromAction(cardDisposableManager::dispose);

    public SpotlightMediaChildAdapter(Context context, Category category, ItemClickListener itemClickListener, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface, KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface, DisposableManager disposableManager, BaseSchedulerProvider scheduler) {
        this.context = context;
        this.category = category;
        this.itemClickListener = itemClickListener;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.krisWorldPlayListAndContinueWatchingManagerInterface  = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvide = scheduler;
        // Registered at construction, so the screen's disposableManager can end this row's card
        // subscriptions even if the adapter is never detached.
        disposableManager.add(cardSubscriptions);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_spotlight_media_child_catalogue, parent, false);
        viewHolder = new SpotlightMediaChildViewHolder(view, krisWorldPlayListAndContinueWatchingManagerInterface, cardDisposableManager, baseSchedulerProvide);
        // Captured right after inflation, before any bind can replace the root's params, so the
        // stored value is the layout file's own.
        defaultRootParams.put(viewHolder, ((SpotlightMediaChildViewHolder) viewHolder).mediaRootContainer.getLayoutParams());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // Position stays below five and below the list size, because getItemCount caps the count.
        final Item item = category.getItem().get(position);
        // -2 is WRAP_CONTENT for both dimensions; only the width is then fixed at 185 dp,
        // converted to pixels for this context, and the height keeps wrapping.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.width = Utils.convertDpToPixel(185, context);

        // Music items in the Popular, Trending or Recommended rows (names matched ignoring case)
        // get the fixed width. Any other card gets its inflated params back, since a recycled
        // holder may still carry the narrowed params from an earlier bind.
        if ((category.getCatName().equalsIgnoreCase("Popular") || category.getCatName().equalsIgnoreCase("Trending") || category.getCatName().equalsIgnoreCase("Recommended")) && item.getMediaCode() == Constants.MUSIC_CODE) {
            ((SpotlightMediaChildViewHolder) holder).mediaRootContainer.setLayoutParams(params);
        } else if (defaultRootParams.get(holder) != null) {
            ((SpotlightMediaChildViewHolder) holder).mediaRootContainer.setLayoutParams(defaultRootParams.get(holder));
        }
        ((SpotlightMediaChildViewHolder) holder).bindView(context, item, krisWorldThemeHandlerInterface, position);
        ((SpotlightMediaChildViewHolder) holder).itemView.setTag(item);

        ((SpotlightMediaChildViewHolder) holder).itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, item, category.getId()));

        ((SpotlightMediaChildViewHolder) holder).addFavourite.setOnClickListener(v -> {
            // Flips the item's playlist flag before reporting the click, so the listener sees the
            // new state; the star drawable isn't changed here, only by bindView or by the holder's
            // playlist consumer.
            if (item.isAddedToPlayList) {
                item.setIsAddedToPlayList(false);
            } else{
                item.setIsAddedToPlayList(true);
            }

            itemClickListener.onItemClick(v, item, category.getId());

        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Ends every card's stream subscription in this row at once, through the same handle the
        // screen's manager holds.
        cardSubscriptions.dispose();
    }

    @Override
    public int getItemCount() {
        // Caps the row at five cards: eight items show five, three show three, and an empty list
        // shows none.
        if(category.getItem().size() > 5) {
            return 5;
        }else{
            return category.getItem().size();
        }
    }

    /**
     * Receives both whole-card clicks and favourite-star clicks; the view passed in tells them
     * apart, and for a star click the item's playlist flag is already flipped.
     */
    public interface ItemClickListener {
        void onItemClick(View v, Item item, int categoryId);
    }
}
