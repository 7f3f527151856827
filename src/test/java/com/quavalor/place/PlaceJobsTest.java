package com.quavalor.place;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.media.AudioManager;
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
import java.nio.file.Files;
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

    /**
     * The loading dots and the voice pulse animate for as long as they show, so frames run only as
     * await lets time pass (a layout pending a frame holds back the main thread's other work).
     */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void clearCamera() {
        System.clearProperty("fotoapparat.picture");
    }

    // Fare deals' camera button, a photo of a landmark, its place with nearby
    // places, events and fare deals, then a nearby place's details.
    @Test
    public void aPhotoFromTheCameraGivesItsPlaceAndNearbyDetails() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent overflow = AppDriver.clickMoreRow(AppDriver.openTab(R.id.action_more), R.string.more_menu_fare_deals);
        Activity fareDeals = show(overflow);
        AppDriver.tap(fareDeals.findViewById(R.id.search_des_with_image));
        Intent cameraIntent = next(fareDeals, 5_000);
        assertEquals(CameraActivity.class.getName(), cameraIntent.getComponent().getClassName());
        Activity camera = show(cameraIntent);

        System.setProperty("fotoapparat.picture", PHOTOS + "tower_bridge.png");
        AppDriver.tap(camera.findViewById(R.id.takePhoto));
        Intent placeIntent = next(camera, 10_000);
        assertEquals(PlaceActivity.class.getName(), placeIntent.getComponent().getClassName());
        Activity place = show(placeIntent);
        TextView title = place.findViewById(R.id.title_view);
        ViewPager pages = place.findViewById(R.id.place_view_pager);
        assertTrue(await(() -> pages.getAdapter().getCount() == 3, 20_000));
        assertEquals("Tower Bridge, London, United Kingdom", title.getText().toString());

        assertTrue(await(() -> pages.findViewById(R.id.nearby_recycler_view) != null
                && ((RecyclerView) pages.findViewById(R.id.nearby_recycler_view)).getChildCount() > 0, 5_000));
        RecyclerView nearby = pages.findViewById(R.id.nearby_recycler_view);
        AppDriver.tap(nearby.getChildAt(0).findViewById(R.id.item_root));
        Intent detailIntent = shadowOf(place).getNextStartedActivity();
        assertEquals(SmartvelDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        Activity detail = show(detailIntent);
        assertEquals("British Museum", ((AppCompatActivity) detail).getSupportActionBar().getTitle());
    }

    // An image shared to the app opens the place search as the manifest's filter says.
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

    // A shared file that no photo can be read from ends on the "couldn't recognise" page.
    @Test
    public void aSharedFileThatIsNoPhotoShowsTheCannotRecognisePage() throws Exception {
        File notAPhoto = File.createTempFile("shared", ".png");
        Files.write(notAPhoto.toPath(), "not a photo".getBytes());
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(notAPhoto))
                .setClassName(context, PlaceActivity.class.getName());
        Activity place = show(share);

        TextView title = place.findViewById(R.id.title_view);
        assertTrue(await(() -> "We couldn't recognise this place".contentEquals(title.getText())
                && title.getGlobalVisibleRect(new Rect()), 5_000));
    }

    // The More row opens the assistant; pick the other language, speak, hear the translation.
    @Test
    public void aSpokenPhraseIsTranslatedIntoThePickedLanguage() throws Exception {
        Intent intent = AppDriver.clickMoreRow(AppDriver.openTab(R.id.action_more), R.string.more_menu_translation_assistant);
        assertEquals(LanguageAssistantActivity.class.getName(), intent.getComponent().getClassName());
        Activity assistant = show(intent);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(assistant).getNextStartedActivity().getAction());
        assistant.onRequestPermissionsResult(200, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED});

        AppDriver.tap(assistant.findViewById(R.id.languagePickerBottom));
        Intent pickerIntent = next(assistant, 10_000);
        assertEquals(LanguagePickerActivity.class.getName(), pickerIntent.getComponent().getClassName());
        Activity picker = show(pickerIntent);
        RecyclerView languages = picker.findViewById(R.id.base_picker_list);
        assertTrue(await(() -> languages.getChildCount() > 0, 5_000));
        for (int i = 0; i < languages.getChildCount(); i++) {
            TextView name = languages.getChildAt(i).findViewById(R.id.picker_list_item_maintext);
            if (name != null && "French".contentEquals(name.getText())) {
                AppDriver.tap(languages.getChildAt(i).findViewById(R.id.picker_item_container));
            }
        }
        assertTrue(picker.isFinishing());
        shadowOf(assistant).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TextView bottomLanguage = assistant.findViewById(R.id.languageNameBottom);
        assertTrue(await(() -> "French".contentEquals(bottomLanguage.getText()), 1_000));

        // The device's media volume is up; its player plays whatever sound it is given, for a second.
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1_000, 0));
        AppDriver.tap(assistant.findViewById(R.id.voiceTop));
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("Thank you, Good morning")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        TextView translation = assistant.findViewById(R.id.textTranslatorBottom);
        assertTrue(await(() -> "Merci, Bonjour".contentEquals(translation.getText()), 10_000));
        assertTrue(await(() -> assistant.findViewById(R.id.speakerBottom).isShown(), 10_000));
    }

    // The user speaks but the recogniser ends with no words; the microphones are free again,
    // so a language can be picked anew.
    @Test
    public void aHearingWithNoWordsFreesTheMicrophones() throws Exception {
        Activity assistant = show(AppDriver.clickMoreRow(AppDriver.openTab(R.id.action_more), R.string.more_menu_translation_assistant));
        shadowOf(assistant).getNextStartedActivity();
        assistant.onRequestPermissionsResult(200, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED});
        AppDriver.tap(assistant.findViewById(R.id.languagePickerBottom));
        Intent pickerIntent = next(assistant, 10_000);
        Activity picker = show(pickerIntent);
        RecyclerView languages = picker.findViewById(R.id.base_picker_list);
        assertTrue(await(() -> languages.getChildCount() > 0, 5_000));
        AppDriver.tap(languages.getChildAt(1).findViewById(R.id.picker_item_container));
        shadowOf(assistant).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        AppDriver.tap(assistant.findViewById(R.id.voiceTop));
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>());
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);

        AppDriver.tap(assistant.findViewById(R.id.languagePickerTop));
        Intent again = next(assistant, 10_000);
        assertEquals(LanguagePickerActivity.class.getName(), again.getComponent().getClassName());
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

    /** The Intent the activity starts, once it starts one (frames and background answers run meanwhile). */
    private static Intent next(Activity activity, long waitMs) throws Exception {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null, waitMs);
        return started[0];
    }
}
