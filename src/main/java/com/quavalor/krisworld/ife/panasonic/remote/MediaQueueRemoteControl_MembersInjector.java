/*
 * Assigns three fields of an existing MediaQueueRemoteControl: the data parser, the scheduler
 * provider and the playlist and continue-watching manager. injectMembers fetches one value from
 * each provider and passes it to the matching static setter, and MediaQueueRemoteControl_Factory
 * calls the same setters right after construction. The setters write the fields directly, so those
 * fields must be visible from this package.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaQueueRemoteControl_MembersInjector
    implements MembersInjector<MediaQueueRemoteControl> {
  /**
   * Providers are kept unresolved; each injectMembers call asks all three for fresh values.
   */
  private final Provider<KrisWorldDataParser> krisWorldDataParserProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  public MediaQueueRemoteControl_MembersInjector(
      Provider<KrisWorldDataParser> krisWorldDataParserProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    this.krisWorldDataParserProvider = krisWorldDataParserProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
  }

  /**
   * Returns this class typed as MembersInjector so callers depend only on the interface.
   */
  public static MembersInjector<MediaQueueRemoteControl> create(
      Provider<KrisWorldDataParser> krisWorldDataParserProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    return new MediaQueueRemoteControl_MembersInjector(
        krisWorldDataParserProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  /**
   * Fills fields in the order parser, scheduler, playlist manager, replacing any values already
   * present on the instance.
   */
  @Override
  public void injectMembers(MediaQueueRemoteControl instance) {
    injectKrisWorldDataParser(instance, krisWorldDataParserProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(
        instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
  }

  /**
   * Direct field write with no null check, so a null from the provider is stored as is.
   */
  public static void injectKrisWorldDataParser(
      MediaQueueRemoteControl instance, KrisWorldDataParser krisWorldDataParser) {
    instance.krisWorldDataParser = krisWorldDataParser;
  }

  /**
   * Same direct write for the scheduler provider field.
   */
  public static void injectBaseSchedulerProvider(
      MediaQueueRemoteControl instance, BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * Same direct write for the playlist and continue-watching manager field, completing the three
   * assignments that injectMembers and the factory perform.
   */
  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      MediaQueueRemoteControl instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface
          krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface =
        krisWorldPlayListAndContinueWatchingManagerInterface;
  }
}
