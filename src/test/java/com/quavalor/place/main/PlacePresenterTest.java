/*
 * Runs PlacePresenter.recognition end to end with a real PlaceProvider. The outside services'
 * clients point at the place services rule's URL, the fare-deals and airport clients come from the
 * MSL network graph, and translation comes from LanguageModule. Every scheduler is trampoline and
 * each outside client subscribes on trampoline, so recognition returns only after its results have
 * reached RecordingView. Each test decodes a photo, encodes it as the camera screen does, and
 * checks what the view recorded: an address, nearby places, events and fare deals, or an error
 * name.
 */
package com.quavalor.place.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.faredeals.FareDealsService;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.moremenu.settings.SettingsPreferencesSharedPrefs;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModelFactory;
import com.quavalor.parallel.faredeals.list.FareDealsTransformer;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;
import com.quavalor.place.model.EventItemViewModel;
import com.quavalor.place.model.NearbyItemViewModel;
import com.quavalor.msl.airport.AirportService;
import com.quavalor.place.service.GeocodeService;
import com.quavalor.place.service.ImageRecognitionService;
import com.quavalor.place.service.SmartvelService;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.testing.MslServerRule;
import com.quavalor.testing.PlaceServicesRule;
import com.quavalor.translator.assistant.module.LanguageModule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The place search's recognition job through the presenter and provider as the module
 * joins them: the photo goes to the stand-in recogniser, its landmark to geocoding, translation
 * and the airline's airports, then to places, events (stand-in) and fare deals (MSL stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlacePresenterTest {

    @Rule
    public MslServerRule msl = new MslServerRule();
    @Rule
    public PlaceServicesRule services = new PlaceServicesRule();

    /**
     * Shared by setUp and the tests; a field the presenter never sets stays null, and
     * unknownPhotoGivesTheCityError checks exactly that for the address.
     */
    private final RecordingView view = new RecordingView();
    private final BitmapProvider bitmapProvider = new BitmapProvider();
    private PlacePresenter presenter;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Both schedulers run work on the calling thread, so the MSL calls and the translation
        // client built from this configuration complete inside recognition.
        SchedulerConfiguration schedulers = new SchedulerConfiguration() {
            @Override
            public Scheduler ioScheduler() {
                return Schedulers.trampoline();
            }

            @Override
            public Scheduler mainScheduler() {
                return Schedulers.trampoline();
            }
        };
        // The MSL Retrofit gets the same schedulers, so fare deals and airports come back
        // synchronously too.
        Retrofit msl = new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()), schedulers, context).retrofit();
        // Settings are read from a private SharedPreferences file, and the same store is passed to
        // both the provider and the presenter.
        SettingsPreferencesStoreImpl store = new SettingsPreferencesStoreImpl(new SettingsPreferencesSharedPrefs(
                context.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE)));
        // Arguments follow the constructor's order: recognition, geocoding, translation, places,
        // settings, fare deals, schedulers, airports. Each outside client is a new Retrofit on the
        // rule's URL, and places alone sit under its v2/ path.
        PlaceProvider provider = new PlaceProvider(
                outside(services.url()).create(ImageRecognitionService.class),
                outside(services.url()).create(GeocodeService.class),
                LanguageModule.provideTranslateService(schedulers),
                outside(services.url() + "v2/").create(SmartvelService.class),
                store,
                msl.create(FareDealsService.class),
                schedulers,
                msl.create(AirportService.class));
        // Both feature flags return true, so the fare deal items are built with settings
        // preferences and best fare guarantee switched on.
        presenter = new PlacePresenter(provider, new CompositeDisposable(),
                new SettingsPreferenceProvider(store, null, null), new CompareProvider(),
                new FareDealsListViewModelFactory(new FareDealsTransformer(), new CabinClassCodeConverter(),
                        new MoreMenuFeatureFlag() {
                            @Override
                            public boolean enableSettingsPreferences() {
                                return true;
                            }

                            @Override
                            public boolean enableBestFareGuarantee() {
                                return true;
                            }
                        }));
        presenter.setView(view);
    }

    @Test
    public void landmarkPhotoGivesItsCityWithPlacesEventsAndFareDeals() throws Exception {
        Bitmap photo;
        // The path is resolved on the test classpath, and try-with-resources closes the stream
        // even if decoding throws.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("place-server/data/photos/tower_bridge.png")) {
            photo = BitmapFactory.decodeStream(in);
        }

        // The second argument is null; with trampoline everywhere, the whole chain has finished by
        // the time this call returns.
        presenter.recognition(cameraBase64(photo), null);

        assertEquals("Tower Bridge, London, United Kingdom", view.address);
        assertEquals(3, view.nearby.size());
        // The first nearby place is compared by name, so the order of the list matters.
        assertEquals("British Museum", view.nearby.get(0).getPlaceName());
        List<String> events = new ArrayList<>();
        for (EventItemViewModel event : view.events) {
            // Each event becomes "name / time", so the whole list, order included, is compared as
            // one string.
            events.add(event.getEventName() + " / " + event.getTime());
        }
        // Ended events and other kinds of event are not shown; dates are shown day month year.
        assertEquals("[Winter Light Festival / " + day(-30) + " - " + day(60) + ", West End Gala / " + day(40) + "]",
                events.toString());
        // Every deal must be for London, the recognised city, and the origin city sent with the
        // deals must be Singapore.
        assertFalse(view.fareDeals.isEmpty());
        for (FareDealsItemViewModel deal : view.fareDeals) {
            assertEquals("London", deal.getCityName());
        }
        assertEquals("Singapore", view.originCity);
        // No error callback may have fired at any stage of the chain.
        assertTrue(view.errors.isEmpty());
    }

    @Test
    public void translatedAddressIsMatchedWithTheAirlinesCity() throws Exception {
        Bitmap photo;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("place-server/data/photos/tokyo_tower.png")) {
            photo = BitmapFactory.decodeStream(in);
        }

        // The geocoder answers in Japanese, and the address only reads Tokyo if translation ran
        // before displayAddress.
        presenter.recognition(cameraBase64(photo), null);

        // The geocoder names the place in Japanese; the translation gives Tokyo.
        assertEquals("Tokyo Tower, Tokyo, Japan", view.address);
    }

    @Test
    public void unknownPhotoGivesTheCityError() {
        // A plain grey 640x480 image holds no landmark, so the recognition step yields no city.
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);

        presenter.recognition(cameraBase64(photo), null);

        // Only the city error is recorded, and displayAddress never runs, so the address stays
        // null.
        assertEquals("[cityDetect]", view.errors.toString());
        assertEquals(null, view.address);
    }

    /** The outside services' clients as PlaceModule builds them (it waits for the start's classes). */
    private static Retrofit outside(String baseUrl) {
        // Gson decodes the replies, and the call adapter subscribes each call on trampoline, so
        // requests run on the calling thread.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.trampoline()))
                .build();
    }

    /**
     * Starts from today in the default calendar and moves by fromToday days; a negative value goes
     * back, crossing month and year ends as Calendar handles them. The result is formatted as dd
     * MMM yyyy in the default locale.
     */
    private static String day(int fromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, fromToday);
        return new SimpleDateFormat("dd MMM yyyy").format(calendar.getTime());
    }

    /** As the camera screen hands the photo on: scaled, JPEG, Base64. */
    private String cameraBase64(Bitmap photo) {
        // Scales the bitmap and then compresses it at the provider's quality; NO_WRAP keeps the
        // Base64 text on one line with no newlines.
        byte[] jpeg = bitmapProvider.getByteArrayFromBitmapWithQuality(bitmapProvider.scaleBitmap(photo));
        return Base64.encodeToString(jpeg, Base64.NO_WRAP);
    }

    /**
     * Error callbacks append a short name to errors in call order, while each display method keeps
     * only its latest argument.
     */
    private static class RecordingView implements PlaceContract.View {
        final List<String> errors = new ArrayList<>();
        String address;
        List<NearbyItemViewModel> nearby;
        List<EventItemViewModel> events;
        List<FareDealsItemViewModel> fareDeals;
        String originCity;

        @Override
        public void displayUnSafeSearchError() {
            errors.add("unsafe");
        }

        @Override
        public void displayCityDetectError() {
            errors.add("cityDetect");
        }

        @Override
        public void displayRegionError() {
            errors.add("region");
        }

        @Override
        public void displayNearbyError() {
            errors.add("nearby");
        }

        @Override
        public void displayEventError() {
            errors.add("event");
        }

        @Override
        public void displayFareDealError() {
            errors.add("fareDeal");
        }

        @Override
        public void displayAddress(String district, String city, String region) {
            // Joins the three parts with ", " so the address can be compared as one string, for
            // example "Tower Bridge, London, United Kingdom".
            address = district + ", " + city + ", " + region;
        }

        @Override
        public void displayNearby(List<NearbyItemViewModel> nearby) {
            this.nearby = nearby;
        }

        @Override
        public void displayEvents(List<EventItemViewModel> events) {
            this.events = events;
        }

        @Override
        public void displayFareDeals(List<FareDealsItemViewModel> fareDeals, String originalCity) {
            // Keeps the deals together with the origin city passed alongside them; the first test
            // checks both.
            this.fareDeals = fareDeals;
            this.originCity = originalCity;
        }
    }
}
