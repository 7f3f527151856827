/*
 * Receives push-token refreshes and service teardown from the messaging service.
 */
package com.quavalor.push;

import android.content.Context;

public interface PushNotificationTokenRefreshHandler {
    void onTokenRefresh(Context context, String refreshedToken);
    void onDestroy();
}
