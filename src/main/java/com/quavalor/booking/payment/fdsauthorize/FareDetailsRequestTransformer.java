/*
 * Builds the FareDetails block of an authorization request from the booking session and a card
 * fee. Seat amounts come from the selected seats, and base fares per traveller type come from the
 * fare detail's cost breakdown, together with its currency, precision and total. transform queries
 * the session provider again on every call.
 */
package com.quavalor.booking.payment.fdsauthorize;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.CostBreakdown;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.payment.details.BookingPaymentSeatAmountFactory;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class FareDetailsRequestTransformer {

    private final BookingSessionProvider bookingSessionProvider;
    private final BookingPaymentSeatAmountFactory seatAmountFactory;

    @Inject
    public FareDetailsRequestTransformer(final BookingSessionProvider bookingSessionProvider,
                                         final BookingPaymentSeatAmountFactory seatAmountFactory) {
        this.bookingSessionProvider = bookingSessionProvider;
        this.seatAmountFactory = seatAmountFactory;
    }

    public BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails transform(final BigDecimal creditCardFee) {
        final BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails fareDetails;

        final List<BigDecimal> seatAmount = seatAmountFactory.getSeatAmounts(bookingSessionProvider.getSeatSelectedData());
        final FareDetailModel fareDetailModel = bookingSessionProvider.getFareDetail();

        // A type missing from the breakdown yields zero; for example, an adult-only booking sends
        // zero for CHILD and INFANT.
        final BigDecimal adultBaseFare = getFareAmount(fareDetailModel, "ADULT");
        final BigDecimal childBaseFare = getFareAmount(fareDetailModel, "CHILD");
        final BigDecimal infantBaseFare = getFareAmount(fareDetailModel, "INFANT");

        // A null creditCardFee becomes zero here, matching how missing fares already came back as
        // zero.
        fareDetails = new BookingPaymentFdsAuthorizeRequestSupportModel
                .FareDetails(adultBaseFare, childBaseFare,
                infantBaseFare, fareDetailModel.getCurrency().getCode(),
                fareDetailModel.getCurrency().getPrecision(),
                creditCardFee == null ? BigDecimal.ZERO : creditCardFee,
                seatAmount, fareDetailModel.getTotalAmount());

        return fareDetails;
    }

    private BigDecimal getFareAmount(final FareDetailModel fareDetail, final String travellerType) {
        for (CostBreakdown costBreakdown : fareDetail.getCostBreakdown()) {
            // Null entries are skipped, and the first entry with the matching type wins, so a
            // later duplicate is ignored.
            if (costBreakdown != null && costBreakdown.getTravellerType().equals(travellerType)) {
                return costBreakdown.getTotalAmount();
            }
        }
        return BigDecimal.ZERO;
    }
}
