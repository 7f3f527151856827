/*
 * Builds MediaRemoteControl instances for the Dagger framework by creating the object and then
 * setting its three injected fields from the given Providers. get resolves the providers at each
 * call, and create only wraps them for later use.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRemoteControl_Factory implements Factory<MediaRemoteControl> {
  private final Provider<KrisWorldDataParser> krisWorldDataParserProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  public MediaRemoteControl_Factory(
      Provider<KrisWorldDataParser> krisWorldDataParserProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    this.krisWorldDataParserProvider = krisWorldDataParserProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
  }

  @Override
  public MediaRemoteControl get() {
    // Each call to get builds and injects a new instance; this factory keeps no instance between
    // calls.
    return provideInstance(
        krisWorldDataParserProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  public static MediaRemoteControl provideInstance(
      Provider<KrisWorldDataParser> krisWorldDataParserProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    // The constructor takes no arguments, so dependencies are set on the fields after construction
    // through the members injector.
    MediaRemoteControl instance = new MediaRemoteControl();
    MediaRemoteControl_MembersInjector.injectKrisWorldDataParser(
        instance, krisWorldDataParserProvider.get());
    MediaRemoteControl_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    MediaRemoteControl_MembersInjector
        .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    return instance;
  }

  public static MediaRemoteControl_Factory create(
      Provider<KrisWorldDataParser> krisWorldDataParserProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    return new MediaRemoteControl_Factory(
        krisWorldDataParserProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  /**
   * Returns an instance with none of its three fields injected; the caller must set them before
   * the instance is used.
   */
  public static MediaRemoteControl newMediaRemoteControl() {
    return new MediaRemoteControl();
  }
}
