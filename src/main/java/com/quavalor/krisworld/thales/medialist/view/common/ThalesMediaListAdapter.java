/*
 * Drives one RecyclerView page that mixes several kinds of row, each chosen by the integer its
 * view model returns from getType(). setViewModels supplies the list and rebinds every row.
 * getItemViewType passes each model's type to onCreateViewHolder, which inflates the matching
 * layout. onBindViewHolder then casts the holder and the model by that same type and hands them
 * the listeners and helpers stored by the setters. Through ItemTouchHelperAdapter, moves and
 * dismissals reorder or delete entries in the shared list, and each move is reported upward as a
 * rebuilt playlist.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.helper.ItemTouchHelperAdapter;
import com.quavalor.krisworld.thales.common.util.helper.OnInfoListChangedListener;
import com.quavalor.krisworld.thales.common.util.helper.OnStartDragListener;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.common.ThalesPlaylistSeeAllViewHolder;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.common.ThalesPlaylistSeeAllViewModel;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.ThalesPlaylistContinueWatchingViewHolder;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.ThalesPlaylistContinueWatchingViewModel;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.seeall.ThalesPlaylistContinueWatchingSeeAllViewHolder;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.seeall.ThalesPlaylistContinueWatchingSeeAllViewModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ThalesMediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

    private String TAG = getClass().getSimpleName();
    /**
     * Used only by onItemMove, to turn the reordered view models back into playlist items for
     * infoListChangedListener.
     */
    private final ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;

    // List of ViewModels to be displayed on this page
    private List<ThalesMediaListViewModel> viewModels;

    /**
     * The listener and helper fields below are passed into holders during onBindViewHolder. A
     * value set after rows are bound reaches only rows bound afterwards, unless a later notify
     * call rebinds them.
     */
    private ThalesMediaListChildViewHolder.ItemClickListener itemClickListener;
    private ThalesMediaListGenreViewHolder.genreSelectionListener genreSelectionListener;
    private ThalesMediaListAudioTrackSubtitleViewHolder.audioTrackSubtitleSelectionListener audioTrackSubtitleSelectionListener;
    private KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface;
    private CompositeDisposableManager disposable;
    private ThalesPlaylistSeeAllViewHolder.playlistSeeAllClickListener playlistSeeAllClickListener;
    private ThalesPlaylistContinueWatchingViewHolder.playlistContinueWatchingListener playlistContinueWatchingListener;
    private ThalesPlaylistContinueWatchingSeeAllViewHolder.playlistContinueWatchingSeeAllClickListener playlistContinueWatchingSeeAllClickListener;
    private OnStartDragListener dragListener;
    private OnInfoListChangedListener infoListChangedListener;
    private ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;
    /**
     * Passed to see-all playlist rows (type 5) and continue-watching see-all rows (type 7); its
     * setter rebinds every row.
     */
    private boolean showAllCheckbox;
    /**
     * Passed only to see-all playlist rows (type 5); its setter rebinds every row.
     */
    private boolean showAllReorder;

    @Inject
    public ThalesMediaListAdapter(
            ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
        this.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_media_tab_catalogue, parent, false);
                return new ThalesMediaListCatalogViewHolder(view);
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_medialist_filter_genre_row, parent, false);
                return new ThalesMediaListGenreViewHolder(view);
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_medialist_filter_audiotrack_subtitle_row, parent, false);
                return new ThalesMediaListAudioTrackSubtitleViewHolder(view);
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_playlist_seeall_row, parent, false);
                return new ThalesPlaylistSeeAllViewHolder(view);
            case 6:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_playlist_continuewatching_row, parent, false);
                return new ThalesPlaylistContinueWatchingViewHolder(view);
            case 7:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_playlist_continuewatching_seeall_row, parent, false);
                return new ThalesPlaylistContinueWatchingSeeAllViewHolder(view);
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for ThalesMediaListAdapter");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The casts below assume the holder was created for this position's type. This holds
        // because getItemViewType reads the type from the same list entry.
        ThalesMediaListViewModel viewModel = viewModels.get(position);
        switch (viewModel.getType()){

            // Catalogue rows get the item click listener plus the playlist manager, disposable
            // container and scheduler provider, which they forward to their nested child adapter.
            case 1:
                ((ThalesMediaListCatalogViewHolder)viewHolder).bindView((ThalesMediaListCatalogViewModel)viewModel, itemClickListener,krisworldPlaylistManagerInterface,disposable,thalesSchedulerProviderInterface);
                break;
            case 3:
                ((ThalesMediaListGenreViewHolder)viewHolder).bindView((ThalesMediaListGenreViewModel) viewModel, genreSelectionListener);
                break;
            case 4:
                ((ThalesMediaListAudioTrackSubtitleViewHolder)viewHolder).bindView((ThalesMediaListAudioTrackSubtitleViewModel) viewModel, audioTrackSubtitleSelectionListener);
                break;
            // See-all playlist rows receive the drag listener, both display flags and the holder
            // itself.
            case 5:
                ((ThalesPlaylistSeeAllViewHolder)viewHolder).bindView((ThalesPlaylistSeeAllViewModel)viewModel, playlistSeeAllClickListener, dragListener, showAllCheckbox, showAllReorder, viewHolder);
                break;
            case 6:
                ((ThalesPlaylistContinueWatchingViewHolder)viewHolder).bindView((ThalesPlaylistContinueWatchingViewModel)viewModel, playlistContinueWatchingListener);
                break;
            // Continue-watching see-all rows share the continue-watching listener with type 6 rows
            // and take only the checkbox flag.
            case 7:
                ((ThalesPlaylistContinueWatchingSeeAllViewHolder)viewHolder).bindView((ThalesPlaylistContinueWatchingSeeAllViewModel)viewModel, playlistContinueWatchingListener, playlistContinueWatchingSeeAllClickListener, showAllCheckbox);
                break;
            default:
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for ThalesMediaListAdapter");

        }
    }

    @Override
    public int getItemCount() {
        // A null list, as before setViewModels is first called, reports zero rows, so RecyclerView
        // binds nothing.
        return viewModels != null ? viewModels.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the model's own type number, which onCreateViewHolder turns into a layout and a
        // holder class.
        return viewModels.get(position).getType();
    }

    /**
     * Keeps the caller's list by reference, so later moves and dismissals change that same list.
     * Passing null empties the page.
     */
    public void setViewModels(List<ThalesMediaListViewModel> viewModels) {

        this.viewModels = viewModels;
        notifyDataSetChanged();
    }

    public void setChildViewHolderItemClickListener(ThalesMediaListChildViewHolder.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void setGenreSelectionListener(ThalesMediaListGenreViewHolder.genreSelectionListener genreSelectionListener) {
        this.genreSelectionListener = genreSelectionListener;
    }

    public void setAudioTrackSubtitleSelectionListener(ThalesMediaListAudioTrackSubtitleViewHolder.audioTrackSubtitleSelectionListener audioTrackSubtitleSelectionListener) {
        this.audioTrackSubtitleSelectionListener = audioTrackSubtitleSelectionListener;
    }

    public void setKrisworldPlaylistManagerInterface(KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface) {
        this.krisworldPlaylistManagerInterface = krisworldPlaylistManagerInterface;
    }

    public void setCompositeDisposable(CompositeDisposableManager disposable) {
        this.disposable = disposable;
    }

    public void setPlaylistSeeAllClickListener(ThalesPlaylistSeeAllViewHolder.playlistSeeAllClickListener playlistSeeAllClickListener) {
        this.playlistSeeAllClickListener = playlistSeeAllClickListener;
    }

    /**
     * Both display flags trigger a full rebind, because rows read them only while being bound.
     */
    public void setShowAllCheckbox(boolean showAllCheckbox) {
        this.showAllCheckbox = showAllCheckbox;
        notifyDataSetChanged();
    }
    public void setShowAllReorder(boolean showAllReorder){
        this.showAllReorder = showAllReorder;
        notifyDataSetChanged();
    }

    public void setPlaylistContinueWatchingListener(ThalesPlaylistContinueWatchingViewHolder.playlistContinueWatchingListener playlistContinueWatchingListener) {
        this.playlistContinueWatchingListener = playlistContinueWatchingListener;
    }

    public void setPlaylistContinueWatchingSeeAllClickListener(ThalesPlaylistContinueWatchingSeeAllViewHolder.playlistContinueWatchingSeeAllClickListener playlistContinueWatchingSeeAllClickListener) {
        this.playlistContinueWatchingSeeAllClickListener = playlistContinueWatchingSeeAllClickListener;
    }

    public void setDragListener(OnStartDragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setInfoListChangedListener(OnInfoListChangedListener infoListChangedListener) {
        this.infoListChangedListener = infoListChangedListener;
    }

    public void setThalesSchedulerProviderInterface(ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
    }

    /**
     * Moves the entry by swapping neighbours one step at a time, which shifts every item between
     * the two positions by one place instead of exchanging only the two ends. For example, moving
     * from 1 to 4 swaps (1,2), (2,3) and (3,4): the item from 1 ends at 4, and the old items at 2,
     * 3 and 4 move up to 1, 2 and 3. Moving from 4 to 1 runs the loop downward with the mirror
     * result. Equal positions do no swaps.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {


        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(viewModels, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(viewModels, i, i - 1);
            }
        }
        TLog.wtf("Position from " + fromPosition + " - to position : " + toPosition);
        // Each call reports the whole reordered list, converted to playlist items, not only the
        // moved entry.
        infoListChangedListener.onItemListChanged(thalesMediaListViewModelFactory.generatePlayLisItemFromViewModel(viewModels));

        // Notified after the list has changed, so RecyclerView moves the row from its old slot to
        // the new one.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the entry from the shared list; unlike onItemMove, this does not inform
        // infoListChangedListener.
        viewModels.remove(position);
        notifyItemRemoved(position);
    }
}
