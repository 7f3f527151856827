package com.quavalor.baseui.helper;

import android.app.Activity;
import android.support.annotation.Nullable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the activity the user last brought to the front. BaseActivity reports itself on every
 * resume; the reference is weak so a finished activity is not held.
 */
@Singleton
public class ActivityStateHandler {

    private WeakReference<Activity> startedActivity = new WeakReference<>(null);

    @Inject
    public ActivityStateHandler() {
    }

    public void startedActivity(Activity activity) {
        startedActivity = new WeakReference<>(activity);
    }

    @Nullable
    public Activity getStartedActivity() {
        return startedActivity.get();
    }
}
