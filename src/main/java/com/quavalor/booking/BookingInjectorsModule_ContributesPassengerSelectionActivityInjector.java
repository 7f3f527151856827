/*
 * Connects PassengersSelectionActivity to map-based Android injection. A subcomponent with
 * FlightSearchEntryModule injects the activity, and its builder goes into the injector-factory map
 * under the activity's class.
 */
package com.quavalor.booking;

import com.quavalor.booking.flightsearch.passengerselection.PassengersSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookingInjectorsModule_ContributesPassengerSelectionActivityInjector.PassengersSelectionActivitySubcomponent.class)
public abstract class BookingInjectorsModule_ContributesPassengerSelectionActivityInjector {
    /**
     * The private constructor blocks instances; only the annotations matter.
     */
    private BookingInjectorsModule_ContributesPassengerSelectionActivityInjector() {
    }

    /**
     * The builder is stored as an AndroidInjector.Factory keyed by
     * PassengersSelectionActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(PassengersSelectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PassengersSelectionActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FlightSearchEntryModule.class)
    public interface PassengersSelectionActivitySubcomponent extends AndroidInjector<PassengersSelectionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PassengersSelectionActivity> {
        }
    }
}
