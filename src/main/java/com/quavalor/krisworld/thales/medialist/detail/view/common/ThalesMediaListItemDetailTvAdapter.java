/*
 * Feeds a list of TV episodes into a RecyclerView, one episode row per item. The setters store the
 * list, a series id, the click listeners, the playlist manager, the disposable manager and the
 * scheduler provider. onBindViewHolder passes all of these, with the episode at the row's
 * position, to the row holder's bindView. Values are read at bind time, so they should be set
 * before the list is shown. The list starts empty, which gives zero rows.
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
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;

import java.util.ArrayList;
import java.util.List;

public class ThalesMediaListItemDetailTvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ThalesEpisode> episodeList;
    private ThalesMediaListItemDetailContract.ItemClickListener itemClickListener;
    private ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener;
    private CompositeDisposableManager mDisposable;
    private KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface;
    /**
     * The same id goes to every row, and each of those rows sends it as the second id of its
     * favourite clicks.
     */
    private String seriesId;
    private ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;


    public ThalesMediaListItemDetailTvAdapter() {
        episodeList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View episodeView = inflater.inflate(R.layout.thales_medialist_tv_itemdetail_row, parent, false);
        // Only episode row holders are created, and the cast in onBindViewHolder depends on that.
        return new ThalesMediaListItemDetailTvRecyclerViewHolder(episodeView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ThalesMediaListItemDetailTvRecyclerViewHolder thalesMediaListItemDetailTvRecyclerViewHolder = (ThalesMediaListItemDetailTvRecyclerViewHolder) holder;
        // Each bind subscribes twice through the playlist manager and adds both subscriptions to
        // mDisposable. The manager, mDisposable and the scheduler provider must all be set before
        // any row is bound, or the bind throws a NullPointerException.
        thalesMediaListItemDetailTvRecyclerViewHolder.bindView(episodeList.get(position), seriesId, itemClickListener, krisworldPlaylistManagerInterface, mDisposable, mediaPlayerClickListener, thalesSchedulerProviderInterface);
    }

    @Override
    public int getItemCount() {
        return episodeList.size();
    }

    public void setSeriesId(String seriesId) {
        // Rows capture the id when they are bound, so a change reaches only rows bound afterwards.
        this.seriesId = seriesId;
    }

    public void setEpisodeList(List<ThalesEpisode> episodeList) {
        // Keeps the caller's list itself, not a copy. Passing null makes getItemCount() throw.
        this.episodeList = episodeList;
    }

    public void setItemClickListener(ThalesMediaListItemDetailContract.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMediaPlayerClickListener(ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener) {
        this.mediaPlayerClickListener = mediaPlayerClickListener;
    }

    public void setKrisworldPlaylistManagerInterface(KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface) {
        this.krisworldPlaylistManagerInterface = krisworldPlaylistManagerInterface;
    }

    public void setmDisposable(CompositeDisposableManager mDisposable) {
        this.mDisposable = mDisposable;
    }

    public void setThalesSchedulerProviderInterface(ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
    }
}
