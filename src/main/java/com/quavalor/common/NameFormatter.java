package com.quavalor.common;

import javax.inject.Inject;

/**
 * Passenger names as the screens show them: the given parts joined by single spaces, empty or
 * null parts left out.
 */
public class NameFormatter {

    @Inject
    public NameFormatter() {
    }

    public String getFullName(String title, String firstName, String lastName) {
        return join(title, firstName, lastName);
    }

    public String getFullName(String firstName, String lastName) {
        return join(firstName, lastName);
    }

    /**
     * Infants carry no title.
     */
    public String getInfantFullName(String firstName, String lastName) {
        return join(firstName, lastName);
    }

    /**
     * An adult travelling with an infant: "Mr John Tan + Amy Tan".
     */
    public String getFullNameWithInfant(String passengerName, String infantName) {
        return passengerName + " + " + infantName;
    }

    private String join(String... parts) {
        StringBuilder name = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.trim().isEmpty()) {
                continue;
            }
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(part.trim());
        }
        return name.toString();
    }
}
