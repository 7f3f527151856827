/*
 * Fills the injectable fields of the filter activity from Dagger providers. create builds an
 * instance from five providers, and injectMembers pulls a value from each provider and assigns it
 * through the static inject methods. The base activity's state handler is set first, then the
 * presenter, repository, three adapters and view-model factory.
 */
package com.quavalor.krisworld.thales.medialist.view.filter;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected type; a single adapter provider serves all three adapter fields.
 */
public final class ThalesMediaListFilterActivity_MembersInjector implements MembersInjector<ThalesMediaListFilterActivity> {
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;
    private final Provider<ThalesMediaListContract.Presenter> presenterProvider;
    private final Provider<ThalesMediaListContract.Repository> repositoryProvider;
    private final Provider<ThalesMediaListAdapter> adapterProvider;
    private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

    public ThalesMediaListFilterActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<ThalesMediaListContract.Presenter> presenterProvider, Provider<ThalesMediaListContract.Repository> repositoryProvider, Provider<ThalesMediaListAdapter> adapterProvider, Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider) {
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.adapterProvider = adapterProvider;
        this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    }

    public static MembersInjector<ThalesMediaListFilterActivity> create(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<ThalesMediaListContract.Presenter> presenterProvider, Provider<ThalesMediaListContract.Repository> repositoryProvider, Provider<ThalesMediaListAdapter> adapterProvider, Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider) {
        return new ThalesMediaListFilterActivity_MembersInjector(activityStateHandlerProvider, presenterProvider, repositoryProvider, adapterProvider, thalesMediaListViewModelFactoryProvider);
    }

    /**
     * Calls adapterProvider.get() separately for each adapter field; whether the three fields
     * share one adapter depends on how that binding is scoped.
     */
    @Override
    public void injectMembers(ThalesMediaListFilterActivity instance) {
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectAudioTrackAdapter(instance, adapterProvider.get());
        injectSubtitleAdapter(instance, adapterProvider.get());
        injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly, which needs the activity's field to be non-private and in this
     * package.
     */
    public static void injectPresenter(ThalesMediaListFilterActivity instance, ThalesMediaListContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRepository(ThalesMediaListFilterActivity instance, ThalesMediaListContract.Repository repository) {
        instance.repository = repository;
    }

    public static void injectAdapter(ThalesMediaListFilterActivity instance, ThalesMediaListAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectAudioTrackAdapter(ThalesMediaListFilterActivity instance, ThalesMediaListAdapter audioTrackAdapter) {
        instance.audioTrackAdapter = audioTrackAdapter;
    }

    public static void injectSubtitleAdapter(ThalesMediaListFilterActivity instance, ThalesMediaListAdapter subtitleAdapter) {
        instance.subtitleAdapter = subtitleAdapter;
    }

    public static void injectThalesMediaListViewModelFactory(ThalesMediaListFilterActivity instance, ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
        instance.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
    }
}
