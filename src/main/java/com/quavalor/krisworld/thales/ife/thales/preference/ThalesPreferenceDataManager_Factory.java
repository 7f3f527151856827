/*
 * Builds a wired preference data manager for Dagger from six held providers: the Context goes to
 * the constructor, and the other five dependencies are then set through the members injector's
 * static setters. Nothing is cached here, so each get() call creates a new manager and asks every
 * provider once for a value; any sharing or scoping comes from the providers themselves. The
 * static create and newThalesPreferenceDataManager helpers give callers either a factory or a bare
 * instance without going through get().
 */
package com.quavalor.krisworld.thales.ife.thales.preference;

import android.content.Context;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistantDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesPreferenceDataManager_Factory implements Factory<ThalesPreferenceDataManager> {
    /**
     * Only this provider feeds the constructor; the other five are applied by field assignment
     * after construction.
     */
    private final Provider<Context> contextProvider;
    private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    private final Provider<ThalesPersistantDataManagerInterface> thalesPersistantDataManagerInterfaceProvider;
    private final Provider<CompositeDisposableManager> mDisposableProvider;
    private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;
    private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

    public ThalesPreferenceDataManager_Factory(Provider<Context> contextProvider, Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, Provider<ThalesPersistantDataManagerInterface> thalesPersistantDataManagerInterfaceProvider, Provider<CompositeDisposableManager> mDisposableProvider, Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider, Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
        this.contextProvider = contextProvider;
        this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider = krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
        this.thalesPersistantDataManagerInterfaceProvider = thalesPersistantDataManagerInterfaceProvider;
        this.mDisposableProvider = mDisposableProvider;
        this.thalesMediaDataManagerProvider = thalesMediaDataManagerProvider;
        this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
    }

    @Override
    public ThalesPreferenceDataManager get() {
        // Delegates to the static provideInstance so the same wiring can be run without holding a
        // factory object.
        return provideInstance(contextProvider, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, thalesPersistantDataManagerInterfaceProvider, mDisposableProvider, thalesMediaDataManagerProvider, thalesSchedulerProviderInterfaceProvider);
    }

    public static ThalesPreferenceDataManager provideInstance(Provider<Context> contextProvider, Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, Provider<ThalesPersistantDataManagerInterface> thalesPersistantDataManagerInterfaceProvider, Provider<CompositeDisposableManager> mDisposableProvider, Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider, Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
        // Construction has to come first because the injector setters write fields on an existing
        // object; the setters then run in a fixed order, and each provider's get() is called
        // exactly once.
        ThalesPreferenceDataManager instance = new ThalesPreferenceDataManager(contextProvider.get());
        ThalesPreferenceDataManager_MembersInjector.injectKrisworldPlaylistAndContinueWatchingManagerInterface(instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
        ThalesPreferenceDataManager_MembersInjector.injectThalesPersistantDataManagerInterface(instance, thalesPersistantDataManagerInterfaceProvider.get());
        ThalesPreferenceDataManager_MembersInjector.injectMDisposable(instance, mDisposableProvider.get());
        ThalesPreferenceDataManager_MembersInjector.injectThalesMediaDataManager(instance, thalesMediaDataManagerProvider.get());
        ThalesPreferenceDataManager_MembersInjector.injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
        // A new manager is returned on every call; if a provider hands back the same object each
        // time, that object ends up shared by every manager built here.
        return instance;
    }

    /**
     * Only stores the providers; none of them is queried until get() is called.
     */
    public static ThalesPreferenceDataManager_Factory create(Provider<Context> contextProvider, Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, Provider<ThalesPersistantDataManagerInterface> thalesPersistantDataManagerInterfaceProvider, Provider<CompositeDisposableManager> mDisposableProvider, Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider, Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
        return new ThalesPreferenceDataManager_Factory(contextProvider, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, thalesPersistantDataManagerInterfaceProvider, mDisposableProvider, thalesMediaDataManagerProvider, thalesSchedulerProviderInterfaceProvider);
    }

    /**
     * Calls only the Context constructor and skips all five field setters, so none of the injected
     * fields is assigned by this method; a caller that needs those dependencies has to set them,
     * for example through the members injector.
     */
    public static ThalesPreferenceDataManager newThalesPreferenceDataManager(Context context) {
        return new ThalesPreferenceDataManager(context);
    }
}
