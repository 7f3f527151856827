/*
 * Registers a refreshed push token with the push provider. When registration succeeds, a device
 * token is built from the provider's result and saved to the push store. Any other result leaves
 * the stored token unchanged. Subscriptions live in a CompositeDisposable owned by this handler
 * and are cleared in onDestroy, after which a pending registration result is no longer saved.
 */
package com.quavalor.parallel.push;

import android.content.Context;

import com.quavalor.msl.push.register.RegisterPushResult;
import com.quavalor.push.PushNotificationTokenRefreshHandler;
import com.quavalor.support.push.PushProvider;
import com.quavalor.support.push.PushStore;
import com.quavalor.support.push.devicetoken.DeviceToken;
import com.quavalor.support.push.devicetoken.DeviceTokenFactory;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PushNotificationTokenRefreshHandlerImpl implements PushNotificationTokenRefreshHandler {

  private final PushProvider pushProvider;
  private final PushStore pushStore;
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  private final DeviceTokenFactory deviceTokenFactory;

  @Inject
  public PushNotificationTokenRefreshHandlerImpl(final PushProvider pushProvider,
      final PushStore pushStore, final DeviceTokenFactory deviceTokenFactory) {
    this.pushProvider = pushProvider;
    this.pushStore = pushStore;
    this.deviceTokenFactory = deviceTokenFactory;
  }

  @Override
  public void onTokenRefresh(final Context context, final String refreshedToken) {
    Disposable disposable = pushProvider.registerToken(refreshedToken)
        .subscribe(registerPushResult -> {
          if (registerPushResult instanceof RegisterPushResult.Success) {
            RegisterPushResult.Success success = (RegisterPushResult.Success) registerPushResult;
            // The saved token is taken from the success result, not from refreshedToken. It goes
            // to the factory together with the flag true.
            DeviceToken deviceToken = deviceTokenFactory
                .generateDeviceToken(success.getDeviceToken(), true);
            pushStore.saveDeviceToken(deviceToken);
          }
        });
    compositeDisposable.add(disposable);
  }

  @Override
  public void onDestroy() {
    compositeDisposable.clear();
  }
}
