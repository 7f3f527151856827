/*
 * Joins the names of the travelling passengers, and of any infant attached to each passenger, into
 * one line per person for display.
 */
package com.quavalor.booking.review;

import com.quavalor.booking.InfantDetails;
import com.quavalor.booking.TravellingPassenger;

import java.util.List;

import javax.inject.Inject;

public class TravellingPassengerHelper {
  private final String NAME_SEPARATOR = " ";

  @Inject
  public TravellingPassengerHelper() {
    // intentionally left blank
  }

  /**
   * Each entry becomes title, first name and last name plus a newline, and an infant follows its
   * adult on the next line. The final trim drops the last newline. For example, "Mr", "Ann", "Lee"
   * with an infant "Miss", null, "Lee" gives "Mr Ann Lee\nMiss Lee". A null list gives an empty
   * string.
   */
  public String getPassengersNames(List<TravellingPassenger> travellingPassengers) {
    if (travellingPassengers == null) {
      return "";
    }
    String travellingPassengerNames = "";
    for (TravellingPassenger travellingPassenger : travellingPassengers) {
      String passengerName = travellingPassenger.getTitle() + getFirstName(travellingPassenger.getFirstName()) + travellingPassenger.getLastName()
        + '\n';
      travellingPassengerNames = travellingPassengerNames.concat(passengerName);
      InfantDetails infantDetails = travellingPassenger.getInfantDetails();
      if (infantDetails != null) {
        String infantName = infantDetails.getTitle() +
          getFirstName(infantDetails.getFirstName()) + infantDetails.getLastName()
          + '\n';
        travellingPassengerNames = travellingPassengerNames.concat(infantName);
      }
    }

    return travellingPassengerNames.trim();
  }

  private String getFirstName(String firstName) {
    // A null first name becomes a single space so the title and last name stay apart; otherwise
    // the first name is padded with a space on both sides.
    return firstName == null ? NAME_SEPARATOR : NAME_SEPARATOR + firstName + NAME_SEPARATOR;
  }
}
