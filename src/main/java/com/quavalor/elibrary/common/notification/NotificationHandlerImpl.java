/*
 * Posts a system notification that shows one line of text and opens the main activity when tapped.
 * notifyUser builds the notification template and, on Android O and later, registers a channel
 * named after the app. notificationWithData then fills in the inbox-style text on an IO thread and
 * posts again on the main thread. Empty or null text posts nothing.
 */
package com.quavalor.elibrary.common.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.quavalor.elibrary.ELibraryMainActivity;
import com.quavalor.elibrary.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NotificationHandlerImpl implements NotificationHandler {

  private final Context appContext;

  @Inject
  public NotificationHandlerImpl(Context appContext) {
    this.appContext = appContext;
  }

  private Disposable notificationWithData(NotificationManager notificationManager, NotificationCompat.Builder notificationBuilder, String inboxLine) {
    // The id is the low 32 bits of the current time in milliseconds. It can be negative, and calls
    // made in different milliseconds get different ids.
    int notificationId = (int) System.currentTimeMillis();
    // The callable's boolean decides the main-thread post: true posts the same id again, which
    // replaces the earlier notification, while false posts nothing.
    return Observable.fromCallable(() -> setNotificationMessage(inboxLine, notificationBuilder, notificationManager, notificationId))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(notified -> {
          if (notified) {
            notificationManager.notify(notificationId, notificationBuilder.build());
          }
        }, ex -> notificationManager.notify(notificationId, notificationBuilder.build())
        );
  }

  private boolean setNotificationMessage(String inboxLine, NotificationCompat.Builder notificationBuilder, NotificationManager notificationManager, int notificationId) {
    boolean notified = false;
    // TextUtils.isEmpty treats null and "" alike. Either one returns false without touching the
    // builder.
    if (!TextUtils.isEmpty(inboxLine)) {
      String title = appContext.getString(R.string.elibrary_title);

      NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
      inboxStyle.setBigContentTitle(title);
      inboxStyle.addLine(inboxLine);
      notificationBuilder.setStyle(inboxStyle);

      // This first post happens on the IO thread. The subscriber in notificationWithData posts
      // again under the same id.
      notificationManager.notify(notificationId, notificationBuilder.build());
      notified = true;
    }
    return notified;
  }

  private PendingIntent getPendingIntent() {
    Intent notificationIntent = new Intent(appContext, ELibraryMainActivity.class);
    // CLEAR_TOP reuses an existing ELibraryMainActivity by removing the activities above it.
    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // Request code 0 with an equal intent makes every call refer to the same PendingIntent.
    // FLAG_ONE_SHOT allows it to be sent once.
    return PendingIntent.getActivity(appContext, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
  }

  @Override
  public void notifyUser(String inboxLine) {
    PendingIntent resultPendingIntent = getPendingIntent();
    // The app name string is both the channel id and the channel name, so the builder and the
    // channel created below always agree.
    String notificationChannelId = appContext.getString(R.string.app_name);
    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(appContext, notificationChannelId)
        .setColor(ContextCompat.getColor(appContext, R.color.sia_blue))
        .setSmallIcon(R.drawable.ic_notify_drawer_sia)
        .setAutoCancel(true)
        .setContentIntent(resultPendingIntent)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT);

    NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    // Channels exist only from API 26. Creating a channel whose id already exists does not make a
    // second channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId, notificationChannelId, NotificationManager.IMPORTANCE_DEFAULT);
      notificationManager.createNotificationChannel(notificationChannel);
    }
    notificationWithData(notificationManager, notificationBuilder, inboxLine);
  }
}
