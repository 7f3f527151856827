/*
 * Wraps the translation, speech and settings services behind small methods that the presenter
 * calls. Each of the three network calls builds a request object, runs the service call on the
 * RxJava io scheduler and delivers results on the Android main thread, so subscribers can update
 * views directly. The class also reports which target language codes are eligible for speech and
 * builds the default top and bottom language entries.
 */
package com.quavalor.translator.assistant.main;

import com.quavalor.support.preferences.Preferences;
import com.quavalor.support.preferences.PreferencesResult;
import com.quavalor.support.preferences.SettingsPreferencesStore;
import com.quavalor.translator.assistant.model.AudioConfig;
import com.quavalor.translator.assistant.model.Input;
import com.quavalor.translator.assistant.model.LanguageEntity;
import com.quavalor.translator.assistant.model.LanguageRequest;
import com.quavalor.translator.assistant.model.LanguageResponse;
import com.quavalor.translator.assistant.model.TextToSpeechRequest;
import com.quavalor.translator.assistant.model.TextToSpeechResponse;
import com.quavalor.translator.assistant.model.TranslatorRequest;
import com.quavalor.translator.assistant.model.TranslatorResponse;
import com.quavalor.translator.assistant.model.Voice;
import com.quavalor.translator.assistant.service.SpeechService;
import com.quavalor.translator.assistant.service.TranslateService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class LanguageAssistantFactory {
    /**
     * Lowercase codes checked with List.contains, which is exact and case-sensitive: "en" matches,
     * but "EN" or "en-US" does not.
     */
    String[] speechLanguageCodeSupport = new String[]{"nl", "en", "fr", "de", "it", "ja", "ko", "pt", "es", "sv", "tr"};
    private final TranslateService translateService;
    private final SpeechService speechService;

    @Inject SettingsPreferencesStore settingsPreferencesStore;

    /**
     * Arrays.asList returns a fixed-size list view over the array, so calling add or remove on the
     * result throws.
     */
    public List getSpeechLanguageCodeSupport() {
        return Arrays.asList(speechLanguageCodeSupport);
    }

    @Inject
    public LanguageAssistantFactory(TranslateService translateService, SpeechService speechService, SettingsPreferencesStore settingsPreferencesStore) {
        this.translateService = translateService;
        this.speechService = speechService;
        this.settingsPreferencesStore = settingsPreferencesStore;
    }

    /**
     * subscribeOn moves the service call onto the io scheduler, and observeOn moves its emissions
     * back to the main thread.
     */
    Observable<TranslatorResponse> translate(String sourceText, String sourceLang, String targetLang) {
        return translateService.translate(new TranslatorRequest(sourceText, sourceLang, targetLang, "text"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    Observable<TextToSpeechResponse> textToSpeech(String translatedText, String targetLang) {
        // Every speech request uses these same audio settings; only the text and the voice
        // language change.
        AudioConfig audioConfig = new AudioConfig("MP3", "8000");
        Input input = new Input(translatedText);
        Voice voice = new Voice(targetLang);

        // The request bundles the audio settings, the translated text and the target-language
        // voice.
        TextToSpeechRequest textToSpeechRequest = new TextToSpeechRequest(audioConfig, input, voice);

        return speechService
                .textToSpeechBase64(textToSpeechRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    Observable<LanguageResponse> getLanguageListBy(String currentLanguageCode) {

        return translateService.translateList(new LanguageRequest(currentLanguageCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Preferences> getPreferencesStore(){

        // Maps the store's result to its Preferences by treating it as PreferencesResult.Success;
        // anything thrown inside map goes to the subscriber's error callback.
        return settingsPreferencesStore.getPreferencesStoreResult()
                .map((preferencesResult) -> ((PreferencesResult.Success) preferencesResult).getPreferences());

    }

    /**
     * The top entry always carries the code "en"; only the display name comes from the caller.
     */
    public LanguageEntity getTopLanguage(String name){
        return new LanguageEntity("en", name);
    }

    public LanguageEntity getBottomLanguage(String name){
        // The bottom entry carries the fixed code string "SELECT_LANGUAGE_CODE" together with the
        // caller's name.
        return new LanguageEntity("SELECT_LANGUAGE_CODE", name);
    }
}
