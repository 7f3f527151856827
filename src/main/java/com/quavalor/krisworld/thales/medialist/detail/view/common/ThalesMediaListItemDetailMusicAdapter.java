/*
 * Feeds a list of audio tracks into a RecyclerView, one music row per track. The setters store the
 * list, the click listeners, the playlist manager, the disposable manager and the scheduler
 * provider. onBindViewHolder hands all of these, with the track at the row's position, to the row
 * holder's bindView. Everything is read at bind time, so the setters should be called before rows
 * are bound. The list starts empty, which gives zero rows until one is set.
 */
package com.quavalor.krisworld.thales.medialist.detail.view.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;

import java.util.ArrayList;
import java.util.List;

public class ThalesMediaListItemDetailMusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ThalesAudioTrack> audioTrackList;
    private ThalesMediaListItemDetailContract.ItemClickListener itemClickListener;
    private ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener;
    /**
     * Shared by every row, and each row registers its playlist subscription here.
     */
    private CompositeDisposableManager mDisposable;
    private KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface;
    private ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;

    public ThalesMediaListItemDetailMusicAdapter() {
        audioTrackList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View episodeView = inflater.inflate(R.layout.thales_medialist_music_itemdetail_row, parent, false);
        // Every view type gets the same music row holder, which is what the cast in
        // onBindViewHolder relies on.
        return new ThalesMediaListItemDetailMusicRecyclerViewHolder(episodeView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThalesMediaListItemDetailMusicRecyclerViewHolder thalesMediaListItemDetailMusicRecyclerViewHolder = (ThalesMediaListItemDetailMusicRecyclerViewHolder) holder;
        // A row's first bind subscribes through the playlist manager and adds to mDisposable,
        // using the scheduler provider. All three must therefore be set before the first bind, or
        // it throws a NullPointerException. Null click listeners fail only when a row is actually
        // clicked.
        thalesMediaListItemDetailMusicRecyclerViewHolder.bindView(audioTrackList.get(position), itemClickListener, krisworldPlaylistManagerInterface, mDisposable, mediaPlayerClickListener, thalesSchedulerProviderInterface);
    }

    @Override
    public int getItemCount() {
        return audioTrackList.size();
    }

    public void setAudioTrackList(List<ThalesAudioTrack> audioTrackList) {
        // Keeps the caller's list itself, not a copy, so later changes to it appear when rows are
        // next bound. Passing null makes getItemCount() throw.
        this.audioTrackList = audioTrackList;
    }

    public void setItemClickListener(ThalesMediaListItemDetailContract.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setKrisworldPlaylistManagerInterface(KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface) {
        this.krisworldPlaylistManagerInterface = krisworldPlaylistManagerInterface;
    }

    public void setCompositeDisposable(CompositeDisposableManager disposable) {
        mDisposable = disposable;
    }

    public void setMediaPlayerClickListener(ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener) {
        this.mediaPlayerClickListener = mediaPlayerClickListener;
    }

    public void setThalesSchedulerProviderInterface(ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
    }
}
