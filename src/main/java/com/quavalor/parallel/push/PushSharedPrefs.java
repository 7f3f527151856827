/*
 * Reads and writes push settings in the SharedPreferences instance injected under the name
 * PushSharedPrefs: the device token with its status flag, three per-category push switches, and
 * the device notification state. Writers use apply, so in-memory values change at once while the
 * disk write is queued. Each getter supplies its own default for a missing key. clear removes
 * every key in this preferences file.
 */
package com.quavalor.parallel.push;

import android.content.SharedPreferences;

import com.quavalor.support.push.devicetoken.DeviceToken;
import com.quavalor.support.push.status.PushStatus;

import javax.inject.Inject;
import javax.inject.Named;

public class PushSharedPrefs {

  private static final String FLIGHT_ALERT = "flight_alerts";
  private static final String MARKETING = "marketing";
  private static final String REMINDER = "reminders";
  private static final String TOKEN_STATUS = "token_status";

  private static final String DEVICE_NOTIFICATION = "device_notification";
  private static final String DEVICE_TOKEN = "device_token";

  private final SharedPreferences sharedPreferences;

  @Inject
  public PushSharedPrefs(@Named("PushSharedPrefs") final SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public void setDeviceToken(final DeviceToken deviceToken) {
    // Token string and status are put in one edit, so the two are applied together.
    sharedPreferences.edit()
        .putString(DEVICE_TOKEN, deviceToken.getDeviceToken())
        .putBoolean(TOKEN_STATUS, deviceToken.getStatus())
        .apply();
  }

  public DeviceToken getDeviceToken() {
    // When nothing is stored, the result holds a null token with status false.
    final String deviceToken = sharedPreferences.getString(DEVICE_TOKEN, null);
    final boolean status = sharedPreferences.getBoolean(TOKEN_STATUS, false);

    return new DeviceToken(deviceToken, status);
  }

  public void setPushStatus(final PushStatus pushStatus) {
    sharedPreferences.edit()
        .putBoolean(FLIGHT_ALERT, pushStatus.isFlightAlerts())
        .putBoolean(MARKETING, pushStatus.isMarketing())
        .putBoolean(REMINDER, pushStatus.isReminders())
        .apply();
  }

  public PushStatus getPushStatus() {
    // Categories default to true, so until setPushStatus writes them a fresh store reports all
    // three as enabled. The device notification state, by contrast, defaults to false.
    final boolean flightAlerts = sharedPreferences.getBoolean(FLIGHT_ALERT, true);
    final boolean marketing = sharedPreferences.getBoolean(MARKETING, true);
    final boolean reminders = sharedPreferences.getBoolean(REMINDER, true);

    return new PushStatus(flightAlerts, marketing, reminders);
  }

  public void setDeviceNotificationState(final boolean deviceNotificationState) {
    sharedPreferences.edit()
        .putBoolean(DEVICE_NOTIFICATION, deviceNotificationState)
        .apply();
  }

  public boolean getDeviceNotificationState() {
    return sharedPreferences.getBoolean(DEVICE_NOTIFICATION, false);
  }

  public void clear() {
    sharedPreferences.edit().clear().apply();
  }
}
