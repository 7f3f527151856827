/*
 * Wires the recent-airport object graph by hand: the builder takes a required RecentAirportModule,
 * and build creates the component. On each call, recentAirportProvider assembles the provider,
 * repository, DAO service, factory and time provider. Only the database is cached, once per
 * component.
 */
package com.quavalor.recentsearch;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// DaggerRecentAirportComponent 这个类是根据 RecentAirportComponent 自动生成的 Dagger 代码, 将 RecentAirportModule.class, 生成提供相应依赖对象的方法
public final class DaggerRecentAirportComponent implements RecentAirportComponent {
    private Provider<RecentAirportDatabase> providesRecentSearchDatabaseProvider;
    private RecentAirportModule recentAirportModule;

    private DaggerRecentAirportComponent(Builder builder) {
        this.recentAirportModule = builder.recentAirportModule;
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private AirportRecentDaoService getAirportRecentDaoService() {
        // A new DAO service is requested from the module on each call, always backed by the single
        // cached database.
        return RecentAirportModule_ProvidesRecentSearchDaoServiceFactory.proxyProvidesRecentSearchDaoService(this.recentAirportModule, this.providesRecentSearchDatabaseProvider.get());
    }

    private RecentAirportFactory getRecentAirportFactory() {
        return new RecentAirportFactory(new RecentAirportTimeProvider());
    }

    private RecentAirportRepository getRecentAirportRepository() {
        return new RecentAirportRepository(this.getAirportRecentDaoService(), this.getRecentAirportFactory());
    }

    private void initialize(Builder builder) {
        // DoubleCheck makes the module's database factory run at most once per component, so every
        // repository built later shares the same RecentAirportDatabase.
        this.providesRecentSearchDatabaseProvider = DoubleCheck.provider(RecentAirportModule_ProvidesRecentSearchDatabaseFactory.create(builder.recentAirportModule));
    }

    @Override
    public RecentAirportProvider recentAirportProvider() {
        return new RecentAirportProvider(this.getRecentAirportRepository());
    }

    public static final class Builder {
        private RecentAirportModule recentAirportModule;

        private Builder() {
        }

        public RecentAirportComponent build() {
            // Throws if recentAirportModule was never supplied, since no other path sets it.
            Preconditions.checkBuilderRequirement(this.recentAirportModule, RecentAirportModule.class);
            return new DaggerRecentAirportComponent(this);
        }

        public Builder recentAirportModule(RecentAirportModule module) {
            this.recentAirportModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
