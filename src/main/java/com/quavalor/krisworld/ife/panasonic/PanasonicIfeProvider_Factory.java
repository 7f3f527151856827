/*
 * Builds PanasonicIfeProvider instances for Dagger. The nine providers are captured once. Each get
 * call pulls a value from every one of them, passes the context, shared preferences and playlist
 * manager to the constructor, and then sets the remaining six dependencies through
 * PanasonicIfeProvider_MembersInjector. The static create and provideInstance methods offer the
 * same wiring without holding a factory instance, and newPanasonicIfeProvider performs only the
 * constructor step.
 */
package com.quavalor.krisworld.ife.panasonic;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;
import com.quavalor.krisworld.ife.panasonic.remote.PanasonicRemoteControlInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one javax.inject Provider per dependency; no PanasonicIfeProvider is created until get is
 * called.
 */
public final class PanasonicIfeProvider_Factory implements Factory<PanasonicIfeProvider> {
  /**
   * The first three providers feed the constructor; the six that follow are used only for member
   * injection after construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  private final Provider<KrisWorldDataParser> krisWorldDataParserProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<PanasonicRemoteControlInterface> panasonicRemoteControlProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  public PanasonicIfeProvider_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<KrisWorldDataParser> krisWorldDataParserProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<PanasonicRemoteControlInterface> panasonicRemoteControlProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    // Stores the providers without calling them, so building the factory does not resolve any
    // dependency.
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.krisFlyerProvider = krisFlyerProvider;
    this.krisworldMediaDataManagerProvider = krisworldMediaDataManagerProvider;
    this.krisWorldDataParserProvider = krisWorldDataParserProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.panasonicRemoteControlProvider = panasonicRemoteControlProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
  }

  @Override
  public PanasonicIfeProvider get() {
    return provideInstance(
        contextProvider,
        sharedPreferencesProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        krisFlyerProvider,
        krisworldMediaDataManagerProvider,
        krisWorldDataParserProvider,
        baseSchedulerProvider,
        panasonicRemoteControlProvider,
        krisWorldThemeManagerProvider);
  }

  public static PanasonicIfeProvider provideInstance(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<KrisWorldDataParser> krisWorldDataParserProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<PanasonicRemoteControlInterface> panasonicRemoteControlProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    // Construction comes first because the injected members can only be set on an existing object,
    // so the constructor runs before those six fields are assigned and cannot rely on them.
    PanasonicIfeProvider instance =
        newPanasonicIfeProvider(
            contextProvider.get(),
            sharedPreferencesProvider.get(),
            krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    // The six injections run in a fixed order, each calling its provider's get at that moment; a
    // provider that throws stops the sequence and leaves the later members unset on an instance
    // that is never returned.
    PanasonicIfeProvider_MembersInjector.injectKrisFlyerProvider(
        instance, krisFlyerProvider.get());
    PanasonicIfeProvider_MembersInjector.injectKrisworldMediaDataManager(
        instance, krisworldMediaDataManagerProvider.get());
    PanasonicIfeProvider_MembersInjector.injectKrisWorldDataParser(
        instance, krisWorldDataParserProvider.get());
    PanasonicIfeProvider_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    PanasonicIfeProvider_MembersInjector.injectPanasonicRemoteControl(
        instance, panasonicRemoteControlProvider.get());
    PanasonicIfeProvider_MembersInjector.injectKrisWorldThemeManager(
        instance, krisWorldThemeManagerProvider.get());
    // Returned only after all six injections have run.
    return instance;
  }

  /**
   * Static entry point that wraps the nine providers in a new factory without calling any of them.
   */
  public static PanasonicIfeProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<KrisWorldDataParser> krisWorldDataParserProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<PanasonicRemoteControlInterface> panasonicRemoteControlProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    return new PanasonicIfeProvider_Factory(
        contextProvider,
        sharedPreferencesProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        krisFlyerProvider,
        krisworldMediaDataManagerProvider,
        krisWorldDataParserProvider,
        baseSchedulerProvider,
        panasonicRemoteControlProvider,
        krisWorldThemeManagerProvider);
  }

  /**
   * Performs only the constructor step, so the six injected members stay unset on the returned
   * object until they are injected separately.
   */
  public static PanasonicIfeProvider newPanasonicIfeProvider(
      Context context,
      SharedPreferences sharedPreferences,
      KrisWorldPlayListAndContinueWatchingManagerInterface
          krisWorldPlayListAndContinueWatchingManagerInterface) {
    return new PanasonicIfeProvider(
        context, sharedPreferences, krisWorldPlayListAndContinueWatchingManagerInterface);
  }
}
