/*
 * Connects the fragment's view fields to views found by id under a source view, and later clears
 * them again. The constructor looks up fifteen views with the ButterKnife Utils helpers, which
 * throw when a required id is absent. The string passed with each lookup names the field in that
 * error message. unbind nulls every bound field and drops the stored target, so the instance can
 * be unbound only once.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldPlayListFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. A null value marks a binding that has already been cleared.
     */
    private KrisWorldPlayListFragment target;

    /**
     * Must run on the main thread, after the fragment's layout has been inflated into source.
     * Otherwise the lookups find no views and throw.
     */
    @UiThread
    public KrisWorldPlayListFragment_ViewBinding(KrisWorldPlayListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType also casts the found view to the given class. The three playlist
        // tiles must therefore be KrisWorldPlaylistTileView instances in the layout.
        target.krisWorldPlayListTvView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_playlist_container_tvview, "field 'krisWorldPlayListTvView'", KrisWorldPlaylistTileView.class);
        target.krisWorldPlaylistMovieView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_playlist_container_movieview, "field 'krisWorldPlaylistMovieView'", KrisWorldPlaylistTileView.class);
        target.krisWorldPlaylistMusicView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_playlist_container_musicview, "field 'krisWorldPlaylistMusicView'", KrisWorldPlaylistTileView.class);
        target.krisWorldContinueWatchingRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldcontinue_watching_recyclerview, "field 'krisWorldContinueWatchingRecyclerView'", RecyclerView.class);
        // findRequiredView returns a plain View with no cast. Any widget type under this id is
        // accepted.
        target.krisWorldPlaylistContainer = Utils.findRequiredView(source, R.id.krisworldplaylist_listings_container, "field 'krisWorldPlaylistContainer'");
        target.krisWorldPlaylistContinueWatchingTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_continuewatching, "field 'krisWorldPlaylistContinueWatchingTitle'", AppCompatTextView.class);
        target.krisWorldPlaylistSeeAllTitle = Utils.findRequiredViewAsType(source, R.id.see_all_continue_watching, "field 'krisWorldPlaylistSeeAllTitle'", AppCompatTextView.class);
        target.krisWorldMediaMovieCategoryName = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_movie_categoryname, "field 'krisWorldMediaMovieCategoryName'", AppCompatTextView.class);
        target.seeAllMovie = Utils.findRequiredViewAsType(source, R.id.see_all_movie, "field 'seeAllMovie'", AppCompatTextView.class);
        target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
        target.krisWorldMediaTvCategoryName = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_tv_categoryname, "field 'krisWorldMediaTvCategoryName'", AppCompatTextView.class);
        target.seeAllTv = Utils.findRequiredViewAsType(source, R.id.see_all_tv, "field 'seeAllTv'", AppCompatTextView.class);
        target.krisWorldMediaMusicCategoryName = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_music_categoryname, "field 'krisWorldMediaMusicCategoryName'", AppCompatTextView.class);
        target.seeAllMusic = Utils.findRequiredViewAsType(source, R.id.see_all_music, "field 'seeAllMusic'", AppCompatTextView.class);
        // Like the container above, this field is bound as a plain View. Its field name starts
        // with a capital letter, so it must be written exactly as KrisWorldContinueWatchingView.
        target.KrisWorldContinueWatchingView = Utils.findRequiredView(source, R.id.krisworld_media_playlist_category_container, "field 'KrisWorldContinueWatchingView'");
    }

    /**
     * Subclasses that override this must call super, as the CallSuper annotation requires.
     * Otherwise the target's fields stay bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        KrisWorldPlayListFragment target = this.target;
        // A second unbind call finds the target already null and throws, instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so this binding no longer holds the
        // fragment once unbind returns.
        this.target = null;

        // Nulling each field releases the views after the layout is torn down. Any fragment code
        // that touches these fields after unbind will see null.
        target.krisWorldPlayListTvView = null;
        target.krisWorldPlaylistMovieView = null;
        target.krisWorldPlaylistMusicView = null;
        target.krisWorldContinueWatchingRecyclerView = null;
        target.krisWorldPlaylistContainer = null;
        target.krisWorldPlaylistContinueWatchingTitle = null;
        target.krisWorldPlaylistSeeAllTitle = null;
        target.krisWorldMediaMovieCategoryName = null;
        target.seeAllMovie = null;
        target.loadingSpinner = null;
        target.krisWorldMediaTvCategoryName = null;
        target.seeAllTv = null;
        target.krisWorldMediaMusicCategoryName = null;
        target.seeAllMusic = null;
        target.KrisWorldContinueWatchingView = null;
    }
}
