/*
 * Builds a CostBreakdownSummary from a fare model in one of two ways: for named travellers, with
 * optional seat data and a surcharge, or for a bare passenger count. Both entry points first index
 * the fare's CostBreakdown list in a HashMap. They then walk an ordered list of passengers or
 * types, look each one up by key and pass the match to PassengerCostBreakdownFactory. The
 * traveller path can add an isGbMinor flag to the key when BookingFeatureFlag allows it. The count
 * path keys by type alone.
 */
package com.quavalor.booking.costbreakdown;

import android.support.annotation.Nullable;

import com.quavalor.booking.BaseTravellingPassenger;
import com.quavalor.booking.CostBreakdown;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.InfantDetails;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.passengerdetails.PassengerMinorHelper;
import com.quavalor.booking.passengerdetails.PassengerTypeFinder;
import com.quavalor.booking.review.seatmap.SeatSelectedAmountFactory;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CostBreakdownProvider {

    private final PassengerCostBreakdownFactory passengerCostBreakdownFactory;
    private final PassengerTypeFinder passengerTypeFinder;
    private final SeatSelectedAmountFactory seatSelectedAmountFactory;
    private final PassengerMinorHelper passengerMinorHelper;
    private final BookingFeatureFlag bookingFeatureFlag;

    @Inject
    public CostBreakdownProvider(PassengerCostBreakdownFactory passengerCostBreakdownFactory,
                                 PassengerTypeFinder passengerTypeFinder,
                                 SeatSelectedAmountFactory seatSelectedAmountFactory,
                                 PassengerMinorHelper passengerMinorHelper,
                                 BookingFeatureFlag bookingFeatureFlag) {

        this.passengerCostBreakdownFactory = passengerCostBreakdownFactory;
        this.passengerTypeFinder = passengerTypeFinder;
        this.seatSelectedAmountFactory = seatSelectedAmountFactory;
        this.passengerMinorHelper = passengerMinorHelper;
        this.bookingFeatureFlag = bookingFeatureFlag;

    }

    /**
     * The total is the fare total plus any seat prices, while the surcharge is passed through
     * unchanged. Passengers come out as all travellers in input order followed by their infants.
     */
    public CostBreakdownSummary getCostBreakdownForPassengers(FareDetailModel fareDetailModel,
                                                              List<TravellingPassenger> passengers,
                                                              BigDecimal surcharge,
                                                              @Nullable SeatSelectedData seatSelectedData) {
        Map<String, CostBreakdown> costBreakdownMap = mapCostBreakdownForPassengers(fareDetailModel.getCostBreakdown());
        return new CostBreakdownSummary(getTotalAmount(fareDetailModel.getTotalAmount(), seatSelectedData),
                getCurrency(fareDetailModel.getCurrency()),
                getPassengerCostBreakdowns(getAllPassengers(passengers), costBreakdownMap, seatSelectedData), surcharge);
    }

    /**
     * This is the count-only path. The total is taken as given, the surcharge is null, and each
     * generated type gets a breakdown with no name or seat data.
     */
    public CostBreakdownSummary getCostBreakdown(FareDetailModel fareDetailModel,
                                                 PassengerCountModel passengerCountModel) {
        Map<String, CostBreakdown> costBreakdownMap = mapCostBreakdown(fareDetailModel.getCostBreakdown());
        return new CostBreakdownSummary(fareDetailModel.getTotalAmount(),
                getCurrency(fareDetailModel.getCurrency()),
                getPassengerCostBreakdownsFromPassengerType(getPassengerTypesFromCount(passengerCountModel), costBreakdownMap),
                null);
    }

    /**
     * With the flag on, type T with minor true is keyed Ttrue and with minor false is keyed
     * Tfalse. With the flag off both become T, and because HashMap.put replaces, the later entry
     * in the list wins.
     */
    private Map<String, CostBreakdown> mapCostBreakdownForPassengers(List<CostBreakdown> costBreakdown) {
        Map<String, CostBreakdown> costBreakdownMap = new HashMap<>();
        for (CostBreakdown breakdown : costBreakdown) {
            costBreakdownMap.put(getCostBreakdownKey(breakdown.getTravellerType(), breakdown.getGbMinor()), breakdown);
        }
        return costBreakdownMap;
    }

    /**
     * Keys by type only, whatever the flag; for duplicate types the last entry wins.
     */
    private Map<String, CostBreakdown> mapCostBreakdown(List<CostBreakdown> costBreakdown) {
        Map<String, CostBreakdown> costBreakdownMap = new HashMap<>();
        for (CostBreakdown breakdown : costBreakdown) {
            costBreakdownMap.put(breakdown.getTravellerType(), breakdown);
        }
        return costBreakdownMap;
    }

    /**
     * Copies the code and precision into this package's Currency, whose precision the view models
     * use for all formatting.
     */
    private Currency getCurrency(com.quavalor.booking.Currency currency) {
        return new Currency(currency.getCode(), currency.getPrecision());
    }

    private List<PassengerCostBreakdown> getPassengerCostBreakdowns(List<BaseTravellingPassenger> baseTravellingPassengers,
                                                                    Map<String, CostBreakdown> costBreakdownMap,
                                                                    @Nullable SeatSelectedData seatSelectedData) {
        List<PassengerCostBreakdown> passengerCostBreakdownList = new ArrayList<>();
        for (BaseTravellingPassenger baseTravellingPassenger : baseTravellingPassengers) {
            boolean isGbMinor = false;
            // Infants skip isGbMinor and always look up with false. Every other entry is cast to
            // TravellingPassenger, so the list may hold only those two kinds.
            if (!(baseTravellingPassenger instanceof InfantDetails)) {
                isGbMinor = passengerMinorHelper.isGbMinor((TravellingPassenger) baseTravellingPassenger);
            }
            // A key with no entry gives null, and createBreakdown reads its fare amount directly,
            // so the fare model must cover every type and minor combination present.
            CostBreakdown costBreakdown = costBreakdownMap.get(
                    getCostBreakdownKey(baseTravellingPassenger.getType(), isGbMinor));
            passengerCostBreakdownList.add(
                    passengerCostBreakdownFactory.createBreakdown(baseTravellingPassenger, costBreakdown, seatSelectedData));
        }
        return passengerCostBreakdownList;
    }

    /**
     * Travellers come first, then the infants in their carriers' order. For example, [A, B with
     * infant b, C] becomes [A, B, C, b].
     */
    private List<BaseTravellingPassenger> getAllPassengers(List<TravellingPassenger> travellingPassengers) {
        List<BaseTravellingPassenger> baseTravellingPassengers = new ArrayList<>();
        List<BaseTravellingPassenger> travellingInfants = new ArrayList<>();
        for (TravellingPassenger travellingPassenger : travellingPassengers) {
            baseTravellingPassengers.add(travellingPassenger);
            if (travellingPassenger.getInfantDetails() != null) {
                travellingInfants.add(travellingPassenger.getInfantDetails());
            }
        }
        baseTravellingPassengers.addAll(travellingInfants);
        return baseTravellingPassengers;
    }

    /**
     * Positions are 1-based, so a count of 3 calls find with 1, 2 and 3; a count of zero gives an
     * empty list.
     */
    private List<String> getPassengerTypesFromCount(PassengerCountModel passengerCountModel) {
        List<String> passengerTypes = new ArrayList<>();

        int totalPaxCount = passengerCountModel.getTotalCount();
        for (int i = 1; i <= totalPaxCount; i++) {
            passengerTypes.add(passengerTypeFinder.find(passengerCountModel, i));
        }

        return passengerTypes;
    }

    private List<PassengerCostBreakdown> getPassengerCostBreakdownsFromPassengerType(List<String> passengerTypes,
                                                                                     Map<String, CostBreakdown> costBreakdownMap) {
        List<PassengerCostBreakdown> passengerCostBreakdownList = new ArrayList<>();
        for (String type : passengerTypes) {
            // A type with no entry gives null, which createBreakdown dereferences.
            CostBreakdown costBreakdown = costBreakdownMap.get(type);
            passengerCostBreakdownList.add(passengerCostBreakdownFactory.createBreakdown(type, costBreakdown));
        }
        return passengerCostBreakdownList;
    }

    /**
     * Seats are added only when seat data is present and its total is non-null, so 300.00 plus
     * 45.00 gives 345.00.
     */
    private BigDecimal getTotalAmount(BigDecimal amount, @Nullable SeatSelectedData seatSelectedData) {
        if (seatSelectedData == null) {
            return amount;
        }

        BigDecimal totalSeatAmount = seatSelectedAmountFactory.getTotalSeatPrice(seatSelectedData);
        if (totalSeatAmount != null) {
            return amount.add(totalSeatAmount);
        } else {
            return amount;
        }
    }

    /**
     * Storing and lookup both build keys here, so the two always share one format within a call.
     */
    private String getCostBreakdownKey(String passengerType, boolean isGbMinor) {
        return bookingFeatureFlag.enableGbMinor() ? passengerType + isGbMinor : passengerType;
    }

}
