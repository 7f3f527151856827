/*
 * Binds each contract interface of the media list, playlist and item detail screens to its
 * implementation, and declares injectors for the home tab fragments. ThalesModuleInjector installs
 * this module in each Thales activity's subcomponent. Because of that, every @ActivityScoped
 * binding here gives one presenter or repository per activity instance. The fragment injectors
 * declared here sit below that activity subcomponent, so a tab fragment receives the same scoped
 * instances as the activity that hosts it.
 */
package com.quavalor.krisworld.thales.di;

import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.detail.model.ThalesMediaListItemDetailRepository;
import com.quavalor.krisworld.thales.medialist.detail.presenter.ThalesMediaListItemDetailPresenter;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaListRepository;
import com.quavalor.krisworld.thales.medialist.presenter.ThalesMediaListPresenter;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaTabsFragment;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListFragment;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListFragment;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.ThalesPlaylistRepository;
import com.quavalor.krisworld.thales.medialist.view.playlist.presenter.ThalesPlaylistPresenter;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistFragment;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightFragment;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListFragment;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

/**
 * What one Thales screen shares: its presenters and repositories, and the tab fragments of the home.
 */
@dagger.Module
public abstract class ThalesMediaModule {

    @Binds
    @ActivityScoped
    abstract ThalesMediaListContract.Presenter bindMediaListPresenter(ThalesMediaListPresenter presenter);

    @Binds
    @ActivityScoped
    abstract ThalesMediaListContract.Repository bindMediaListRepository(ThalesMediaListRepository repository);

    /**
     * The playlist presenter and repository are scoped apart from the media list pair above, so
     * they are separate instances even when one activity uses both.
     */
    @Binds
    @ActivityScoped
    abstract ThalesMediaListContract.playlistPresenter bindPlaylistPresenter(ThalesPlaylistPresenter presenter);

    @Binds
    @ActivityScoped
    abstract ThalesMediaListContract.playlistRepository bindPlaylistRepository(ThalesPlaylistRepository repository);

    /**
     * The item detail pair follows the same per-activity rule. Any activity using this module can
     * inject them, not only the detail activity.
     */
    @Binds
    @ActivityScoped
    abstract ThalesMediaListItemDetailContract.Presenter bindItemDetailPresenter(ThalesMediaListItemDetailPresenter presenter);

    @Binds
    @ActivityScoped
    abstract ThalesMediaListItemDetailContract.Repository bindItemDetailRepository(ThalesMediaListItemDetailRepository repository);

    @ContributesAndroidInjector
    abstract ThalesMediaTabsFragment thalesMediaTabsFragment();

    @ContributesAndroidInjector
    abstract ThalesSpotlightFragment thalesSpotlightFragment();

    @ContributesAndroidInjector
    abstract ThalesMovieListFragment thalesMovieListFragment();

    @ContributesAndroidInjector
    abstract ThalesTvListFragment thalesTvListFragment();

    @ContributesAndroidInjector
    abstract ThalesMusicListFragment thalesMusicListFragment();

    /**
     * The playlist tab is injected like the other tabs, so it shares the activity's playlist
     * presenter with anything else in that activity that asks for it.
     */
    @ContributesAndroidInjector
    abstract ThalesPlaylistFragment thalesPlaylistFragment();
}
