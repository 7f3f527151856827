/*
 * Gates push writes on the user having a uid. Each write first asks UidSharedRepository for a uid
 * and reaches PushRepository's network call only when the result is UidSuccess. Reads pass
 * straight through to PushRepository without the uid step.
 */
package com.quavalor.support.push;

import com.quavalor.msl.push.register.RegisterPushResult;
import com.quavalor.support.push.devicetoken.DeviceTokenResult;
import com.quavalor.support.push.status.PushStatusResult;
import com.quavalor.support.uid.UidResult;
import com.quavalor.support.uid.UidSharedRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PushProvider {
  private final UidSharedRepository uidRepository;
  private final PushRepository pushRepository;

  @Inject
  public PushProvider(UidSharedRepository uidRepository, PushRepository pushRepository) {
    this.uidRepository = uidRepository;
    this.pushRepository = pushRepository;
  }

  public Observable<RegisterPushResult> registerToken(String token) {
    // Any uid result other than UidSuccess yields a single Failed, without touching the service or
    // the store.
    return uidRepository.getUid()
        .flatMap(uidResult -> {
          if (uidResult instanceof UidResult.UidSuccess) {
            return pushRepository.registerToken(token);
          }
          return Observable.just(new RegisterPushResult.Failed());
        });
  }

  public Observable<PushStatusResult> subscribePush(
      boolean receivedTimeNotification,
      boolean cabinClassChange,
      boolean boardingPassBarcodeChange) {
    return uidRepository.getUid()
        .flatMap(uidResult -> {
          if (uidResult instanceof UidResult.UidSuccess) {
            return pushRepository.subscribePush(receivedTimeNotification, cabinClassChange, boardingPassBarcodeChange);
          }
          // Without a successful uid the subscription request is not sent, and the caller gets the
          // stored status instead of an error, so it sees the last known state.
          return pushRepository.getPushStatus();
        });
  }

  public Observable<PushStatusResult> updatePushForDeviceSettings(boolean notificationState) {
    return uidRepository.getUid()
        .flatMap(uidResult -> {
          if (uidResult instanceof UidResult.UidSuccess) {
            return pushRepository.updatePush(notificationState);
          }
          // Same fallback as subscribePush; the stored device notification flag also stays as it
          // was, since only updatePush writes it.
          return pushRepository.getPushStatus();
        });
  }

  public Observable<PushStatusResult> getPushStatus() {
    return pushRepository.getPushStatus();
  }

  public Observable<DeviceTokenResult> getDeviceToken() {
    return pushRepository.getDeviceToken();
  }

  public Observable<Boolean> getDeviceNotificationState() {
    return pushRepository.getDeviceNotificationState();
  }
}
