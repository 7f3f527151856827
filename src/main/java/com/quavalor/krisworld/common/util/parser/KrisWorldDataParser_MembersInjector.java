/*
 * Sets the playlist and continue-watching service on an existing KrisWorldDataParser by writing
 * its package-visible field. The factory calls the static inject method right after construction,
 * and injectMembers does the same with a value fetched from the provider.
 */
package com.quavalor.krisworld.common.util.parser;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KrisWorldDataParser_MembersInjector implements MembersInjector<KrisWorldDataParser> {
  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  public KrisWorldDataParser_MembersInjector(
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
  }

  public static MembersInjector<KrisWorldDataParser> create(
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    return new KrisWorldDataParser_MembersInjector(krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  @Override
  public void injectMembers(KrisWorldDataParser instance) {
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldDataParser instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }
}
