/*
 * Declares Dagger bindings for the dashboard. A KfDashboardLibrary is built on the graph's
 * Retrofit, and the KfDashboardService comes from that library. There are three helpers with
 * no-argument constructors and a pager item factory assembled from those helpers.
 * DynamicStatementProviderImpl is bound as the DynamicStatementProvider interface. The methods
 * carry no scope annotation, so Dagger calls them again for each request.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.account.pager.KrisFlyerMyAccountPagerItemFactory;
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerGradientHelper;
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerMilesHelper;
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerTierHelper;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.kfdashboard.KfDashboardLibrary;
import com.quavalor.msl.kfdashboard.KfDashboardService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public abstract class KrisFlyerDashboardModule {

    @Provides
    static KfDashboardLibrary providesKfDashboardLibrary(Retrofit retrofit) {
        return new KfDashboardLibrary(retrofit);
    }

    @Provides
    static KfDashboardService providesKfDashboardService(KfDashboardLibrary kfdashboardLibrary) {
        // The service depends on Retrofit only through the library. With no scope, each service
        // request also builds a new library.
        return kfdashboardLibrary.kfDashboardService();
    }

    @Provides
    static KrisFlyerTierHelper providesKrisFlyerTierHelper() {
        return new KrisFlyerTierHelper();
    }

    @Provides
    static KrisFlyerMilesHelper providesKrisFlyerMilesUIHelper() {
        return new KrisFlyerMilesHelper();
    }

    @Provides
    static KrisFlyerGradientHelper providesKrisFlyerGradientHelper() {
        return new KrisFlyerGradientHelper();
    }

    /**
     * The three helper arguments are resolved by the graph from the methods above, so a change to
     * how a helper is built also changes what this factory receives.
     */
    @Provides
    static KrisFlyerMyAccountPagerItemFactory providesKrisFlyerMyAccountPagerItemFactory(KrisFlyerMilesHelper krisFlyerMilesHelper,
                                                                                         KrisFlyerTierHelper krisFlyerTierHelper,
                                                                                         KrisFlyerGradientHelper krisFlyerGradientHelper) {
        return new KrisFlyerMyAccountPagerItemFactory(krisFlyerMilesHelper, krisFlyerTierHelper, krisFlyerGradientHelper);
    }

    /**
     * Consumers ask for the interface, so the implementation can change here without touching
     * them. The implementation is built with new rather than being resolved from the graph.
     */
    @Provides
    static DynamicStatementProvider providesDynamicStatementProvider(AuthenticationRepository authenticationRepository,
                                                                     KfDashboardService krisflyerDashboardService) {
        return new DynamicStatementProviderImpl(authenticationRepository, krisflyerDashboardService);
    }
}
