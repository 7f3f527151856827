/*
 * Prefills the lead passenger's adult form model from a KrisFlyerProfile. The profile's contact
 * details become phone number models, and DefaultPhoneNumberFinder picks one of them. The birth
 * date is put into the form's date pattern, and the gender, passport and frequent flyer fields are
 * copied across.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.FrequentFlyerModel;
import com.quavalor.booking.passengerdetails.passenger.PhoneNumberModel;
import com.quavalor.krisflyer.ContactDetail;
import com.quavalor.krisflyer.KrisFlyerProfile;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LeadPassengerTransformer {

    private final DefaultPhoneNumberFinder defaultPhoneNumberFinder;
    private final DateFormatter dateFormatter;

    @Inject
    public LeadPassengerTransformer(DefaultPhoneNumberFinder defaultPhoneNumberFinder, DateFormatter dateFormatter) {
        this.defaultPhoneNumberFinder = defaultPhoneNumberFinder;
        this.dateFormatter = dateFormatter;
    }

    public AdultPassengerModel transform(KrisFlyerProfile krisFlyerProfile) {
        List<PhoneNumberModel> phoneNumberModels = new ArrayList<>();

        // Maps each contact detail one to one onto a PhoneNumberModel, so the finder sees every
        // number in the profile. If none has a preferred type, the lead phone number stays null.
        for (ContactDetail contactDetail : krisFlyerProfile.getContactDetails()) {
            PhoneNumberModel phoneNumberModel = new PhoneNumberModel(
                    contactDetail.getType(),
                    contactDetail.getDialingCode(),
                    contactDetail.getAreaCode(),
                    contactDetail.getPhoneNumber()
            );
            phoneNumberModels.add(phoneNumberModel);
        }

        PhoneNumberModel leadPassengerPhoneNo = defaultPhoneNumberFinder.find(phoneNumberModels);

        // Uses the pattern pair of BookingPassengerRequestConverter.formatDate in reverse order,
        // so "1990-03-05" and "05 / 03 / 1990" stand for the same date.
        String dateOfBirth = dateFormatter.formatDate(krisFlyerProfile.getDateOfBirth(),
                "yyyy-MM-dd",
                "dd / MM / yyyy");

        // Reads the frequent flyer info and the passport info without null checks, so the profile
        // must carry both.
        FrequentFlyerModel frequentFlyerModel = new FrequentFlyerModel(krisFlyerProfile.getFrequentFlyerInfo().getAirlineCode(),
                krisFlyerProfile.getFrequentFlyerInfo().getMembershipNumber());

        // Only the gender code "M" becomes "MALE". Any other code, "F" or an unknown letter,
        // becomes "FEMALE", which getGenderInfo later maps back to "F".
        return new AdultPassengerModel(
                krisFlyerProfile.getTitle(),
                krisFlyerProfile.getFirstName(),
                krisFlyerProfile.getLastName(),
                "Lead Passenger",
                krisFlyerProfile.getEmailAddress(),
                false,
                dateOfBirth,
                krisFlyerProfile.getGender().equals("M") ? "MALE" : "FEMALE",
                krisFlyerProfile.getNationality(),
                krisFlyerProfile.getPassportInfo().getPassportNumber(),
                krisFlyerProfile.getPassportInfo().getIssuedCountry(),
                false,
                false,
                frequentFlyerModel,
                null,
                leadPassengerPhoneNo,
                1
        );
    }
}
