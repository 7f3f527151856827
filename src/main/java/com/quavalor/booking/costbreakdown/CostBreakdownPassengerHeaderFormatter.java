/*
 * Builds the numbered heading for a passenger in the cost breakdown: the index, a dot and a space,
 * then either the passenger's full name or a label for the passenger type.
 */
package com.quavalor.booking.costbreakdown;

import android.support.annotation.Nullable;

import com.quavalor.booking.passengerdetails.PassengerTypeMapper;
import com.quavalor.common.NameFormatter;

import javax.inject.Inject;

public class CostBreakdownPassengerHeaderFormatter {

    private final NameFormatter nameFormatter;
    private final PassengerTypeMapper passengerTypeMapper;

    @Inject
    public CostBreakdownPassengerHeaderFormatter(NameFormatter nameFormatter, PassengerTypeMapper passengerTypeMapper) {
        this.nameFormatter = nameFormatter;
        this.passengerTypeMapper = passengerTypeMapper;
    }

    /**
     * The index is printed as given, with no offset. Example: index 2 with null info and type
     * "CHILD" gives "2. " plus the mapper's label for "CHILD". With info present the type is
     * ignored and the name comes from title, first name and last name.
     */
    String getHeader(int passengerIndex, String passengerType, @Nullable PassengerInfo passengerInfo) {
        if (passengerInfo == null) {
            return passengerIndex + ". " + passengerTypeMapper.getLabel(passengerType);
        } else {
            return passengerIndex + ". " + nameFormatter.getFullName(passengerInfo.getTitle(), passengerInfo.getFirstName(),
                    passengerInfo.getLastName());
        }
    }
}
