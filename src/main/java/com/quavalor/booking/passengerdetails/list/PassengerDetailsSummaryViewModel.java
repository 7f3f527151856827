/*
 * Common contract for list row models: each one reports its view-type code.
 */
package com.quavalor.booking.passengerdetails.list;

public interface PassengerDetailsSummaryViewModel {

   int getType();
}
