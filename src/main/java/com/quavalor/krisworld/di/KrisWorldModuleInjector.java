/*
 * Declares the app-wide Dagger bindings behind the KrisWorld screens and services. Most entries
 * map an interface to one implementation with @Binds, and @Singleton keeps one shared instance for
 * the component's lifetime; the two IFEInterface bindings are told apart only by their qualifiers.
 * A few static @Provides methods build values from other bindings: the private preferences file
 * from a Context, and the DAO service from the playlist database module. The
 * @ContributesAndroidInjector methods at the end each declare an activity-scoped subcomponent, so
 * those activities are injected from MediaModule or SeatConnectionModule on top of what is bound
 * here.
 */
package com.quavalor.krisworld.di;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;

import com.quavalor.help.companionapp.common.db.KrisWorldAddToPlayListDatabaseModule;
import com.quavalor.help.companionapp.common.db.KrisWorldPersistenceDaoService;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.KrisWorldSeatPairLockoutManager;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldDarkThemeHandler;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldLightThemeHandler;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProvider;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;
import com.quavalor.krisworld.common.scheduler.AppSchedulerProvider;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager;
import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlag;
import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlagImpl;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.ife.panasonic.IFEInterface;
import com.quavalor.krisworld.ife.panasonic.IFEInterfacesProvider;
import com.quavalor.krisworld.ife.panasonic.PanasonicIfeProvider;
import com.quavalor.krisworld.ife.panasonic.ThalesIfeProvider;
import com.quavalor.krisworld.ife.panasonic.di.PanasonicIfe;
import com.quavalor.krisworld.ife.panasonic.di.SeatConnectionModule;
import com.quavalor.krisworld.ife.panasonic.di.ThalesIfe;
import com.quavalor.krisworld.ife.panasonic.remote.MediaQueueRemoteControl;
import com.quavalor.krisworld.ife.panasonic.remote.MediaRemoteControl;
import com.quavalor.krisworld.ife.panasonic.remote.PanasonicRemoteControl;
import com.quavalor.krisworld.ife.panasonic.remote.PanasonicRemoteControlInterface;
import com.quavalor.krisworld.ife.panasonic.view.ConnectToSeatActivity;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;
import com.quavalor.krisworld.medialist.di.MediaModule;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaSearchActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldSeeAllMediaActivity;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldFilterSelectionActivity;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldMediaFilterActivity;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistContinueWatchingSeeAllActivity;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistMediaSeeAllActivity;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightContinueWatchingSeeAllActivity;
import com.quavalor.krisworld.msl.networkapi.KrisWorldApiExecutor;

import dagger.Binds;
import dagger.Provides;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.Multibinds;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public abstract class KrisWorldModuleInjector {

    public static final String KRIS_WORLD_SHARED_PREF = "kris_world_shared_pref";

    @Singleton
    KrisWorldLightThemeHandler krisWorldLightTheme;

    @Singleton
    KrisWorldDarkThemeHandler krisWorldDarkTheme;

    @Singleton
    KrisWorldThemeManager krisWorldThemeManager;

    @Singleton
    KrisWorldSeatPairLockoutManager krisWorldSeatPairLockoutManager;

    @Singleton
    KrisWorldMediaDataManager MediaDataManager;

    @Singleton
    IFEInterfacesProvider ifeInterfacesProvider;

    @Singleton
    MediaRemoteControl mediaRemoteControl;

    @Singleton
    MediaQueueRemoteControl mediaQueueRemoteControl;

    @Binds
    @Singleton
    abstract PanasonicRemoteControlInterface providePanasonicRemoteControl(PanasonicRemoteControl panasonicRemoteControl);

    @Binds
    @Singleton
    @PanasonicIfe
    abstract IFEInterface providePanasonicIfe(PanasonicIfeProvider panasonicIfeProvider);

    /**
     * Counterpart of the Panasonic binding; keeping the two qualifiers distinct is what stops
     * Dagger from reporting two bindings for the same IFEInterface key.
     */
    @Binds
    @Singleton
    @ThalesIfe
    abstract IFEInterface provideThalesIfe(ThalesIfeProvider thalesIfeProvider);

    @Binds
    @Singleton
    abstract IFEConnectionManagerInterface provideIfeConnectionManager(IFEConnectionManager ifeConnectionManager);

    @Binds
    @Singleton
    abstract KrisWorldWifiUtilityProviderInterface bindKrisWorldWifiUtilityProviderInterface(KrisWorldWifiUtilityProvider krisWorldWifiManager);

    /**
     * Unscoped, so Dagger calls this on every injection, but Android hands back the same
     * SharedPreferences object for the same name within a process. MODE_PRIVATE limits the file to
     * this app, and the component must supply a Context binding.
     */
    @Provides
    @Named(KRIS_WORLD_SHARED_PREF)
    static SharedPreferences provideKrisWorldSharedPreferences(Context context) {
        return context.getSharedPreferences(KRIS_WORLD_SHARED_PREF, Context.MODE_PRIVATE);
    }

    @Binds
    @Singleton
    abstract KrisWorldFeatureFlag spotlightFeatureFlag(KrisWorldFeatureFlagImpl featureFlagProvider);

    @Binds
    @Singleton
    abstract KrisWorldPlayListAndContinueWatchingManagerInterface bindPlayListManagerInterface(KrisWorldPlayListAndContinueWatchingManager krisWorldPlayListAndContinueWatchingManager);

    @Singleton
    abstract KrisWorldAddToPlayListDatabaseModule krisWorldAddToPlayListDatabaseModule();

    /**
     * Unscoped, so each injection asks the database module for a DAO service again; whether that
     * yields a new object depends on the module's own method.
     */
    @Provides
    public static KrisWorldPersistenceDaoService provideKrisWorldPlayListDaoService(KrisWorldAddToPlayListDatabaseModule krisWorldAddToPlayListDatabaseModule) {
        return krisWorldAddToPlayListDatabaseModule.provideKrisWorldPlayListDaoService();
    }

    /**
     * Carries no scope here, so how many scheduler providers exist is left to
     * AppSchedulerProvider's own annotations; callers depend only on BaseSchedulerProvider.
     */
    @Binds
    abstract BaseSchedulerProvider schedulerProvider(AppSchedulerProvider schedulerProvider);


    /**
     * Declares the fragment injector map even when nothing contributes to it, so Dagger builds an
     * empty map instead of failing on a missing binding. The key type is the framework
     * android.app.Fragment.
     */
    @Multibinds
    abstract Map<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>> bindNativeFragments();

    @Singleton
    abstract KrisWorldApiExecutor krisWorldApiExecutor();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldMediaListActivity krisWorldMediaListActivity();

    /**
     * The seat connection screen installs SeatConnectionModule in place of the MediaModule the
     * other screens use.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = SeatConnectionModule.class)
    abstract ConnectToSeatActivity connectToSeatActivity();

    /**
     * Method names need not match the activities; the injector is keyed by the return type, here
     * KrisWorldMediaListItemDetailsActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldMediaListItemDetailsActivity krisWorldMediaListDetailsActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldPlaylistContinueWatchingSeeAllActivity krisWorldPlaylistContinueWatchingSeeAllActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldSpotlightContinueWatchingSeeAllActivity krisWorldSpotlightContinueWatchingSeeAllActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldPlaylistMediaSeeAllActivity krisWorldPlaylistMediaSeeAllActivity();

    /**
     * Registered under KrisWorldSeeAllMediaActivity, the return type, even though the method name
     * says SeeAll only.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldSeeAllMediaActivity krisWorldSeeAllActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldFilterSelectionActivity krisWorldFilterSelectionActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldMediaSearchActivity krisWorldMediaSearchActivity();

    /**
     * A new screen needs its own such method with a distinct return type; two methods returning
     * the same activity would clash on the class key.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldMediaFilterActivity krisWorldMediaFilterActivity();


}
