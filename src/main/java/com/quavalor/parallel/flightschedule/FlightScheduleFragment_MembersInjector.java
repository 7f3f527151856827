/*
 * Fills the fragment's four @Inject fields from Dagger providers. create builds an injector from
 * the providers. injectMembers then takes one instance from each provider on every call and writes
 * it into the fragment through the static inject methods, which can also be called one at a time.
 * The fragment fields are package-private, so these setters must sit in the same package as the
 * fragment.
 */
package com.quavalor.parallel.flightschedule;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.DateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FlightScheduleFragment_MembersInjector
        implements MembersInjector<FlightScheduleFragment> {
    /**
     * One provider per injected field; each is stored unchanged and queried only in injectMembers.
     */
    private final Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider;
    private final Provider<DateProvider> dateProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<FlightScheduleContract.Presenter> presenterProvider;

    public FlightScheduleFragment_MembersInjector(Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider, Provider<DateProvider> dateProvider, Provider<DateFormatter> dateFormatterProvider, Provider<FlightScheduleContract.Presenter> presenterProvider) {
        this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;

        this.dateProvider = dateProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FlightScheduleFragment> create(
            Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
            Provider<DateProvider> dateProvider,
            Provider<DateFormatter> dateFormatterProvider,
            Provider<FlightScheduleContract.Presenter> presenterProvider) {
        return new FlightScheduleFragment_MembersInjector(
                datePickerDialogFactoryProvider,
                dateProvider,
                dateFormatterProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(FlightScheduleFragment instance) {
        // Each provider is queried again on every injection, so whether fragments share the
        // injected objects depends on how the providers are scoped.
        injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
        injectDateProvider(instance, dateProvider.get());
        injectDateFormatter(instance, dateFormatterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes straight into the fragment's package-private field, with no null check.
     */
    public static void injectDatePickerDialogFactory(
            FlightScheduleFragment instance,
            DatePickerDialogFactory datePickerDialogFactory) {
        instance.datePickerDialogFactory = datePickerDialogFactory;
    }

    public static void injectDateProvider(FlightScheduleFragment instance, DateProvider dateProvider) {
        instance.dateProvider = dateProvider;
    }

    public static void injectDateFormatter(FlightScheduleFragment instance, DateFormatter dateFormatter) {
        instance.dateFormatter = dateFormatter;
    }

    public static void injectPresenter(
            FlightScheduleFragment instance, FlightScheduleContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
