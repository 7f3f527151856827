/*
 * Translates the app's two-letter card type codes into Google Pay card network names.
 */
package com.quavalor.booking.payment.select;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GooglePaySupportCardTransformer {

    @Inject
    public GooglePaySupportCardTransformer(){}

    /**
     * Walks the input in order: VI becomes VISA, AX becomes AMEX, MC becomes MASTERCARD and JC
     * becomes JCB. Unknown codes are dropped and duplicates are kept, so [VI, XX, VI] gives [VISA,
     * VISA]. A null element throws NullPointerException from the String switch.
     */
    public List<String> getCardTypesForGooglePay(List<String> cardTypes) {
        List<String> googlePayCardTypes = new ArrayList<>();
        for (String cardType : cardTypes) {
            switch(cardType) {
                case "VI":
                    googlePayCardTypes.add("VISA");
                    break;
                case "AX":
                    googlePayCardTypes.add("AMEX");
                    break;
                case "MC":
                    googlePayCardTypes.add("MASTERCARD");
                    break;
                case "JC":
                    googlePayCardTypes.add("JCB");
                    break;
                default:
                    break;
            }
        }
        return googlePayCardTypes;
    }

}
