/*
 * Creates KrisWorldDataParser objects for Dagger. Each get() makes a new parser with its
 * no-argument constructor, then sets the playlist and continue-watching service field through
 * KrisWorldDataParser_MembersInjector. That field must be set before any item is built, because
 * getItemFromPacMediaItem calls the service for every item.
 */
package com.quavalor.krisworld.common.util.parser;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldDataParser_Factory implements Factory<KrisWorldDataParser> {
  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  public KrisWorldDataParser_Factory(
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
  }

  @Override
  public KrisWorldDataParser get() {
    return provideInstance(krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  public static KrisWorldDataParser provideInstance(
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    KrisWorldDataParser instance = new KrisWorldDataParser();
    KrisWorldDataParser_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    return instance;
  }

  public static KrisWorldDataParser_Factory create(
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    return new KrisWorldDataParser_Factory(krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  /**
   * Returns a parser without the service field set; it must be injected before
   * getItemFromPacMediaItem is used.
   */
  public static KrisWorldDataParser newKrisWorldDataParser() {
    return new KrisWorldDataParser();
  }
}
