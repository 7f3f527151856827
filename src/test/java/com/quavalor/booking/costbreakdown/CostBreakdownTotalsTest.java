/*
 * Runs the booking cost breakdown end to end without mocks: CostBreakdownProvider turns a fare,
 * two travelling passengers and a card fee into breakdown data, and CostBreakdownViewModelFactory
 * turns that into list rows. The session gets its one flight first, and the same session object is
 * given to the seat detail and minor helpers. The provider and the factory also share one feature
 * flag and one date formatter. The test then keeps only the section header and subtotal rows, in
 * list order, and reads the grand total from the last row.
 */
package com.quavalor.booking.costbreakdown;

import android.content.Context;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.ContactDetails;
import com.quavalor.booking.CostBreakdown;
import com.quavalor.booking.Currency;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.InfantDetails;
import com.quavalor.booking.LegModel;
import com.quavalor.booking.SegmentModel;
import com.quavalor.booking.Tax;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.costbreakdown.list.CostBreakdownViewModel;
import com.quavalor.booking.costbreakdown.list.faresection.header.FareSectionHeaderViewModel;
import com.quavalor.booking.costbreakdown.list.faresection.subtotal.FareSectionSubtotalViewModel;
import com.quavalor.booking.costbreakdown.list.grandtotal.GrandTotalViewModel;
import com.quavalor.booking.passengerdetails.PassengerEdgeCasesHelper;
import com.quavalor.booking.passengerdetails.PassengerMinorHelper;
import com.quavalor.booking.passengerdetails.PassengerTypeFinder;
import com.quavalor.booking.passengerdetails.PassengerTypeMapper;
import com.quavalor.booking.review.seatmap.SeatSelectedAmountFactory;
import com.quavalor.common.NameFormatter;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.featureflag.booking.BookingFeatureFlagImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The cost breakdown of an adult travelling with an infant and a child, with the card
 * service fee: each passenger's section and subtotal, the infant after the seated passengers, and
 * the grand total with the fee.
 */
@RunWith(RobolectricTestRunner.class)
public class CostBreakdownTotalsTest {

    @Test
    public void sectionsFollowThePassengersAndTheGrandTotalAddsTheCardFee() {
        // The Robolectric application gives the formatters and the view-model factory real string
        // resources, including the fee section's header checked at the end.
        Context context = RuntimeEnvironment.getApplication();
        // A single flight with one segment and one leg is enough for the seat details and the
        // minor checks that read this session.
        BookingSessionProvider session = new BookingSessionProvider();
        session.saveFlights(Collections.singletonList(new FlightModel(1, "Singapore", "SIN", LocalDateTime.of(2027, 3, 1, 9, 0),
                "London", "LHR", LocalDateTime.of(2027, 3, 1, 16, 5), "ECOSTD", "Y", "QV322", "Y",
                Collections.singletonList(new SegmentModel("QV", "322",
                        Collections.singletonList(new LegModel("Singapore", "SG", "SIN", "GB", "LHR", "London")))))));
        // One flag instance is shared by the edge-case helper inside the minor helper and by the
        // provider itself.
        BookingFeatureFlag featureFlag = new BookingFeatureFlagImpl(new FeatureFlagConfigProvider());
        DateFormatter dateFormatter = new DateFormatter();
        CostBreakdownProvider provider = new CostBreakdownProvider(
                new PassengerCostBreakdownFactory(new TaxListConverter(), new TaxListTotalCalculator(),
                        new SeatDetailConverter(context, new SeatDetailTypeFormatter(), new SeatMapPassengerFinder(), dateFormatter,
                                new SeatDetailsProvider(session))),
                new PassengerTypeFinder(), new SeatSelectedAmountFactory(),
                new PassengerMinorHelper(session, dateFormatter, new PassengerEdgeCasesHelper(session, featureFlag)), featureFlag);
        // Amounts become strings through CurrencyFormatter, and section headers are built from
        // NameFormatter and PassengerTypeMapper.
        CostBreakdownViewModelFactory viewModelFactory = new CostBreakdownViewModelFactory(context, new CurrencyFormatter(),
                new CostBreakdownPassengerTypeConverter(),
                new CostBreakdownPassengerHeaderFormatter(new NameFormatter(), new PassengerTypeMapper(context)));

        // The figures add up per type: adult 1000 + 150 = 1150, child 750 + 130 = 880, infant 50 +
        // 20 = 70. These totals make 2100.00, which is also the fare's 1800 + 300 tax. The
        // subtotals assert the total column, not the base fare.
        FareDetailModel fare = new FareDetailModel(new BigDecimal("2100.00"), new BigDecimal("1800.00"), new BigDecimal("300.00"),
                new Currency("SGD", "Singapore Dollar", 2), Arrays.asList(
                breakdown("ADULT", "1000.00", "1150.00", "150.00"),
                breakdown("CHILD", "750.00", "880.00", "130.00"),
                breakdown("INFANT", "50.00", "70.00", "20.00")));
        ContactDetails phone = new ContactDetails("MOBILE", "65", null, "91234567");
        // The infant is not a travelling passenger of its own: it rides on the adult through her
        // infant details, yet it still gets its own section.
        InfantDetails infant = new InfantDetails("INFANT", "PT1I", "MSTR", "Leo", "Tan", "2026-01-05", "M", null);
        // There are two travelling passengers, the lead adult first and then the child with a date
        // of birth, but three passenger sections result because the adult carries the infant.
        List<TravellingPassenger> passengers = Arrays.asList(
                new TravellingPassenger(true, "ADULT", "PT1", "MS", "Ada", "Tan", "ada.tan@example.com", false, null, "F",
                        phone, null, null, infant, null),
                new TravellingPassenger(false, "CHILD", "PT2", "MISS", "Mia", "Tan", "", false, "2018-06-01", "F",
                        phone, null, null, null, null));

        // 8.00 is the card service fee, which becomes a separate add-ons section and is added to
        // the grand total.
        List<CostBreakdownViewModel> rows = viewModelFactory.getViewModels(
                provider.getCostBreakdownForPassengers(fare, passengers, new BigDecimal("8.00"), null));

        List<String> headers = new ArrayList<>();
        List<String> subtotals = new ArrayList<>();
        // Rows of every other type, such as tax lines and the grand total, are skipped, so both
        // lists keep only section order.
        for (CostBreakdownViewModel row : rows) {
            if (row instanceof FareSectionHeaderViewModel) {
                headers.add(((FareSectionHeaderViewModel) row).getHeader());
            } else if (row instanceof FareSectionSubtotalViewModel) {
                subtotals.add(((FareSectionSubtotalViewModel) row).getSubtotal());
            }
        }
        // The numbering puts the infant third, after both seated passengers, even though it
        // travels with passenger 1. The fee section's header comes last.
        assertEquals(Arrays.asList("1. MS Ada Tan", "2. MISS Mia Tan", "3. MSTR Leo Tan",
                context.getString(com.quavalor.R.string.cost_breakdown_addons_other_fees)), headers);
        // Amounts carry a thousands separator and two decimals, so 1150.00 shows as "1,150.00";
        // the last subtotal is the fee section.
        assertEquals(Arrays.asList("1,150.00", "880.00", "70.00", "8.00"), subtotals);
        // The cast throws ClassCastException if the last row is not the grand total, which makes
        // that position part of what is tested.
        GrandTotalViewModel grandTotal = (GrandTotalViewModel) rows.get(rows.size() - 1);
        assertEquals("SGD", grandTotal.getCurrency());
        // 2100.00 in fares plus the 8.00 card fee gives 2108.00.
        assertEquals("2,108.00", grandTotal.getTotalAmount());
    }

    /**
     * Each breakdown carries one airport tax line equal to total minus fare for the values used
     * here, for example 1150 − 1000 = 150.
     */
    private static CostBreakdown breakdown(String type, String fare, String total, String tax) {
        return new CostBreakdown(type, false, new BigDecimal(fare), new BigDecimal(total),
                Arrays.asList(new Tax("Airport tax", "SG", new BigDecimal(tax))));
    }
}
