/*
 * Fills the six injectable fields of a PanasonicIfeProvider from Dagger Providers. One Provider is
 * kept per dependency. injectMembers pulls a value from each one in a fixed order and hands it to
 * a matching static setter, which assigns the field directly. Because the setters write the fields
 * themselves, those fields must stay visible within this package. The setters can also be called
 * on their own, without an injector instance.
 */
package com.quavalor.krisworld.ife.panasonic;

import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;
import com.quavalor.krisworld.ife.panasonic.remote.PanasonicRemoteControlInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the six providers, so one injector can serve any number of instances, and
 * each injection asks the providers afresh.
 */
public final class PanasonicIfeProvider_MembersInjector implements MembersInjector<PanasonicIfeProvider> {
  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  private final Provider<KrisWorldDataParser> krisWorldDataParserProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<PanasonicRemoteControlInterface> panasonicRemoteControlProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  /**
   * Only stores the providers. No dependency is fetched here, so a provider that would fail only
   * fails later, when injectMembers runs.
   */
  public PanasonicIfeProvider_MembersInjector(Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<KrisWorldDataParser> krisWorldDataParserProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<PanasonicRemoteControlInterface> panasonicRemoteControlProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    
    this.krisFlyerProvider = krisFlyerProvider;
    this.krisworldMediaDataManagerProvider = krisworldMediaDataManagerProvider;
    this.krisWorldDataParserProvider = krisWorldDataParserProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.panasonicRemoteControlProvider = panasonicRemoteControlProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It takes the providers in the same order,
   * which the caller must match because two arguments of the same Provider type would not be
   * caught if swapped.
   */
  public static MembersInjector<PanasonicIfeProvider> create(Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<KrisWorldDataParser> krisWorldDataParserProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<PanasonicRemoteControlInterface> panasonicRemoteControlProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    return new PanasonicIfeProvider_MembersInjector(krisFlyerProvider, krisworldMediaDataManagerProvider, krisWorldDataParserProvider, baseSchedulerProvider, panasonicRemoteControlProvider, krisWorldThemeManagerProvider);
  }

  /**
   * Each call invokes get() on every provider, so whether the instance receives shared or new
   * objects depends on how each provider is scoped. The order runs from KrisFlyerProvider to
   * KrisWorldThemeManager. If a get() throws partway, the fields before it are already set and the
   * ones after it keep their old values.
   */
  @Override
  public void injectMembers(PanasonicIfeProvider instance) {
    injectKrisFlyerProvider(instance, krisFlyerProvider.get());
    injectKrisworldMediaDataManager(instance, krisworldMediaDataManagerProvider.get());
    injectKrisWorldDataParser(instance, krisWorldDataParserProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectPanasonicRemoteControl(instance, panasonicRemoteControlProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
  }

  /**
   * Writes the field with no null check, so passing null leaves the instance without a
   * KrisFlyerProvider. The other five setters below follow the same pattern for their own field.
   */
  public static void injectKrisFlyerProvider(PanasonicIfeProvider instance,
      KrisFlyerProvider krisFlyerProvider) {
    instance.krisFlyerProvider = krisFlyerProvider;
  }

  public static void injectKrisworldMediaDataManager(PanasonicIfeProvider instance,
      KrisWorldMediaDataManager krisworldMediaDataManager) {
    instance.krisworldMediaDataManager = krisworldMediaDataManager;
  }

  public static void injectKrisWorldDataParser(PanasonicIfeProvider instance,
      KrisWorldDataParser krisWorldDataParser) {
    instance.krisWorldDataParser = krisWorldDataParser;
  }

  public static void injectBaseSchedulerProvider(PanasonicIfeProvider instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * The remote-control dependency is typed by its interface, so any
   * PanasonicRemoteControlInterface implementation supplied by the provider ends up in the field.
   */
  public static void injectPanasonicRemoteControl(PanasonicIfeProvider instance,
      PanasonicRemoteControlInterface panasonicRemoteControl) {
    instance.panasonicRemoteControl = panasonicRemoteControl;
  }

  public static void injectKrisWorldThemeManager(PanasonicIfeProvider instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }
}
