/*
 * Fills the dependency fields of a CheckInPassengerDetailsActivity from nine Provider objects that
 * are captured once, when the injector is built. Each call to injectMembers asks every provider
 * for a value, in a fixed order, and writes each value into the activity. The activity-state
 * handler is set through BaseActivity_MembersInjector, and the other eight go through this class's
 * static setters. The injector keeps no state other than its providers, so a single instance can
 * inject any number of activities, and each activity gets whatever its providers return at that
 * moment.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInPassengerDetailsActivity_MembersInjector implements MembersInjector<CheckInPassengerDetailsActivity> {
    /**
     * Each provider is asked for a value only inside injectMembers, never at construction, so
     * whether two activities share one object or get separate ones depends on how the provider is
     * bound.
     */
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;
    private final Provider<SaaCountryConverter> countryConverterProvider;
    private final Provider<ArrayAdapterFactory> adapterFactoryProvider;
    private final Provider<PassengerDetailsContract.Presenter> presenterProvider;
    private final Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider;
    private final Provider<AlertDialogFactory> alertDialogFactoryProvider;
    private final Provider<PhoneNumberTypeConverter> phoneNumberTypeConverterProvider;
    private final Provider<CheckInFeatureFlag> checkInFeatureFlagProvider;
    private final Provider<ScrollViewHelper> scrollViewHelperProvider;

    /**
     * The providers are stored without null checks, so a null provider only shows up later, as a
     * NullPointerException when injectMembers calls get() on it.
     */
    public CheckInPassengerDetailsActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider,
                                                           Provider<SaaCountryConverter> countryConverterProvider,
                                                           Provider<ArrayAdapterFactory> adapterFactoryProvider,
                                                           Provider<PassengerDetailsContract.Presenter> presenterProvider,
                                                           Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
                                                           Provider<AlertDialogFactory> alertDialogFactoryProvider,
                                                           Provider<PhoneNumberTypeConverter> phoneNumberTypeConverterProvider,
                                                           Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
                                                           Provider<ScrollViewHelper> scrollViewHelperProvider) {
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.countryConverterProvider = countryConverterProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.presenterProvider = presenterProvider;
        this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.phoneNumberTypeConverterProvider = phoneNumberTypeConverterProvider;
        this.checkInFeatureFlagProvider = checkInFeatureFlagProvider;
        this.scrollViewHelperProvider = scrollViewHelperProvider;
    }

    /**
     * Static factory that does the same job as the constructor, with the same parameter order;
     * each provider has a different type argument, so swapped arguments fail to compile.
     */
    public static MembersInjector<CheckInPassengerDetailsActivity> create(Provider<ActivityStateHandler> activityStateHandlerProvider,
                                                                          Provider<SaaCountryConverter> countryConverterProvider,
                                                                          Provider<ArrayAdapterFactory> adapterFactoryProvider,
                                                                          Provider<PassengerDetailsContract.Presenter> presenterProvider,
                                                                          Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
                                                                          Provider<AlertDialogFactory> alertDialogFactoryProvider,
                                                                          Provider<PhoneNumberTypeConverter> phoneNumberTypeConverterProvider,
                                                                          Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
                                                                          Provider<ScrollViewHelper> scrollViewHelperProvider) {
        return new CheckInPassengerDetailsActivity_MembersInjector(
                activityStateHandlerProvider,
                countryConverterProvider,
                adapterFactoryProvider,
                presenterProvider,
                datePickerDialogFactoryProvider,
                alertDialogFactoryProvider,
                phoneNumberTypeConverterProvider,
                checkInFeatureFlagProvider,
                scrollViewHelperProvider
        );
    }

    /**
     * Each provider's get() is called once per call, top to bottom; if one throws, for example the
     * presenter provider, the fields after it (date picker factory through scroll view helper)
     * stay unset and the exception propagates to the caller.
     */
    @Override
    public void injectMembers(CheckInPassengerDetailsActivity instance) {
        // Unlike the other eight fields, this one is set through BaseActivity_MembersInjector's
        // static setter, and this class has no setter of its own for it.
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        injectCountryConverter(instance, countryConverterProvider.get());
        injectAdapterFactory(instance, adapterFactoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
        injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
        injectPhoneNumberTypeConverter(instance, phoneNumberTypeConverterProvider.get());
        injectCheckInFeatureFlag(instance, checkInFeatureFlagProvider.get());
        injectScrollViewHelper(instance, scrollViewHelperProvider.get());
    }

    /**
     * Each static setter assigns the activity field directly, so that field must be visible from
     * this package and cannot be private; there is no null check, so passing null simply clears
     * the field.
     */
    public static void injectCountryConverter(CheckInPassengerDetailsActivity instance, SaaCountryConverter countryConverter) {
        instance.countryConverter = countryConverter;
    }

    public static void injectAdapterFactory(CheckInPassengerDetailsActivity instance, ArrayAdapterFactory adapterFactory) {
        instance.adapterFactory = adapterFactory;
    }

    /**
     * The presenter is whatever presenterProvider returns; this method neither checks it nor
     * attaches it to the activity beyond the field assignment.
     */
    public static void injectPresenter(CheckInPassengerDetailsActivity instance, PassengerDetailsContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDatePickerDialogFactory(CheckInPassengerDetailsActivity instance, DatePickerDialogFactory datePickerDialogFactory) {
        instance.datePickerDialogFactory = datePickerDialogFactory;
    }

    public static void injectAlertDialogFactory(CheckInPassengerDetailsActivity instance, AlertDialogFactory alertDialogFactory) {
        instance.alertDialogFactory = alertDialogFactory;
    }

    public static void injectPhoneNumberTypeConverter(CheckInPassengerDetailsActivity instance, PhoneNumberTypeConverter phoneNumberTypeConverter) {
        instance.phoneNumberTypeConverter = phoneNumberTypeConverter;
    }

    /**
     * Stores the flag object itself rather than a value read from it, so the activity reads the
     * flag whenever it chooses, not at injection time.
     */
    public static void injectCheckInFeatureFlag(CheckInPassengerDetailsActivity instance, CheckInFeatureFlag checkInFeatureFlag) {
        instance.checkInFeatureFlag = checkInFeatureFlag;
    }

    /**
     * Adding another injected field means adding a provider field, a matching constructor and
     * create parameter, one line in injectMembers, and a setter in this same pattern.
     */
    public static void injectScrollViewHelper(CheckInPassengerDetailsActivity instance, ScrollViewHelper scrollViewHelper) {
        instance.scrollViewHelper = scrollViewHelper;
    }
}
