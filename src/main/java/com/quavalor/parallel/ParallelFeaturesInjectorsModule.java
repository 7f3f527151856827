/*
 * Declares, for Dagger's Android support, which fragments and activities can be member-injected
 * and which modules each one's graph uses. Each abstract method stands for one subcomponent, keyed
 * by the class it returns in the injector factory map. The methods themselves are never called. A
 * screen class absent from this list gets no injector from this module.
 */
package com.quavalor.parallel;

import com.quavalor.parallel.faredeals.FareDealsFragment;
import com.quavalor.parallel.faredeals.FareDealsModule;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivity;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarActivity;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionActivity;
import com.quavalor.parallel.faredeals.farelisting.FareListingActivity;
import com.quavalor.parallel.flightschedule.FlightScheduleFragment;
import com.quavalor.parallel.help.HelpModule;
import com.quavalor.parallel.help.faq.HelpFaqActivity;
import com.quavalor.parallel.help.faq.HelpFaqTopicActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ParallelFeaturesInjectorsModule {

    /**
     * The flight schedule fragment sees only ParallelFeaturesModule bindings.
     */
    @ContributesAndroidInjector(modules = {
            ParallelFeaturesModule.class
    })
    abstract FlightScheduleFragment flightScheduleFragmentInjector();

    /**
     * Both help FAQ screens use HelpModule alone.
     */
    @ContributesAndroidInjector(modules = {
            HelpModule.class
    })
    abstract HelpFaqActivity helpFaqActivityInjector();

    @ContributesAndroidInjector(modules = {
            HelpModule.class
    })
    abstract HelpFaqTopicActivity helpFaqTopicActivityInjector();

    /**
     * This is the only entry combining ParallelFeaturesModule with FareDealsModule, so the fare
     * deals fragment's graph sees both sets of bindings.
     */
    @ContributesAndroidInjector(modules = {
            ParallelFeaturesModule.class,
            FareDealsModule.class
    })
    abstract FareDealsFragment fareDealsFragmentInjector();

    /**
     * The four fare activities from here on list FareDealsModule only. Each injection still builds
     * its own subcomponent, so unscoped objects are not shared between these screens.
     */
    @ContributesAndroidInjector(modules = {
            FareDealsModule.class
    })
    abstract FareListingActivity fareListingActivityInjector();

    @ContributesAndroidInjector(modules = {
            FareDealsModule.class
    })
    abstract FareDetailsActivity fareDetailsActivityInjector();

    @ContributesAndroidInjector(modules = {
            FareDealsModule.class
    })
    abstract FareDetailsCalendarActivity fareDetailsCalendarActivityInjector();

    /**
     * The method name, not the return type, sets the name of the matching injector module class,
     * which is why that class says ChoosePax.
     */
    @ContributesAndroidInjector(modules = {
            FareDealsModule.class
    })
    abstract FareDetailsPassengerSelectionActivity fareDetailsChoosePaxActivityInjector();
}
