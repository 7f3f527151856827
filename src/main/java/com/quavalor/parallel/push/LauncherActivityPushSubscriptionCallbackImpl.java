/*
 * Keeps the push provider's device notification state in step with whether the system currently
 * allows the app's notifications. On each resume it compares the two values and, only when they
 * differ, asks the provider to update push for the app's setting, with errors from that update
 * swallowed. The comparison subscription is held in the injected CompositeDisposable and dropped
 * on pause.
 */
package com.quavalor.parallel.push;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

import com.quavalor.parallel.LauncherActivityPushSubscriptionCallback;
import com.quavalor.support.push.PushProvider;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LauncherActivityPushSubscriptionCallbackImpl implements
    LauncherActivityPushSubscriptionCallback {

  private final PushProvider pushProvider;
  private final CompositeDisposable compositeDisposable;

  @Inject
  public LauncherActivityPushSubscriptionCallbackImpl(final PushProvider pushProvider,
      final CompositeDisposable compositeDisposable) {
    this.pushProvider = pushProvider;
    this.compositeDisposable = compositeDisposable;
  }

  @Override
  public void onActivityResumed(final Context activity) {
    final boolean appNotificationState = NotificationManagerCompat.from(activity).areNotificationsEnabled();
    Disposable disposable = pushProvider.getDeviceNotificationState()
        .subscribe(deviceNotificationState -> {
          if (deviceNotificationState != appNotificationState) {
            getPushProviderObservable(appNotificationState).subscribe();
          }
        });
    compositeDisposable.add(disposable);
  }

  public Completable getPushProviderObservable(final boolean appNotificationState) {
    // onErrorComplete turns a failed update into a normal completion, so nothing reaches the
    // subscriber as an error.
    return Completable.fromObservable(pushProvider.updatePushForDeviceSettings(appNotificationState))
        .onErrorComplete();
  }

  @Override
  public void onActivityPaused() {
    // clear disposes the held subscriptions but keeps the container usable, so the next resume can
    // add new ones.
    compositeDisposable.clear();
  }
}
