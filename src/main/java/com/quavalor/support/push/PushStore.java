/*
 * Storage contract for push state: PushRepository saves the device token and push status after
 * server calls, and reads them back to answer status, token and notification-state queries without
 * the network.
 */
package com.quavalor.support.push;

import com.quavalor.support.push.devicetoken.DeviceToken;
import com.quavalor.support.push.devicetoken.DeviceTokenResult;
import com.quavalor.support.push.status.PushStatus;
import com.quavalor.support.push.status.PushStatusResult;

public interface PushStore {

  PushStatusResult getPushStatus();

  boolean getDeviceNotificationState();

  DeviceTokenResult getDeviceToken();

  void savePushStatus(PushStatus pushStatus);

  void saveDeviceToken(DeviceToken deviceToken);

  void updateDeviceNotificationState(boolean deviceNotificationState);

  void clear();
}
