/*
 * Supplies the objects used by the flight status feature. The network service comes from a
 * FlightStatusObjectGraph built on the Retrofit instance Dagger provides. Each of the five
 * presenter contracts is bound to its concrete presenter class. The module is abstract, so it
 * mixes static @Provides methods with abstract @Binds methods.
 */
package com.quavalor.flightstatus;

import com.quavalor.flightstatus.details.FlightStatusFlightDetailsContract;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsPresenter;
import com.quavalor.flightstatus.selectcity.FlightStatusByFlightNumberSelectCityContract;
import com.quavalor.flightstatus.selectcity.FlightStatusByFlightNumberSelectCityPresenter;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightContract;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightPresenter;
import com.quavalor.msl.flightstatus.FlightStatusObjectGraph;
import com.quavalor.msl.flightstatus.FlightStatusService;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public abstract class FlightStatusModule {
    @Provides
    static FlightStatusObjectGraph providesFlightStatusObjectGraph(Retrofit retrofit) {
        return new FlightStatusObjectGraph(retrofit);
    }

    @Provides
    static FlightStatusService providesFlightStatusService(FlightStatusObjectGraph objectGraph) {
        // The service is always obtained through the object graph, never created directly here.
        return objectGraph.flightStatusService();
    }

    @Binds
    abstract FlightStatusByRouteContract.Presenter providesFlightStatusByRoutePresenter(FlightStatusByRoutePresenter presenter);

    @Binds
    abstract FlightStatusByFlightNumberContract.Presenter providesFlightStatusByFlightNumberPresenter(FlightStatusByFlightNumberPresenter presenter);

    @Binds
    abstract FlightStatusByFlightNumberSelectCityContract.Presenter providesFlightStatusByFlightNumberSelectCityPresenter(FlightStatusByFlightNumberSelectCityPresenter presenter);

    @Binds
    abstract FlightStatusByRouteSelectFlightContract.Presenter providesFlightStatusByRouteSelectFlightPresenter(FlightStatusByRouteSelectFlightPresenter presenter);

    /**
     * Every screen listed in FlightStatusInjectorModule installs this module, so each of those
     * screens can resolve any of these five presenter contracts.
     */
    @Binds
    abstract FlightStatusFlightDetailsContract.Presenter providesFlightStatusFlightDetailsPresenter(FlightStatusFlightDetailsPresenter presenter);
}
