/*
 * Wires the trip database, its DAO and the repository together behind
 * TripDatabaseLibraryComponent. A Builder must be given a TripDatabaseLibraryModule before build.
 * initialize then chains providers so the repository provider pulls the DAO, which pulls the
 * database. The database and the repository are each created once per component and cached.
 */
package com.quavalor.database.trip;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTripDatabaseLibraryComponent implements TripDatabaseLibraryComponent {
    private Provider<TripDatabase> providesTripDatabaseProvider;

    private TripDatabaseLibraryModule_ProvidesTripDaoServiceFactory providesTripDaoServiceProvider;

    private Provider<TripRepository> providesTripRepositoryProvider;

    private DaggerTripDatabaseLibraryComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {


        // DoubleCheck caches the first result, so every DAO request in this component sees the
        // same TripDatabase.
        this.providesTripDatabaseProvider = DoubleCheck.provider(TripDatabaseLibraryModule_ProvidesTripDatabaseFactory.create(builder.tripDatabaseLibraryModule));


        // Not wrapped in DoubleCheck, so each get asks the module for a DAO again; here it is
        // reached only when the repository is first built.
        this.providesTripDaoServiceProvider = TripDatabaseLibraryModule_ProvidesTripDaoServiceFactory.create(builder.tripDatabaseLibraryModule, providesTripDatabaseProvider);


        this.providesTripRepositoryProvider = DoubleCheck.provider(TripDatabaseLibraryModule_ProvidesTripRepositoryFactory.create(builder.tripDatabaseLibraryModule, providesTripDaoServiceProvider));

    }

    @Override
    public TripRepository tripRepository() {
        return providesTripRepositoryProvider.get();
    }

    public static final class Builder {
        private TripDatabaseLibraryModule tripDatabaseLibraryModule;

        private Builder() {
        }

        public TripDatabaseLibraryComponent build() {
            // Throws IllegalStateException if tripDatabaseLibraryModule was never called on this
            // builder.
            Preconditions.checkBuilderRequirement(tripDatabaseLibraryModule, TripDatabaseLibraryModule.class);
            return new DaggerTripDatabaseLibraryComponent(this);
        }

        public Builder tripDatabaseLibraryModule(TripDatabaseLibraryModule tripDatabaseLibraryModule) {
            // A null module is rejected here with a NullPointerException, before build is reached.
            this.tripDatabaseLibraryModule = Preconditions.checkNotNull(tripDatabaseLibraryModule);
            return this;
        }
    }
}
