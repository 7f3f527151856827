/*
 * Turns checked-in flight segments and optional OD messages into the flat, ordered row list that
 * the checked-in summary adapter renders. OD message rows come first, then one cancel row. After
 * that, each segment with passengers adds an overview row, one block of rows per passenger and a
 * closing footer. The injected helpers supply the header text, cabin label and badge resources,
 * passenger filtering and names, the additional-info string and the nationality country. The
 * feature flag decides whether meal rows appear.
 */
package com.quavalor.checkin.summary.checkedin.list;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.quavalor.checkin.CheckInPassengerNameHelper;
import com.quavalor.checkin.FlightSegmentPassengerHelper;
import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.summary.checkedin.list.additionalinfo.CheckInSummaryCheckedInAdditionalInfoViewModel;
import com.quavalor.checkin.summary.checkedin.list.cancel.CheckInSummaryCheckedInCancelViewModel;
import com.quavalor.checkin.summary.checkedin.list.meal.CheckInSummaryCheckedInMealViewModel;
import com.quavalor.checkin.summary.checkedin.list.overview.CheckInSummaryCheckedInOverviewViewModel;
import com.quavalor.checkin.summary.checkedin.list.passengername.CheckInSummaryCheckedInPassengerNameViewModel;
import com.quavalor.checkin.summary.checkedin.list.seat.CheckInSummaryCheckedInSeatViewModel;
import com.quavalor.checkin.summary.checkedin.list.staticcontent.CheckInSummaryCheckedInDividerViewModel;
import com.quavalor.checkin.summary.checkedin.list.staticcontent.CheckInSummaryCheckedInFooterViewModel;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageViewModel;
import com.quavalor.common.SegmentOdInfoFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.msl.odmessages.OdMessage;
import com.quavalor.saa.country.SaaCountryConverter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInSummaryCheckedInListViewModelFactory {

    private final SegmentOdInfoFormatter headerFormatter;
    private final CabinClassCodeConverter cabinClassCodeConverter;
    private final FlightSegmentPassengerHelper passengerHelper;
    private final CheckInPassengerNameHelper passengerNameHelper;
    private final AdditionalInfoHelper additionalInfoHelper;
    private final CheckInFeatureFlag checkInFeatureFlag;
    private final SaaCountryConverter countryConverter;

    @Inject
    public CheckInSummaryCheckedInListViewModelFactory(SegmentOdInfoFormatter headerFormatter,
                                                       CabinClassCodeConverter cabinClassCodeConverter,
                                                       FlightSegmentPassengerHelper passengerHelper,
                                                       CheckInPassengerNameHelper passengerNameHelper,
                                                       AdditionalInfoHelper additionalInfoHelper,
                                                       CheckInFeatureFlag checkInFeatureFlag,
                                                       SaaCountryConverter countryConverter) {
        this.headerFormatter = headerFormatter;
        this.cabinClassCodeConverter = cabinClassCodeConverter;
        this.passengerHelper = passengerHelper;
        this.passengerNameHelper = passengerNameHelper;
        this.additionalInfoHelper = additionalInfoHelper;
        this.checkInFeatureFlag = checkInFeatureFlag;
        this.countryConverter = countryConverter;
    }

    /**
     * Example: no OD messages, one segment with two passengers and the meal flag off gives ten
     * rows: cancel, overview, name, seat, info, divider, name, seat, info, footer. flightSegments
     * must be non-null; odMessages may be null.
     */
    public List<CheckInListViewModel> generateViewModels(List<FlightSegment> flightSegments,
                                                         List<OdMessage> odMessages) {
        // Seeding the list with the OD message rows keeps them at the top, ahead of the cancel row
        // added next.
        List<CheckInListViewModel> viewModels = new ArrayList<>(getOdMessageViewModels(odMessages));
        viewModels.add(new CheckInSummaryCheckedInCancelViewModel());

        for(int flightSegmentIndex = 0; flightSegmentIndex < flightSegments.size(); flightSegmentIndex++) {

            FlightSegment flightSegment = flightSegments.get(flightSegmentIndex);
            List<FlightSegmentPassenger> passengers = passengerHelper.getNonInfantCheckedInPassengers(flightSegment.getPassengers());

            // A segment whose filtered list is empty adds no rows at all, not even an overview or
            // footer, but it still uses up its value of flightSegmentIndex.
            if (!passengers.isEmpty()) {
                // Computed once per segment and shared by the overview row and every seat row of
                // that segment.
                boolean isSqOrMi = isSeatSelectionEnabled(flightSegment.getOperatingAirline().getAirlineCode());
                String flightSegmentHeader = headerFormatter.getHeader(flightSegment.getOrigin().getCityName(), flightSegment.getDestination().getCityName());
                @StringRes int cabinStringRes = cabinClassCodeConverter.getClassStringRes(flightSegment.getCabinClassCode());
                @DrawableRes int badgeDrawableRes = cabinClassCodeConverter.getClassColorDrawableRes(flightSegment.getCabinClassCode());
                viewModels.add(new CheckInSummaryCheckedInOverviewViewModel(flightSegmentHeader, cabinStringRes, badgeDrawableRes, isSqOrMi));
                int checkInedPassengerNum = passengers.size();

                for (int passengerIndex = 0; passengerIndex < checkInedPassengerNum; passengerIndex++) {

                    FlightSegmentPassenger passenger = passengers.get(passengerIndex);
                    // The id comes from the row's passenger but is resolved against the full,
                    // unfiltered segment list. The result is passed with the passenger to build
                    // one combined name.
                    FlightSegmentPassenger infantPassenger = passengerHelper.getPassenger(passenger.getInfantPassengerId(), flightSegment.getPassengers());
                    String fullName = passengerNameHelper.getFullNameWithInfant(passenger, infantPassenger);

                    viewModels.add(new CheckInSummaryCheckedInPassengerNameViewModel(fullName));
                    // flightSegmentIndex is the position in the input list, skipped segments
                    // included, so it indexes flightSegments directly.
                    viewModels.add(new CheckInSummaryCheckedInSeatViewModel(passenger.getSeat(),
                            passenger.getBoardingPassIssued(),
                            flightSegment,
                            isSqOrMi,
                            flightSegmentIndex));

                    // When the flag is on, each passenger block gains one meal row between the
                    // seat row and the additional-info row.
                    if (checkInFeatureFlag.showSelectedMealType()) {
                        viewModels.add(new CheckInSummaryCheckedInMealViewModel());
                    }
                    viewModels.add(new CheckInSummaryCheckedInAdditionalInfoViewModel(additionalInfoHelper.getAdditionalInfo(passenger),
                            countryConverter.toCountry(passenger.getNationality())));

                    // Dividers go only between passengers. With three passengers, indexes 0 and 1
                    // are followed by a divider, and index 2, the last, is followed by the footer
                    // instead.
                    if (passengerIndex != checkInedPassengerNum - 1)
                        viewModels.add(new CheckInSummaryCheckedInDividerViewModel());
                }

                viewModels.add(new CheckInSummaryCheckedInFooterViewModel());
            }
        }
        return viewModels;
    }

    /**
     * Case-insensitive match against the two codes, so "sq" counts too; a null code returns false.
     */
    private boolean isSeatSelectionEnabled(String airlineCode) {
        return "SQ".equalsIgnoreCase(airlineCode) || "MI".equalsIgnoreCase(airlineCode);
    }

    /**
     * Null and empty input both give an empty list, so generateViewModels can always start from
     * it. One row is made per message, in input order.
     */
    private ArrayList<CheckInListViewModel> getOdMessageViewModels(List<OdMessage> odMessages) {
        ArrayList<CheckInListViewModel> odMessageViewModels = new ArrayList<>();
        if (odMessages != null && odMessages.size() > 0) {
            for (OdMessage odMessage : odMessages)
                odMessageViewModels.add(new CheckInOdMessageViewModel(odMessage));
        }
        return odMessageViewModels;
    }
}
