/*
 * Each screen is reached by building the activity named in an intent with Robolectric, bringing it
 * to a shown state and draining the main looper; the next screen's intent is then taken from the
 * shadow of the current activity. report, used at every step, numbers screens with screenCount,
 * prints the deduplicated visible texts and draws the window's root view into a PNG. Finding no
 * next screen within WAIT_MS, or failing to create the output directory, ends the tour with an
 * error.
 */
package com.quavalor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavalor.testing.MslServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The start command (README, "Start"): plays the host's part and no more. With the MSL stand-in up
 * on this machine it launches the app's launcher through the app's own launch intent, then follows
 * the app's own navigation: accept the terms, the splash screen's routing, the main screen and
 * each of its tabs. For every screen it prints the screen's name and visible texts and saves a PNG
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTour {

    /**
     * Limit for each wait on a next screen, in milliseconds.
     */
    private static final long WAIT_MS = 20_000;

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /**
     * The screens.dir system property overrides the default output directory.
     */
    private final File screensDir = new File(System.getProperty("screens.dir", "target/screens"));
    /**
     * Screens reported so far; it numbers both the printed header and the PNG file.
     */
    private int screenCount;

    @Test
    public void tour() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("MSL stand-in: " + mslServer.url());

        // The launcher, as the device's home screen would start it
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            throw new AssertionError("The manifest names no launcher activity");
        }
        Activity terms = start(launch);
        report(terms);

        // Terms: accept
        View accept = terms.findViewById(R.id.termsandconditions_accept_button);
        // Without an accept button nothing is clicked, and the wait below then needs the terms
        // screen to start the next one by itself within WAIT_MS.
        if (accept != null) {
            accept.performClick();
        }
        Activity splash = start(awaitNextStarted(terms));
        report(splash);

        // Splash: waits for its start-up calls, then routes to the main screen (or forced update)
        Activity next = start(awaitNextStarted(splash));
        report(next);

        // Tabs are visited only if the screen reached holds a BottomNavigationView; otherwise the
        // tour ends with that screen.
        BottomNavigationView navigation = findBottomNavigation(next.getWindow().getDecorView());
        if (navigation != null) {
            Menu menu = navigation.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                int tabId = menu.getItem(i).getItemId();
                // Clicking the item's view goes through the navigation listener as a tap would;
                // setSelectedItemId is the fallback when no view carries the item's id.
                View tab = navigation.findViewById(tabId);
                if (tab != null) {
                    tab.performClick();
                } else {
                    navigation.setSelectedItemId(tabId);
                }
                // Runs the tasks the tab switch posted before the tab is reported.
                idle();
                report(next, menu.getItem(i).getTitle().toString());
            }
        }
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component: the class is loaded by the name the intent carries, and the
        // intent is passed on to the built activity.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent);
        // setup and visible bring the activity to a resumed, shown state so its views are laid out
        // and can be drawn.
        controller.setup().visible();
        idle();
        return controller.get();
    }

    /** Runs the main looper until the activity starts another one (the app's background calls included). */
    private Intent awaitNextStarted(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            idle();
            // getNextStartedActivity removes the intent it returns, so each start is seen once; it
            // is checked after idle so starts posted to the looper count, then retried every 50 ms
            // until WAIT_MS.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started no screen within " + WAIT_MS + " ms");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void report(Activity activity) throws IOException {
        report(activity, null);
    }

    private void report(Activity activity, String tab) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        String name = activity.getClass().getSimpleName() + (tab != null ? " / " + tab : "");
        Set<String> texts = new LinkedHashSet<>();
        collectTexts(root, texts);
        System.out.println();
        System.out.println("== Screen " + (screenCount + 1) + ": " + name);
        for (String text : texts) {
            System.out.println("   " + text);
        }

        if (!screensDir.isDirectory() && !screensDir.mkdirs()) {
            throw new IOException("Cannot create " + screensDir);
        }
        screenCount++;
        // Example: the third screen, named MainActivity / Home, becomes 03-MainActivity-Home.png,
        // each run of non-alphanumeric characters turning into one dash and a trailing dash
        // dropped. The header printed screenCount + 1 before the increment, so both show the same
        // number.
        File png = new File(screensDir, String.format("%02d-%s.png", screenCount,
                name.replaceAll("[^A-Za-z0-9]+", "-").replaceAll("-+$", "")));
        // createBitmap refuses a zero width or height, so a root not yet laid out still yields a 1
        // by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless and ignores the quality argument; the try block closes the file even
            // if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   [" + png.getPath() + "]");
    }

    private static void collectTexts(View view, Set<String> texts) {
        // A view not shown hides its whole subtree, so the recursion stops here; the LinkedHashSet
        // keeps each trimmed text once, in the order first met.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static BottomNavigationView findBottomNavigation(View view) {
        // Depth-first over the hierarchy: the first BottomNavigationView met is returned, null if
        // there is none.
        if (view instanceof BottomNavigationView) {
            return (BottomNavigationView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BottomNavigationView found = findBottomNavigation(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
