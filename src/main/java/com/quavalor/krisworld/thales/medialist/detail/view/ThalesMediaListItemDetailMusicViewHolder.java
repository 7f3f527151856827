/*
 * Fills a music detail screen from one ThalesMusicResponse. The constructor binds the views, and
 * the two setters supply the item click listener and the playlist manager. setUpUI then sets up
 * the toolbar, loads artwork and text, attaches a track adapter and subscribes to playlist
 * changes. The favourite star has two paths that share the response object: a tap reports the
 * current isFavourite value, and playlist events matching the item's cmi redraw the star and write
 * the new state back into the response.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.detail.view.common.ThalesMediaListItemDetailMusicAdapter;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;

import io.reactivex.functions.Consumer;

/**
 * Not a RecyclerView.ViewHolder: it wraps an already inflated detail layout, so ButterKnife fills
 * the annotated fields and setUpUI is called once the data arrives.
 */
public class ThalesMediaListItemDetailMusicViewHolder {
	private final String TAG = getClass().getSimpleName();

	@BindView(R.id.thales_music_item_imageView)
	ImageView imageView;

	@BindView(R.id.thales_music_item_track_recycler_view)
	RecyclerView trackRecyclerView;

	@BindView(R.id.thales_music_item_addtoplaylist_imageView)
	ImageView favouriteImageView;

	@BindView(R.id.thales_music_item_play_button_imageView)
	ImageView playButton;

	@BindView(R.id.thales_music_item_title_textview)
	TextView title;

	@BindView(R.id.thales_music_item_artist)
	TextView artist;

	@BindView(R.id.thales_music_item_genre)
	TextView genre;

	@BindView(R.id.thales_scroll_view)
	NestedScrollView nestedScrollView;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.collapsing_toolbar)
	 CollapsingToolbarLayout collapsingToolbarLayout;

	/**
	 * Taken from the context by cast, so the context passed to the constructor must implement this
	 * listener or construction throws ClassCastException.
	 */
	private ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener;
	/**
	 * Shared container that keeps the playlist subscription made in setUpUI and is also handed to
	 * the track adapter.
	 */
	private final CompositeDisposableManager mDisposable;
	private final ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;

	/**
	 * Must be set before setUpUI, which subscribes to its publish subject at once and passes it to
	 * the track adapter.
	 */
	private KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface;
	private ThalesMediaListItemDetailContract.ItemClickListener itemClickListener;
	private Context context;

	/**
	 * The context serves as the click listener here and as an AppCompatActivity in setUpUI, so it
	 * must be an activity of that type implementing mediaPlayerClickListener; ButterKnife.bind
	 * runs last and fills the view fields from rootView.
	 */
	public ThalesMediaListItemDetailMusicViewHolder(View rootView, Context context,
													CompositeDisposableManager compositeDisposableManager,
													ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
		this.context = context;
		mediaPlayerClickListener = (ThalesMediaListItemDetailContract.mediaPlayerClickListener) context;
		this.mDisposable = compositeDisposableManager;
		this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
		ButterKnife.bind(this, rootView);
	}

	public void setItemClickListener(ThalesMediaListItemDetailContract.ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public void setKrisworldPlaylistManagerInterface(KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface) {
		this.krisworldPlaylistManagerInterface = krisworldPlaylistManagerInterface;
	}

	/**
	 * Expects both setters to have run first; calling it again re-registers click listeners,
	 * builds a new adapter and adds another playlist subscription to the shared container.
	 */
	public void setUpUI(ThalesMusicResponse thalesMusicResponse) {
		trackRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
		// Disabling nested scrolling lets the track list scroll with the enclosing
		// NestedScrollView instead of on its own.
		trackRecyclerView.setNestedScrollingEnabled(false);
		nestedScrollView.getParent().requestChildFocus(nestedScrollView, nestedScrollView);

		((AppCompatActivity) context).setSupportActionBar(toolbar);
		((AppCompatActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		((AppCompatActivity) context).getSupportActionBar().setHomeAsUpIndicator(com.quavalor.krisworld.thales.R.drawable.ic_arrow_back_white);

		collapsingToolbarLayout.setTitleEnabled(true);
		// A transparent expanded title and a white collapsed title mean the response title shows
		// only once the toolbar collapses; scrim color 0 is fully transparent.
		collapsingToolbarLayout.setExpandedTitleColor(context.getResources().getColor(android.R.color.transparent));
		collapsingToolbarLayout.setCollapsedTitleTextColor(context.getResources().getColor(com.quavalor.krisworld.thales.R.color.colorWhite));
		collapsingToolbarLayout.setContentScrimColor(0);
		collapsingToolbarLayout.setTitle(thalesMusicResponse.getTitle());

		// isFavourite is read when the star is tapped, not now, so it reflects any state written
		// back by the playlist consumer below.
		favouriteImageView.setOnClickListener(v -> itemClickListener.onFavouriteClick("Music", thalesMusicResponse.getCms_id(), thalesMusicResponse.isFavourite(),thalesMusicResponse.getCmi()));
		Glide.with(context).load(thalesMusicResponse.getImageSource())
				.apply(new RequestOptions()
						.placeholder(com.quavalor.krisworld.thales.R.drawable.ic_music_with_container_blk))
				.into(imageView);
		title.setText(thalesMusicResponse.getTitle());
		artist.setText(thalesMusicResponse.getArtists());
		// A null genre leaves whatever text the layout already holds.
		if (thalesMusicResponse.getGenre_text() != null) {
			genre.setText(thalesMusicResponse.getGenre_text());
		}

		// Plays the whole item by its cmi with the fixed arguments "1" and 0; the TV holder passes
		// "0" in the same position.
		playButton.setOnClickListener(v -> mediaPlayerClickListener.onMediaPlayClick("Music", thalesMusicResponse.getCmi(), "1", thalesMusicResponse.getTitle(), 0));

		if (thalesMusicResponse.isFavourite()) {
			favouriteImageView.setImageDrawable(context.getDrawable(com.quavalor.krisworld.thales.R.drawable.ic_star_white_filled));
		} else {
			favouriteImageView.setImageDrawable(context.getDrawable(com.quavalor.krisworld.thales.R.drawable.ic_star_border_white));
		}

		// With a null or empty track list no adapter is attached and the list stays empty.
		if (thalesMusicResponse.getAudioTrack() != null && thalesMusicResponse.getAudioTrack().size() > 0) {
			ThalesMediaListItemDetailMusicAdapter thalesMediaListItemDetailMusicAdapter = new ThalesMediaListItemDetailMusicAdapter();
			thalesMediaListItemDetailMusicAdapter.setAudioTrackList(thalesMusicResponse.getAudioTrack());
			trackRecyclerView.setAdapter(thalesMediaListItemDetailMusicAdapter);
			thalesMediaListItemDetailMusicAdapter.setItemClickListener(itemClickListener);
			thalesMediaListItemDetailMusicAdapter.setMediaPlayerClickListener(mediaPlayerClickListener);
			thalesMediaListItemDetailMusicAdapter.setKrisworldPlaylistManagerInterface(krisworldPlaylistManagerInterface);
			thalesMediaListItemDetailMusicAdapter.setThalesSchedulerProviderInterface(thalesSchedulerProviderInterface);
			thalesMediaListItemDetailMusicAdapter.setCompositeDisposable(mDisposable);
			// Called after all the setters, so rows bound from here on see the listeners, manager,
			// schedulers and container.
			thalesMediaListItemDetailMusicAdapter.notifyDataSetChanged();
		}

		// Reacts only to events whose cmi equals this item's cmi, ignoring case, and keeps the
		// star icon and the response flag in step.
		Consumer<Item> krisworldPlayListSubjectConsumer = playListItem -> {
			if(playListItem.getThalesCmi().equalsIgnoreCase(thalesMusicResponse.getCmi())) {
				if (playListItem.getIsAddedToPlayList()) {
					favouriteImageView.setImageDrawable(ContextCompat.getDrawable(context, com.quavalor.krisworld.thales.R.drawable.ic_star_white_filled));

				} else {
					favouriteImageView.setImageDrawable(ContextCompat.getDrawable(context, com.quavalor.krisworld.thales.R.drawable.ic_star_border_white));
				}
				thalesMusicResponse.setFavourite(playListItem.getIsAddedToPlayList());
			}
		};

		// Subscribes on the io scheduler but delivers on the main thread, since the consumer
		// changes a view.
		mDisposable.add(krisworldPlaylistManagerInterface.krisWorldPlayListPublishSubject()
				.subscribeOn(thalesSchedulerProviderInterface.io())
				.observeOn(thalesSchedulerProviderInterface.mainThread())
				.subscribe(krisworldPlayListSubjectConsumer));
	}
}
