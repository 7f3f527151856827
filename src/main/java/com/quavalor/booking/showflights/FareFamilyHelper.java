/*
 * Looks up a fare family by its code in a list of search-result fare families. One method returns
 * its minimum fare, and the other builds the card's fare family data: code, name and cabin class.
 */
package com.quavalor.booking.showflights;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearchresults.TripSegment.FareFamily;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class FareFamilyHelper {

  @Inject
  public FareFamilyHelper() {
  }

  /**
   * Uses the first family whose code equals the given one. With no match, or with an empty list,
   * the result is BigDecimal.ZERO rather than null.
   */
  public BigDecimal getMinimumFare(String fareFamilyCode, List<FareFamily> fareFamilies) {

    for (FareFamily fareFamily : fareFamilies) {
      if (fareFamily.getFareFamilyCode().equals(fareFamilyCode)) {
        return fareFamily.getMinimumFare();
      }
    }

    return BigDecimal.ZERO;
  }

  /**
   * Returns null when no code matches. If several families share the code, the last one wins,
   * because the loop never stops early.
   */
  public FlightViewModelV2.FareFamily getFareFamily(String fareFamilyCode,
      List<FareFamily> availableFareFamilies) {

    FlightViewModelV2.FareFamily fareFamily = null;

    for (FareFamily availableFareFamily : availableFareFamilies) {
      if (availableFareFamily.getFareFamilyCode().equals(fareFamilyCode)) {
        fareFamily =
            new FlightViewModelV2.FareFamily(availableFareFamily.getFareFamilyCode(),
                availableFareFamily.getFareFamilyName(), availableFareFamily.getCabinClassCode());
      }
    }

    return fareFamily;
  }
}
