/*
 * An immutable holder whose constructor sets all eight fields once. The getters return them
 * unchanged and nothing is parsed, so the dates stay in whatever string form the caller gave.
 */
package com.quavalor.checkin.passengerdetails.passportscan;

/**
 * The passport fields read by a document scan, in the form the passenger details screen shows
 * them. passportSwipe tells the update request that the passport came from a scan.
 */
public class PassportScanFormData {

    private final String firstName;
    private final String lastName;
    private final String dateOfBirth;
    private final String nationality;
    private final String passportNumber;
    private final String countryOfIssue;
    /**
     * The expiry date is held as given and is not checked against any date here.
     */
    private final String expiryDate;
    /**
     * A boxed Boolean, so it can be null as well as true or false. Unboxing a null into a boolean
     * throws NullPointerException.
     */
    private final Boolean passportSwipe;

    /**
     * Argument order matters: seven strings in a row share one type, so swapping two of them
     * compiles without any warning.
     */
    public PassportScanFormData(String firstName, String lastName, String dateOfBirth, String nationality,
                                String passportNumber, String countryOfIssue, String expiryDate, Boolean passportSwipe) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.nationality = nationality;
        this.passportNumber = passportNumber;
        this.countryOfIssue = countryOfIssue;
        this.expiryDate = expiryDate;
        this.passportSwipe = passportSwipe;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getCountryOfIssue() {
        return countryOfIssue;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Boolean getPassportSwipe() {
        return passportSwipe;
    }
}
