/*
 * Yields the OdMessagesService held by an OdMessagesObjectGraph. get pulls a graph from the
 * provider, provideInstance passes it to the proxy, and the proxy calls the module's
 * providesOdMessagesService and null-checks the answer.
 */
package com.quavalor.checkin;

import com.quavalor.msl.odmessages.OdMessagesObjectGraph;
import com.quavalor.msl.odmessages.OdMessagesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInEntryModule_ProvidesOdMessagesServiceFactory implements Factory<OdMessagesService> {
  private final Provider<OdMessagesObjectGraph> odMessagesObjectGraphProvider;

  public CheckInEntryModule_ProvidesOdMessagesServiceFactory(
      Provider<OdMessagesObjectGraph> odMessagesObjectGraphProvider) {
    this.odMessagesObjectGraphProvider = odMessagesObjectGraphProvider;
  }

  @Override
  public OdMessagesService get() {
    return provideInstance(odMessagesObjectGraphProvider);
  }

  public static OdMessagesService provideInstance(
      Provider<OdMessagesObjectGraph> odMessagesObjectGraphProvider) {
    return proxyProvidesOdMessagesService(odMessagesObjectGraphProvider.get());
  }

  /**
   * create only stores the provider, and no graph or service is built until get is called.
   */
  public static CheckInEntryModule_ProvidesOdMessagesServiceFactory create(
      Provider<OdMessagesObjectGraph> odMessagesObjectGraphProvider) {
    return new CheckInEntryModule_ProvidesOdMessagesServiceFactory(odMessagesObjectGraphProvider);
  }

  public static OdMessagesService proxyProvidesOdMessagesService(
      OdMessagesObjectGraph odMessagesObjectGraph) {
    // If odMessagesService returns null, this throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(CheckInEntryModule.providesOdMessagesService(odMessagesObjectGraph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
