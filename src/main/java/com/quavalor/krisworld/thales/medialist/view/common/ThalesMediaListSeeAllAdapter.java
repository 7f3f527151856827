/*
 * Lists every item of a see all screen; each view model is cast to ThalesMediaListSeeAllViewModel.
 * All dependencies arrive through setters, and the list, manager, schedulers and disposable
 * manager must be set before attach and binding, which read them. On attach the adapter subscribes
 * to playlist changes and copies the flag onto matching view models. Each bind passes the click
 * listener and shared dependencies to the holder.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ThalesMediaListSeeAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both the consumer and onBindViewHolder cast each element, so any other subtype throws
     * ClassCastException.
     */
    private List<ThalesMediaListViewModel> viewModels;
    private ThalesMediaListSeeAllViewHolder.ItemClickListener seeAllItemClickListener;
    private CompositeDisposableManager disposable;

    private KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface;
    private ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;

    /**
     * Matches CMIs ignoring case and updates every matching model. It does not notify the adapter,
     * so visible rows show the new flag when they are next bound.
     */
    private Consumer<Item> playListItemConsumer = (modifiedData) -> {

        for (int i = 0; i< viewModels.size();i++) {
            if (modifiedData.getThalesCmi().equalsIgnoreCase(((ThalesMediaListSeeAllViewModel) viewModels.get(i)).getThalesCmi())){
                ((ThalesMediaListSeeAllViewModel) viewModels.get(i)).setFavourite(modifiedData.getIsAddedToPlayList());
            }
        }

    };

    /**
     * All fields stay null until their setters run.
     */
    public ThalesMediaListSeeAllAdapter() {
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_seeall_media_row, parent, false);
        return new ThalesMediaListSeeAllViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThalesMediaListViewModel viewModel = viewModels.get(position);
        ((ThalesMediaListSeeAllViewHolder) holder).bindView((ThalesMediaListSeeAllViewModel) viewModel, seeAllItemClickListener, krisworldPlaylistManagerInterface, disposable, thalesSchedulerProviderInterface);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        // The subscription goes into the shared manager and lasts until that manager disposes it.
        disposable.add(krisworldPlaylistManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(playListItemConsumer));
    }

    @Override
    public int getItemCount() {
        // Reads the list directly, so setViewModels must run before the RecyclerView asks for the
        // count.
        return viewModels.size();
    }

    public void setViewModels(List<ThalesMediaListViewModel> viewModels) {
        this.viewModels = viewModels;
        // Redraws every row, because the whole list is replaced.
        notifyDataSetChanged();
    }

    public void setSeeAllItemClickListener(ThalesMediaListSeeAllViewHolder.ItemClickListener seeAllItemClickListener) {
        this.seeAllItemClickListener = seeAllItemClickListener;

    }

    public void setCompositeDisposable(CompositeDisposableManager mDisposable) {
        this.disposable = mDisposable;
    }

    public void setKrisworldPlaylistManagerInterface(KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface) {
        this.krisworldPlaylistManagerInterface = krisworldPlaylistManagerInterface;
    }

    public void setThalesSchedulerProviderInterface(ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
    }


}
