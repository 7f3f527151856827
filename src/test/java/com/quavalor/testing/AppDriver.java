package com.quavalor.testing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.quavalor.foundation.FoundationActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as joined for the job tests: starts the activities the app's own intents name,
 * opens a tab of the main screen through the launcher, and runs the main looper (the app's
 * background calls to the stand-ins included) until a screen starts the next one.
 */
public final class AppDriver {

    /** The screens started for this test (the application of startedIn), oldest first. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> STARTED = new java.util.ArrayList<>();
    private static android.app.Application startedIn;

    private AppDriver() {
    }

    /** The main screen with the given tab open, reached from the launcher as the app does. */
    public static AppCompatActivity openTab(@IdRes int tabId) throws Exception {
        enableClicks();
        Context context = RuntimeEnvironment.getApplication();
        Activity launcher = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        FoundationActivity.startInstance(launcher, tabId);
        return (AppCompatActivity) start(shadowOf(launcher).getNextStartedActivity());
    }

    /** Creates, starts, resumes and shows the activity that the intent names. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        if (startedIn != RuntimeEnvironment.getApplication()) {
            // an earlier test that broke off left its screens: they went with its application
            STARTED.clear();
            startedIn = RuntimeEnvironment.getApplication();
        }
        STARTED.add(controller);
        Activity activity = controller.setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Ends the screens this test started, newest first, as a user leaving the app would: each one
     * still alive is paused, stopped and destroyed (its presenter's timers cancelled on pause), and
     * the main looper runs, so nothing of this test reaches the next one.
     */
    public static void leaveAll() {
        try {
            for (int i = STARTED.size() - 1; i >= 0 && startedIn == RuntimeEnvironment.getApplication(); i--) {
                // (screens of an earlier test's application went with it)
                STARTED.get(i).close();
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            STARTED.clear();
        }
    }

    /** The top dialog showing now whose views (a list's rows included) show the text; fails if none does. */
    public static android.app.Dialog dialog(String text) {
        android.app.Dialog dialog = findDialog(text);
        if (dialog == null) {
            throw new AssertionError("No dialog shows " + text);
        }
        return dialog;
    }

    /** The top dialog showing now whose views (a list's rows included) show the text, or null. */
    public static android.app.Dialog findDialog(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shows(shown.get(i).getWindow().getDecorView(), text)) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.widget.AbsListView && ((android.widget.AbsListView) view).getAdapter() != null) {
            android.widget.AbsListView list = (android.widget.AbsListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (shows(list.getAdapter().getView(i, null, list), text)) {
                    return true;
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper until the activity starts another one; null if none within waitMs. */
    public static Intent next(Activity activity, long waitMs) throws InterruptedException {
        long end = System.currentTimeMillis() + waitMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Runs the main looper, background answers included, until the condition holds or waitMs is up. */
    public static boolean await(java.util.concurrent.Callable<Boolean> condition, long waitMs) throws Exception {
        long end = System.currentTimeMillis() + waitMs;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** ButterKnife's click debounce is static; a click of an earlier test leaves it off when its looper is gone. */
    public static void enableClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Taps the view as a user would: runs the main looper (so the screen is laid out), then fails if the view
     * is not shown, not enabled or has no width or height, and clicks it.
     */
    public static void tap(android.view.View view) {
        layOut(view);
        String name = view.getId() == android.view.View.NO_ID || view.getId() >>> 24 == 0 ? view.toString()
                : view.getResources().getResourceEntryName(view.getId()); // (a generated id has no name)
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        if (!view.isEnabled()) {
            throw new AssertionError(name + " is not enabled");
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError(name + " has no size: " + view.getWidth() + "x" + view.getHeight());
        }
        view.performClick();
    }

    /**
     * Taps the toolbar's arrow (back, or close) as a user would, and returns the intent of the screen it leads
     * up to (the manifest's parent), which the test starts: the host leaves navigateUpTo undone. Fails if the
     * screen shows no arrow; an arrow that leads nowhere throws from the tap.
     */
    public static Intent up(Activity activity) {
        android.view.View arrow = arrow(activity.getWindow().getDecorView());
        if (arrow == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " shows no toolbar arrow");
        }
        tap(arrow);
        shadowOf(Looper.getMainLooper()).idle();
        return android.support.v4.app.NavUtils.getParentActivityIntent(activity);
    }

    /** Taps the screen's toolbar arrow, which leads up to the main screen: starts it and checks it opens on Home. */
    public static AppCompatActivity upToMainScreen(Activity screen) throws ClassNotFoundException {
        Intent parent = up(screen);
        if (parent == null || !FoundationActivity.class.getName().equals(parent.getComponent().getClassName())) {
            throw new AssertionError(screen.getClass().getSimpleName() + " leads up to " + parent + ", not the main screen");
        }
        AppCompatActivity main = (AppCompatActivity) start(parent);
        if (!main.getSupportFragmentManager().findFragmentByTag(com.quavalor.foundation.home.HomeFragment.TAG).isVisible()) {
            throw new AssertionError("The main screen opened from " + screen.getClass().getSimpleName() + " does not show Home");
        }
        return main;
    }

    private static android.view.View arrow(android.view.View view) {
        if (view instanceof android.support.v7.widget.Toolbar && ((android.support.v7.widget.Toolbar) view).getNavigationIcon() != null) {
            android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) view;
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                android.view.View child = toolbar.getChildAt(i);
                if (child instanceof android.widget.ImageButton
                        && ((android.widget.ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                    return child;
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = arrow(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null && found.isShown()) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper so that the view's screen is laid out (a test that pauses frames: one frame). */
    static void layOut(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (view.getRootView().isLayoutRequested()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
        }
    }

    /** Clicks the More tab's row with the given caption and returns the Intent the row starts. */
    public static Intent clickMoreRow(AppCompatActivity foundation, @StringRes int caption) {
        android.support.v4.app.Fragment more = foundation.getSupportFragmentManager()
                .findFragmentByTag(com.quavalor.moremenu.MoreMenuFragment.TAG);
        android.widget.ListView rows = more.getView().findViewById(com.quavalor.R.id.more_menu_list);
        String text = foundation.getString(caption);
        int lookups = 0;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            rows.setSelection(i);
            layOut(rows);
            for (int c = 0; c < rows.getChildCount(); c++) {
                android.view.View row = rows.getChildAt(c);
                if (text.contentEquals(((android.widget.TextView) row.findViewById(com.quavalor.R.id.more_menu_item_text)).getText())) {
                    android.view.View root = row.findViewById(com.quavalor.R.id.more_menu_item_root);
                    try {
                        tap(root);
                    } catch (AssertionError e) {
                        if (row.getParent() == rows || ++lookups >= 20) {
                            throw e;
                        }
                        // an answer (the unread count) rebuilt the rows meanwhile: look again
                        i--;
                        break;
                    }
                    return shadowOf(foundation).getNextStartedActivity();
                }
            }
        }
        throw new AssertionError("No More row " + text);
    }
}
