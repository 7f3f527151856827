/*
 * Opens the flight selection screen for a completed search, passing on only its search id.
 */
package com.quavalor.booking.flightsearch;

import android.content.Context;

import com.quavalor.booking.flightselection.FlightSelectionActivityV2;
import com.quavalor.flightsearch.FlightSearchSuccessLauncher;

import javax.inject.Inject;

public class FlightSearchSuccessLauncherImpl implements FlightSearchSuccessLauncher {

  @Inject
  public FlightSearchSuccessLauncherImpl() {}

  @Override
  public void launchOnSuccess(Context context, String searchId, String errorPageErrorCodes, String errorPageErrorDetails) {
    FlightSelectionActivityV2.startInstance(context, searchId);
  }
}
