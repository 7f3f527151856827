/*
 * Wires KfDashboardService from a Retrofit instance and a KfDashboardModule, both held by the
 * component. The builder requires retrofit(...) before build() but creates a default module when
 * none was set. The component copies both values into fields, and each kfDashboardService() call
 * passes them to the factory's static proxy, so nothing is cached here.
 */
package com.quavalor.msl.kfdashboard;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerKfDashboardComponent implements KfDashboardComponent {
    private Retrofit retrofit;
    private KfDashboardModule kfDashboardModule;

    private DaggerKfDashboardComponent(DaggerKfDashboardComponent.Builder builder) {
        this.initialize(builder);
    }

    public static KfDashboardComponent.Builder builder() {
        return new DaggerKfDashboardComponent.Builder();
    }

    private void initialize(final DaggerKfDashboardComponent.Builder builder) {
        this.retrofit = builder.retrofit;
        this.kfDashboardModule = builder.kfDashboardModule;
    }

    @Override
    public KfDashboardService kfDashboardService() {
        return KfDashboardModule_ProvideKfDashboardServiceFactory.proxyProvideKfDashboardService(this.kfDashboardModule, this.retrofit);
    }

    /**
     * Private, so callers reach it only through builder(), typed as KfDashboardComponent.Builder;
     * it has no setter for the module.
     */
    private static final class Builder implements KfDashboardComponent.Builder {
        private KfDashboardModule kfDashboardModule;
        private Retrofit retrofit;

        private Builder() {
        }

        @Override
        public KfDashboardComponent build() {
            // A missing module is replaced with one built by the no-argument constructor, so the
            // component always has a module to pass on.
            if (this.kfDashboardModule == null) {
                this.kfDashboardModule = new KfDashboardModule();
            }

            Preconditions.checkBuilderRequirement(this.retrofit, Retrofit.class);
            return new DaggerKfDashboardComponent(this);
        }

        @Override
        public DaggerKfDashboardComponent.Builder retrofit(Retrofit retrofit) {
            this.retrofit = Preconditions.checkNotNull(retrofit);
            return this;
        }
    }
}
