/*
 * Checks that a city's office categories, fetched through ContactUsService from the server the
 * MslServerRule runs, come out of the city office activity's start Intent intact and are turned by
 * the presenter into a flat list of title and item rows. The categories are read back from the
 * Intent's parcelled extras, not from the fetched object, so a field lost when parcelling would
 * fail the assertions.
 */
package com.quavalor.contactus;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.common.SchedulerConfigurationImpl;
import com.quavalor.msl.contactus.City;
import com.quavalor.msl.contactus.CityOfficeDetailCategory;
import com.quavalor.msl.contactus.ContactUsService;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.testing.MslServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Contact us: a city's office details from the backend reach the city office screen in its Intent
 * and are listed category by category.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpContactUsCityOfficeTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
    }

    @Test
    public void theOfficeDetailsOfACityAreListedByCategory() {
        // Set inside the test so main-thread Rx work runs at once; tearDown resets it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application context = RuntimeEnvironment.application;
        Retrofit retrofit = new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()),
                new SchedulerConfigurationImpl(), context).retrofit();
        // The first city of the en_SG list is the one the assertions describe.
        City singapore = retrofit.create(ContactUsService.class).getCities("en_SG").blockingFirst().getCities().get(0);

        // The host activity gives startInstance something to start from; Robolectric records the
        // Intent instead of launching the screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HelpContactUsCityOfficeActivity.startInstance(host, singapore.getCityName(), new ArrayList<>(singapore.getCategories()));
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Without this class loader, the parcelled categories from the msl package could not be
        // read back from the extras.
        intent.setExtrasClassLoader(CityOfficeDetailCategory.class.getClassLoader());
        ArrayList<CityOfficeDetailCategory> categories = intent.getParcelableArrayListExtra("cityOfficeDetailCategory");

        List<HelpContactUsCityOfficeViewModel> shown = new ArrayList<>();
        HelpContactUsCityOfficePresenter presenter = new HelpContactUsCityOfficePresenter(new HelpContactUsCityOfficeListViewModelFactory());
        // The view is given as a lambda that collects every row list the presenter shows.
        presenter.setView(shown::addAll);
        presenter.onViewResumed(categories);

        assertEquals("Singapore", intent.getStringExtra("title"));
        // Title rows and item rows are interleaved in one list, so each cast below relies on the
        // row's position.
        assertEquals(10, shown.size());
        assertEquals("Reservations", ((HelpContactUsCityOfficeCategoryTitleViewModel) shown.get(1)).getTitle());
        HelpContactUsCityOfficeItemViewModel address = (HelpContactUsCityOfficeItemViewModel) shown.get(7);
        assertEquals("Address", address.getSubCategoryName());
        assertEquals("1 Airport Boulevard, Terminal 3", address.getSubCategoryValue());
        assertEquals(4, shown.get(9).getType());
    }
}
