package com.quavalor.parallel;

import android.content.Context;

/**
 * Told by the launching screen when it comes to the front and leaves it, so the system's
 * notification setting can be synced to the push backend.
 */
public interface LauncherActivityPushSubscriptionCallback {

    void onActivityResumed(Context activity);

    void onActivityPaused();
}
