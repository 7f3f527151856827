/*
 * Turns saved payment cards into dropdown entries. Each entry is keyed by the card's token and
 * labelled by PaymentCardTitleFormatter from the masked number, issuer and default flag. A final
 * "pay with another card" entry is then appended.
 */
package com.quavalor.booking.payment.details;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.payment.TokenPaymentDetail;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * SavedCardDropDownViewModelFactory is to build the view model with formatted data that use in bind the view.
 */

public class SavedCardDropDownViewModelFactory {

    /**
     * Id of the trailing pay-with-another-card entry; a saved card whose token is "0" would share
     * this id with it.
     */
    static final String PAY_WITH_ANOTHER_CARD_ITEM_ID = "0";

    private final PaymentCardTitleFormatter paymentCardTitleFormatter;

    @Inject
    public SavedCardDropDownViewModelFactory(PaymentCardTitleFormatter paymentCardTitleFormatter) {
        this.paymentCardTitleFormatter = paymentCardTitleFormatter;
    }

    List<DropdownViewModel<String>> getSavedCardViewModel(Context context, List<TokenPaymentDetail> savedCards) {
        List<DropdownViewModel<String>> list = new ArrayList<>();
        // Null or empty input skips the loop and leaves only the pay-with-another-card entry; two
        // saved cards give a list of three.
        if (savedCards != null && !savedCards.isEmpty()) {
            for (TokenPaymentDetail paymentCardMethod : savedCards) {
                String formattedCard = paymentCardTitleFormatter.formatCard(paymentCardMethod.getMaskedCardNumber(),
                        paymentCardMethod.getIssuer(), paymentCardMethod.isDefaultPayment());
                list.add(new DropdownViewModel<>(paymentCardMethod.getToken(), formattedCard));
            }
        }

        // Added after all cards, so this entry is always last, even when there are no saved cards.
        list.add(new DropdownViewModel<>(PAY_WITH_ANOTHER_CARD_ITEM_ID, context.getString(R.string.payment_details_credit_debit_card_details_saved_credit_debit_card_pay_with_another_card_dropdown)));

        return list;
    }
}
