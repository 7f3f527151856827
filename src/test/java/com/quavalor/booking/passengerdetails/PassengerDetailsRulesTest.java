/*
 * Wires PassengerModelValidator, PassengerModelManager, TravellingPassengersFactory and
 * PassengerDetailsSummaryProvider around one BookingSessionProvider and a set of flags that are
 * all off. Then it checks the completeness rules, infant-to-adult pairing, the copying of a
 * child's contact details, and submission. The validator reaches the session through
 * PassengerEdgeCasesHelper at call time, so flyTo can change the arrival country and with it the
 * fields required. Submission goes through a BookingService that Retrofit builds against
 * MslServerRule's server, whose answer becomes a success carrying the booking or a failure
 * carrying an error code.
 */
package com.quavalor.booking.passengerdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.LegModel;
import com.quavalor.booking.SegmentModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;
import com.quavalor.booking.passengerdetails.passenger.PhoneNumberModel;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.msl.common.CslSession;
import com.quavalor.network.calladapters.NetworkErrorCallAdapterFactory;
import com.quavalor.testing.MslServerRule;
import com.quavalor.msl.booking.BookingService;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The rules the passenger list and forms rest on: which passenger is complete (an empty
 * required field, the extra fields a US itinerary asks), which adult carries which infant, child
 * contact details taken from passenger 1, and the submission to the MSL stand-in, whose answer
 * gives the PNR or the backend's error code.
 */
@RunWith(RobolectricTestRunner.class)
public class PassengerDetailsRulesTest {

    /**
     * The rule's server receives what submitPassengers sends; its address is the Retrofit base URL
     * below.
     */
    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /**
     * A single session holds the CSL session and the flights for every helper built in setUp.
     */
    private final BookingSessionProvider session = new BookingSessionProvider();
    private PassengerModelValidator validator;
    private PassengerModelManager manager;
    private PassengerDetailsSummaryProvider provider;
    private TravellingPassengersFactory travellingPassengersFactory;

    @Before
    public void setUp() {
        // The CSL session is saved before the provider that receives this same session is built.
        session.saveSession(new CslSession("session-1", "ticket-1"));
        // The default arrival country is SG, where an adult without a passport is still complete
        // (see the first test).
        flyTo("SG");
        BookingFeatureFlag flags = new AllOffBookingFeatureFlag();
        // One edge-case helper is shared by the validator, the travellers factory and the minor
        // helper, so all of them see the same session and flags.
        PassengerEdgeCasesHelper edgeCases = new PassengerEdgeCasesHelper(session, flags);
        validator = new PassengerModelValidator(edgeCases);
        // allPassengersCompleted relies on this validator, and adding a passenger relies on the
        // contact-details helper.
        manager = new PassengerModelManager(new PassengerModelContactDetailsHelper(), validator);
        travellingPassengersFactory = new TravellingPassengersFactory(edgeCases);
        // Retrofit consults call adapter factories in the order they are added, so the
        // network-error factory gets first say before the plain RxJava2 one.
        BookingService service = new Retrofit.Builder()
                .baseUrl(mslServer.url())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(NetworkErrorCallAdapterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(BookingService.class);
        // The minor helper is shared by the request converter and the fare request factory, so
        // both apply the same under-18 rules.
        PassengerMinorHelper minorHelper = new PassengerMinorHelper(session, new DateFormatter(), edgeCases);
        provider = new PassengerDetailsSummaryProvider(
                new BookingPassengerDetailsRequestFactory(new BookingPassengerRequestConverter(new DateFormatter(), minorHelper)),
                service, session, minorHelper, new GetFareRequestFactory(minorHelper), new GetFareDetailModelMapper(), flags);
    }

    @Test
    public void anEmptyRequiredFieldLeavesThePassengerIncomplete() {
        // The baseline adult (last name, email, no passport) is complete; each later line empties
        // one required field.
        assertTrue(validator.isComplete(adult(1, "TAN", "tan@example.com", "")));
        assertFalse(validator.isComplete(adult(1, "", "tan@example.com", "")));
        assertFalse(validator.isComplete(adult(1, "TAN", "", "")));
        // An infant needs no contact details but a date of birth.
        assertFalse(validator.isComplete(infant(3, "", 1)));
        // With a date of birth, an infant is complete without email or phone.
        assertTrue(validator.isComplete(infant(3, "01 / 02 / 2025", 1)));
    }

    @Test
    public void aUsItineraryAlsoAsksForThePassport() {
        // flyTo replaces the saved flight, and the validator reads it again, so the same adult as
        // in the first test now fails for lack of a passport.
        flyTo("US");
        assertFalse(validator.isComplete(adult(1, "TAN", "tan@example.com", "")));
        // When a passport number is given, adult() also fills its issuing country.
        assertTrue(validator.isComplete(adult(1, "TAN", "tan@example.com", "E1234567")));
    }

    @Test
    public void infantsPairWithTheAdultsInOrderAndTheListIsCompleteOnlyWithEveryone() {
        // The infants added at indices 3 and 4 name parents 1 and 2, so pairing follows the index
        // each infant gives.
        manager.add(adult(1, "TAN", "tan@example.com", ""));
        manager.add(adult(2, "LIM", "lim@example.com", ""));
        manager.add(infant(3, "01 / 02 / 2025", 1));
        manager.add(infant(4, "01 / 02 / 2025", 2));

        // assertSame checks identity: the manager returns the stored model, not a copy.
        assertSame(manager.get(1), manager.getAdultForInfant(3));
        assertSame(manager.get(2), manager.getAdultForInfant(4));
        // The expected count must match the passengers held; asking for 5 when 4 are stored gives
        // false.
        assertTrue(manager.allPassengersCompleted(4));
        assertFalse(manager.allPassengersCompleted(5));

        // Four models become two travellers because each infant is folded into its adult. The
        // first adult is the lead, and the second adult carries infant 4.
        List<TravellingPassenger> travellers = travellingPassengersFactory.create(manager.getPassengerModels());
        assertEquals(2, travellers.size());
        assertTrue(travellers.get(0).isLeadPassenger());
        assertEquals("INFANT", travellers.get(1).getInfantDetails().getType());
    }

    @Test
    public void aChildTakesPassengerOnesContactDetailsWhenAskedTo() {
        manager.add(adult(1, "TAN", "tan@example.com", ""));
        // The child is added with an empty email and an empty phone; adding it to the manager
        // fills both from passenger 1.
        manager.add(new ChildPassengerModel("MSTR", "Wei", "TAN", null, "01 / 02 / 2016", "MALE", "", "", "", 2,
                null, "", new PhoneNumberModel(null, null, null, null), true, false));

        ChildPassengerModel child = (ChildPassengerModel) manager.get(2);
        assertEquals("tan@example.com", child.getEmailAddress());
        assertEquals("91234567", child.getPhoneNumber().getPhoneNumber());
        // The copied contact details fill the child's required fields, so both passengers count as
        // complete.
        assertTrue(manager.allPassengersCompleted(2));
    }

    @Test
    public void submittingGivesThePnrOrTheBackendsErrorCode() {
        List<BasePassengerModel> passengers = new ArrayList<>();
        passengers.add(adult(1, "TAN", "tan@example.com", ""));
        passengers.add(infant(2, "01 / 02 / 2025", 1));
        // blockingFirst waits for the first result the provider emits; the second argument is an
        // empty list.
        PassengerResult result = provider.submitPassengers(travellingPassengersFactory.create(passengers),
                Collections.emptyList()).blockingFirst();

        assertTrue(result instanceof PassengerResult.Success);
        PassengerResult.Success success = (PassengerResult.Success) result;
        // A PNR is six characters long, and only the adult is listed among the traveller details:
        // the infant is not counted separately.
        assertEquals(6, success.getResponse().getPnrNumber().length());
        assertEquals("TAN", success.getResponse().getTravellerDetails().get(0).getLastName());
        assertEquals(1, success.getResponse().getTravellerDetails().size());

        // The travellers factory does not check completeness, so an adult without email is still
        // sent, and the server answers with the failure code asserted below.
        List<BasePassengerModel> noEmail = Collections.singletonList(adult(1, "TAN", "", ""));
        PassengerResult failure = provider.submitPassengers(travellingPassengersFactory.create(noEmail),
                Collections.emptyList()).blockingFirst();
        assertTrue(failure instanceof PassengerResult.PnrCreationFailure);
        assertEquals("LEAD_PASSENGER_INVALID", ((PassengerResult.PnrCreationFailure) failure).getErrorCode());
    }

    /**
     * Saves one flight whose single leg goes from Singapore to the given country, replacing any
     * earlier flight list; only the arrival country varies between calls.
     */
    private void flyTo(String countryCode) {
        LegModel leg = new LegModel("Singapore", "SG", "SIN", countryCode, "XXX", "Elsewhere");
        SegmentModel segment = new SegmentModel("QV", "1", Collections.singletonList(leg));
        FlightModel flight = new FlightModel(1, "Singapore", "SIN", LocalDateTime.of(2026, 12, 20, 9, 0),
                "Elsewhere", "XXX", LocalDateTime.of(2026, 12, 20, 18, 0), "ESAVER", "Y", "QV1", "Y",
                Collections.singletonList(segment));
        session.saveFlights(new ArrayList<>(Collections.singletonList(flight)));
    }

    /**
     * Everything except index, last name, email and passport is fixed. An empty passport also
     * leaves its issuing country empty, which keeps SG itineraries complete.
     */
    private static AdultPassengerModel adult(int index, String lastName, String email, String passport) {
        return new AdultPassengerModel("MR", "Kai", lastName, null, email, false, "01 / 02 / 1980", "MALE", "SGP",
                passport, passport.isEmpty() ? "" : "SGP", false, false, null, null,
                new PhoneNumberModel("MOBILE", "65", "", "91234567"), index);
    }

    /**
     * parentIndex is the index of the adult the infant travels with, which is what
     * getAdultForInfant resolves.
     */
    private static InfantPassengerModel infant(int index, String dateOfBirth, int parentIndex) {
        return new InfantPassengerModel("MISS", "Mei", "TAN", null, dateOfBirth, "FEMALE", "SGP", "", "", index, parentIndex);
    }

    /** Every booking feature flag off, as the remote config defaults give them. */
    private static class AllOffBookingFeatureFlag implements BookingFeatureFlag {
        /**
         * All ten methods return false, so no flag-dependent branch in the helpers is taken.
         */
        @Override public boolean showPaymentWarning() { return false; }
        @Override public boolean enablePaymentLocalization() { return false; }
        @Override public boolean enableReviewBooking() { return false; }
        @Override public boolean enableSeatSelection() { return false; }
        @Override public boolean enableGbMinor() { return false; }
        @Override public boolean enableIeMinor() { return false; }
        @Override public boolean enableShowNotAvailableFlight() { return false; }
        @Override public boolean enableGooglePay() { return false; }
        @Override public boolean enablePayNowButton() { return false; }
        @Override public boolean enableMP2Services() { return false; }
    }
}
