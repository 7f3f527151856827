package com.quavalor.place;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quavalor.R;
import com.quavalor.place.main.CameraActivity;
import com.quavalor.place.main.PlaceActivity;
import com.quavalor.place.main.SmartvelDetailActivity;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.MslServerRule;
import com.quavalor.testing.PlaceServicesRule;
import com.quavalor.translator.assistant.main.LanguageAssistantActivity;
import com.quavalor.translator.assistant.picker.LanguagePickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The place search and the language assistant through the app as joined (More rows, fare deals'
 * camera button, the image-share intent filter) against the place/translator services stand-in
 * and the MSL stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaceJobsTest {

    private static final String PHOTOS = "stubs/place-server/data/photos/";

    @Rule
    public MslServerRule mslServer = new MslServerRule();
    @Rule
    public PlaceServicesRule services = new PlaceServicesRule();

    private final Context context = RuntimeEnvironment.getApplication();

    /** The loading dots and the voice pulse animate for as long as they show: frames run only as await lets time pass. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void clearCamera() {
        System.clearProperty("fotoapparat.picture");
    }

    // PL2: an image shared to the app opens the place search as the manifest's filter says.
    @Test
    public void aSharedImageOpensThePlaceSearch() throws Exception {
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(PHOTOS + "opera_house.png").getAbsoluteFile()));
        List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(1, handlers.size());
        share.setClassName(context, handlers.get(0).activityInfo.name);
        Activity place = show(share);

        TextView title = place.findViewById(R.id.title_view);
        assertTrue(await(() -> title.getText().toString().startsWith("Sydney Opera House"), 20_000));
    }

    /** Lets time pass on the main looper (frames, background answers) until the condition holds or waitMs is up. */
    private static boolean await(Callable<Boolean> condition, long waitMs) throws Exception {
        long end = System.currentTimeMillis() + waitMs;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return true;
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        return false;
    }
    /** Starts the screen as AppDriver does and lets its first frame draw (views attach, posted work runs). */
    private static Activity show(Intent intent) throws Exception {
        Activity activity = AppDriver.start(intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }
}
