/*
 * Binds one see-all list row to a ThalesMediaListSeeAllViewModel and keeps it in step with
 * playlist and continue-watching events. bindView picks the image view by media type, loads or
 * clears the thumbnail, and sets the title, star and click handlers. It then draws the progress
 * bar through updateMediaProgress and replaces the holder's two subscriptions. The two consumer
 * fields are created once per holder and read the viewModel field only when an event arrives, so
 * they act on the row bound last and write favourite and elapsed-time changes back into that
 * model.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.R2;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ThalesMediaListSeeAllViewHolder extends RecyclerView.ViewHolder {

	private final String TAG = getClass().getSimpleName();
	@BindView(R2.id.thales_seeall_media_imageview)
	ImageView imageView;
	@BindView(R2.id.thales_seeall_music_imageview)
	ImageView musicImageView;
	@BindView(R2.id.thales_seeall_title)
	TextView title;
	@BindView(R2.id.thales_seeall_progressbar)
	ProgressBar progressBar;
	@BindView(R2.id.favourite_icon_imageview)
	ImageView favouriteImageView;

	private ThalesMediaListSeeAllViewModel viewModel;
	private KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;
	private Disposable playListDisposable;
	private Disposable continueWatchingDisposable;
	/**
	 * Only events whose CMI matches this row, ignoring case, change the star; the new flag is also
	 * stored in the model, so a rebind and a later favourite click report the same state.
	 */
	private Consumer<Item> playListItemConsumer = item -> {
		if (item.getThalesCmi().equalsIgnoreCase(viewModel.getThalesCmi())) {
			if (item.getIsAddedToPlayList()) {
				favouriteImageView.setImageDrawable(ContextCompat.getDrawable(ThalesMediaListSeeAllViewHolder.this.itemView.getContext(), R.drawable.ic_star_white_filled));
			} else {
				favouriteImageView.setImageDrawable(ContextCompat.getDrawable(ThalesMediaListSeeAllViewHolder.this.itemView.getContext(), R.drawable.ic_star_border_white));
			}
			viewModel.setFavourite(item.getIsAddedToPlayList());
		}
	};
	private Consumer<Item> continueWatchingItemConsumer = item -> {
		// Code 2 events are matched by their parent CMI (null-checked first) and trigger a
		// recompute through updateMediaProgress; code 1 events are matched by their own CMI and
		// carry the elapsed time directly.
		if (item.getMediaCode() == 2 && item.getThalesParentCmi() != null && item.getThalesParentCmi().equalsIgnoreCase(viewModel.getThalesCmi())) {
			updateMediaProgress();
		} else if (item.getMediaCode() == 1 && item.getThalesCmi().equalsIgnoreCase(viewModel.getThalesCmi())) {
			if (item.getContinueWatchingFlag()) {
				progressBar.setVisibility(View.VISIBLE);
				// Max is the run time in seconds and progress the elapsed value, e.g. a run time
				// converting to 5400 with 1800 elapsed fills a third of the bar; the value is
				// saved so the next bind redraws it.
				progressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(viewModel.getRunTime()));
				progressBar.setProgress((int) item.getElapsedTime());
				viewModel.setElapsedTime(item.getElapsedTime());
			} else {
				// Resetting the stored time to 0 makes updateMediaProgress hide the bar on later
				// binds too.
				viewModel.setElapsedTime(0);
				progressBar.setVisibility(View.GONE);
			}
		}
	};

	public ThalesMediaListSeeAllViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	public void bindView(final ThalesMediaListSeeAllViewModel viewModel,
	                     final ItemClickListener listener,
	                     KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface,
	                     CompositeDisposableManager compositeDisposableManager,
	                     ThalesSchedulerProviderInterface schedulerProvider) {

		this.viewModel = viewModel;
		this.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistManagerInterface;

		ImageView destinationImageView = null;
		// An unknown type leaves both image views as they were and destinationImageView null,
		// which skips the image load and clear below; a null type throws NullPointerException from
		// the switch on a String.
		switch (viewModel.getMediaType()) {
			case "TV":
				destinationImageView = imageView;
				imageView.setVisibility(View.VISIBLE);
				musicImageView.setVisibility(View.GONE);
				break;
			case "Music":
				destinationImageView = musicImageView;
				imageView.setVisibility(View.GONE);
				musicImageView.setVisibility(View.VISIBLE);
				break;
			case "Movie":
				destinationImageView = imageView;
				imageView.setVisibility(View.VISIBLE);
				musicImageView.setVisibility(View.GONE);
				break;
		}

		// thumbnail(0.1f) first shows a copy at one tenth of the size. Any type other than Movie
		// or Music gets the TV placeholder. Without a URL, an earlier image or load is cleared.
		if ((viewModel.getPed_thumbnail_url() != null) && (!viewModel.getPed_thumbnail_url().isEmpty()) && (destinationImageView != null)) {
			Glide.with(ThalesMediaListSeeAllViewHolder.this.itemView.getContext())
					.load(viewModel.getThalesThumbnailUrl())
					.thumbnail(0.1f)
					.apply(new RequestOptions()
							.placeholder(viewModel.getMediaType().equals("Movie") ?
									R.drawable.ic_movie_with_container_blk : viewModel.getMediaType().equals("Music") ?
									R.drawable.ic_music_with_container_blk : R.drawable.ic_tv_with_container_blk))
					.into(destinationImageView);
		} else if (destinationImageView != null) {
			Glide.with(ThalesMediaListSeeAllViewHolder.this.itemView.getContext()).clear(destinationImageView);
			destinationImageView.setImageDrawable(null);
		}

		title.setText(viewModel.getTitle());

		this.itemView.setOnClickListener(view -> listener.onItemClick(viewModel.getMediaType(), viewModel.getThalesCmi()));

		if (viewModel.isFavourite()) {
			favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_white_filled));
		} else {
			favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_border_white));
		}

		// isFavourite is read at click time, so the callback reports any change the playlist
		// consumer made after binding.
		favouriteImageView.setOnClickListener(view ->
				listener.onFavouriteClick(viewModel.getMediaType(), viewModel.getIdenditifier(), viewModel.isFavourite(), viewModel.getThalesCmi()));
		// Music rows go through this too, so a bar left from the previous bind is hidden.
		if (viewModel.getMediaType().equalsIgnoreCase("Movie") || viewModel.getMediaType().equalsIgnoreCase("TV")
				|| viewModel.getMediaType().equalsIgnoreCase("Music")) {
			updateMediaProgress();
		}

		// Disposing first keeps at most one subscription per subject on this holder; otherwise a
		// recycled holder would run its consumers once per earlier bind for every event.
		if (playListDisposable != null) {
			playListDisposable.dispose();
		}
		if (continueWatchingDisposable != null) {
			continueWatchingDisposable.dispose();
		}
		// Subscription starts on the io scheduler while the consumers run on the main thread,
		// where they may touch views; the manager also holds each disposable.
		playListDisposable = krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject()
				.subscribeOn(schedulerProvider.io())
				.observeOn(schedulerProvider.mainThread())
				.subscribe(playListItemConsumer);
		compositeDisposableManager.add(playListDisposable);

		continueWatchingDisposable = krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject()
				.subscribeOn(schedulerProvider.io())
				.observeOn(schedulerProvider.mainThread())
				.subscribe(continueWatchingItemConsumer);
		compositeDisposableManager.add(continueWatchingDisposable);
	}

	/**
	 * TV rows take a percentage from the manager, Movie rows use the model's stored elapsed time,
	 * and Music always hides the bar; any other type leaves the bar unchanged.
	 */
	private void updateMediaProgress() {
		if (viewModel.getMediaType().equalsIgnoreCase("TV")) {
			// The value is drawn on a 0 to 100 scale, e.g. 42.7 shows as 42 of 100; 0 or less
			// hides the bar.
			float progress = krisworldPlaylistAndContinueWatchingManagerInterface.getParentMediaProgress(viewModel.getThalesCmi());
			if (progress > 0) {
				progressBar.setMax(100);
				progressBar.setProgress((int) progress);
				progressBar.setVisibility(View.VISIBLE);
			} else {
				progressBar.setVisibility(View.GONE);
			}
		} else if (viewModel.getMediaType().equalsIgnoreCase("Movie")) {
			if (viewModel.getElapsedTime() > 0) {
				progressBar.setVisibility(View.VISIBLE);
				progressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(viewModel.getRunTime()));
				progressBar.setProgress((int) viewModel.getElapsedTime());
			} else {
				// A negative stored time is also turned into 0 here.
				viewModel.setElapsedTime(0);
				progressBar.setVisibility(View.GONE);
			}
		} else if (viewModel.getMediaType().equalsIgnoreCase("Music")) {
			progressBar.setVisibility(View.GONE);
		}
	}

	/**
	 * The favourite callback gets the model's identifier as id, its current favourite flag as
	 * selected and its CMI as tmsId.
	 */
	public interface ItemClickListener {
		void onItemClick(String mediaType, String thalesCmi);
		void onFavouriteClick(String mediaType, String id, boolean selected, String tmsId);
	}

}
