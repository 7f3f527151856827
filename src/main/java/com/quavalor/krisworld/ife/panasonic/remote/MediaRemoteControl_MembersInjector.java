/*
 * Dagger members injector that fills three dependency fields of an already constructed
 * MediaRemoteControl: a data parser, a scheduler provider and a playlist and continue-watching
 * manager. The constructor or create() stores one Provider per dependency. injectMembers then asks
 * each Provider for a value and hands it to the matching static inject method, which writes it
 * straight into the target's field. Those static methods can also be called on their own when a
 * caller already holds the value.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaRemoteControl_MembersInjector implements MembersInjector<MediaRemoteControl> {
  /**
   * Each provider field is final and set once in the constructor, so a single injector always
   * serves the same three sources.
   */
  private final Provider<KrisWorldDataParser> krisWorldDataParserProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  public MediaRemoteControl_MembersInjector(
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
   * Static factory with the same effect as the constructor, for callers that only need the
   * MembersInjector interface.
   */
  public static MembersInjector<MediaRemoteControl> create(
      Provider<KrisWorldDataParser> krisWorldDataParserProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    return new MediaRemoteControl_MembersInjector(
        krisWorldDataParserProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  @Override
  public void injectMembers(MediaRemoteControl instance) {
    injectKrisWorldDataParser(instance, krisWorldDataParserProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(
        instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, which only compiles because
   * MediaRemoteControl's field is visible within this package.
   */
  public static void injectKrisWorldDataParser(
      MediaRemoteControl instance, KrisWorldDataParser krisWorldDataParser) {
    instance.krisWorldDataParser = krisWorldDataParser;
  }

  public static void injectBaseSchedulerProvider(
      MediaRemoteControl instance, BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * Overwrites any value the instance already held; passing null simply leaves the field null.
   */
  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      MediaRemoteControl instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface
          krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface =
        krisWorldPlayListAndContinueWatchingManagerInterface;
  }
}
