/*
 * Creates CheckInLauncher instances for Dagger, passing in the session provider resolved from an
 * injected Provider.
 */
package com.quavalor.checkin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInLauncher_Factory implements Factory<CheckInLauncher> {
  private final Provider<CheckInSessionProvider> sessionProvider;

  public CheckInLauncher_Factory(Provider<CheckInSessionProvider> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CheckInLauncher get() {
    // Each get call goes through provideInstance and asks the Provider again, so whether launchers
    // share one session provider depends on how that binding is scoped.
    return provideInstance(sessionProvider);
  }

  public static CheckInLauncher provideInstance(Provider<CheckInSessionProvider> sessionProvider) {
    return new CheckInLauncher(sessionProvider.get());
  }

  public static CheckInLauncher_Factory create(Provider<CheckInSessionProvider> sessionProvider) {
    return new CheckInLauncher_Factory(sessionProvider);
  }

  /**
   * Takes a session provider that is already resolved and uses it directly, without any Provider
   * lookup.
   */
  public static CheckInLauncher newCheckInLauncher(CheckInSessionProvider sessionProvider) {
    return new CheckInLauncher(sessionProvider);
  }
}
