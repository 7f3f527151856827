/*
 * Turns the passengers ticked in the summary list into the detail objects needed to confirm
 * check-in, adding each ticked adult's linked infant. Ticked IDs are first gathered from the
 * list's passenger view models. The segments are then walked in order, and CheckInPassengerFactory
 * builds details for each ticked passenger and for the infant that getInfantPassenger finds for
 * them.
 */
package com.quavalor.checkin.summary.checkedin;

import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.passengerdetails.CheckInPassengerFactory;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewModel;
import com.quavalor.msl.checkin.passengers.CheckInConfirmPassengerDetails;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInSegmentPassengerDataHelper {

  private final CheckInPassengerFactory passengerFactory;

  @Inject
  public CheckInSegmentPassengerDataHelper(
      CheckInPassengerFactory passengerFactory) {
    this.passengerFactory = passengerFactory;
  }


  public List<CheckInConfirmPassengerDetails> getCheckedPassengerDetailsData(
      List<FlightSegment> flightSegments,
      List<CheckInListViewModel> itemsList
  ) {
    List<CheckInConfirmPassengerDetails> checkInConfirmPassengerDetailsList = new ArrayList<>();
    // Holds the IDs ticked in the list, with duplicates collapsed. An ID is removed once its
    // passenger is added, so a passenger on several segments appears only once, taken from the
    // first segment that lists them.
    List<String> checkedPassengersIdList = new ArrayList<>();
    // Records the infant IDs already added, so an infant linked on several segments is added only
    // once.
    List<String> infantsAddedList = new ArrayList<>();

    for (CheckInListViewModel item : itemsList) {
      if (item instanceof CheckInPassengerViewModel) {
        CheckInPassengerViewModel model = (CheckInPassengerViewModel) item;
        if (model.getChecked() && !checkedPassengersIdList.contains(model.getPassengerId())) {
          checkedPassengersIdList.add(model.getPassengerId());
        }
      }
    }

    //Loop through all segments and their passengers to figure out which passenger was checked
    for (FlightSegment segment : flightSegments) {
      for (FlightSegmentPassenger passenger : segment.getPassengers()) {
        // Take ticked IDs [A, B] with segment S1 = A (infant I), I, B and segment S2 = A, I. The
        // result is A, I, B: A is removed after S1, so in S2 it no longer counts as ticked and
        // nothing more is added.
        boolean isChecked = checkedPassengersIdList.contains(passenger.getPassengerId());
        if (isChecked) {
          checkInConfirmPassengerDetailsList.add(
              passengerFactory.getPassengerForCheckIn(passenger, null));
          checkedPassengersIdList.remove(passenger.getPassengerId());
        }

        //If we find adult passenger, find their linked infant even if infant was not checked in
        CheckInConfirmPassengerDetails infant = getInfantPassenger(segment.getPassengers(),
            passenger);
        // The infant lookup above runs for every passenger, but its result is used only when that
        // passenger matched a ticked ID in this pass.
        if (isChecked && infant != null && !infantsAddedList.contains(infant.getPassengerId())) {
          checkInConfirmPassengerDetailsList.add(infant);
          infantsAddedList.add(infant.getPassengerId());
        }
      }
    }

    return checkInConfirmPassengerDetailsList;
  }

  /**
   * Returns check-in details for the INFANT-typed passenger whose ID matches the adult's infant
   * ID, searching only the passengers given, which is one segment's list. It returns null when the
   * adult has no infant ID, the ID is empty, or nothing matches.
   */
  public CheckInConfirmPassengerDetails getInfantPassenger(List<FlightSegmentPassenger> passengers,
      FlightSegmentPassenger adultPassenger) {
    //If the passenger doesn't have a link with a linked passenger, return null.
    if(adultPassenger.getInfantPassengerId() == null || adultPassenger.getInfantPassengerId().isEmpty()) {
      return null;
    }

    //If the passenger has a linked infant passenger, go through list and verify if list contains the infant
    for(FlightSegmentPassenger passenger : passengers) {
      if(passenger.getPassengerType().equals("INFANT") && passenger.getPassengerId().equals(adultPassenger.getInfantPassengerId())) {
        // The infant is built with the adult's contact details.
        return passengerFactory.getPassengerForCheckIn(passenger, adultPassenger.getContactDetails());
      }
    }
    return null;
  }
}
