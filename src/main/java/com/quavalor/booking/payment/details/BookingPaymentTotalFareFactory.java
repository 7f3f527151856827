/*
 * Packs a fare model, an overall amount and the seat amounts into a TotalFare payment object.
 */
package com.quavalor.booking.payment.details;

import com.quavalor.booking.FareDetailModel;
import com.quavalor.msl.booking.payment.TotalFare;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class BookingPaymentTotalFareFactory {

    @Inject
    public BookingPaymentTotalFareFactory() {
    }

    public TotalFare getTotalFare(FareDetailModel fareDetailModel, BigDecimal totalFareAmount, List<BigDecimal> seatAmounts) {
        // fareDetailModel and its currency must be non-null. The model's total is passed alongside
        // totalFareAmount, never compared with it or summed with the seats.
        return new TotalFare(
                totalFareAmount,
                seatAmounts,
                fareDetailModel.getTotalAmount(),
                fareDetailModel.getCurrency().getCode(),
                fareDetailModel.getCurrency().getPrecision()
        );
    }
}
