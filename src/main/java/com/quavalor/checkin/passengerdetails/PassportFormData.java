/*
 * Holds one identity document as form values: type, number, country, expiry and the passport swipe
 * flag. All are set in the constructor and never changed afterwards.
 */
package com.quavalor.checkin.passengerdetails;

public class PassportFormData {

    public static final String EXPIRY_FORMAT = "dd / MM / yyyy";
    /**
     * transient keeps type out of Java serialization and out of serializers that honour the
     * modifier, though getType still returns it.
     */
    @SuppressWarnings("unused") private transient String type;
    private String number;
    private String country;
    private String expiry;
    private Boolean passportSwipe;

    public PassportFormData(String type, String number, String country, String expiry, Boolean passportSwipe) {
        this.type = type;
        this.number = number;
        this.country = country;
        this.expiry = expiry;
        this.passportSwipe = passportSwipe;
    }

    public String getNumber() {
        return number;
    }

    public String getCountry() {
        return country;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getType() {
        return type;
    }

    public Boolean getPassportSwipe() {
        return passportSwipe;
    }
}
