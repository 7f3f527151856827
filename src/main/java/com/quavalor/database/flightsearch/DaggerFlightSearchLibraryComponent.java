/*
 * Builds the object graph that yields a RecentFlightSearchRepository from a required
 * FlightSearchLibraryModule. The chain runs database provider, then DAO factory, then repository
 * provider. The database and repository providers are wrapped in DoubleCheck, so each component
 * instance creates them once and then reuses them.
 */
package com.quavalor.database.flightsearch;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFlightSearchLibraryComponent implements FlightSearchLibraryComponent {
  private Provider<FlightSearchDatabase> providesFlightSearchDatabaseProvider;

  private FlightSearchLibraryModule_ProvidesRecentFlightSearchDaoServiceFactory providesRecentFlightSearchDaoServiceProvider;

  private Provider<RecentFlightSearchRepository> providesRecentFlightSearchRepositoryProvider;

  private DaggerFlightSearchLibraryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from the one before it, so this order must be kept. The DAO factory is
   * not cached, but it is only used when the cached repository is first created.
   */
  private void initialize(final Builder builder) {
    this.providesFlightSearchDatabaseProvider =
        DoubleCheck.provider(
            FlightSearchLibraryModule_ProvidesFlightSearchDatabaseFactory.create(
                builder.flightSearchLibraryModule));

    this.providesRecentFlightSearchDaoServiceProvider =
        FlightSearchLibraryModule_ProvidesRecentFlightSearchDaoServiceFactory.create(
            builder.flightSearchLibraryModule, providesFlightSearchDatabaseProvider);

    this.providesRecentFlightSearchRepositoryProvider =
        DoubleCheck.provider(
            FlightSearchLibraryModule_ProvidesRecentFlightSearchRepositoryFactory.create(
                builder.flightSearchLibraryModule, providesRecentFlightSearchDaoServiceProvider));
  }

  @Override
  public RecentFlightSearchRepository flightSearchRepository() {
    // The first call builds the whole chain. Later calls return the same repository.
    return providesRecentFlightSearchRepositoryProvider.get();
  }

  public static final class Builder {
    private FlightSearchLibraryModule flightSearchLibraryModule;

    private Builder() {}

    public FlightSearchLibraryComponent build() {
      // build throws if flightSearchLibraryModule was never set.
      Preconditions.checkBuilderRequirement(
          flightSearchLibraryModule, FlightSearchLibraryModule.class);
      return new DaggerFlightSearchLibraryComponent(this);
    }

    public Builder flightSearchLibraryModule(FlightSearchLibraryModule flightSearchLibraryModule) {
      this.flightSearchLibraryModule = Preconditions.checkNotNull(flightSearchLibraryModule);
      return this;
    }
  }
}
