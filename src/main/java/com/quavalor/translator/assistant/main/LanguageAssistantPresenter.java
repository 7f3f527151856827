/*
 * Mediates between the assistant screen and LanguageAssistantFactory: each action subscribes to a
 * factory call and reports results or errors back through the view interface. All subscriptions go
 * into one CompositeDisposable, which onViewPause clears. setView must be called before any
 * action, because every callback dereferences the view.
 */
package com.quavalor.translator.assistant.main;

import com.quavalor.translator.assistant.model.TranslatorResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LanguageAssistantPresenter implements LanguageAssistantContract.Presenter {
  private LanguageAssistantContract.View view;
  private LanguageAssistantFactory factory;
  private CompositeDisposable disposable;

  @Inject
  public LanguageAssistantPresenter(LanguageAssistantFactory factory,
      CompositeDisposable disposable) {
    this.factory = factory;
    this.disposable = disposable;
  }

  @Override
  public void setView(LanguageAssistantContract.View view) {
    this.view = view;
  }

  @Override
  public void onViewPause() {
    // clear disposes pending work but, unlike dispose, leaves the container usable, so later
    // actions can still add to it.
    disposable.clear();
  }


  @Override
  public void translate(String translatedText, String sourceLang, String targetLang) {
    // The success callback is empty because translateText already shows the text in its doOnNext.
    disposable.add(translateText(translatedText, sourceLang, targetLang)
        .subscribe(
            translatorResponse -> {

            },
            error -> {
              view.displayError();
            }));
  }

  @Override
  public void translateAndSpeech(String translatedText, String sourceLang, String targetLang) {
    // Speech is attempted only for codes in the factory's list: for example, target "hi" only
    // translates, while "fr" translates and then plays audio.
    if (!factory.getSpeechLanguageCodeSupport().contains(targetLang)) {
      disposable.add(translateText(translatedText, sourceLang, targetLang)
          .doOnTerminate(() -> view.enableVoiceButton())
          .subscribe(
              translatorResponse -> {

              },
              error -> {
                view.displayError();
              }));
    } else {
      disposable.add(translateText(translatedText, sourceLang, targetLang)
          .concatMap(translatorResponse ->
              factory.textToSpeech(translatorResponse.getTranslateText(), targetLang))
          .doOnTerminate(() -> view.enableVoiceButton())
          .subscribe(
              textToSpeechResponse -> {
                // The audio content from the speech response is handed to the view to play.
                view.playSoundResult(textToSpeechResponse.getAudioContent());
              },
              error -> {
                view.displayError();
              }));
    }

  }

  /**
   * Shared by both translate paths: it displays each translation as it passes through and returns
   * the stream for further chaining.
   */
  public Observable<TranslatorResponse> translateText(String translatedText, String sourceLang, String targetLang) {
    return factory.translate(translatedText, sourceLang, targetLang)
            .doOnNext((translatorResponse) -> {
              view.displayTranslated(translatorResponse.getTranslateText());
            });
  }

  @Override
  public void navigateLanguagePicker(int requestCode, String languageCode) {
    disposable.add(factory.getLanguageListBy(languageCode)
        .subscribe(languageResponse -> {
          // The request code is passed to the view unchanged, together with the fetched language
          // list.
          view.navigateLanguagePicker(languageResponse.getLanguages(), requestCode);
        }, error -> {
            view.displayError();
        }));
  }

  @Override
  public void initDefaultLanguage(String topDefaultName, String bottomDefaultName) {

    disposable.add(factory.getPreferencesStore()
            .subscribe((preferences) -> {

              // The top and bottom entries come from the factory, while the locale comes from the
              // stored preferences.
              view.displayDefaultLanguage(factory.getTopLanguage(topDefaultName), factory.getBottomLanguage(bottomDefaultName), preferences.getLocale());
            }, (exception) -> {
                view.displayError();
            }));
  }
}
