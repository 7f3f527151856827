/*
 * Builds prefilled adult, child or infant passenger models from the nominee whose numeric id
 * matches the given string. Each transform returns null when no nominee matches. Fields the
 * nominee does not carry are filled with empty strings, zeros, false or null. Every model gets a
 * default phone entry of type "M" with empty parts. Dates of birth pass through DateFormatter with
 * the patterns yyyy-MM-dd and dd / MM / yyyy.
 */
package com.quavalor.booking.passengerdetails.passenger;

import android.support.annotation.Nullable;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;
import com.quavalor.krisflyer.FrequentFlyerInfo;
import com.quavalor.krisflyer.Nominee;

import java.util.List;

import javax.inject.Inject;

public class NomineePassengerTransformer {

    private final DateFormatter dateFormatter;

    @Inject
    public NomineePassengerTransformer(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    /**
     * The twelfth constructor argument is true unless exactly one infant is given: 0 or 2 gives
     * true, while 1 gives false. Frequent flyer data is null unless both of its parts are
     * non-empty.
     */
    public AdultPassengerModel transform(List<Nominee> nominees, String nomineeId, int numberOfInfants) {
        Nominee nominee = getNomineeById(nominees, nomineeId);

        if (nominee != null) {
            return new AdultPassengerModel(
                    nominee.getTitle(),
                    nominee.getFirstName(),
                    nominee.getLastName(),
                    nomineeId,
                    "",
                    false,
                    getDateOfBirth(nominee),
                    "",
                    "",
                    nominee.getPassportInfo().getPassportNumber(),
                    nominee.getPassportInfo().getIssuedCountry(),
                    numberOfInfants != 1,
                    false,
                    getFrequentFlyerModel(nominee),
                    null,
                    getPhoneNumberModel(),
                    0);
        }
        return null;
    }
    /**
     * Returns null when no nominee matches, like the other transforms. The model also gets two
     * trailing flags, true then false.
     */
    @Nullable
    public ChildPassengerModel transformToChild(List<Nominee> nominees, String nomineeId) {
        Nominee nominee = getNomineeById(nominees,nomineeId);
        if(nominee != null) {
            return new ChildPassengerModel(
                    nominee.getTitle(),
                    nominee.getFirstName(),
                    nominee.getLastName(),
                    nomineeId,
                    getDateOfBirth(nominee),
                    "",
                    "",
                    nominee.getPassportInfo().getPassportNumber(),
                    nominee.getPassportInfo().getIssuedCountry(),
                    0,
                    getFrequentFlyerModel(nominee),
                    "",
                    getPhoneNumberModel(),
                    true,
                    false);
        }
        return null;
    }

    /**
     * Carries no frequent flyer or phone data. The two trailing numeric arguments are both 0.
     */
    public InfantPassengerModel transformToInfant(List<Nominee> nominees, String nomineeId) {
        Nominee nominee = getNomineeById(nominees, nomineeId);
        if (nominee != null) {
            return new InfantPassengerModel(
                    nominee.getTitle(),
                    nominee.getFirstName(),
                    nominee.getLastName(),
                    nomineeId,
                    getDateOfBirth(nominee),
                    "",
                    "",
                    nominee.getPassportInfo().getPassportNumber(),
                    nominee.getPassportInfo().getIssuedCountry(),
                    0,
                    0);
        }
        return null;
    }

    /**
     * Returns the first nominee whose id matches, so later duplicates are never reached.
     */
    private Nominee getNomineeById(List<Nominee> nominees, String nomineeId) {
        // Integer.valueOf throws NumberFormatException for null or non-numeric ids such as "abc",
        // so the callers receive an exception rather than null.
        int nomineeIdInt = Integer.valueOf(nomineeId);
        for (Nominee nominee : nominees) {
            // Negative nominee ids never match, so even an input of "-1" finds nothing.
            if (nominee.getNomineeId() > -1 && nominee.getNomineeId() == nomineeIdInt) {
                return nominee;
            }
        }
        return null;
    }

    @Nullable
    private FrequentFlyerModel getFrequentFlyerModel(Nominee nominee) {
        FrequentFlyerInfo ffModel = nominee.getFrequentFlyerInfo();
        if (ffModel != null) {
            // Both the airline code and the membership number must be non-empty; a code without a
            // number yields null.
            if (!ffModel.getAirlineCode().isEmpty() && !ffModel.getMembershipNumber().isEmpty()) {
                return new FrequentFlyerModel(ffModel.getAirlineCode(), ffModel.getMembershipNumber());
            }
        }
        return null;
    }

    private String getDateOfBirth(Nominee nominee) {
        // The nominee's date goes to DateFormatter with yyyy-MM-dd first and dd / MM / yyyy
        // second.
        return dateFormatter.formatDate(nominee.getDateOfBirth(), "yyyy-MM-dd", "dd / MM / yyyy");
    }

    private PhoneNumberModel getPhoneNumberModel() {
        // "M" is the code that KrisFlyerContactTypeConverter maps to the mobile label; the other
        // three parts start empty.
        return new PhoneNumberModel("M", "", "", "");
    }
}
