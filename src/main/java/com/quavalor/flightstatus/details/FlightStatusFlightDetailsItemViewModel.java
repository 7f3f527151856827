/*
 * Immutable set of display strings for one flight segment row, read by
 * FlightStatusFlightDetailsItemViewHolder.bindView. Values are stored as given, with no checks or
 * conversion, and the holder decides visibility and labels from them. getType reports
 * FLIGHT_DETAILS, which separates it from the flight-info model that shares the same base class.
 */
package com.quavalor.flightstatus.details;

public class FlightStatusFlightDetailsItemViewModel extends FlightStatusFlightDetailsViewModel {

  /**
   * The holder compares this against exact texts such as "On schedule" or "Cancelled"; null hides
   * it.
   */
  private final String flightStatus;
  private final String flightStatusReasonMessage;
  /**
   * Shown only when originStatus is not exactly "Scheduled".
   */
  private final String originScheduleTime;
  /**
   * Must be non-null. "Actual" and "Estimated" select their own labels, and anything else selects
   * the scheduled label.
   */
  private final String originStatus;
  private final String originTime;
  private final String originDate;
  private final String originCityName;
  private final String originAirport;
  /**
   * A null value hides the origin terminal label.
   */
  private final String originTerminal;
  /**
   * Must be non-null. "DEPARTING", "MIDDLE" or "ARRIVING" each select one progress marker, and
   * other values show none.
   */
  private final String progressBarStatus;
  private final String destinationScheduleTime;
  /**
   * Follows the same rules as originStatus, applied to the destination side.
   */
  private final String destinationStatus;
  private final String destinationTime;
  private final String destinationDate;
  private final String destinationCityName;
  private final String destinationAirport;
  /**
   * A null value hides the destination terminal label; when both terminals are null, the whole
   * terminal row is hidden.
   */
  private final String destinationTerminal;

  /**
   * Takes seventeen positional String parameters, so the compiler cannot catch two swapped
   * arguments. The progress bar status sits between the origin and destination values.
   */
  public FlightStatusFlightDetailsItemViewModel(String flightStatus, String flightStatusReasonMessage, String originScheduleTime,
      String originStatus, String originTime, String originDate, String originCityName, String originAirport,
      String originTerminal, String progressBarStatus, String destinationScheduleTime, String destinationStatus,
      String destinationTime, String destinationDate, String destinationCityName, String destinationAirport, String destinationTerminal) {
    this.flightStatus = flightStatus;
    this.flightStatusReasonMessage = flightStatusReasonMessage;
    this.originScheduleTime = originScheduleTime;
    this.originStatus = originStatus;
    this.originTime = originTime;
    this.originDate = originDate;
    this.originCityName = originCityName;
    this.originAirport = originAirport;
    this.originTerminal = originTerminal;
    this.progressBarStatus = progressBarStatus;
    this.destinationScheduleTime = destinationScheduleTime;
    this.destinationStatus = destinationStatus;
    this.destinationTime = destinationTime;
    this.destinationDate = destinationDate;
    this.destinationCityName = destinationCityName;
    this.destinationAirport = destinationAirport;
    this.destinationTerminal = destinationTerminal;
  }

  public String getFlightStatus() {
    return flightStatus;
  }

  public String getFlightStatusReasonMessage() {
    return flightStatusReasonMessage;
  }

  public String getOriginScheduleTime() {
    return originScheduleTime;
  }

  public String getOriginStatus() {
    return originStatus;
  }

  public String getOriginTime() {
    return originTime;
  }

  public String getOriginDate() {
    return originDate;
  }

  public String getOriginCityName() {
    return originCityName;
  }

  public String getOriginAirport() {
    return originAirport;
  }

  public String getOriginTerminal() {
    return originTerminal;
  }

  public String getProgressBarStatus() {
    return progressBarStatus;
  }

  public String getDestinationScheduleTime() {
    return destinationScheduleTime;
  }

  public String getDestinationStatus() {
    return destinationStatus;
  }

  public String getDestinationTime() {
    return destinationTime;
  }

  public String getDestinationDate() {
    return destinationDate;
  }

  public String getDestinationCityName() {
    return destinationCityName;
  }

  public String getDestinationAirport() {
    return destinationAirport;
  }

  public String getDestinationTerminal() {
    return destinationTerminal;
  }

  @Override
  public int getType() {
    return FlightStatusFlightDetailsViewType.FLIGHT_DETAILS;
  }
}
