/*
 * Holds an emergency contact's name, relation, dialing code and phone number, as built by
 * EmergencyContactFactory. The fields are set only in the constructor and read through getters.
 */
package com.quavalor.checkin.passengerdetails;

public class EmergencyContactFormData {
    private String name;
    private String relation;
    /**
     * When built by EmergencyContactFactory, this holds the formatted dialing code, and it is null
     * when the source contact had no contact details.
     */
    private String countryCode;
    private String phoneNumber;

    public EmergencyContactFormData(final String name,
                                    final String relation,
                                    final String countryCode,
                                    final String phoneNumber) {
        this.name = name;
        this.relation = relation;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public String getRelation() {
        return relation;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
