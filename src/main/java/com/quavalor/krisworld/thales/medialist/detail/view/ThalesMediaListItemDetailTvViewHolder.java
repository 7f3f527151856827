/*
 * Fills a TV series detail screen from one ThalesTvResponse, taking most details from the first
 * episode of the first season. After the constructor binds the views and the two setters supply
 * the item click listener and playlist manager, setUpUI sets up the toolbar, loads the banner and
 * text, formats the audio and subtitle language lists, attaches an episode adapter and subscribes
 * to playlist changes. A playlist consumer matching on series id keeps the favourite star and the
 * response's favourite flag in step, and the star tap reports that flag as it stands at tap time.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.R;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.detail.view.common.ThalesMediaListItemDetailTvAdapter;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import io.reactivex.functions.Consumer;

/**
 * Wraps an already inflated layout rather than being a RecyclerView.ViewHolder; ButterKnife fills
 * the annotated fields from the root view.
 */
public class ThalesMediaListItemDetailTvViewHolder {

	private final String TAG = getClass().getSimpleName();

	@BindView(R.id.thales_tv_item_imageView)
	ImageView imageView;

	@BindView(R.id.thales_tv_item_addtoplaylist_imageView)
	ImageView favouriteImageView;

	@BindView(R.id.thales_tv_item_play_button_imageView)
	ImageView playButton;

	@BindView(R.id.thales_tv_item_title)
	TextView title;

	@BindView(R.id.thales_tv_item_mpaa_rating)
	TextView mpaaRating;

	@BindView(R.id.thales_tv_item_origin)
	TextView origin;

	@BindView(R.id.thales_tv_item_origin_divider)
	TextView originDivider;

	@BindView(R.id.thales_tv_item_description)
	TextView description;

	@BindView(R.id.thales_tv_item_subtitle)
	TextView subtitle;

	@BindView(R.id.thales_tv_item_audio_track)
	TextView audioTrack;

	@BindView(R.id.thales_tv_item_audio_track_container)
	LinearLayout audioTrackContainer;

	@BindView(R.id.thales_tv_item_genre)
	TextView genre;

	@BindView(R.id.thales_tv_item_episode_recycler_view)
	RecyclerView episodeRecyclerView;

	@BindView(R.id.thales_tv_item_exclusive_description)
	LinearLayout exclusiveLayout;

	@BindView(R.id.thales_tv_item_exclusive_textview)
	TextView exclusiveText;

	@BindView(R.id.thales_scroll_view)
	NestedScrollView nestedScrollView;

	@BindView(R.id.thales_tv_item_subtitle_container)
	LinearLayout subtitleContainer;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.collapsing_toolbar)
	CollapsingToolbarLayout collapsingToolbarLayout;

	/**
	 * Obtained by casting the context, so the context must implement this listener.
	 */
	private final ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener;
	private final ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;
	private final CompositeDisposableManager mDisposable;

	/**
	 * Must be set before setUpUI, which subscribes to it directly and hands it to the episode
	 * adapter.
	 */
	private KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface;

	private ThalesMediaListItemDetailContract.ItemClickListener itemClickListener;

	private final Context context;

	/**
	 * The context is also cast to AppCompatActivity in setUpUI, so it must be an activity of that
	 * type that implements mediaPlayerClickListener.
	 */
	public ThalesMediaListItemDetailTvViewHolder(View rootView, Context context, CompositeDisposableManager compositeDisposableManager,
												 ThalesSchedulerProviderInterface schedulerProviderInterface) {
		this.context = context;
		mediaPlayerClickListener = (ThalesMediaListItemDetailContract.mediaPlayerClickListener) context;
		thalesSchedulerProviderInterface = schedulerProviderInterface;
		mDisposable = compositeDisposableManager;
		ButterKnife.bind(this, rootView);
	}

	public void setItemClickListener(ThalesMediaListItemDetailContract.ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public void setKrisworldPlaylistManagerInterface(KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface) {
		this.krisworldPlaylistManagerInterface = krisworldPlaylistManagerInterface;
	}

	/**
	 * Requires at least one season with at least one episode, because the play button, origin,
	 * genre and language fields all read seasons.get(0).getEpisodes().get(0), and an empty list
	 * throws IndexOutOfBoundsException. Each call adds another playlist subscription to the shared
	 * container.
	 */
	public void setUpUI(ThalesTvResponse thalesTvResponse) {

		episodeRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

		((AppCompatActivity) context).setSupportActionBar(toolbar);
		((AppCompatActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		((AppCompatActivity) context).getSupportActionBar().setHomeAsUpIndicator(com.quavalor.krisworld.thales.R.drawable.ic_arrow_back_white);

		collapsingToolbarLayout.setTitleEnabled(true);
		// A transparent expanded title and a white collapsed title show the series title only when
		// collapsed; scrim color 0 is fully transparent.
		collapsingToolbarLayout.setExpandedTitleColor(context.getResources().getColor(android.R.color.transparent));
		collapsingToolbarLayout.setCollapsedTitleTextColor(context.getResources().getColor(com.quavalor.krisworld.thales.R.color.colorWhite));
		collapsingToolbarLayout.setContentScrimColor(0);
		collapsingToolbarLayout.setTitle(thalesTvResponse.getSeries_title());

		nestedScrollView.getParent().requestChildFocus(nestedScrollView, nestedScrollView);

		// The series id is passed both as the id and in the last argument; isFavourite is read at
		// tap time, so it includes updates from the consumer below.
		favouriteImageView.setOnClickListener(v -> itemClickListener.onFavouriteClick("TV", thalesTvResponse.getSeries_id(), thalesTvResponse.isFavourite(), thalesTvResponse.getSeries_id()));

		// Plays the first episode of the first season, not the series as a whole.
		playButton.setOnClickListener(v -> mediaPlayerClickListener.onMediaPlayClick("TV", thalesTvResponse.getSeasons().get(0).getEpisodes().get(0).getCmi(), "0", thalesTvResponse.getSeasons().get(0).getEpisodes().get(0).getEpisode_title(), 0));

		Glide.with(context).load(thalesTvResponse.getBannerImageSource())
				.apply(new RequestOptions()
						.placeholder(com.quavalor.krisworld.thales.R.drawable.ic_tv_with_container_blk))
				.into(imageView);
		title.setText(thalesTvResponse.getSeries_title());
		mpaaRating.setText(thalesTvResponse.getSeries_mpaa_rating());

		// The divider is shown only with a non-empty origin; an empty origin hides the divider but
		// leaves the origin text as the layout set it.
		if (!thalesTvResponse.getSeasons().get(0).getEpisodes().get(0).getEpisode_origin().isEmpty()) {
			originDivider.setVisibility(View.VISIBLE);
			origin.setText(thalesTvResponse.getSeasons().get(0).getEpisodes().get(0).getEpisode_origin());
		} else {
			originDivider.setVisibility(View.GONE);
		}
		description.setText(thalesTvResponse.getSeries_description());

		genre.setText(thalesTvResponse.getSeasons().get(0).getEpisodes().get(0).getEpisode_genre_text());

		if (thalesTvResponse.getSeasons().get(0).getEpisodes().get(0).getPed_episode_audio_languages() != null && !thalesTvResponse.getSeasons().get(0).getEpisodes().get(0).getPed_episode_audio_languages().isEmpty()) {
			// Languages arrive as one comma-separated string. For example, "a,,b" splits into "a",
			// "" and "b", the empty piece is skipped, and the text becomes getLanguage("a") + ", "
			// + getLanguage("b") + ", " before it goes through ThalesUtils.removeLastCharacter.
			String audioArray[] = thalesTvResponse.getSeasons().get(0).getEpisodes().get(0).getPed_episode_audio_languages().split(",");
			String audioStringArray = "";
			for (String val : audioArray) {
				if (!val.isEmpty()) {
					audioStringArray = audioStringArray.concat(ThalesUtils.getLanguage(val)).concat(", ");
				}
			}
			audioTrack.setText(ThalesUtils.removeLastCharacter(audioStringArray));
		} else {
			// A null or empty language string hides the whole audio row rather than showing a
			// blank value.
			audioTrackContainer.setVisibility(View.GONE);
		}

		// The subtitle languages go through the same split, skip and join steps as the audio
		// languages.
		if (thalesTvResponse.getSeasons().get(0).getEpisodes().get(0).getPed_episode_subtitle_languages() != null && !thalesTvResponse.getSeasons().get(0).getEpisodes().get(0).getPed_episode_subtitle_languages().isEmpty()) {
			String subtitleArray[] = thalesTvResponse.getSeasons().get(0).getEpisodes().get(0).getPed_episode_subtitle_languages().split(",");
			String subtitleStringArray = "";

			for (String val : subtitleArray) {
				if (!val.isEmpty()) {
					subtitleStringArray = subtitleStringArray.concat(ThalesUtils.getLanguage(val)).concat(", ");
				}
			}
			subtitle.setText(ThalesUtils.removeLastCharacter(subtitleStringArray));
		} else {
			subtitleContainer.setVisibility(View.GONE);
		}

		if (thalesTvResponse.isFavourite()) {
			favouriteImageView.setImageDrawable(context.getResources().getDrawable(com.quavalor.krisworld.thales.R.drawable.ic_star_white_filled));
		} else {
			favouriteImageView.setImageDrawable(context.getResources().getDrawable(com.quavalor.krisworld.thales.R.drawable.ic_star_border_white));
		}

		// The exclusive views are only ever made visible here; a non-exclusive series keeps
		// whatever visibility the layout gives them.
		if (thalesTvResponse.isExclusive()) {
			exclusiveLayout.setVisibility(View.VISIBLE);
			exclusiveText.setVisibility(View.VISIBLE);
		}
		// Only the first season's episodes go into the list.
		if (thalesTvResponse.getSeasons().get(0).getEpisodes() != null && thalesTvResponse.getSeasons().get(0).getEpisodes().size() > 0) {

			ThalesMediaListItemDetailTvAdapter thalesMediaListItemDetailTvAdapter = new ThalesMediaListItemDetailTvAdapter();
			thalesMediaListItemDetailTvAdapter.setSeriesId(thalesTvResponse.getSeries_id());
			thalesMediaListItemDetailTvAdapter.setEpisodeList(thalesTvResponse.getSeasons().get(0).getEpisodes());
			thalesMediaListItemDetailTvAdapter.setKrisworldPlaylistManagerInterface(krisworldPlaylistManagerInterface);
			thalesMediaListItemDetailTvAdapter.setmDisposable(mDisposable);
			thalesMediaListItemDetailTvAdapter.setThalesSchedulerProviderInterface(thalesSchedulerProviderInterface);
			// The adapter is attached before its click listeners are set; notifyDataSetChanged at
			// the end rebinds the rows once every dependency is in place.
			episodeRecyclerView.setAdapter(thalesMediaListItemDetailTvAdapter);
			thalesMediaListItemDetailTvAdapter.setItemClickListener(itemClickListener);
			thalesMediaListItemDetailTvAdapter.setMediaPlayerClickListener(mediaPlayerClickListener);
			thalesMediaListItemDetailTvAdapter.notifyDataSetChanged();
		}

		// Matches the event's cmi against the series id, ignoring case, then updates the star and
		// writes the state back into the response for the next tap.
		Consumer<Item> krisworldPlayListSubjectConsumer = playListItem -> {
			if(playListItem.getThalesCmi().equalsIgnoreCase(thalesTvResponse.getSeries_id())) {
				if (playListItem.getIsAddedToPlayList()) {
					favouriteImageView.setImageDrawable(ContextCompat.getDrawable(context, com.quavalor.krisworld.thales.R.drawable.ic_star_white_filled));

				} else {
					favouriteImageView.setImageDrawable(ContextCompat.getDrawable(context, com.quavalor.krisworld.thales.R.drawable.ic_star_border_white));
				}
				thalesTvResponse.setFavourite(playListItem.getIsAddedToPlayList());
			}
		};

		// Subscribed on the io scheduler and observed on the main thread because the consumer
		// touches a view; the shared container owns the resulting disposable.
		mDisposable.add(krisworldPlaylistManagerInterface.krisWorldPlayListPublishSubject()
				.subscribeOn(thalesSchedulerProviderInterface.io())
				.observeOn(thalesSchedulerProviderInterface.mainThread())
				.subscribe(krisworldPlayListSubjectConsumer));
	}
}
