/*
 * Dagger module that maps each feature-flag interface to its implementation, so consumers inject
 * the interface and receive the Impl class built through its @Inject constructor. Each @Binds
 * method is abstract and never called; Dagger reads its return type as the key and its parameter
 * as the implementation to supply. Impl constructors that take a FeatureFlagConfigProvider need
 * that provider bound in the same component.
 */
package com.quavalor.featureflag;

import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.featureflag.booking.BookingFeatureFlagImpl;
import com.quavalor.featureflag.booking.FlightSearchFeatureFlag;
import com.quavalor.featureflag.booking.FlightSearchFeatureFlagImpl;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlag;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlagImpl;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.featureflag.checkin.CheckInFeatureFlagImpl;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlagImpl;
import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlag;
import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlagImpl;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlagImpl;

import dagger.Binds;

@dagger.Module
public abstract class FeatureFlagModule {

    /**
     * Without a binding like this, injecting MoreMenuFeatureFlag fails at build time, because
     * Dagger cannot construct an interface.
     */
    @Binds
    abstract MoreMenuFeatureFlag providesMoreMenuFeatureFlag(MoreMenuFeatureFlagImpl moreMenuFeatureFlag);

    @Binds
    abstract BookingFeatureFlag providesBookingFeatureFlag(BookingFeatureFlagImpl bookingFeatureFlag);

    @Binds
    abstract FlightSearchFeatureFlag providesFlightSearchFeatureFlag(FlightSearchFeatureFlagImpl flightSearchFeatureFlag);

    @Binds
    abstract PassengerDetailsFeatureFlag providesPassengerDetailsFeatureFlag(PassengerDetailsFeatureFlagImpl passengerDetailsFeatureFlag);

    @Binds
    abstract KrisFlyerFeatureFlag providesKrisFlyerFeatureFlag(KrisFlyerFeatureFlagImpl krisFlyerFeatureFlag);

    @Binds
    abstract KrisFlyerDashboardFeatureFlag providesKrisFlyerDashboardFeatureFlag(KrisFlyerDashboardFeatureFlagImpl krisFlyerDashboardFeatureFlag);

    @Binds
    abstract AppFeatureFlag providesAppFeatureFlag(AppFeatureFlagImpl appFeatureFlag);

    @Binds
    abstract CheckInFeatureFlag providesCheckInFeatureFlag(CheckInFeatureFlagImpl checkInFeatureFlag);

}
