/*
 * Fills the fragment's injected fields from ten providers, one per dependency. A caller builds it
 * with create or the constructor, then calls injectMembers on a fragment. injectMembers first sets
 * the base login presenter through the base class's injector, then assigns each of this fragment's
 * fields, calling get on each provider at that moment. The static inject methods write the fields
 * directly, which works because the fragment declares them with package access in this same
 * package.
 */
package com.quavalor.mytrips.contextualjourney;

import com.quavalor.base.login.BaseLoginContract;
import com.quavalor.base.login.BaseLoginFragment_MembersInjector;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.mytrips.MyTripsBoardingPassLauncher;
import com.quavalor.mytrips.MyTripsCheckInLauncher;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTripsContextualJourneyFragment_MembersInjector implements MembersInjector<MyTripsContextualJourneyFragment> {
    /**
     * Supplies the presenter declared by the base login fragment, not by this fragment.
     */
    private final Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider;
    private final Provider<MyTripsContextualJourneyContract.Presenter> presenterProvider;
    private final Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;
    private final Provider<AlertDialogFactory> alertDialogFactoryProvider;
    private final Provider<MyTripsContextualJourneyTripListAdapter> tripListAdapterProvider;
    private final Provider<MyTripsContextualJourneyNextTripPageAdapter> tripDetailsPageAdapterProvider;
    private final Provider<MyTripsCheckInLauncher> checkInLauncherProvider;
    private final Provider<MyTripsBoardingPassLauncher> boardingPassLauncherProvider;
    private final Provider<MyTripsContextualJourneyNextTripContract.Presenter> nextTripPresenterProvider;
    private final Provider<DateFormatter> dateFormatterProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
     */
    public MyTripsContextualJourneyFragment_MembersInjector(
            Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider,
            Provider<MyTripsContextualJourneyContract.Presenter> presenterProvider,
            Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
            Provider<AlertDialogFactory> alertDialogFactoryProvider,
            Provider<MyTripsContextualJourneyTripListAdapter> tripListAdapterProvider,
            Provider<MyTripsContextualJourneyNextTripPageAdapter> tripDetailsPageAdapterProvider,
            Provider<MyTripsCheckInLauncher> checkInLauncherProvider,
            Provider<MyTripsBoardingPassLauncher> boardingPassLauncherProvider,
            Provider<MyTripsContextualJourneyNextTripContract.Presenter> nextTripPresenterProvider,
            Provider<DateFormatter> dateFormatterProvider) {
        this.baseLoginPresenterProvider = baseLoginPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.tripListAdapterProvider = tripListAdapterProvider;
        this.tripDetailsPageAdapterProvider = tripDetailsPageAdapterProvider;
        this.checkInLauncherProvider = checkInLauncherProvider;
        this.boardingPassLauncherProvider = boardingPassLauncherProvider;
        this.nextTripPresenterProvider = nextTripPresenterProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<MyTripsContextualJourneyFragment> create(
            Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider,
            Provider<MyTripsContextualJourneyContract.Presenter> presenterProvider,
            Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
            Provider<AlertDialogFactory> alertDialogFactoryProvider,
            Provider<MyTripsContextualJourneyTripListAdapter> tripListAdapterProvider,
            Provider<MyTripsContextualJourneyNextTripPageAdapter> tripDetailsPageAdapterProvider,
            Provider<MyTripsCheckInLauncher> checkInLauncherProvider,
            Provider<MyTripsBoardingPassLauncher> boardingPassLauncherProvider,
            Provider<MyTripsContextualJourneyNextTripContract.Presenter> nextTripPresenterProvider,
            Provider<DateFormatter> dateFormatterProvider) {
        return new MyTripsContextualJourneyFragment_MembersInjector(baseLoginPresenterProvider, presenterProvider, networkConnectivityUtilProvider,
                alertDialogFactoryProvider, tripListAdapterProvider, tripDetailsPageAdapterProvider, checkInLauncherProvider,
                boardingPassLauncherProvider, nextTripPresenterProvider, dateFormatterProvider);
    }

    @Override
    public void injectMembers(MyTripsContextualJourneyFragment instance) {
        BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(instance, baseLoginPresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectNetworkConnectivityUtil(instance, networkConnectivityUtilProvider.get());
        injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
        injectTripListAdapter(instance, tripListAdapterProvider.get());
        injectTripDetailsPageAdapter(instance, tripDetailsPageAdapterProvider.get());
        injectCheckInLauncher(instance, checkInLauncherProvider.get());
        injectBoardingPassLauncher(instance, boardingPassLauncherProvider.get());
        injectNextTripPresenter(instance, nextTripPresenterProvider.get());
        injectDateFormatter(instance, dateFormatterProvider.get());
    }

    /**
     * Can be used alone to set just this one field, without going through the providers.
     */
    public static void injectPresenter(MyTripsContextualJourneyFragment instance, MyTripsContextualJourneyContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The fragment reads network state from this on every resume and refresh, and also passes it
     * to the next-trip page.
     */
    public static void injectNetworkConnectivityUtil(MyTripsContextualJourneyFragment instance, NetworkConnectivityUtil networkConnectivityUtil) {
        instance.networkConnectivityUtil = networkConnectivityUtil;
    }

    /**
     * Shared by the fragment's own dialogs and the next-trip page it builds.
     */
    public static void injectAlertDialogFactory(MyTripsContextualJourneyFragment instance, AlertDialogFactory alertDialogFactory) {
        instance.alertDialogFactory = alertDialogFactory;
    }

    /**
     * Handed to each trip-list page that showMyTrips creates.
     */
    public static void injectTripListAdapter(MyTripsContextualJourneyFragment instance, MyTripsContextualJourneyTripListAdapter tripListAdapter) {
        instance.tripListAdapter = tripListAdapter;
    }

    /**
     * Handed to each next-trip page that showMyTrips creates.
     */
    public static void injectTripDetailsPageAdapter(MyTripsContextualJourneyFragment instance, MyTripsContextualJourneyNextTripPageAdapter tripDetailsPageAdapter) {
        instance.tripDetailsPageAdapter = tripDetailsPageAdapter;
    }

    /**
     * The fragment only passes the launchers on to the next-trip page and never calls them itself.
     */
    public static void injectCheckInLauncher(MyTripsContextualJourneyFragment instance, MyTripsCheckInLauncher checkInLauncher) {
        instance.checkInLauncher = checkInLauncher;
    }

    public static void injectBoardingPassLauncher(MyTripsContextualJourneyFragment instance, MyTripsBoardingPassLauncher boardingPassLauncher) {
        instance.boardingPassLauncher = boardingPassLauncher;
    }

    /**
     * A second presenter, which the fragment passes to the next-trip page instead of calling it
     * directly.
     */
    public static void injectNextTripPresenter(MyTripsContextualJourneyFragment instance, MyTripsContextualJourneyNextTripContract.Presenter nextTripPresenter) {
        instance.nextTripPresenter = nextTripPresenter;
    }

    /**
     * Used both for the empty-state timestamp and by the trip-list page.
     */
    public static void injectDateFormatter(MyTripsContextualJourneyFragment instance, DateFormatter dateFormatter) {
        instance.dateFormatter = dateFormatter;
    }
}
