/*
 * Bridges MslPushService and PushStore. Requests come from the two factories and go out through
 * the service, and what the server accepted is written to the store so later reads need no
 * network. registerToken maps errors to Failed. subscribePush and updatePush share
 * flatMapResponseToPushStatus, which saves the status built from the request on success and
 * otherwise returns the stored one. The get methods read the store when called, not when
 * subscribed.
 */
package com.quavalor.support.push;

import com.quavalor.msl.push.MslPushService;
import com.quavalor.msl.push.register.RegisterPushRequest;
import com.quavalor.msl.push.register.RegisterPushRequestFactory;
import com.quavalor.msl.push.register.RegisterPushResult;
import com.quavalor.msl.push.register.SubscriptionPushRequest;
import com.quavalor.msl.push.subscription.SubscriptionPushRequestFactory;
import com.quavalor.support.push.devicetoken.DeviceToken;
import com.quavalor.support.push.devicetoken.DeviceTokenFactory;
import com.quavalor.support.push.devicetoken.DeviceTokenResult;
import com.quavalor.support.push.status.PushStatus;
import com.quavalor.support.push.status.PushStatusResult;
import com.quavalor.support.push.status.PushStatusTransformer;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Response;

public class PushRepository {
  private final MslPushService mslPushService;
  private final PushStore pushStore;
  private final DeviceTokenFactory deviceTokenFactory;
  private final PushStatusTransformer pushStatusTransformer;
  private final RegisterPushRequestFactory registerPushRequestFactory;
  private final SubscriptionPushRequestFactory subscriptionPushRequestFactory;

  @Inject
  PushRepository(MslPushService mslPushService,
                 PushStore pushStore,
                 DeviceTokenFactory deviceTokenFactory,
                 PushStatusTransformer pushStatusTransformer,
                 RegisterPushRequestFactory registerPushRequestFactory,
                 SubscriptionPushRequestFactory subscriptionPushRequestFactory) {
    this.mslPushService = mslPushService;
    this.pushStore = pushStore;
    this.deviceTokenFactory = deviceTokenFactory;
    this.pushStatusTransformer = pushStatusTransformer;
    this.registerPushRequestFactory = registerPushRequestFactory;
    this.subscriptionPushRequestFactory = subscriptionPushRequestFactory;
  }

  public Observable<RegisterPushResult> registerToken(String deviceToken) {
    RegisterPushRequest request = registerPushRequestFactory.create(deviceToken);
    return mslPushService.registerPush(request)
        .flatMap(response -> {
          // The token is read back from the request rather than taken from the argument, so
          // whatever the factory put in the request is what gets saved and reported.
          String token = request.getDeviceToken();
          // The token is saved even when the server rejected it, together with the success flag,
          // so the store keeps the latest attempt either way.
          DeviceToken deviceTokenEntity =
              deviceTokenFactory.generateDeviceToken(token, response.isSuccessful());
          pushStore.saveDeviceToken(deviceTokenEntity);

          if (response.isSuccessful()) {
            return Observable.just(new RegisterPushResult.Success(token));
          }
          return Observable.just(new RegisterPushResult.Failed());

        })
        .onErrorReturnItem(new RegisterPushResult.Failed());
  }

  public Observable<PushStatusResult> subscribePush(
      boolean receivedTimeNotification,
      boolean cabinClassChange,
      boolean boardingPassBarcodeChange) {

    SubscriptionPushRequest request =
        subscriptionPushRequestFactory.create(receivedTimeNotification, cabinClassChange, boardingPassBarcodeChange);

    // Unlike registerToken there is no onErrorReturnItem here, so a network error reaches the
    // subscriber as onError.
    return mslPushService.subscribePush(request)
        .flatMap(response -> flatMapResponseToPushStatus(request, response));
  }

  public Observable<PushStatusResult> updatePush(boolean deviceNotificationState) {
    SubscriptionPushRequest request = subscriptionPushRequestFactory.create(deviceNotificationState);

    return mslPushService.subscribePush(request)
        .flatMap(response -> {
          // The flag is stored as soon as any response arrives and before its status is checked,
          // so a rejected update still changes the stored notification state.
          updateDeviceNotificationState(deviceNotificationState);
          return flatMapResponseToPushStatus(request, response);
        });
  }

  public Observable<PushStatusResult> getPushStatus() {
    return Observable.just(pushStore.getPushStatus());
  }

  public Observable<DeviceTokenResult> getDeviceToken() {
    return Observable.just(pushStore.getDeviceToken());
  }

  public Observable<Boolean> getDeviceNotificationState() {
    return Observable.just(pushStore.getDeviceNotificationState());
  }

  private void updateDeviceNotificationState(boolean enabled) {
    pushStore.updateDeviceNotificationState(enabled);
  }

  private Observable<PushStatusResult> flatMapResponseToPushStatus(SubscriptionPushRequest request, Response<Void> response) {
    if (response.isSuccessful()) {
      // The saved status is derived from the request just sent, not from the response, whose body
      // type is Void.
      PushStatus pushStatus = pushStatusTransformer.transform(request);
      pushStore.savePushStatus(pushStatus);
      return Observable.just(new PushStatusResult.Status(pushStatus));
    } else {
      // On a non-2xx response nothing is saved and the stored status is returned unchanged.
      return Observable.just(pushStore.getPushStatus());
    }
  }
}
