/*
 * Implements PushStore on top of PushSharedPrefs and turns stored values into result types. A
 * token counts as found only when its stored status flag is true. Setting the device notification
 * state also overwrites all three push categories with that same value.
 */
package com.quavalor.parallel.push;

import com.quavalor.support.push.PushStore;
import com.quavalor.support.push.devicetoken.DeviceToken;
import com.quavalor.support.push.devicetoken.DeviceTokenResult;
import com.quavalor.support.push.status.PushStatus;
import com.quavalor.support.push.status.PushStatusResult;

import javax.inject.Inject;

public class PushStoreImp implements PushStore {

  private final PushSharedPrefs pushSharedPrefs;

  @Inject
  public PushStoreImp(final PushSharedPrefs pushSharedPrefs) {
    this.pushSharedPrefs = pushSharedPrefs;
  }

  @Override
  public void saveDeviceToken(final DeviceToken deviceToken) {
    pushSharedPrefs.setDeviceToken(deviceToken);
  }

  @Override
  public DeviceTokenResult getDeviceToken() {
    final DeviceToken deviceToken = pushSharedPrefs.getDeviceToken();
    // An unset status reads as false, so an empty store yields NotFound.
    if (deviceToken.getStatus()) {
      return new DeviceTokenResult.Success(deviceToken);
    } else {
      return new DeviceTokenResult.NotFound();
    }
  }

  @Override
  public void savePushStatus(final PushStatus pushStatus) {
    pushSharedPrefs.setPushStatus(pushStatus);
  }

  @Override
  public PushStatusResult getPushStatus() {
    final PushStatus status = pushSharedPrefs.getPushStatus();
    return new PushStatusResult.Status(status);
  }

  @Override
  public void updateDeviceNotificationState(final boolean notificationsEnabled) {
    // Example: passing false writes PushStatus(false, false, false) and a device notification
    // state of false, replacing any per-category choices saved earlier.
    pushSharedPrefs.setPushStatus(
        new PushStatus(notificationsEnabled, notificationsEnabled, notificationsEnabled));
    pushSharedPrefs.setDeviceNotificationState(notificationsEnabled);
  }

  @Override
  public boolean getDeviceNotificationState() {
    return pushSharedPrefs.getDeviceNotificationState();
  }

  @Override
  public void clear() {
    pushSharedPrefs.clear();
  }
}
