/*
 * Dagger module for the place feature: it registers three activities for injection, binds the
 * presenter contract to PlacePresenter, and builds Retrofit clients for ImageRecognitionService,
 * GeocodeService and SmartvelService. Each of these three clients uses Gson and has RxJava2 calls
 * subscribed on the io scheduler, with the main scheduler handed to the observe-on factory, and
 * takes its base URL from baseUrl, so one system property can redirect all three. AirportService
 * instead is built from a Retrofit taken from the graph.
 */
package com.quavalor.place.module;

import com.quavalor.msl.airport.AirportService;
import com.quavalor.network.calladapters.ObserveOnSchedulerCallAdapterFactory;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.place.main.CameraActivity;
import com.quavalor.place.main.PlaceActivity;
import com.quavalor.place.main.PlaceContract;
import com.quavalor.place.main.PlacePresenter;
import com.quavalor.place.main.SmartvelDetailActivity;
import com.quavalor.place.service.GeocodeService;
import com.quavalor.place.service.ImageRecognitionService;
import com.quavalor.place.service.SmartvelService;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public abstract class PlaceModule {

    @ContributesAndroidInjector
    abstract PlaceActivity providePlaceActivity();

    @ContributesAndroidInjector
    abstract CameraActivity provideCameraActivity();

    @ContributesAndroidInjector
    abstract SmartvelDetailActivity provideSmartvelDetailActivity();

    /**
     * Requests for PlaceContract.Presenter receive a PlacePresenter.
     */
    @Binds
    public abstract PlaceContract.Presenter providerPresenter(PlacePresenter presenter);

    @Provides
    @Singleton
    public static ImageRecognitionService providePlaceService(final SchedulerConfiguration configuration) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl("https://vision.googleapis.com/", ""))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(
                        configuration.ioScheduler())
                )
                .addCallAdapterFactory(
                        ObserveOnSchedulerCallAdapterFactory.create(
                                configuration.mainScheduler())
                )
                .build()
                .create(ImageRecognitionService.class);
    }

    @Provides
    @Singleton
    public static GeocodeService provideGeocodeService(final SchedulerConfiguration configuration) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl("https://maps.googleapis.com/", ""))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(
                        configuration.ioScheduler())
                )
                .addCallAdapterFactory(
                        ObserveOnSchedulerCallAdapterFactory.create(
                                configuration.mainScheduler())
                )
                .build()
                .create(GeocodeService.class);
    }

    @Provides
    @Singleton
    public static SmartvelService provideSmartvelService(final SchedulerConfiguration configuration) {
        // Passing v2/ keeps the API version when the base is overridden: a property value S gives
        // S followed by v2/, while the other two clients use S as it is.
        return new Retrofit.Builder()
                .baseUrl(baseUrl("https://api.smartvel.com/v2/", "v2/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(
                        configuration.ioScheduler())
                )
                .addCallAdapterFactory(
                        ObserveOnSchedulerCallAdapterFactory.create(
                                configuration.mainScheduler())
                )
                .build()
                .create(SmartvelService.class);
    }

    /**
     * Not scoped, so each injection creates a new proxy; its base URL and adapters come from the
     * injected Retrofit, not from baseUrl.
     */
    @Provides
    public static AirportService providesAirportService(Retrofit retrofit) {
        return retrofit.create(AirportService.class);
    }

    /**
     * The recognition, geocoding and places/events services are reached where the setting
     * place.services.url points (with the given path); unset or set empty,
     * the given host is used.
     */
    static String baseUrl(String host, String path) {
        // The property is read on every call, but the singleton providers call this only once
        // each; with the property set to S, the geocoding client gets S plus the empty path, which
        // is just S.
        String baseUrl = System.getProperty("place.services.url", "");
        return baseUrl.isEmpty() ? host : baseUrl + path;
    }

}
