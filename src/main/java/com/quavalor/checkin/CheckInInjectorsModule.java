/*
 * Registers fourteen activities with Dagger's Android injection so that each one can be
 * member-injected while it runs, and sets which module supplies the bindings for each. For every
 * abstract method, Dagger builds a subcomponent for the returned activity type and puts that
 * subcomponent's builder into a map keyed by the activity class. An injection request from a
 * running activity then looks up its own class in that map. Eight activities use CheckInModule,
 * four use CheckInSummaryModule and two use CheckInCancelModule.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.boardingpassdetails.CheckInBoardingPassDetailsActivity;
import com.quavalor.checkin.cancel.CheckInCancelActivity;
import com.quavalor.checkin.cancel.CheckInCancelConfirmActivity;
import com.quavalor.checkin.checkinresult.CheckInESTAErrorActivity;
import com.quavalor.checkin.checkinresult.CheckInPartialErrorActivity;
import com.quavalor.checkin.checkinresult.CheckInTravelDocumentActivity;
import com.quavalor.checkin.completed.CheckInCompletedActivity;
import com.quavalor.checkin.passengerdetails.CheckInPassengerDetailsActivity;
import com.quavalor.checkin.summary.CheckInSummaryActivity;
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassActivity;
import com.quavalor.ui.picker.city.CityPickerActivity;
import com.quavalor.ui.picker.country.CountryPickerActivity;
import com.quavalor.ui.picker.country.countrycode.CountryCodePickerActivity;
import com.quavalor.ui.picker.state.StatePickerActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CheckInInjectorsModule {

    /**
     * Only the return type chooses which activity gets an injector; these methods are never
     * called, and their names only need to be unique.
     */
    @ContributesAndroidInjector(modules = CheckInModule.class)
    abstract CheckInViewBoardingPassActivity contributeCheckInViewBoardingPassActivityInjector();

    @ContributesAndroidInjector(modules = CheckInModule.class)
    abstract CheckInBoardingPassDetailsActivity contributeCheckInBoardingPassDetailsActivityInjector();

    @ContributesAndroidInjector(modules = CheckInModule.class)
    abstract CheckInPassengerDetailsActivity contributeCheckInPassengerDetailsActivityInjector();

    /**
     * The summary screen and its three result screens are all built from CheckInSummaryModule, so
     * changing a binding there affects all four.
     */
    @ContributesAndroidInjector(modules = CheckInSummaryModule.class)
    abstract CheckInSummaryActivity contributeCheckInSummaryActivityInjector();

    @ContributesAndroidInjector(modules = CheckInSummaryModule.class)
    abstract CheckInESTAErrorActivity contributeCheckInESTAErrorActivity();

    @ContributesAndroidInjector(modules = CheckInSummaryModule.class)
    abstract CheckInTravelDocumentActivity contributeCheckInTravelDocumentActivity();

    @ContributesAndroidInjector(modules = CheckInModule.class)
    abstract CheckInCompletedActivity contributeCheckInCompletedActivityInjector();

    @ContributesAndroidInjector(modules = CheckInSummaryModule.class)
    abstract CheckInPartialErrorActivity contributeCheckInPartialErrorActivity();

    /**
     * Both cancel screens take their bindings from CheckInCancelModule instead of CheckInModule.
     */
    @ContributesAndroidInjector(modules = CheckInCancelModule.class)
    abstract CheckInCancelActivity contributeCheckInCancelActivityInjector();

    @ContributesAndroidInjector(modules = CheckInCancelModule.class)
    abstract CheckInCancelConfirmActivity contributeCheckInCancelConfirmActivityInjector();

    /**
     * The four pickers live outside the check-in package but are registered here. If another
     * module in the same component also contributes one of these classes, the class key is
     * duplicated in the map and the Dagger build fails.
     */
    @ContributesAndroidInjector(modules = CheckInModule.class)
    abstract CountryPickerActivity contributeCountryPickerActivityInjector();

    @ContributesAndroidInjector(modules = CheckInModule.class)
    abstract CityPickerActivity contributeCityPickerActivityInjector();

    @ContributesAndroidInjector(modules = CheckInModule.class)
    abstract StatePickerActivity contributeStatePickerActivityInjector();

    @ContributesAndroidInjector(modules = CheckInModule.class)
    abstract CountryCodePickerActivity contributeCountryCodePickerActivityInjector();

}
