/*
 * Builds one PassengerCostBreakdown from a fare-level CostBreakdown, either for a named traveller
 * with optional seats or for a bare passenger type. In both cases the tax rows and tax total come
 * from the injected converter and calculator. Seat rows come from SeatDetailConverter only when
 * seat data is supplied.
 */
package com.quavalor.booking.costbreakdown;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quavalor.booking.BaseTravellingPassenger;
import com.quavalor.booking.CostBreakdown;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PassengerCostBreakdownFactory {
    private final TaxListConverter taxListConverter;
    private final TaxListTotalCalculator taxListTotalCalculator;
    private final SeatDetailConverter seatDetailConverter;

    @Inject
    public PassengerCostBreakdownFactory(TaxListConverter taxListConverter,
                                         TaxListTotalCalculator taxListTotalCalculator,
                                         SeatDetailConverter seatDetailConverter) {
        this.taxListConverter = taxListConverter;
        this.taxListTotalCalculator = taxListTotalCalculator;
        this.seatDetailConverter = seatDetailConverter;
    }

    /**
     * The subtotal is the breakdown's total plus every seat price converted for this traveller.
     * For example, 120.00 with seats of 15.00 and 10.00 gives 145.00. The fare amount and tax
     * total leave seats out, and costBreakdown must be non-null.
     */
    PassengerCostBreakdown createBreakdown(BaseTravellingPassenger baseTravellingPassenger, CostBreakdown costBreakdown,
                                           @Nullable SeatSelectedData seatSelectedData) {
        PassengerInfo passengerInfo = passengerInfo(baseTravellingPassenger);
        // Starts as an empty list rather than null when no seat data is given.
        List<SeatDetail> seatDetailList = new ArrayList<>();
        if (seatSelectedData != null) {
            seatDetailList = seatDetailConverter.convert(seatSelectedData.getSegments(), passengerInfo);
        }
        return new PassengerCostBreakdown(passengerInfo,
                baseTravellingPassenger.getType(),
                costBreakdown.getFareAmount(),
                taxListTotalCalculator.calculateTotal(costBreakdown.getTaxList()),
                getSubTotalAmount(costBreakdown.getTotalAmount(), seatDetailList),
                taxListConverter.convert(costBreakdown.getTaxList()),
                seatDetailList);
    }

    /**
     * This is the count-only variant. It has no passenger info and null seat details, so the
     * subtotal equals the breakdown's total amount.
     */
    PassengerCostBreakdown createBreakdown(String passengerType, CostBreakdown costBreakdown) {
        return new PassengerCostBreakdown(null,
                passengerType,
                costBreakdown.getFareAmount(),
                taxListTotalCalculator.calculateTotal(costBreakdown.getTaxList()),
                costBreakdown.getTotalAmount(),
                taxListConverter.convert(costBreakdown.getTaxList()),
                null);
    }

    @NonNull
    private PassengerInfo passengerInfo(BaseTravellingPassenger baseTravellingPassenger) {
        return new PassengerInfo(baseTravellingPassenger.getTitle(),
                baseTravellingPassenger.getFirstName(),
                baseTravellingPassenger.getLastName());
    }

    /**
     * BigDecimal is immutable, so reassigning the parameter builds new sums and leaves the
     * caller's value unchanged. A null or empty list returns the total as given.
     */
    private BigDecimal getSubTotalAmount(BigDecimal totalAmount, List<SeatDetail> seatDetailList) {
        if (seatDetailList == null || seatDetailList.size() < 1) {
            return totalAmount;
        }

        for (SeatDetail seatDetail : seatDetailList) {
            totalAmount = totalAmount.add(seatDetail.getPrice());
        }
        return totalAmount;
    }
}
