/*
 * Fills a movie detail screen from a ThalesMovieResponse and keeps its playlist star in step with
 * playlist changes. The constructor binds the views and subscribes to the playlist subject from
 * the playlist manager. setUpUI then stores the movie, sets up the toolbar, click handlers and
 * text sections, and ends by calling limitTheScrollOnLessContent, which measures the laid-out
 * screen once to decide whether the toolbar may collapse. The movie stored by setUpUI is shared
 * with the playlist consumer, which rewrites its favourite flag, so a later favourite click
 * reports the latest state. The Context passed in must be an AppCompatActivity that also
 * implements the media player click listener.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;

import io.reactivex.functions.Consumer;

public class ThalesMediaListItemDetailMovieViewHolder {

    /**
     * The view fields below are filled by ButterKnife.bind in the constructor from the view passed
     * in; they are null before binding and again after the binding's unbind.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.thales_scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(com.quavalor.krisworld.R.id.thales_movie_item_imageView)
    ImageView imageView;

    @BindView(com.quavalor.krisworld.R.id.thales_movie_item_addtoplaylist_imageView)
    ImageView favouriteImageView;

    @BindView(com.quavalor.krisworld.R.id.thales_movie_item_play_button_imageView)
    ImageView playButton;

    @BindView(com.quavalor.krisworld.R.id.thales_movie_item_title)
    TextView title;

    @BindView(com.quavalor.krisworld.R.id.thales_movie_item_genre)
    TextView genre;

    @BindView(com.quavalor.krisworld.R.id.thales_movie_item_description)
    TextView description;

    @BindView(com.quavalor.krisworld.R.id.thales_movie_item_genre_text_container)
    LinearLayout genreContainer;

    @BindView(com.quavalor.krisworld.thales.R.id.thales_movie_item_subtitle_container)
    LinearLayout subtitleContainer;

    @BindView(com.quavalor.krisworld.thales.R.id.rootLayout)
    CoordinatorLayout rootLayout;

    @BindView(com.quavalor.krisworld.R.id.thales_movie_item_audio_track)
    TextView audioTrack;

    @BindView(com.quavalor.krisworld.R.id.thales_movie_item_subtitle)
    TextView subtitle;

    @BindView(com.quavalor.krisworld.thales.R.id.thales_movie_item_director_layout)
    LinearLayout directorLayout;

    @BindView(com.quavalor.krisworld.R.id.thales_movie_item_director)
    TextView director;

    @BindView(com.quavalor.krisworld.thales.R.id.thales_movie_item_cast_layout)
    LinearLayout castLayout;

    @BindView(com.quavalor.krisworld.R.id.thales_movie_item_cast)
    TextView cast;

    @BindView(com.quavalor.krisworld.R.id.thales_movie_item_audio_track_container)
    LinearLayout audioTrackContainer;

    @BindView(com.quavalor.krisworld.R.id.thales_movie_item_exclusive_textview)
    TextView exclusive;

    @BindView(com.quavalor.krisworld.R.id.thales_movie_item_exclusive_description)
    TextView exclusiveDescription;

    @BindView(com.quavalor.krisworld.R.id.thales_movie_item_mpaa_rating_runtime_origin)
    TextView mpaaRatingRuntimeOrigin;

    @BindView(com.quavalor.krisworld.R.id.thales_movie_item_exclusive_description_layout)
    LinearLayout descriptionLayout;

    private final String TAG = getClass().getSimpleName();
    private ThalesMediaListItemDetailContract.ItemClickListener itemClickListener;
    private ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener;
    /**
     * Used for resources, for Glide, and cast both to the media player click listener and to
     * AppCompatActivity.
     */
    private Context context;
    /**
     * Set by setUpUI; the playlist consumer compares against this object and updates it, and it is
     * the same instance the click lambdas in setUpUI read.
     */
    private ThalesMovieResponse movieItem;
    /**
     * These three strings name the framework dimension that getIdentifier looks up for the bottom
     * navigation bar height.
     */
    private static final String DIMEN = "dimen";
    private static final String ANDROID = "android";
    private static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
    /**
     * Runs on the main thread for each playlist item emitted, and changes the star only when the
     * item refers to the movie shown here.
     */
    private Consumer<Item> playListItemConsumer = item -> {
        // Items whose media code is not 1 are ignored.
        if (item.getMediaCode() == 1) {
            // Matched on CMI ignoring case; equalsIgnoreCase is called on the item's value, so
            // that value must be non-null.
            if (item.getThalesCmi().equalsIgnoreCase(movieItem.getCmi())) {
                if (item.getIsAddedToPlayList()) {
                    favouriteImageView.setImageDrawable(ContextCompat.getDrawable(context, com.quavalor.krisworld.thales.R.drawable.ic_star_white_filled));
                } else {
                    favouriteImageView.setImageDrawable(ContextCompat.getDrawable(context, com.quavalor.krisworld.thales.R.drawable.ic_star_border_white));
                }
                // Keeps the movie's flag in step with the icon, so the next favourite click sends
                // the new state rather than the one from setUpUI.
                movieItem.setFavourite(item.getIsAddedToPlayList());
            }
        }
    };

    public ThalesMediaListItemDetailMovieViewHolder(View view, Context context, KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface, CompositeDisposableManager compositeDisposableManager, ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.context = context;
        // Throws ClassCastException if the Context does not implement the media player click
        // listener.
        mediaPlayerClickListener = (ThalesMediaListItemDetailContract.mediaPlayerClickListener) context;
        // Views are bound before subscribing, so the consumer always finds favouriteImageView set.
        ButterKnife.bind(this, view);
        // Subscription work runs on the io scheduler while the consumer runs on the main thread
        // because it changes views; the disposable goes to the shared manager, which decides when
        // the subscription ends.
        compositeDisposableManager.add(krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(playListItemConsumer)
        );
    }

    public void setItemClickListener(ThalesMediaListItemDetailContract.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Title, MPAA rating, runtime and origin must be non-null because isEmpty is called on them
     * directly, while genre, audio, subtitle, director and cast are null-checked and their
     * sections hidden when null or empty.
     */
    public void setUpUI(ThalesMovieResponse movie) {
        movieItem = movie;

        ((AppCompatActivity) context).setSupportActionBar(toolbar);
        ((AppCompatActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) context).getSupportActionBar().setHomeAsUpIndicator(com.quavalor.krisworld.thales.R.drawable.ic_arrow_back_white);

        // For toolbar title color
        collapsingToolbarLayout.setTitleEnabled(true);
        // A transparent expanded title and a white collapsed title mean the movie title shows in
        // the toolbar only once it is collapsed.
        collapsingToolbarLayout.setExpandedTitleColor(context.getResources().getColor(android.R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(context.getResources().getColor(com.quavalor.krisworld.thales.R.color.colorWhite));
        collapsingToolbarLayout.setContentScrimColor(Color.TRANSPARENT);
        collapsingToolbarLayout.setTitle(movie.getTitle());

        // For Collapsing toolbar
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // scrollRange starts at -1 as a "not yet read" marker and is filled on the first
            // offset callback.
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded to minus the scroll range when fully
                // collapsed; with a range of 400, an offset of -400 gives 0 and sets isShow.
                if (scrollRange + verticalOffset == 0) {
                    isShow = true;
                } else if (isShow) {
                    isShow = false;
                }
            }
        });

        // For CollapsingToolbarLayout and NestedScrollView Scroll handling
        nestedScrollView.getParent().requestChildFocus(nestedScrollView, nestedScrollView);

        // The lambda reads movie.isFavourite() at click time, so it sends the flag as last updated
        // by the playlist consumer.
        favouriteImageView.setOnClickListener(view -> itemClickListener.onFavouriteClick("Movie", movie.getVod_id(), movie.isFavourite(), movie.getCmi()));
        // Passes the fixed type "Movie", the literal string "trackId" and 0 along with the movie's
        // CMI and title.
        playButton.setOnClickListener(view -> mediaPlayerClickListener.onMediaPlayClick("Movie", movie.getCmi(), "trackId", movie.getTitle(),0));

        // The placeholder drawable is shown until the image from getImageSource loads.
        Glide.with(context).load(movie.getImageSource())
                .apply(new RequestOptions().placeholder(com.quavalor.krisworld.thales.R.drawable.ic_movie_with_container_blk))
                .into(imageView);


        // Title
        if (movie.getTitle().isEmpty()) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(movie.getTitle());
        }

        // mpaa rating, runtime, Origin
        String mpaa_rating = movie.getMpaa_rating();
        String runtime = movie.getRuntime();
        String origin = movie.getOrigin();
        // Joins the non-empty parts of rating, runtime and origin with " | " in that order. For
        // rating "PG", an empty runtime and origin "USA" the text is "PG | USA"; a runtime is
        // first passed through ThalesUtils.convertStringToRuntimeWithMIN.
        StringBuilder mpaa_rating_single_line_text = new StringBuilder();

        if (!movie.getMpaa_rating().isEmpty()) {
            mpaa_rating_single_line_text.append(mpaa_rating);

            if (!movie.getRuntime().isEmpty()) {
                mpaa_rating_single_line_text.append(" | ");
                mpaa_rating_single_line_text.append(ThalesUtils.convertStringToRuntimeWithMIN(runtime));
            }
            if (!movie.getOrigin().isEmpty()) {
                mpaa_rating_single_line_text.append(" | ");
                mpaa_rating_single_line_text.append(origin);
            }

        } else {
            if (!movie.getRuntime().isEmpty()) {
                mpaa_rating_single_line_text.append(ThalesUtils.convertStringToRuntimeWithMIN(runtime));
                if (!movie.getOrigin().isEmpty()) {
                    mpaa_rating_single_line_text.append(" | ");
                    mpaa_rating_single_line_text.append(origin);
                }

            } else {
                // With both rating and runtime empty, the origin alone is shown, with no
                // separator.
                if (!movie.getOrigin().isEmpty()) {
                    mpaa_rating_single_line_text.append(origin);
                }
            }
        }
        // If all three parts are empty, the view gets empty text but stays visible.
        mpaaRatingRuntimeOrigin.setText(mpaa_rating_single_line_text);


        // Description
        description.setText(movie.getDescription());


        // genre_text
        if (movie.getGenre_text() == null || movie.getGenre_text().isEmpty()) {
            genreContainer.setVisibility(View.GONE);
        } else {
            String genre_text = movie.getGenre_text();
            genreContainer.setVisibility(View.VISIBLE);
            genre.setText(genre_text);
        }


        // ped_audio_languages
        if (movie.getPed_audio_languages() == null || movie.getPed_audio_languages().isEmpty()) {
            audioTrackContainer.setVisibility(View.GONE);
        } else {
            audioTrackContainer.setVisibility(View.VISIBLE);
            String ped_audio_languages = movie.getPed_audio_languages();
            // Empty pieces from doubled commas are skipped; for "en,,fr" only "en" and "fr" go
            // through ThalesUtils.getLanguage, each followed by ", ".
            String[] lang = ped_audio_languages.split(",");
            String tracks = "";
            for (String s : lang) {
                if (!s.isEmpty()) {
                    tracks = tracks.concat(ThalesUtils.getLanguage(s)).concat(", ");
                }
            }
            // The built string always ends with ", " and is handed to
            // ThalesUtils.removeLastCharacter before display.
            audioTrack.setText(ThalesUtils.removeLastCharacter(tracks));
        }


        // ped_subtitle_languages
        if (movie.getPed_subtitle_languages() == null || movie.getPed_subtitle_languages().isEmpty()) {
            subtitleContainer.setVisibility(View.GONE);
        } else {
            subtitleContainer.setVisibility(View.VISIBLE);
            String ped_subtitle_languages = movie.getPed_subtitle_languages();
            // Built the same way as the audio track list above.
            String[] lang = ped_subtitle_languages.split(",");
            String tracks = "";
            for (String s : lang) {
                if (!s.isEmpty()) {
                    tracks = tracks.concat(ThalesUtils.getLanguage(s)).concat(", ");
                }
            }
            subtitle.setText(ThalesUtils.removeLastCharacter(tracks));
        }

        //director
        if (movie.getDirector() == null || movie.getDirector().isEmpty()) {
            directorLayout.setVisibility(View.GONE);
        } else {
            String director_text = movie.getDirector();
            directorLayout.setVisibility(View.VISIBLE);
            director.setText(director_text);
        }

        //cast
        if (movie.getCast() == null || movie.getCast().isEmpty()) {
            castLayout.setVisibility(View.GONE);
        } else {
            String cast_text = movie.getCast();
            castLayout.setVisibility(View.VISIBLE);
            cast.setText(cast_text);
        }

        if (movie.isFavourite()) {
            favouriteImageView.setImageDrawable(context.getResources().getDrawable(com.quavalor.krisworld.thales.R.drawable.ic_star_white_filled));
        } else {
            favouriteImageView.setImageDrawable(context.getResources().getDrawable(com.quavalor.krisworld.thales.R.drawable.ic_star_border_white));
        }
        // The exclusive views are only made visible here and never hidden, so for a non-exclusive
        // movie their visibility is whatever the layout sets.
        if (movie.isExclusive()) {
            descriptionLayout.setVisibility(View.VISIBLE);
            exclusive.setVisibility(View.VISIBLE);
        }
        // Called last so the check measures the screen after all sections above have been filled
        // and shown or hidden.
        limitTheScrollOnLessContent();
    }

    /**
     * Stops the collapsing toolbar from collapsing when the content, up to the bottom of the
     * exclusive description, already fits below the expanded toolbar.
     */
    private void limitTheScrollOnLessContent() {
        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Calculate Collapsing ToolbarLayout height
                int collapsingToolbarHeight = collapsingToolbarLayout.getHeight();

                // Get the Root Layout height
                int rootLayoutHeight = ((View) rootLayout.getParent()).getHeight();

                // Calculate the ExclusiveDescription TextView Height and position
                int exclusiveDescriptionPositionTop = exclusiveDescription.getTop();
                // getTop is relative to the view's parent, so top plus height gives the
                // description's bottom edge within that parent.
                int exclusiveDescriptionLayoutHeight = exclusiveDescription.getHeight();

                // Calculate the Bottom navigation bar height
                int navBarHeight = 0;
                Resources resources = context.getResources();
                // The navigation bar height stays 0 when the framework resource is not found.
                int resourceId = resources.getIdentifier(NAVIGATION_BAR_HEIGHT, DIMEN, ANDROID);
                if (resourceId > 0) {
                    navBarHeight = resources.getDimensionPixelSize(resourceId);
                }

                // For example, a root parent of 1920 px, a toolbar of 600 and a nav bar of 144
                // leave 1176; a description with top 900 and height 200 ends at 1100, which fits,
                // so scrolling is disabled.
                int containerSpace = rootLayoutHeight - collapsingToolbarHeight - navBarHeight;

                if (containerSpace >= (exclusiveDescriptionPositionTop + exclusiveDescriptionLayoutHeight)) {
                    // To disable scroll on CollapsingToolbarLayout
                    AppBarLayout.LayoutParams collapsingToolbarParams = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                    // Scroll flags of 0 mean the CollapsingToolbarLayout no longer scrolls with
                    // the content, so it stays expanded.
                    collapsingToolbarParams.setScrollFlags(0);
                    collapsingToolbarLayout.setLayoutParams(collapsingToolbarParams);
                }
                // Removed after the first layout pass so the check runs once; later layout changes
                // do not re-enable or re-disable collapsing.
                nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
