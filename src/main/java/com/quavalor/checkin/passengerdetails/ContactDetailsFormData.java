/*
 * Holds the contact fields shown on the passenger details form, as built by ContactDetailsFactory.
 * All fields are final and set once in the constructor, and none are checked, so any of them may
 * be null.
 */
package com.quavalor.checkin.passengerdetails;

class ContactDetailsFormData {

    /**
     * When built by ContactDetailsFactory, this holds the formatted dialing code, not the raw
     * country code.
     */
    private final String countryCode;
    private final String areaCode;
    private final String phoneNumber;
    private final String email;
    /**
     * When built by ContactDetailsFactory, this is never empty, because an empty source type
     * becomes "M".
     */
    private final String phoneNumberType;

    public ContactDetailsFormData(String countryCode, String areaCode, String phoneNumber, String email, String phoneNumberType) {
        this.countryCode = countryCode;
        this.areaCode = areaCode;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.phoneNumberType = phoneNumberType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumberType() {
        return phoneNumberType;
    }
}
