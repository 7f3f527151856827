/*
 * Turns one check-in FlightSegmentPassenger into the PassengerFormData shown in the passenger
 * details form. getPassenger reads the passenger's fields and hands the nested parts to
 * collaborators: regulatory documents go to PassportFactory, and frequent flyer, contact and
 * emergency contact data go to their own factories. Nationality goes to the country converter, and
 * date of birth and gender go to the formatters. The two private helpers settle the full name and
 * the EU residency flag, and no state is kept between calls.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.checkin.passengerdetails.info.GenderFormatter;
import com.quavalor.common.NameFormatter;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.saa.country.SaaCountryConverter;

import javax.inject.Inject;

public class PassengerFactory {

    private final NameFormatter nameFormatter;
    private final DateFormatter dateFormatter;
    private final GenderFormatter genderFormatter;
    private final SaaCountryConverter countryConverter;
    private final PassportFactory passportFactory;
    private final FrequentFlyerFactory frequentFlyerFactory;
    private final ContactDetailsFactory contactDetailsFactory;
    private final EmergencyContactFactory emergencyContactFactory;

    @Inject
    public PassengerFactory(NameFormatter nameFormatter, DateFormatter dateFormatter,
                            GenderFormatter genderFormatter, SaaCountryConverter countryConverter,
                            PassportFactory passportFactory, FrequentFlyerFactory frequentFlyerFactory,
                            ContactDetailsFactory contactDetailsFactory, EmergencyContactFactory emergencyContactFactory) {
        this.nameFormatter = nameFormatter;
        this.dateFormatter = dateFormatter;
        this.genderFormatter = genderFormatter;
        this.countryConverter = countryConverter;
        this.passportFactory = passportFactory;
        this.frequentFlyerFactory = frequentFlyerFactory;
        this.contactDetailsFactory = contactDetailsFactory;
        this.emergencyContactFactory = emergencyContactFactory;
    }

    /**
     * The arguments follow PassengerFormData's constructor order. Date of birth goes to formatDate
     * together with the pattern yyyy-MM-dd and PassengerFormData.DATE_OF_BIRTH_FORMAT. getGender
     * is read twice, once for the male flag and once for the female flag.
     */
    public PassengerFormData getPassenger(FlightSegmentPassenger passenger) {

        return new PassengerFormData(
            getFullName(passenger),
            passenger.getTitle(),
            passenger.getBookingFirstName(),
            passenger.getBookingLastName(),
            dateFormatter.formatDate(passenger.getDateOfBirth(), "yyyy-MM-dd", PassengerFormData.DATE_OF_BIRTH_FORMAT),
            genderFormatter.isMale(passenger.getGender()),
            genderFormatter.isFemale(passenger.getGender()),
            countryConverter.toCountry(passenger.getNationality()),
            passportFactory.getPassport(passenger.getRegulatoryDocuments()),
            frequentFlyerFactory.getFrequentFlyer(passenger.getFrequentFlyerInfo()),
            getEuResidency(passenger.isEuResident()),
            passenger.isUsApisRequired(),
            contactDetailsFactory.getContactDetails(passenger.getContactDetails()),
            emergencyContactFactory.getEmergencyContact(passenger.getEmergencyContact()),
            passenger.getUsApis());
    }

    /**
     * Collapses the nullable flag to a primitive. Only Boolean.TRUE gives true, while null and
     * FALSE both give false, so form data built here never holds a null residency value.
     */
    private boolean getEuResidency(Boolean euResident) {
        return Boolean.TRUE.equals(euResident);
    }

    /**
     * Infants get a name built without a title, and every other passenger gets title, first and
     * last name. Because the constant is on the left of equals, a null passenger type takes the
     * non-infant branch instead of throwing.
     */
    private String getFullName(FlightSegmentPassenger passenger) {
        if ("INFANT".equals(passenger.getPassengerType())) {
            return nameFormatter.getInfantFullName(passenger.getBookingFirstName(), passenger.getBookingLastName());
        } else {
            return nameFormatter.getFullName(passenger.getTitle(), passenger.getBookingFirstName(),
                    passenger.getBookingLastName());
        }
    }
}
