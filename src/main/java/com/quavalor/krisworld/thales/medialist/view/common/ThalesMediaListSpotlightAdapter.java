/*
 * Feeds up to five Item objects into a RecyclerView, each shown by a
 * ThalesMediaListSpotlightViewHolder. Each item's media code serves as its view type, which
 * selects the row layout. Each holder receives the shared playlist manager, disposable manager and
 * schedulers when it is created. Once attached, the adapter listens to playlist events and copies
 * the playlist flag onto matching items in the list it was given, so later binds see the current
 * value.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.support.annotation.NonNull;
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

public class ThalesMediaListSpotlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private String TAG = getClass().getSimpleName();
	private final KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface;
	private final CompositeDisposableManager mDisposable;
	private final ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;
	private ThalesMediaListSpotlightViewHolder.ItemClickListener itemClickListener;
	private List<Item> itemList;
	/**
	 * Every item whose CMI matches the event, ignoring case, is updated, so duplicates all change;
	 * a null list ignores events. The Item objects are changed in place, and the caller holding
	 * the same list sees the change as well.
	 */
	private Consumer<Item> playListItemConsumer = item -> {
		if (itemList != null) {
			for (int i = 0; i < itemList.size(); i++) {
				if (item.getThalesCmi().equalsIgnoreCase(itemList.get(i).getThalesCmi())) {
					itemList.get(i).setIsAddedToPlayList(item.getIsAddedToPlayList());
				}
			}
		}
	};

	public ThalesMediaListSpotlightAdapter(KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface, CompositeDisposableManager mDisposable, ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
		this.krisworldPlaylistManagerInterface = krisworldPlaylistManagerInterface;
		this.mDisposable = mDisposable;
		this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
	}

	public void setItemClickListener(ThalesMediaListSpotlightViewHolder.ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		View view;

		// Code 3 gets the spotlight layout, codes 1 and 2 share the media row layout, and any
		// other code throws, so every shown item must carry one of these three codes.
		switch (viewType) {
			case 3:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_medialist_spotlight_row, parent, false);
				break;
			case 2:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_medialist_media_row, parent, false);
				break;
			case 1:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_medialist_media_row, parent, false);
				break;
			default:
				throw new IllegalStateException("Unknown type " + viewType + " for ThalesMediaListSpotlightAdapter");
		}

		return new ThalesMediaListSpotlightViewHolder(view, krisworldPlaylistManagerInterface, mDisposable, thalesSchedulerProviderInterface);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		((ThalesMediaListSpotlightViewHolder) holder).bindView(itemList.get(position), itemClickListener);
	}

	/**
	 * E.g. 8 items give 5 and 3 items give 3; a list not yet set gives 0.
	 */
	@Override
	public int getItemCount() {
		// At most five items are shown
		return itemList != null ? itemList.size() < 5 ? itemList.size() : 5 : 0;
	}

	@Override
	public int getItemViewType(int position) {
		// RecyclerView asks only for positions below getItemCount, so the list is set here; the
		// code returned picks the layout in onCreateViewHolder.
		return itemList.get(position).getMediaCode();
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		// mDisposable holds the subscription and owns its disposal; events arrive on the main
		// thread, the same thread that binds rows.
		mDisposable.add(krisworldPlaylistManagerInterface.krisWorldPlayListPublishSubject()
				.subscribeOn(thalesSchedulerProviderInterface.io())
				.observeOn(thalesSchedulerProviderInterface.mainThread())
				.subscribe(playListItemConsumer));
	}

	/**
	 * The list is kept by reference, not copied, and every row is rebound.
	 */
	public void setItemList(List<Item> itemList) {
		this.itemList = itemList;
		notifyDataSetChanged();
	}
}
