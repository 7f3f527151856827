/*
 * Wires the app-wide Thales services and the Thales activities into Dagger. The seat connection,
 * remote media commands, callback handling, preferences, playlist and continue-watching storage,
 * persistence, formatting and scheduler interfaces are each bound as @Singleton. This means every
 * screen works with the same instances and the same stored state. The Wi-Fi utility binding has no
 * scope. Each activity gets its own subcomponent carrying ThalesMediaModule, which supplies fresh
 * presenters and repositories for that activity. The Context used for the shared preferences has
 * to be bound by the component that includes this module.
 */
package com.quavalor.krisworld.thales.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProvider;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProvider;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.ife.thales.callbackHandler.ThalesCallbackHandler;
import com.quavalor.krisworld.thales.ife.thales.callbackHandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerControl;
import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManager;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistantDataManager;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistantDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.view.ThalesMediaListItemDetailActivity;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataManager;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaListActivity;
import com.quavalor.krisworld.thales.medialist.view.audiosubtitle.ThalesAudioSubtitleActivity;
import com.quavalor.krisworld.thales.medialist.view.filter.ThalesMediaListFilterActivity;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistSeeAllActivity;
import com.quavalor.krisworld.thales.medialist.view.seeall.ThalesMediaListSeeAllActivity;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The Thales side of KrisWorld: the seat and catalogue managers (one each for the app) and the screens.
 */
@dagger.Module
public abstract class ThalesModuleInjector {

    public static final String THALES_SHARED_PREF = "thales_shared_pref";

    /**
     * Unscoped, so each injection calls getSharedPreferences again. Android returns one instance
     * per file name within a process, so callers still share one store. MODE_PRIVATE keeps the
     * file readable only by this app.
     */
    @Provides
    @Named(THALES_SHARED_PREF)
    static SharedPreferences provideThalesSharedPreferences(Context context) {
        return context.getSharedPreferences(THALES_SHARED_PREF, Context.MODE_PRIVATE);
    }

    /**
     * One connection manager serves the whole app component, so whatever state it holds is the
     * same for every activity that injects the interface.
     */
    @Binds
    @Singleton
    abstract ThalesIFEConnectionManagerInterface bindThalesIFEConnectionManager(ThalesIFEConnectionManager thalesIFEConnectionManager);

    /**
     * The remote command sender is also a singleton. Commands from any screen therefore go through
     * one instance.
     */
    @Binds
    @Singleton
    abstract ThalesMediaPlayerRemoteCommandInterface bindThalesMediaPlayerControl(ThalesMediaPlayerControl thalesMediaPlayerControl);

    @Binds
    @Singleton
    abstract ThalesCallbackHandlerInterface bindThalesCallbackHandler(ThalesCallbackHandler thalesCallbackHandler);

    @Binds
    @Singleton
    abstract ThalesPreferenceDataManagerInterface bindThalesPreferenceDataManager(ThalesPreferenceDataManager thalesPreferenceDataManager);

    /**
     * The playlist and continue-watching manager is shared app-wide. ThalesPersistantDataManager,
     * bound below, writes through this same instance.
     */
    @Binds
    @Singleton
    abstract KrisworldPlaylistAndContinueWatchingManagerInterface bindPlaylistAndContinueWatchingManager(
            KrisworldPlaylistAndContinueWatchingManager krisworldPlaylistAndContinueWatchingManager);

    @Binds
    @Singleton
    abstract ThalesPersistantDataManagerInterface bindThalesPersistantDataManager(ThalesPersistantDataManager thalesPersistantDataManager);

    /**
     * The formatter that turns catalogue responses into playlist Items is shared as well.
     */
    @Binds
    @Singleton
    abstract ThalesFormatDataInterface bindThalesFormatDataManager(ThalesFormatDataManager thalesFormatDataManager);

    @Binds
    @Singleton
    abstract ThalesSchedulerProviderInterface bindThalesSchedulerProvider(ThalesSchedulerProvider thalesSchedulerProvider);

    /**
     * Without a scope, each injection of the Wi-Fi utility interface gets a new
     * ThalesWifiUtilityProvider.
     */
    @Binds
    abstract ThalesWifiUtilityProviderInterface bindThalesWifiUtilityProvider(ThalesWifiUtilityProvider thalesWifiUtilityProvider);

    /**
     * Each activity declared with this pattern gets a new subcomponent per injection, running
     * ThalesMediaModule. Its presenters and repositories are therefore built per activity instance
     * and are not shared across activities. The app-wide singletons above are shared.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ThalesMediaModule.class)
    abstract ThalesMediaListActivity thalesMediaListActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ThalesMediaModule.class)
    abstract ThalesMediaListItemDetailActivity thalesMediaListItemDetailActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ThalesMediaModule.class)
    abstract ThalesMediaListSeeAllActivity thalesMediaListSeeAllActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ThalesMediaModule.class)
    abstract ThalesPlaylistSeeAllActivity thalesPlaylistSeeAllActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ThalesMediaModule.class)
    abstract ThalesMediaListFilterActivity thalesMediaListFilterActivity();

    /**
     * The audio and subtitle screen uses the same module, so it can inject the same presenter
     * contracts as the list and detail screens.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ThalesMediaModule.class)
    abstract ThalesAudioSubtitleActivity thalesAudioSubtitleActivity();
}
