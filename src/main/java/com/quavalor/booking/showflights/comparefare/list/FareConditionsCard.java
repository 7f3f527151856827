/*
 * Holds one fare family's code with the ordered rows that describe it, as built by the transformer
 * and shown by the list adapter; the given list is stored as is, not copied.
 */
package com.quavalor.booking.showflights.comparefare.list;

import java.util.List;

public class FareConditionsCard {
    private String fareFamilyCode;
    private List<FareConditionsViewModel> fareConditions;

    public FareConditionsCard(String fareFamilyCode, List<FareConditionsViewModel> fareConditions) {
        this.fareFamilyCode = fareFamilyCode;
        this.fareConditions = fareConditions;
    }

    public String getFareFamilyCode() {
        return fareFamilyCode;
    }

    public List<FareConditionsViewModel> getFareConditions() {
        return fareConditions;
    }
}
