/*
 * Turns an incoming Firebase message into a high-priority system notification that reopens
 * FoundationActivity when tapped. handlePush builds one notification, using the app name as its
 * title and the message's notification body as its text. On Android O and later it also makes sure
 * a channel exists. The notification is posted directly unless the data map holds a non-empty
 * imageUrl; in that case Glide loads the image on the main thread and adds it as a big-picture
 * style first. If the load fails, the plain notification is posted instead. Every path posts with
 * notification id 0, so a new push replaces one that is still showing.
 */
package com.quavalor.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.RemoteMessage;
import com.quavalor.R;
import com.quavalor.foundation.FoundationActivity;

import javax.inject.Inject;

public class PushNotificationHandlerImpl implements PushNotificationHandler {

    private final Context appContext;

    /**
     * Key looked up in the message's data map to find an optional image to show in the expanded
     * notification.
     */
    public static final String IMAGE_URL = "imageUrl";

    @Inject public PushNotificationHandlerImpl(final Context appContext) {
        this.appContext = appContext;
    }

    @Override public void handlePush(final RemoteMessage message) {
        PendingIntent pendingIntent = getPendingIntent();

        String channelId = appContext.getString(R.string.app_name);
        // The app name serves as both the channel id and the channel name, so the builder's
        // channel and the one created below match. getBody assumes a notification payload, which
        // SqFirebaseMessagingService checks before calling.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(appContext, channelId)
            .setColor(ContextCompat.getColor(appContext, R.color.notification_drawer_icon))
            .setSmallIcon(R.drawable.ic_stat_notify)
            .setContentTitle(appContext.getString(R.string.app_name))
            .setContentText(message.getNotification().getBody())
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX);

        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel that already exists does not change it, so repeating this on every
        // push is harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create the channel for the notification
            NotificationChannel mChannel =
                new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);

            // Set the Notification Channel for the Notification Manager.
            notificationManager.createNotificationChannel(mChannel);
        }

        if (message.getData() != null) {
            pushNotificationWithData(message, notificationBuilder, notificationManager);
        } else {
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    private void pushNotificationWithData(final RemoteMessage message, final NotificationCompat.Builder notificationBuilder,
                                          final NotificationManager notificationManager) {
        // A missing or empty URL falls back to the plain notification with no image.
        String imageUrl = message.getData().get(IMAGE_URL);
        if (imageUrl == null || imageUrl.equals("")) {
            notificationManager.notify(0, notificationBuilder.build());
        } else {
            pushNotificationWithImageAndBaggage(notificationManager, notificationBuilder, imageUrl);
        }
    }

    private void pushNotificationWithImageAndBaggage(final NotificationManager notificationManager,
                                                     final NotificationCompat.Builder notificationBuilder, final String imageUrl) {
        // Glide's into() with a target must run on the main thread, and handlePush may be called
        // off it, so the load is posted to the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> Glide.with(appContext)
            .asBitmap()
            .load(imageUrl)
            .into(new SimpleTarget<Bitmap>() {
                @Override public void onResourceReady(final Bitmap bitmap,
                                                      @Nullable final Transition<? super Bitmap> transition) {
                    // Without a bitmap the notification is still posted, just without the
                    // big-picture style.
                    if (bitmap != null) {
                        NotificationCompat.BigPictureStyle bigPictureStyle =
                            new NotificationCompat.BigPictureStyle().bigPicture(bitmap);
                        notificationBuilder.setStyle(bigPictureStyle);
                    }
                    notificationManager.notify(0, notificationBuilder.build());
                }

                // Posting on failure means a broken image URL never suppresses the notification
                // itself.
                @Override public void onLoadFailed(@Nullable final Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    notificationManager.notify(0, notificationBuilder.build());
                }
            }));
    }

    private PendingIntent getPendingIntent() {
        Intent intent = new Intent(appContext, FoundationActivity.class);
        // If FoundationActivity is already in the task, the activities above it are closed rather
        // than a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets this PendingIntent fire only once.
        return PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_ONE_SHOT);
    }
}
