/*
 * Drives the language assistant's presenter and its language picker presenter with RxJava forced
 * onto the trampoline scheduler, so each call runs to completion on the test thread before the
 * next assertion. The assistant tests build the presenter over LanguageModule's translation and
 * speech clients, which reach the services server started by PlaceServicesRule. They read the
 * outcome from a RecordingView that keeps the last value each callback delivered. The picker test
 * feeds a hand-made language list straight to the picker presenter and records every list it
 * shows.
 */
package com.quavalor.translator.assistant;

import com.quavalor.baseui.picker.PickerHeaderViewModel;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.baseui.picker.BasePickerContract;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.testing.PlaceServicesRule;
import com.quavalor.translator.assistant.main.LanguageAssistantContract;
import com.quavalor.translator.assistant.main.LanguageAssistantFactory;
import com.quavalor.translator.assistant.main.LanguageAssistantPresenter;
import com.quavalor.translator.assistant.model.LanguageEntity;
import com.quavalor.translator.assistant.module.LanguageModule;
import com.quavalor.translator.assistant.picker.LanguagePickerFactory;
import com.quavalor.translator.assistant.picker.LanguagePickerItemViewModel;
import com.quavalor.translator.assistant.picker.LanguagePickerPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The language assistant's translate-and-speak job and its language picker against
 * the stand-in translation and speech services, through LanguageModule's own clients.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageAssistantTest {

    /**
     * JUnit runs the rule's before ahead of setUp, so the service URL properties are already set
     * when LanguageModule's clients are built there.
     */
    @Rule
    public PlaceServicesRule services = new PlaceServicesRule();

    private final RecordingView view = new RecordingView();
    private LanguageAssistantPresenter presenter;

    @Before
    public void setUp() {
        // Both the global RxJava hooks and the injected SchedulerConfiguration use trampoline, so
        // work scheduled either way runs synchronously inside the presenter call.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        SchedulerConfiguration schedulers = new SchedulerConfiguration() {
            @Override
            public Scheduler ioScheduler() {
                return Schedulers.trampoline();
            }

            @Override
            public Scheduler mainScheduler() {
                return Schedulers.trampoline();
            }
        };
        LanguageAssistantFactory factory = new LanguageAssistantFactory(
                LanguageModule.provideTranslateService(schedulers),
                LanguageModule.provideSpeechService(schedulers), null);
        presenter = new LanguageAssistantPresenter(factory, new CompositeDisposable());
        presenter.setView(view);
    }

    @After
    public void tearDown() {
        // Resets the global hooks so that other test classes in the same process get the default
        // schedulers again.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void spokenPhraseIsTranslatedAndSpokenInTheOtherLanguage() {
        presenter.translateAndSpeech("Where is the train station?", "en", "fr");

        assertEquals("Où est la gare ?", view.translated);
        // The sound arrives as Base64 text, and its decoded bytes must open with the RIFF
        // container tag.
        byte[] audio = Base64.getDecoder().decode(view.sound);
        assertEquals("RIFF", new String(audio, 0, 4));
        // Every translate test expects the voice button to be re-enabled, on success as well as on
        // failure.
        assertTrue(view.voiceEnabled);
        assertTrue(!view.error);
    }

    @Test
    public void targetWithoutVoiceGetsTheTextOnly() {
        presenter.translateAndSpeech("Thank you", "en", "zh");

        assertEquals("谢谢", view.translated);
        // This target gives no audio to play, yet the text is still shown and the microphones are
        // freed.
        assertNull(view.sound);
        assertTrue(view.voiceEnabled);
    }

    @Test
    public void failedTranslationShowsTheErrorAndFreesTheMicrophones() {
        // An unknown target language code makes the translation fail.
        presenter.translateAndSpeech("Thank you", "en", "xx");

        assertTrue(view.error);
        assertTrue(view.voiceEnabled);
        assertNull(view.translated);
    }

    @Test
    public void pickerGetsTheLanguagesNamedInTheUsersLanguage() {
        // The 202 comes back unchanged as the picker request, and the second argument is the
        // language the names are given in.
        presenter.navigateLanguagePicker(202, "fr");

        assertEquals(202, view.pickerRequest);
        List<String> names = new ArrayList<>();
        for (LanguageEntity language : view.languages) {
            names.add(language.getName());
        }
        assertEquals("Allemand", names.get(0));
        assertTrue(names.contains("Japonais"));
    }

    @Test
    public void pickerGroupsByFirstLetterAndFiltersByPrefixWithoutHeaders() {
        List<LanguageEntity> languages = new ArrayList<>();
        languages.add(new LanguageEntity("zh", "Chinese"));
        languages.add(new LanguageEntity("en", "English"));
        languages.add(new LanguageEntity("fr", "French"));
        LanguagePickerPresenter pickerPresenter = new LanguagePickerPresenter(new LanguagePickerFactory());
        List<List<PickerViewModel>> shown = new ArrayList<>();
        pickerPresenter.setView(new BasePickerContract.View() {
            @Override
            public void showPickerList(List<PickerViewModel> viewModels) {
                shown.add(viewModels);
            }
        });
        pickerPresenter.setDataList(languages);

        pickerPresenter.onViewResumed("");
        List<PickerViewModel> all = shown.get(0);
        // Three languages with three different first letters give three headers plus three rows: C
        // header, Chinese, E header, English, F header, French. That layout puts the E header at
        // index 2.
        assertEquals(6, all.size());
        assertEquals('E', ((PickerHeaderViewModel) all.get(2)).getHeaderCharacter());

        // Each showPickerList call appends to shown, so index 1 holds the list after this search;
        // the filtered list carries the one match and no header row.
        pickerPresenter.onSearchKeywordChanged("fr");
        List<PickerViewModel> filtered = shown.get(1);
        assertEquals(1, filtered.size());
        assertEquals("fr", ((LanguagePickerItemViewModel) filtered.get(0)).getValue());
    }

    /**
     * Records only what the presenter hands back and ignores displayDefaultLanguage; a field left
     * null or false means that callback never ran.
     */
    private static class RecordingView implements LanguageAssistantContract.View {
        String translated;
        String sound;
        boolean error;
        boolean voiceEnabled;
        List<LanguageEntity> languages;
        int pickerRequest;

        @Override
        public void displayDefaultLanguage(LanguageEntity topLanguage, LanguageEntity bottomLanguage, String locale) {
        }

        @Override
        public void navigateLanguagePicker(List<LanguageEntity> languages, int languageDirection) {
            this.languages = languages;
            this.pickerRequest = languageDirection;
        }

        @Override
        public void displayTranslated(String translatedText) {
            translated = translatedText;
        }

        @Override
        public void displayError() {
            error = true;
        }

        @Override
        public void playSoundResult(String file) {
            sound = file;
        }

        @Override
        public void enableVoiceButton() {
            voiceEnabled = true;
        }
    }
}
