/*
 * Turns a CostBreakdownSummary into the ordered list of row view models for display. The list runs
 * as a title row, one section per passenger, an optional add-on fee section and a closing grand
 * total. Every amount is formatted with the currency precision taken from the summary. Labels come
 * from Android string resources through the injected Context, and the passenger headers and type
 * labels are delegated to the two injected formatters. No state is kept between calls.
 */
package com.quavalor.booking.costbreakdown;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.costbreakdown.list.CostBreakdownViewModel;
import com.quavalor.booking.costbreakdown.list.faresection.categoryfare.CategoryFareViewModel;
import com.quavalor.booking.costbreakdown.list.faresection.entry.FareEntryViewModel;
import com.quavalor.booking.costbreakdown.list.faresection.header.FareSectionHeaderViewModel;
import com.quavalor.booking.costbreakdown.list.faresection.seatsegment.SeatSegmentViewModel;
import com.quavalor.booking.costbreakdown.list.faresection.subtotal.FareSectionSubtotalViewModel;
import com.quavalor.booking.costbreakdown.list.grandtotal.GrandTotalViewModel;
import com.quavalor.booking.costbreakdown.list.totalfare.TotalFareHeaderViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CostBreakdownViewModelFactory {

    private final Context context;
    private final CurrencyFormatter currencyFormatter;
    private final CostBreakdownPassengerTypeConverter passengerTypeConverter;
    private final CostBreakdownPassengerHeaderFormatter passengerHeaderFormatter;

    @Inject
    public CostBreakdownViewModelFactory(Context context,
                                         CurrencyFormatter currencyFormatter,
                                         CostBreakdownPassengerTypeConverter passengerTypeConverter,
                                         CostBreakdownPassengerHeaderFormatter passengerHeaderFormatter) {

        this.context = context;
        this.currencyFormatter = currencyFormatter;
        this.passengerTypeConverter = passengerTypeConverter;
        this.passengerHeaderFormatter = passengerHeaderFormatter;
    }

    /**
     * Each passenger section runs header, fare row, tax total row, one entry per tax, two rows per
     * seat, then subtotal. A passenger with two taxes and one seat therefore adds eight rows.
     */
    public List<CostBreakdownViewModel> getViewModels(CostBreakdownSummary costBreakdownSummary) {
        int precision = costBreakdownSummary.getCurrency().getPrecision();

        List<CostBreakdownViewModel> costBreakDownViewModels = new ArrayList<>();
        costBreakDownViewModels.add(new TotalFareHeaderViewModel(R.string.cost_breakdown_total_fare_title));

        // Header numbering starts at 1 and follows the order of the summary's passenger list.
        int passengerIndex = 1;

        for(PassengerCostBreakdown passengerCostBreakdown : costBreakdownSummary.getPassengerCostBreakdowns()) {
            costBreakDownViewModels.add(new FareSectionHeaderViewModel(getHeader(passengerIndex, passengerCostBreakdown)));
            costBreakDownViewModels.add(new CategoryFareViewModel(passengerTypeConverter.getPassengerType(passengerCostBreakdown.getType()), format(passengerCostBreakdown.getFareAmount(), precision)));
            costBreakDownViewModels.add(new CategoryFareViewModel(R.string.cost_breakdown_airport_govt_tax, format(passengerCostBreakdown.getTaxAmount(), precision)));
            costBreakDownViewModels.addAll(getTaxViewModels(precision, passengerCostBreakdown));
            costBreakDownViewModels.addAll(getSeatDetailViewModels(precision, passengerCostBreakdown));
            costBreakDownViewModels.add(new FareSectionSubtotalViewModel(format(passengerCostBreakdown.getSubtotal(), precision)));
            passengerIndex++;
        }

        // A null surcharge, which the count-only path produces, leaves out the whole add-on
        // section.
        if (costBreakdownSummary.getSurcharge() != null) {
            costBreakDownViewModels.addAll(getAddOnFeeViewModels(costBreakdownSummary.getSurcharge(), precision));
        }

        // The surcharge is added to the summary's grand total here, so 420.00 with a 12.50
        // surcharge shows 432.50.
        costBreakDownViewModels.add(new GrandTotalViewModel(costBreakdownSummary.getCurrency().getCode(),
                format(getGrandTotal(costBreakdownSummary.getGrandTotal(), costBreakdownSummary.getSurcharge()), precision)));

        return costBreakDownViewModels;
    }

    private String getHeader(int passengerIndex, PassengerCostBreakdown passengerCostBreakdown) {
        return passengerHeaderFormatter.getHeader(passengerIndex, passengerCostBreakdown.getType(),
                passengerCostBreakdown.getPassengerInfo());
    }

    private List<CostBreakdownViewModel> getTaxViewModels(int precision, PassengerCostBreakdown passengerCostBreakdown) {
        List<CostBreakdownViewModel> viewModels = new ArrayList<>();

        // The tax description and code fill the fare entry string in that argument order.
        for(Tax tax : passengerCostBreakdown.getTaxList()) {
            viewModels.add(new FareEntryViewModel(context.getString(R.string.cost_breakdown_fare_entry_description, tax.getDescription(), tax.getCode()), format(tax.getAmount(), precision)));
        }
        return viewModels;
    }

    private List<CostBreakdownViewModel> getSeatDetailViewModels(int precision, PassengerCostBreakdown passengerCostBreakdown) {
        List<CostBreakdownViewModel> viewModels = new ArrayList<>();

        // Seat details are null on the count-only path, which gives no rows here. Otherwise each
        // seat adds a priced row labelled with its seat type and a segment row built from its
        // OdInfo and travel date.
        if (passengerCostBreakdown.getSeatDetails() == null) {
            return viewModels;
        }

        for(SeatDetail seatDetail : passengerCostBreakdown.getSeatDetails()) {
            viewModels.add(new CategoryFareViewModel(seatDetail.getSeatType(), format(seatDetail.getPrice(), precision)));
            viewModels.add(new SeatSegmentViewModel(context.getString(R.string.cost_breakdown_od_info_and_travel_date,
                    seatDetail.getOdInfo(),
                    seatDetail.getTravelDate())));
        }
        return viewModels;
    }

    /**
     * Builds four rows: header, carrier surcharge, credit card service fee and subtotal. The three
     * amount rows all show the same surcharge value.
     */
    private List<CostBreakdownViewModel> getAddOnFeeViewModels(BigDecimal surchargeTotal, int precision) {
        List<CostBreakdownViewModel> viewModels = new ArrayList<>();

        viewModels.add(new FareSectionHeaderViewModel(context.getString(R.string.cost_breakdown_addons_other_fees)));
        viewModels.add(new CategoryFareViewModel(R.string.cost_breakdown_carrier_surcharges, format(surchargeTotal, precision)));
        viewModels.add(new FareEntryViewModel(context.getString(R.string.cost_breakdown_credit_card_service_fee), format(surchargeTotal, precision)));
        viewModels.add(new FareSectionSubtotalViewModel(format(surchargeTotal, precision)));

        return viewModels;
    }

    /**
     * A null surcharge leaves the total unchanged, which matches the skipped add-on section.
     */
    private BigDecimal getGrandTotal(BigDecimal totalAmount, BigDecimal surcharge) {
        if (surcharge == null) {
            return totalAmount;
        } else {
            return totalAmount.add(surcharge);
        }
    }

    /**
     * Every amount goes through here using the precision read once per getViewModels call.
     */
    private String format(BigDecimal amount, int precision) {
        return currencyFormatter.format(amount, precision);
    }

}
