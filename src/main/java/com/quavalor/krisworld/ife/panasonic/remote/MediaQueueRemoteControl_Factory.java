/*
 * Creates MediaQueueRemoteControl objects by calling its no-argument constructor and then
 * assigning three fields through MediaQueueRemoteControl_MembersInjector: the data parser, the
 * scheduler provider and the playlist and continue-watching manager. The factory stores only
 * providers and resolves them on each get, so each call gets a new instance filled with whatever
 * the providers return at that moment.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaQueueRemoteControl_Factory implements Factory<MediaQueueRemoteControl> {
  /**
   * Each of the three providers is stored unresolved and read once per built instance.
   */
  private final Provider<KrisWorldDataParser> krisWorldDataParserProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  /**
   * Stores the providers only; no dependency is fetched until get or provideInstance runs.
   */
  public MediaQueueRemoteControl_Factory(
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
  public MediaQueueRemoteControl get() {
    // Delegates to the static provideInstance so the same build steps serve both the instance and
    // static entry points.
    return provideInstance(
        krisWorldDataParserProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  public static MediaQueueRemoteControl provideInstance(
      Provider<KrisWorldDataParser> krisWorldDataParserProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    // Fields are assigned after construction, so the constructor body cannot use any of the three
    // dependencies; assignment order is parser, scheduler, then playlist manager.
    MediaQueueRemoteControl instance = new MediaQueueRemoteControl();
    MediaQueueRemoteControl_MembersInjector.injectKrisWorldDataParser(
        instance, krisWorldDataParserProvider.get());
    MediaQueueRemoteControl_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    MediaQueueRemoteControl_MembersInjector
        .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    return instance;
  }

  /**
   * Static entry that wraps the three providers in a factory without resolving any of them.
   */
  public static MediaQueueRemoteControl_Factory create(
      Provider<KrisWorldDataParser> krisWorldDataParserProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    return new MediaQueueRemoteControl_Factory(
        krisWorldDataParserProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  /**
   * Returns a MediaQueueRemoteControl with none of the three fields assigned; the caller must set
   * them before they are read.
   */
  public static MediaQueueRemoteControl newMediaQueueRemoteControl() {
    return new MediaQueueRemoteControl();
  }
}
