package com.quavalor.foundation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quavalor.support.preferences.LocaleSupport;

import javax.inject.Inject;

public class LocaleHook implements Application.ActivityLifecycleCallbacks {
    private LocaleSupport localeSupport;
    /**
     * Process-wide flag, set when the locale changes and consumed by the next FoundationActivity
     * to resume.
     */
    private static boolean IS_LOCALE_CHANGED;

    public static synchronized void setIsLocaleChanged(boolean object) {
        IS_LOCALE_CHANGED = object;
    }

    public static boolean isIsLocaleChanged() {
        return IS_LOCALE_CHANGED;
    }

    @Inject
    public LocaleHook(LocaleSupport localeSupport) {
        this.localeSupport = localeSupport;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        //Lock in Application context, as it will be treated as a global for all activities and the app process
        localeSupport.setupLocale(activity.getApplicationContext());

        //Even though we lock app context above, the activity context that we have still has non-applied app default values. So we lock that too.
        localeSupport.setupLocale(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) { }

    @Override
    public void onActivityResumed(Activity activity) {
        // Reapplied on every resume so an activity brought back after a locale change uses the
        // current setting.
        localeSupport.setupLocale(activity);

        if (activity instanceof FoundationActivity && isIsLocaleChanged()) {
            // Cleared before recreate(), otherwise the recreated activity's own resume would see
            // the flag and recreate again. Other activity types leave it set.
            setIsLocaleChanged(false);
            activity.recreate();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }
}
