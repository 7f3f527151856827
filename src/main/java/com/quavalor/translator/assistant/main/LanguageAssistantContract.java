/*
 * Separates the language assistant screen into a View, which shows default languages,
 * translations, errors and speech audio and opens the language picker, and a Presenter, which
 * takes translate, speech, picker and pause requests; setView links the presenter to the view it
 * reports to.
 */
package com.quavalor.translator.assistant.main;

import com.quavalor.translator.assistant.model.LanguageEntity;

import java.util.List;

public interface LanguageAssistantContract {

    interface View {

        void displayDefaultLanguage(LanguageEntity topLanguage, LanguageEntity bottomLanguage, String locale);

        void navigateLanguagePicker(List<LanguageEntity> languages, int languageDirection);

        void displayTranslated(String translatedText);

        void displayError();

        void playSoundResult(String file);

        void enableVoiceButton();
    }

    interface Presenter {

        void setView(View view);

        void onViewPause();

        void translate(String translatedText, String sourceLang, String targetLang);

        void translateAndSpeech(String translatedText, String sourceLang, String targetLang);

        void navigateLanguagePicker(int requestCode, String languageCode);

        void initDefaultLanguage(String topDefaultName, String bottomDefaultName);
    }
}
