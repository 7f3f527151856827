package com.quavalor;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The build's own job: aapt's R, the ButterKnife R2 copies and Robolectric's resource table agree.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {

    @Test
    public void resourcesOfTheAppAndItsLibrariesResolveThroughTheGeneratedR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.quavalor", context.getPackageName());
        assertEquals(context.getString(R.string.app_name),
                context.getResources().getText(com.quavalor.baseui.R.string.app_name).toString());
        assertEquals(R.string.app_name, com.quavalor.baseui.R2.string.app_name);
        // a library's own resource, through its own R
        assertEquals(android.support.v7.appcompat.R.string.abc_action_bar_home_description,
                context.getResources().getIdentifier("abc_action_bar_home_description", "string", "com.quavalor"));
    }
}
