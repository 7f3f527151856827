/*
 * Holds one passenger's details in the shapes the check-in form uses. These are preformatted
 * strings for the name and date of birth, separate male and female flags, and nested form objects
 * for passport, frequent flyer, contact and emergency contact. All values arrive through the
 * constructor and the class has no setters, so an instance keeps its values from construction on.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.segment.UsApis;
import com.quavalor.ui.widgets.FrequentFlyerFormData;

class PassengerFormData {

    /**
     * PassengerFactory passes this pattern to DateFormatter.formatDate, alongside yyyy-MM-dd, when
     * it builds the dateOfBirth value.
     */
    static final String DATE_OF_BIRTH_FORMAT = "dd / MM / yyyy";

    private String fullName;
    @SuppressWarnings("unused") private String title;
    @SuppressWarnings("unused") private String firstName;
    @SuppressWarnings("unused") private String lastName;
    @SuppressWarnings("unused") private String dateOfBirth;
    /**
     * male and female are independent flags rather than one gender value. PassengerFactory fills
     * each one from its own GenderFormatter check.
     */
    @SuppressWarnings("unused") private boolean male;
    @SuppressWarnings("unused") private boolean female;
    @SuppressWarnings("unused") private String nationality;
    @SuppressWarnings("unused") private PassportFormData passport;
    @SuppressWarnings("unused") private FrequentFlyerFormData frequentFlyer;
    /**
     * Boxed, so null can be stored. PassengerFactory always stores true or false here because it
     * converts through Boolean.TRUE.equals, but other callers of the constructor may pass null.
     */
    @SuppressWarnings("unused") private Boolean isEuResident;
    @SuppressWarnings("unused") private Boolean isUsApisRequired;
    @SuppressWarnings("unused") private ContactDetailsFormData contactDetails;
    @SuppressWarnings("unused") private EmergencyContactFormData emergencyContact;
    @SuppressWarnings("unused") private UsApis usApis;

    public PassengerFormData(String fullName, String title, String firstName, String lastName, String dateOfBirth,
                             boolean male, boolean female, String nationality, PassportFormData passport,
                             FrequentFlyerFormData frequentFlyer, Boolean isEuResident, Boolean isUsApisRequired,
                             ContactDetailsFormData contactDetails, EmergencyContactFormData emergencyContact, UsApis usApis) {
        this.fullName = fullName;
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.male = male;
        this.female = female;
        this.nationality = nationality;
        this.passport = passport;
        this.frequentFlyer = frequentFlyer;
        this.isEuResident = isEuResident;
        this.isUsApisRequired = isUsApisRequired;
        this.contactDetails = contactDetails;
        this.emergencyContact = emergencyContact;
        this.usApis = usApis;
    }

    public String getFullName() {
        return fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public boolean isMale() {
        return male;
    }

    public boolean isFemale() {
        return female;
    }

    public String getNationality() {
        return nationality;
    }

    public PassportFormData getPassport() {
        return passport;
    }

    public FrequentFlyerFormData getFrequentFlyer() {
        return frequentFlyer;
    }


    public ContactDetailsFormData getContactDetails() {
        return contactDetails;
    }

    public EmergencyContactFormData getEmergencyContact() {
        return emergencyContact;
    }

    public String getTitle() {
        return title;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Returns the boxed value as stored. Unboxing it straight into a boolean throws
     * NullPointerException if the object was built with null.
     */
    public Boolean isEuResident() {
        return isEuResident;
    }

    public Boolean isUsApisRequired() {
        return isUsApisRequired;
    }

    public UsApis getUsApis() {
        return usApis;
    }
}
