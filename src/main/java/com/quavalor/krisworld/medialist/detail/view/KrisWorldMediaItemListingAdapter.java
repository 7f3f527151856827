/*
 * Shows a detail item's sub-items as one RecyclerView list: TV episodes or music tracks, chosen
 * once for the whole adapter by mediaCode. onCreateViewHolder inflates the matching row layout and
 * builds the matching holder, passing on the playlist manager, disposable manager and scheduler
 * provider. onBindViewHolder then fills that holder from subItem at the given position. It wires
 * two click paths per row: the favourite control goes through handleAddToPlaylist to the
 * SubItemAddRemoveToPlayListClickListener, and the play icon goes straight to the
 * OnPlayMediaClickListener with the media type.
 */
package com.quavalor.krisworld.medialist.detail.view;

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

public class KrisWorldMediaItemListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position in onBindViewHolder and by getItemCount; a null list counts as empty.
     */
    private List<Item> subItem;
    /**
     * Passed only to music rows; episode rows do not receive it.
     */
    private Item detailedItem;
    private Context context;
    private SubItemAddRemoveToPlayListClickListener itemClickListener;
    /**
     * Fixed at construction and used by both create and bind, so every row in one adapter has the
     * same kind of holder.
     */
    private int mediaCode;
    private final KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private final  DisposableManager disposableManager;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private OnPlayMediaClickListener onPlayMediaClickListener;
    private BaseSchedulerProvider baseSchedulerProvider;

    public KrisWorldMediaItemListingAdapter(List<Item> subItem,
                                            Item detailedItem,
                                            SubItemAddRemoveToPlayListClickListener itemClickListener,
                                            Context context,
                                            int mediaCode,
                                            KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                            DisposableManager disposableManager,
                                            KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                                            OnPlayMediaClickListener onPlayMediaClickListener,
                                            BaseSchedulerProvider baseSchedulerProvider
    ) {
        this.subItem = subItem;
        this.itemClickListener = itemClickListener;
        this.context = context;
        this.mediaCode = mediaCode;
        this.detailedItem = detailedItem;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.disposableManager = disposableManager;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.onPlayMediaClickListener = onPlayMediaClickListener;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The adapter does not override getItemViewType, so the row kind comes from mediaCode
        // rather than from the item. For a code other than TV_CODE or MUSIC_CODE no holder is
        // built and null is returned.
        switch (mediaCode) {
            // TV show episodes
            case Constants.TV_CODE:
                View tvMediaView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.krisworld_tv_item_details_content_listing, parent, false);

                return new KrisWorldMediaItemTVListingViewHolder(
                        tvMediaView,
                        krisWorldPlayListAndContinueWatchingManagerInterface,
                         disposableManager,
                          baseSchedulerProvider);

            // music tracks
            case Constants.MUSIC_CODE:
                View musicMediaView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.krisworld_music_item_details_content_listing, parent, false);

                return new KrisWorldMediaItemMusicListingViewHolder(
                        musicMediaView,
                        krisWorldPlayListAndContinueWatchingManagerInterface,
                        disposableManager,
                        baseSchedulerProvider
                        );
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The casts below rely on onCreateViewHolder having switched on the same mediaCode, so the
        // holder is always of the matching class.
        switch (mediaCode) {
            case Constants.TV_CODE:
                // Captured by both lambdas below, so each click acts on the item bound at this
                // moment, not on a later position.
                Item itemTVShows = subItem.get(position);
                ((KrisWorldMediaItemTVListingViewHolder) holder).
                        bindView(context, itemTVShows,view -> handleAddToPlaylist(view,itemTVShows),krisWorldThemeHandlerInterface);
                ((KrisWorldMediaItemTVListingViewHolder) holder).krisWorldPlayEpisodeIcon.setOnClickListener(view ->
                                onPlayMediaClickListener.onPlayMediaClick(Constants.TV_CODE,itemTVShows));
                break;

            case Constants.MUSIC_CODE:
                Item itemMusic = subItem.get(position);
                ((KrisWorldMediaItemMusicListingViewHolder) holder).
                        bindView(context, itemMusic, detailedItem,view -> handleAddToPlaylist(view,itemMusic),krisWorldThemeHandlerInterface);
                ((KrisWorldMediaItemMusicListingViewHolder) holder).krisWorldPlayMusicTracksIcon.setOnClickListener(view ->
                        onPlayMediaClickListener.onPlayMediaClick(Constants.MUSIC_CODE,itemMusic));
                break;

            default:
                break;
        }
    }

    private void handleAddToPlaylist(View view, Item item){
        // Flips the flag on the shared Item before notifying, so the listener sees the new state:
        // an item that was false is passed on as true.
        if(item.getIsAddedToPlayList())
            item.setIsAddedToPlayList(false);
        else
            item.setIsAddedToPlayList(true);
        itemClickListener.onItemClick(view,item);
    }


    @Override
    public int getItemCount() {
        int itemCount;
        // Example: a null list gives 0 and a list of 12 episodes gives 12.
        itemCount = subItem != null ? subItem.size() : 0;

        if (itemCount != 0) {
            return itemCount;
        } else return 0;
    }

    /**
     * Receives the clicked view and the item whose playlist flag has just been flipped.
     */
    public interface SubItemAddRemoveToPlayListClickListener {
        void onItemClick(View v, Item item);
    }

    public interface OnPlayMediaClickListener {
        /**
         * mediaType is TV_CODE for episode rows and MUSIC_CODE for track rows, as passed from
         * onBindViewHolder.
         */
        void onPlayMediaClick(int mediaType,Item selectedMedia);
    }
}
