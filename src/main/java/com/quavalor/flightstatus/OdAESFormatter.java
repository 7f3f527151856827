/*
 * Picks the most advanced known time for an origin or destination point, checking actual, then
 * estimated, then scheduled, and labels which kind it found.
 */
package com.quavalor.flightstatus;

import com.quavalor.msl.flightstatus.OdInfo;

import javax.inject.Inject;

public class OdAESFormatter {

  @Inject
  public OdAESFormatter() {

  }

  public String getOdTime(OdInfo odInfo) {
    String odTime = odInfo.getActualTime();
    // Falls through only on null, so an empty actual time string is still returned. When all three
    // times are null, the method returns null.
    if (odTime == null) {
      odTime = odInfo.getEstimatedTime();
    }
    if (odTime == null) {
      odTime = odInfo.getScheduledTime();
    }
    return odTime;
  }

  public String getOdStatus(OdInfo odInfo) {
    // Stays empty when no time is present, which matches getOdTime returning null in that case.
    String odStatus = "";
    if (odInfo.getActualTime() != null) {
      odStatus = OdAESType.ACTUAL;
    } else if (odInfo.getEstimatedTime() != null) {
      odStatus = OdAESType.ESTIMATED;
    } else if (odInfo.getScheduledTime() != null) {
      odStatus = OdAESType.SCHEDULED;
    }
    return odStatus;
  }
}
