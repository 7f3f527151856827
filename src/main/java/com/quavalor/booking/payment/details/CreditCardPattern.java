/*
 * Lists card brands, each with a two-letter type code, accepted number prefixes and accepted
 * lengths. All values are kept as raw text; nothing in the enum parses them.
 */
package com.quavalor.booking.payment.details;

public enum CreditCardPattern {
    VISA("VI", "4", "13,16,19"),
    MASTER_CARD("MC", "51, 52, 53, 54, 55, 222100-272099", "16"),
    DINERS_CARD("DC", "300-305, 309, 36, 38, 39", "14,16-19"),
    JAPANESE_CARD("JC", "3528-3589", "16-19"),
    AMEX_CARD("AX", "34, 37", "15"),
    UATP_CARD("TP", "1", "15"),
    MAESTRO_CARD("TO", "5018, 5020, 5038, 5893, 6304, 6759, 6761, 6762, 6763", "12-19");

    private String cardType;
    private String length;
    private String startWith;

    /**
     * Arguments come in the order type, prefixes, lengths, even though the length field is
     * declared before startWith. Inside the strings, ranges use a hyphen, as in "16-19", and lists
     * use commas.
     */
    CreditCardPattern(String cardType, String startWith, String length) {
        this.cardType = cardType;
        this.startWith = startWith;
        this.length = length;
    }

    public String getStartWith() {
        return startWith;
    }

    public String getLength() {
        return length;
    }

    public String getCardType() {
        return cardType;
    }
}
