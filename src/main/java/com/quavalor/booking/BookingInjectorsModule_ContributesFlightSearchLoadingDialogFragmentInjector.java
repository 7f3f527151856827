/*
 * Connects FlightSearchLoadingDialogFragment to map-based Android injection. A subcomponent that
 * includes FlightSearchEntryModule injects the fragment, and its builder is bound into the
 * injector-factory map under the fragment's class.
 */
package com.quavalor.booking;

import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookingInjectorsModule_ContributesFlightSearchLoadingDialogFragmentInjector.FlightSearchLoadingDialogFragmentSubcomponent.class)
public abstract class BookingInjectorsModule_ContributesFlightSearchLoadingDialogFragmentInjector {
    /**
     * The private constructor keeps the class from being instantiated; it is only read for its
     * bindings.
     */
    private BookingInjectorsModule_ContributesFlightSearchLoadingDialogFragmentInjector() {
    }

    /**
     * The ClassKey lets injection find this builder from the fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(FlightSearchLoadingDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlightSearchLoadingDialogFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = FlightSearchEntryModule.class)
    public interface FlightSearchLoadingDialogFragmentSubcomponent extends AndroidInjector<FlightSearchLoadingDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FlightSearchLoadingDialogFragment> {
        }
    }
}
