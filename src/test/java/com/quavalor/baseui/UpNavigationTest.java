/*
 * Checks the manifest against BaseActivity's up navigation. It reads every declared activity and
 * keeps the concrete BaseActivity subclasses whose navigateUp is BaseActivity's own. It creates
 * each one without running its constructor and asks its two arrow switches by reflection. Each
 * screen that shows an arrow but names no parent is collected, and the test passes only if none is
 * found.
 */
package com.quavalor.baseui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The toolbar's arrow (back, or close) leads to BaseActivity.navigateUp(), which goes up to the parent that the
 * manifest names and throws where it names none.
 */
@RunWith(RobolectricTestRunner.class)
public class UpNavigationTest {

    @Test
    public void everyScreenOfTheManifestThatShowsTheArrowAndGoesUpNamesItsParent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // GET_ACTIVITIES is needed for the activities array to be filled in.
        ActivityInfo[] screens = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // Unsafe.allocateInstance creates an object without running any constructor or lifecycle
        // call, so no screen is set up.
        java.lang.reflect.Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        Method allocate = unsafe.getClass().getMethod("allocateInstance", Class.class);
        List<String> withoutParent = new ArrayList<>();
        for (ActivityInfo screen : screens) {
            Class<?> type = Class.forName(screen.name);
            // Abstract classes cannot be allocated, and screens that declare their own navigateUp
            // somewhere below BaseActivity do not use the manifest parent, so both are skipped.
            if (!BaseActivity.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())
                    || declaring(type, "navigateUp") != BaseActivity.class) {
                continue;
            }
            // (the arrow's switches answer a constant: no screen needs to be built to ask them)
            Object uncreated = allocate.invoke(unsafe, type);
            // Either switch is enough for the arrow to show; a missing parentActivityName is read
            // as null.
            if ((ask(uncreated, "enableBackButton") || ask(uncreated, "enableCloseButton")) && screen.parentActivityName == null) {
                withoutParent.add(type.getSimpleName());
            }
        }
        // Comparing with an empty list makes a failure print the names of the screens that lack a
        // parent.
        assertEquals(new ArrayList<String>(), withoutParent);
    }

    /**
     * Walks from the class up through its superclasses and returns the first one that declares a
     * no-argument method of that name, or null when none does.
     */
    private static Class<?> declaring(Class<?> type, String method) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod(method);
                return c;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static boolean ask(Object screen, String switchName) throws ReflectiveOperationException {
        // Calls the nearest declaration, which may be protected or private, hence setAccessible.
        // If no class declares the switch, declaring returns null and this line throws.
        Method method = declaring(screen.getClass(), switchName).getDeclaredMethod(switchName);
        method.setAccessible(true);
        return (Boolean) method.invoke(screen);
    }
}
