/*
 * Dagger module for the media activity. Its @Binds methods map the media list, item details,
 * spotlight and playlist contract interfaces to their concrete presenters and repositories. Its
 * @ContributesAndroidInjector methods generate an injector subcomponent for each tab fragment. The
 * bound presenters and repositories are activity scoped, while each fragment's subcomponent
 * carries FragmentScoped.
 */
package com.quavalor.krisworld.medialist.di;

import com.quavalor.krisworld.common.baseui.MediaTabsFragment;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.krisworld.di.FragmentScoped;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.model.KrisWorldMediaListRepository;
import com.quavalor.krisworld.medialist.presenter.MediaListPresenter;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;
import com.quavalor.krisworld.medialist.view.playlist.model.KrisWorldPlaylistRepository;
import com.quavalor.krisworld.medialist.view.playlist.presenter.KrisWorldPlaylistPresenter;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;
import com.quavalor.krisworld.medialist.view.spotlight.model.KrisWorldSpotlightRepository;
import com.quavalor.krisworld.medialist.view.spotlight.presenter.KrisWorldSpotlightPresenter;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

/**
 * What one KrisWorld screen shares: its presenters and repositories, and the tab fragments of the
 * home. The media list repository also answers the item details screen.
 */
@dagger.Module
public abstract class MediaModule {

    @Binds
    @ActivityScoped
    abstract KrisWorldMediaListContract.Presenter bindMediaListPresenter(MediaListPresenter presenter);

    @Binds
    @ActivityScoped
    abstract KrisWorldMediaListContract.Repository bindMediaListRepository(KrisWorldMediaListRepository repository);

    @Binds
    @ActivityScoped
    abstract MediaListItemDetailsContract.Repository bindItemDetailsRepository(KrisWorldMediaListRepository repository);

    @Binds
    @ActivityScoped
    abstract KrisWorldMediaListContract.SpotlightPresenter bindSpotlightPresenter(KrisWorldSpotlightPresenter presenter);

    @Binds
    @ActivityScoped
    abstract KrisWorldMediaListContract.SpotlightRepository bindSpotlightRepository(KrisWorldSpotlightRepository repository);

    @Binds
    @ActivityScoped
    abstract KrisWorldMediaListContract.PlaylistPresenter bindPlaylistPresenter(KrisWorldPlaylistPresenter presenter);

    @Binds
    @ActivityScoped
    abstract KrisWorldMediaListContract.PlaylistRepository bindPlaylistRepository(KrisWorldPlaylistRepository repository);

    /**
     * Each generated subcomponent is a child of the component this module is installed in, so the
     * fragment can inject the activity-scoped bindings above.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract MediaTabsFragment mediaTabsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract KrisWorldSpotlightFragment krisWorldSpotlightFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract KrisWorldMovieListFragment movieListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract KrisWorldTvListFragment tvListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract KrisWorldMusicListFragment musicListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract KrisWorldPlayListFragment playListFragment();
}
