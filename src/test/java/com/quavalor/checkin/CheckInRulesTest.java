/*
 * Drives the check-in rules end to end. Each test builds the check-in object graph on a Retrofit
 * client from the app's network setup, reads a booking's flight segments from the server the
 * MslServerRule runs, and then exercises the app's own helpers and presenters for confirmation,
 * cancellation, boarding pass display and passenger selection. Calls that confirm or cancel change
 * the booking on the server, so a later segments read in the same test sees the new checked-in
 * state. Presenters report through two recording views, and answers that arrive on another thread
 * are polled for about five seconds.
 */
package com.quavalor.checkin;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.UTCDateProvider;
import com.quavalor.checkin.boardingpassgenerated.QrCodeGenerator;
import com.quavalor.checkin.cancel.CheckInCancelPassengerRequestHelper;
import com.quavalor.checkin.cancel.CheckInCancelRequestFactory;
import com.quavalor.checkin.summary.checkedin.CheckInSegmentPassengerCountHelper;
import com.quavalor.checkin.summary.notcheckedin.PassengerDetailCompletionValidator;
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassContract;
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassPresenter;
import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.passengerdetails.FlightSegmentExtractor;
import com.quavalor.checkin.summary.checkedin.CheckInSegmentPassengerDataHelper;
import com.quavalor.checkin.passengerdetails.CheckInPassengerFactory;
import com.quavalor.checkin.passengerdetails.PassengerRegulatoryDocumentsConverter;
import com.quavalor.msl.checkin.passengers.CheckInConfirmPassengerDetails;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInContract;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInPresenter;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInCheckedFlightExtractor;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSegmentListCheckPassengerHelper;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSegmentListViewModelValidator;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSummaryNotCheckedInListViewModelFactory;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewModel;
import com.quavalor.common.NameFormatter;
import com.quavalor.common.SegmentOdInfoFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.common.SchedulerConfigurationImpl;
import com.quavalor.database.trip.TripDatabaseLibrary;
import com.quavalor.msl.checkin.CheckInObjectGraph;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.CheckInViewBoardingPassForGoogleWalletFactory;
import com.quavalor.msl.checkin.boardingpass.CheckInViewBoardingPassForGoogleWalletResponse;
import com.quavalor.msl.checkin.boardingpass.CheckInViewBoardingPassProvider;
import com.quavalor.msl.checkin.confirm.CheckInConfirmSegmentProvider;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.mytrips.details.CheckInBoardingPassRequestFactory;
import com.quavalor.network.MslException;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.testing.MslServerRule;
import com.quavalor.trip.details.NextWeekWeatherForeCastSorter_Factory;
import com.quavalor.trip.details.TripEntityConverter;
import com.quavalor.trip.details.TripProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The rules under online check-in, through the app's check-in service against the MSL stand-in:
 * whose details let them check in, how a confirmation is refused (ESTA, visa, partial), cancelling
 * the chosen passengers, and what a boarding pass's QR code carries.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInRulesTest {
    /**
     * The main booking and its last name; tests for other bookings pass their own reference and
     * name pairs to segments and proceedWith.
     */
    private static final String BOOKING = "QVC8K1";
    private static final String LAST_NAME = "Lim";

    /**
     * JUnit applies the rule around setUp as well as each test, so the server is running before
     * the Retrofit client below is built.
     */
    @Rule
    public MslServerRule mslServer = new MslServerRule();

    private Context context;
    private CheckInService service;
    /**
     * Kept beside the service so tests take the confirm segment provider and the segment request
     * factory from the same graph, and so the same client.
     */
    private CheckInObjectGraph objectGraph;

    @Before
    public void setUp() {
        // Work the code observes on the Android main thread then runs at once on the calling
        // thread, so the blocking calls and presenters below finish without a looper turning.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        context = RuntimeEnvironment.application;
        // The same network stack the app builds: an API configuration with a cache in the
        // Robolectric cache directory, plus the app's scheduler configuration.
        Retrofit retrofit = new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()),
                new SchedulerConfigurationImpl(), context).retrofit();
        objectGraph = new CheckInObjectGraph(retrofit);
        service = objectGraph.checkInService();
    }

    @After
    public void tearDown() {
        // Clears the trampoline handler so it does not carry over into other test classes run in
        // the same JVM.
        RxAndroidPlugins.reset();
    }

    @Test
    public void onlyPassengersWithCompleteDetailsCanCheckIn() {
        List<FlightSegment> segments = segments(BOOKING, LAST_NAME);
        // The count helper adds up passengers not yet checked in across both segments, which come
        // to six here.
        assertEquals(2, segments.size());
        assertEquals(6, new CheckInSegmentPassengerCountHelper().getNotCheckedInPassengerCount(segments));

        PassengerDetailCompletionValidator validator = new PassengerDetailCompletionValidator();
        List<FlightSegmentPassenger> passengers = segments.get(0).getPassengers();
        // The validator's second argument is given as null; only the passenger list of the first
        // segment is checked.
        assertTrue(validator.isComplete(passengers.get(0), null));
        // The child has no passport on file yet.
        assertFalse(validator.isComplete(passengers.get(2), null));
    }

    @Test
    public void confirmationIsRefusedForEstaAndVisaAndPartlyDoneForCounterPassengers() {
        CheckInConfirmSegmentProvider confirm = objectGraph.checkInConfirmSegmentProvider();

        List<FlightSegment> lim = segments(BOOKING, LAST_NAME);
        // refusal runs the blocking confirm and returns the code carried by the MslException, so
        // each assert compares the server's refusal code for that selection of flight ids.
        assertEquals("CFIMESTA", refusal(() -> confirm.confirmV2(Arrays.asList("SQ636-2", "SQ12-2"), lim, BOOKING).blockingFirst()));

        List<FlightSegment> brown = segments("QVD3S7", "Brown");
        // A second booking, read under its own last name, is refused with a different code.
        assertEquals("CFIMAUNZVISA", refusal(() -> confirm.confirmV2(Collections.singletonList("SQ221-2"), brown, "QVD3S7").blockingFirst()));

        // This selection is refused too, yet the segments read again afterwards show the first
        // passenger checked in and the third not, so a refusal can leave part of the confirmation
        // applied.
        assertEquals("CFIMGENERIC2", refusal(() -> confirm.confirmV2(Arrays.asList("SQ636-1", "SQ636-3"), lim, BOOKING).blockingFirst()));
        List<FlightSegmentPassenger> after = segments(BOOKING, LAST_NAME).get(0).getPassengers();
        assertTrue(after.get(0).getCheckedIn());
        assertFalse(after.get(2).getCheckedIn());
    }

    @Test
    public void cancellingUnchecksOnlyTheChosenPassengers() {
        // Checks the first passenger in on both flights first, so there is something to cancel.
        checkInWei();
        List<FlightSegment> segments = segments(BOOKING, LAST_NAME);
        // The factory turns the chosen flight ids and the segments just read into a cancel
        // request.
        CheckInCancelRequestFactory factory = new CheckInCancelRequestFactory(new CheckInCancelPassengerRequestHelper());

        // blockingFirst waits for the response; the test only needs it to be successful before
        // reading the segments again.
        assertTrue(service.cancel(factory.getRequest(Collections.singletonList("SQ12-1"), BOOKING, segments)).blockingFirst().isSuccessful());

        List<FlightSegment> after = segments(BOOKING, LAST_NAME);
        // Only the first passenger's entry on the second segment is unchecked; the same passenger
        // stays checked in on the first segment.
        assertTrue(after.get(0).getPassengers().get(0).getCheckedIn());
        assertFalse(after.get(1).getPassengers().get(0).getCheckedIn());
    }

    @Test
    public void boardingPassQrCodeCarriesTheBarCodedPass() throws Exception {
        // The boarding pass can only be fetched once this passenger is checked in.
        checkInWei();
        // The collaborators passed as null are not used by this test's path; the trip repository
        // is a real database on the Robolectric context, which the offline reload at the end reads
        // back.
        TripProvider tripProvider = new TripProvider(null, null, service, new TripDatabaseLibrary(context).tripRepository(),
                new TripEntityConverter(new UTCDateProvider(), new NextWeekWeatherForeCastSorter_Factory(DateFormatter::new).get()),
                null, null, null);
        // The presenter fetches passes through the boarding pass provider over the same service
        // and holds its subscriptions in the composite disposable.
        CheckInViewBoardingPassPresenter presenter = new CheckInViewBoardingPassPresenter(tripProvider,
                new CheckInBoardingPassRequestFactory(),
                new CheckInViewBoardingPassProvider(new CheckInViewBoardingPassForGoogleWalletFactory(), service),
                new CompositeDisposable());
        RecordingView view = new RecordingView();
        // The view, booking, segment index and passengers are all set before reloadBoardingPass,
        // which reads them to build its request.
        presenter.setView(view);
        presenter.setBookingRef(BOOKING);
        presenter.setSegmentIndex(0);
        presenter.setPassengers(Collections.singletonList(passenger("1", "SQ636-1")));

        // true asks the service; the false reload further down shows the stored copy instead, as
        // the comment before it says.
        presenter.reloadBoardingPass(true);

        awaitShown(view);
        BoardingPass pass = view.shown.get(0);
        // Round trip: the pass's QR data is drawn as a 300 by 300 bitmap and read back with ZXing,
        // so the image must carry the exact text.
        Bitmap qrCode = new QrCodeGenerator().generateQrCode(pass.getQrCodeData(), 300, 300);
        assertEquals(pass.getQrCodeData(), decode(qrCode));
        // The payload is also passed as the failure message, so a mismatch prints the whole
        // string; this checks its leading name field.
        assertTrue(pass.getQrCodeData(), pass.getQrCodeData().startsWith("M1LIM/WEI MR"));
        // The booking reference must appear inside the payload together with the flight's details.
        assertTrue(pass.getQrCodeData(), pass.getQrCodeData().contains("EQVC8K1 SINNRTSQ 0636"));

        // Offline, the copy stored by the reload is shown again.
        view.shown = null;
        // shown was cleared first so awaitShown waits for this reload's answer and does not return
        // the earlier list.
        presenter.reloadBoardingPass(false);
        awaitShown(view);
        assertEquals(pass.getQrCodeData(), view.shown.get(0).getQrCodeData());
    }

    /** The reload answers on the network thread. */
    private static void awaitShown(RecordingView view) throws InterruptedException {
        // At most 100 waits of 50 ms, about five seconds; shown is volatile so the network
        // thread's write is seen here.
        for (int i = 0; i < 100 && view.shown == null; i++) {
            Thread.sleep(50);
        }
        assertNotNull("no boarding pass shown", view.shown);
    }

    @Test
    public void aRefusedCheckInOpensTheEstaTravelDocumentOrPartialScreen() throws Exception {
        // proceedWith ticks the given passenger ids and returns the outcome the view recorded, so
        // the same refusals as the confirmation test are checked here as the screen they open.
        assertEquals("esta", proceedWith(BOOKING, LAST_NAME, "2"));
        // The second booking's refusal leads to the travel document screen, not to an error.
        assertEquals("travel document", proceedWith("QVD3S7", "Brown", "2"));
        // Ticking passengers 1 and 3 leads to the partial check-in screen.
        assertEquals("partial", proceedWith(BOOKING, LAST_NAME, "1", "3"));
    }

    @Test
    public void anInfantGoesWithItsAdultOnlyWhenTheAdultIsTicked() {
        // First segment of a booking whose first passenger has an infant linked by passenger id.
        FlightSegment segment = segments("QVM6N4", "Mensah").get(0);
        FlightSegmentPassenger ama = segment.getPassengers().get(0);
        assertEquals("2", ama.getInfantPassengerId());
        // A second adult, travelling without an infant, beside Ama and her infant.
        FlightSegmentPassenger esi = new FlightSegmentPassenger("3", ama.getFlightId(), "ADULT", ama.getTitle(), "ESI", "MENSAH",
                "ESI", "MENSAH", ama.getGender(), ama.getDateOfBirth(), ama.getNationality(), null, false, false, null, null,
                ama.isEuResident(), ama.isUsApisRequired(), ama.getRegulatoryDocuments(), ama.getFrequentFlyerInfo(),
                ama.getContactDetails(), ama.getEmergencyContact(), ama.getUsApis());
        // The passenger list is copied, extended and set back on the segment so the helper sees
        // Esi as part of it.
        List<FlightSegmentPassenger> passengers = new ArrayList<>(segment.getPassengers());
        passengers.add(esi);
        segment.setPassengers(passengers);
        // Only the two adults get rows; the infant has none, so it can only be sent through Ama's
        // row.
        CheckInPassengerViewModel amaRow = new CheckInPassengerViewModel("1", ama.getFlightId(), "MS AMA MENSAH", true, 0);
        CheckInPassengerViewModel esiRow = new CheckInPassengerViewModel("3", ama.getFlightId(), "MS ESI MENSAH", true, 1);
        // Only the documents converter is given; the factory's other collaborators are null.
        CheckInSegmentPassengerDataHelper dataHelper = new CheckInSegmentPassengerDataHelper(
                new CheckInPassengerFactory(null, null, null, new PassengerRegulatoryDocumentsConverter()));

        // Only Esi is ticked: Ama's infant stays behind with her.
        esiRow.setChecked(true);
        List<CheckInConfirmPassengerDetails> sent = dataHelper.getCheckedPassengerDetailsData(
                Collections.singletonList(segment), Arrays.<CheckInListViewModel>asList(amaRow, esiRow));
        // One entry: Esi alone, with no infant attached to an adult who was not ticked.
        assertEquals(1, sent.size());
        assertEquals("3", sent.get(0).getPassengerId());

        // Ama ticked too: her infant goes with her.
        amaRow.setChecked(true);
        sent = dataHelper.getCheckedPassengerDetailsData(
                Collections.singletonList(segment), Arrays.<CheckInListViewModel>asList(amaRow, esiRow));
        // Three entries: Esi, Ama, and the infant whose id Ama's record holds.
        assertEquals(3, sent.size());
    }

    /** Ticks just these passengers on the not-checked-in tab and proceeds; returns where it led. */
    private String proceedWith(String booking, String lastName, String... passengerIds) throws InterruptedException {
        // The presenter reads the booking, last name and segments from this session when the view
        // resumes.
        CheckInSessionProvider session = new CheckInSessionProvider();
        session.saveBookingReference(booking);
        session.saveLastName(lastName);
        session.saveSegments(segments(booking, lastName));
        // A dynamic proxy stands in for the feature flag interface: every call answers whether the
        // method's name is enableUpdatePaxDetailsInAllSegments, so that flag reads true and any
        // other reads false.
        CheckInFeatureFlag allSegments = (CheckInFeatureFlag) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CheckInFeatureFlag.class}, (proxy, method, args) -> "enableUpdatePaxDetailsInAllSegments".equals(method.getName()));
        // One data helper, with a null passenger factory, is shared by the checked-flight
        // extractor and the presenter.
        CheckInSegmentPassengerDataHelper dataHelper = new CheckInSegmentPassengerDataHelper(null);
        CheckInSummaryNotCheckedInPresenter presenter = new CheckInSummaryNotCheckedInPresenter(
                objectGraph.checkInConfirmSegmentProvider(), new CheckInCheckedFlightExtractor(dataHelper),
                new CheckInSummaryNotCheckedInListViewModelFactory(new SegmentOdInfoFormatter(), new CabinClassCodeConverter(),
                        new FlightSegmentPassengerHelper(), new PassengerDetailCompletionValidator(),
                        new CheckInPassengerNameHelper(new NameFormatter())),
                new FlightSegmentExtractor(), session, new CheckInSegmentPassengerCountHelper(), new CompositeDisposable(),
                new CheckInSegmentListCheckPassengerHelper(), dataHelper, new CheckInSegmentListViewModelValidator(), allSegments);
        RoutingView view = new RoutingView();
        presenter.setView(view);
        // Resuming fills view.rows through showSegments; the loop below reads those rows.
        presenter.onViewResumed();

        List<String> chosen = Arrays.asList(passengerIds);
        // Only passenger rows carry a tick; other row types are left as they are.
        for (CheckInListViewModel row : view.rows) {
            if (row instanceof CheckInPassengerViewModel) {
                CheckInPassengerViewModel passenger = (CheckInPassengerViewModel) row;
                // Every passenger row is set, so ids not listed are unticked; with "1" and "3",
                // just those two rows are ticked.
                passenger.setChecked(chosen.contains(passenger.getPassengerId()));
            }
        }
        // The answer comes back on another thread, so outcome is polled for about five seconds; it
        // stays null if no view callback fires, and the caller's assertEquals then fails.
        presenter.onProceedButtonClicked(view.rows);
        for (int i = 0; i < 100 && view.outcome == null; i++) {
            Thread.sleep(50);
        }
        return view.outcome;
    }

    private void checkInWei() {
        // The confirm result is not checked: blockingFirst throws if the server refuses, which
        // fails the calling test.
        objectGraph.checkInConfirmSegmentProvider()
                .confirmV2(Arrays.asList("SQ636-1", "SQ12-1"), segments(BOOKING, LAST_NAME), BOOKING).blockingFirst();
    }

    private List<FlightSegment> segments(String booking, String lastName) {
        // Asks the server each time, so segments read after a confirm or cancel reflect the
        // change.
        return service.getCheckInSegments(objectGraph.checkInSegmentRequestFactory().getRequest(booking, lastName))
                .blockingFirst().getSegments();
    }

    private static String refusal(Runnable call) {
        // The blocking call rethrows the server's refusal as an MslException, whose exception
        // model holds the code.
        try {
            call.run();
        } catch (MslException e) {
            return e.getExceptionModel().getCode();
        }
        // fail throws an AssertionError, so the return below only satisfies the compiler.
        fail("the stand-in accepted the check-in");
        return null;
    }

    private static Passenger passenger(String passengerId, String flightId) {
        return new Passenger(passengerId, flightId);
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // Copies the bitmap's ARGB pixels row by row for ZXing's luminance source; the QR reader
        // throws if it cannot find or read a code.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /**
     * Each callback records the screen it would open as a string; proceedWith returns it. An MSL
     * error records its title, and the callbacks with no outcome leave outcome null.
     */
    private static final class RoutingView implements CheckInSummaryNotCheckedInContract.View {
        List<CheckInListViewModel> rows;
        /**
         * Written by the presenter's callback thread and read by the polling loop, hence volatile.
         */
        volatile String outcome;

        @Override public void proceed() { outcome = "checked in"; }
        @Override public void proceedToPassenger(String referenceNo, FlightSegment flightSegment) { }
        @Override public void showLoadingSpinner() { }
        @Override public void hideLoadingSpinner() { }
        @Override public void showSegments(List<CheckInListViewModel> viewModels) { rows = viewModels; }
        @Override public void showNoPassenger() { outcome = "no passenger"; }
        @Override public void showGenericError() { outcome = "generic error"; }
        @Override public void showMslError(String title, String message) { outcome = title; }
        @Override public void showPartialCheckInError() { outcome = "partial"; }
        @Override public void showEstaError() { outcome = "esta"; }
        @Override public void showTravelDocument() { outcome = "travel document"; }
    }

    /**
     * Any error callback fails the test straight away; a successful reload copies the passes into
     * shown for awaitShown.
     */
    private static final class RecordingView implements CheckInViewBoardingPassContract.View {
        volatile List<BoardingPass> shown;

        @Override public void showLoadingSpinner() { }
        @Override public void hideLoadingSpinner() { }
        @Override public void showGenericError() { fail("generic error"); }
        @Override public void showBoardingPassError() { fail("boarding pass error"); }
        @Override public void showBoardingPassOperationAirlinesError() { fail("operating airline error"); }
        @Override public void showMslError(String errorTitle, String errorDetail) { fail(errorTitle + ": " + errorDetail); }
        @Override public void showBoardingPass(List<BoardingPass> boardingPasses) { shown = new ArrayList<>(boardingPasses); }
        @Override public void saveToGoogleWallet(CheckInViewBoardingPassForGoogleWalletResponse response) { }
        @Override public void showError() { fail("error"); }
    }
}
