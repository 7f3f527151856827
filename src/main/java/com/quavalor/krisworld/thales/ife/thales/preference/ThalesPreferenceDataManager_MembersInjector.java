/*
 * Sets the five injected dependencies on an already constructed preference data manager by
 * assigning its fields directly, so those fields cannot be private and have to stay visible within
 * this package. The instance method injectMembers pulls one value from each held provider, while
 * the static setters let the factory reuse the same assignments without creating an injector. The
 * Context, which the manager takes in its constructor, is not handled here.
 */
package com.quavalor.krisworld.thales.ife.thales.preference;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistantDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesPreferenceDataManager_MembersInjector implements MembersInjector<ThalesPreferenceDataManager> {
    /**
     * Providers are kept rather than values, so every injectMembers call asks them again.
     */
    private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    private final Provider<ThalesPersistantDataManagerInterface> thalesPersistantDataManagerInterfaceProvider;
    private final Provider<CompositeDisposableManager> mDisposableProvider;
    private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;
    private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

    public ThalesPreferenceDataManager_MembersInjector(Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, Provider<ThalesPersistantDataManagerInterface> thalesPersistantDataManagerInterfaceProvider, Provider<CompositeDisposableManager> mDisposableProvider, Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider, Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
        this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider = krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
        this.thalesPersistantDataManagerInterfaceProvider = thalesPersistantDataManagerInterfaceProvider;
        this.mDisposableProvider = mDisposableProvider;
        this.thalesMediaDataManagerProvider = thalesMediaDataManagerProvider;
        this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
    }

    /**
     * Returns the injector typed as Dagger's MembersInjector interface; the providers are stored
     * but not queried here.
     */
    public static MembersInjector<ThalesPreferenceDataManager> create(Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, Provider<ThalesPersistantDataManagerInterface> thalesPersistantDataManagerInterfaceProvider, Provider<CompositeDisposableManager> mDisposableProvider, Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider, Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
        return new ThalesPreferenceDataManager_MembersInjector(krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, thalesPersistantDataManagerInterfaceProvider, mDisposableProvider, thalesMediaDataManagerProvider, thalesSchedulerProviderInterfaceProvider);
    }

    @Override
    public void injectMembers(ThalesPreferenceDataManager instance) {
        // Runs in a fixed order with each provider's get() called once, and overwrites any value
        // already in a field; the manager's constructor has already run, because an instance must
        // exist to be passed in.
        injectKrisworldPlaylistAndContinueWatchingManagerInterface(instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
        injectThalesPersistantDataManagerInterface(instance, thalesPersistantDataManagerInterfaceProvider.get());
        injectMDisposable(instance, mDisposableProvider.get());
        injectThalesMediaDataManager(instance, thalesMediaDataManagerProvider.get());
        injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
    }

    /**
     * Each static setter is a plain field assignment with no null check, so a null argument is
     * stored as is; the factory calls these in the same order as injectMembers.
     */
    public static void injectKrisworldPlaylistAndContinueWatchingManagerInterface(ThalesPreferenceDataManager instance, KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface) {
        instance.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
    }

    public static void injectThalesPersistantDataManagerInterface(ThalesPreferenceDataManager instance, ThalesPersistantDataManagerInterface thalesPersistantDataManagerInterface) {
        instance.thalesPersistantDataManagerInterface = thalesPersistantDataManagerInterface;
    }

    /**
     * The disposable manager is assigned like the others, and nothing here disposes or clears a
     * previously held one when the field is replaced.
     */
    public static void injectMDisposable(ThalesPreferenceDataManager instance, CompositeDisposableManager mDisposable) {
        instance.mDisposable = mDisposable;
    }

    public static void injectThalesMediaDataManager(ThalesPreferenceDataManager instance, ThalesMediaDataManager thalesMediaDataManager) {
        instance.thalesMediaDataManager = thalesMediaDataManager;
    }

    public static void injectThalesSchedulerProviderInterface(ThalesPreferenceDataManager instance, ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        instance.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
    }
}
