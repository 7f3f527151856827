/*
 * Runs a two-sided voice translator screen where each half has a language picker, a microphone
 * button, a text panel and a speaker button. Once RECORD_AUDIO is granted, a SpeechRecognizer
 * listens in the language of the tapped side. Partial results go to the presenter for text
 * translation, and the final result goes for translation plus speech. The original text shows on
 * the speaking side and the translation on the other. isTop is set before each recording or picker
 * launch and decides both the translation direction and which panels are filled. The presenter
 * answers through the view methods, and playSoundResult plays returned Base64 audio from a temp
 * file.
 */
package com.quavalor.translator.assistant.main;

import android.Manifest;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.translator.R;
import com.quavalor.translator.assistant.model.LanguageEntity;
import com.quavalor.translator.assistant.picker.LanguagePickerActivity;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LanguageAssistantActivity extends BaseActivity implements LanguageAssistantContract.View {

    /**
     * Request code for the RECORD_AUDIO prompt, matched in onRequestPermissionsResult.
     */
    private static final int AUDIO_PERMISSION = 200;
    /**
     * Also serves as the picker request code, which onActivityResult maps back to a side: tapping
     * the top picker launches with 201, and a result carrying 201 replaces mTopLanguage.
     */
    private static final int TOP_SPEECH_ACTION = 201;
    private static final int BOTTOM_SPEECH_ACTION = 202;

    @Inject
    LanguageAssistantContract.Presenter presenter;

    @Inject
    AlertDialogFactory dialogFactory;

    @Inject
    NetworkConnectivityUtil networkConnectivityUtil;

    @Inject
    SettingsPreferenceProvider settingsPreferenceProvider;

    @BindView(R.id.voice_bg_top)
    ImageView voiceBgTop;

    @BindView(R.id.voice_bg_bottom)
    ImageView voiceBgBottom;

    @BindView(R.id.voice_top)
    ImageView voiceTop;

    @BindView(R.id.voice_bottom)
    ImageView voiceBottom;

    @BindView(R.id.speaker_top)
    ImageButton speakerTop;

    @BindView(R.id.speaker_bottom)
    ImageButton speakerBottom;

    @BindView(R.id.text_translator_top)
    TextView textTranslatorTop;

    @BindView(R.id.text_translator_bottom)
    TextView textTranslatorBottom;

    @BindView(R.id.language_picker_bottom)
    TextView languagePickerBottom;

    @BindView(R.id.language_picker_top)
    TextView languagePickerTop;

    /**
     * Null until the audio permission is granted; startRecordSpeech relies on it being set, and
     * onDestroy checks it.
     */
    private SpeechRecognizer speech;
    /**
     * Built once in initSpeechInput; startRecordSpeech overwrites its language extras before each
     * startListening call.
     */
    private Intent intentRecord;
    /**
     * True when the current recording or picker action came from the top half. When true,
     * recognised text goes to the top panel and the translation to the bottom; when false, the
     * reverse.
     */
    private boolean isTop;
    private String[] AudioPermission = {Manifest.permission.RECORD_AUDIO};
    /**
     * Holds the last audio passed to playSoundResult; both speaker buttons replay this same value,
     * whichever side they are on.
     */
    private String currentSoundBase64;

    /**
     * Static, so the chosen languages outlive this activity instance and are still set when the
     * screen is opened again in the same process.
     */
    public static LanguageEntity mTopLanguage;
    public static LanguageEntity mBottomLanguage;
    /**
     * Locale the static languages were last reset for; displayDefaultLanguage replaces both
     * languages when a different locale arrives.
     */
    private static String currentLocale;

    /**
     * Assumes mTopLanguage is already set, either by displayDefaultLanguage or by a picker result.
     */
    private String getTopLanguageCode() {
        return mTopLanguage.getCode();
    }

    private String getBottomLanguageCode() {
        return mBottomLanguage.getCode();
    }

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, LanguageAssistantActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_translator_assistant;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.language_assistant;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void navigateUp() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills presenter and the other @Inject fields, so it must run before any of
        // them is used on the next lines.
        AndroidInjection.inject(this);
        presenter.setView(this);
        presenter.initDefaultLanguage(getString(R.string.translate_default_language), getString(R.string.select_language));
        // Speech setup waits for the answer to this request; until it arrives, speech and
        // intentRecord stay null.
        ActivityCompat.requestPermissions(this, AudioPermission, AUDIO_PERMISSION);
    }

    @OnClick(R.id.voice_top)
    void voiceTopClick() {
        speechAction(true);
    }

    @OnClick(R.id.voice_bottom)
    void voiceBottomClick() {
        speechAction(false);
    }

    @OnClick(R.id.language_picker_top)
    void languagePickerTopClick() {
        navigateLanguagePicker(true);
    }

    @OnClick(R.id.language_picker_bottom)
    void languagePickerBottomClick() {
        navigateLanguagePicker(false);
    }


    @OnClick(R.id.speaker_top)
    void speakerTopClick() {
        playSoundResult(currentSoundBase64);
    }

    @OnClick(R.id.speaker_bottom)
    void speakerBottomClick() {
        playSoundResult(currentSoundBase64);
    }

    @Override
    protected void onPause() {
        presenter.onViewPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // speech stays null if the permission was denied or never answered.
        if (speech != null) {
            speech.destroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case AUDIO_PERMISSION: {

                // 0 is permission granted
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Starts both pulse animations once; after this, showVoiceAnimation and
                    // hideVoiceAnimation only toggle their visibility.
                    initSpeechAnimation(voiceBgTop);
                    initSpeechAnimation(voiceBgBottom);
                    initSpeechInput();
                } else {
                    // A denial, or an empty grant array from a cancelled prompt, closes the
                    // screen.
                    finish();
                }
                break;
            }
        }
    }

    @Override
    public void displayDefaultLanguage(LanguageEntity topLanguage, LanguageEntity bottomLanguage, String locale) {

        // A stored language is kept unless none is stored yet or the locale changed, so a user's
        // pick survives a new instance. With stored "en" and incoming "en", both picks stay; with
        // incoming "de", both are replaced. currentLocale changes only in the second block, after
        // both comparisons have used the old value.
        if (mTopLanguage == null || !currentLocale.equals(locale)) {
            mTopLanguage = topLanguage;
        }

        if (mBottomLanguage == null || !currentLocale.equals(locale)) {
            mBottomLanguage = bottomLanguage;
            currentLocale = locale;
        }

        languagePickerTop.setText(mTopLanguage.getName());
        languagePickerBottom.setText(mBottomLanguage.getName());
    }

    private void navigateLanguagePicker(boolean isTopLanguage) {

        // validateField disables both voice buttons while a recognition runs, so picker taps are
        // ignored until the buttons are enabled again.
        if (voiceBottom.isEnabled() && voiceTop.isEnabled()) {
            resetViewWhenSpeech(isTopLanguage);
            // The settings locale is cut at the first underscore, so "en_US" becomes "en"; the
            // request code tells which side the pick is for.
            presenter.navigateLanguagePicker(isTopLanguage ? TOP_SPEECH_ACTION : BOTTOM_SPEECH_ACTION,
                    settingsPreferenceProvider.getLocale().split("_")[0]);
        }
    }

    @Override
    public void navigateLanguagePicker(List<LanguageEntity> languages, int languageDirection) {
        Intent intent = new Intent(LanguageAssistantActivity.this, LanguagePickerActivity.class);
        intent.putExtra("ACTIVITY_TITLE", R.string.language_picker);
        intent.putExtra("SEARCH_HINT", R.string.search_language);
        intent.putParcelableArrayListExtra("DATA_LIST", (ArrayList) languages);
        startActivityForResult(intent, languageDirection);
    }

    private void speechAction(boolean isTopSpeech) {

        // validateField disables both voice buttons when it passes, which happens before the view
        // is reset and listening starts.
        if (validateField()) {
            resetViewWhenSpeech(isTopSpeech);
            showVoiceAnimation(isTopSpeech);
            startRecordSpeech(isTopSpeech);
        }
    }

    /**
     * Checks run in a fixed order and only the first failure shows a dialog: no network, then a
     * media volume of zero, then a bottom language whose code is "SELECT_LANGUAGE_CODE". It
     * returns true only when all three pass, and it then leaves both voice buttons disabled until
     * enableVoiceButton runs.
     */
    private boolean validateField() {

        if (!networkConnectivityUtil.isNetworkAvailable(this)) {
            Dialog dialog = dialogFactory.getOkDialog(this,
                    R.string.offline_error_popup_title,
                    R.string.offline_error_popup_message);
            dialog.show();
        } else if (getCurrentVolume() == 0) {
            Dialog dialog = dialogFactory.getOkDialog(this,
                    R.string.volume_error_popup_title,
                    R.string.volume_error_popup_message);
            dialog.show();
        } else if (getBottomLanguageCode().equals("SELECT_LANGUAGE_CODE")) {
            Dialog dialog = dialogFactory.getOkDialog(this,
                    R.string.select_language_error_popup_title,
                    R.string.select_language_error_popup_message);
            dialog.show();
        } else {
            setVoiceButtonsEnabled(false);
            return true;
        }

        return false;
    }

    private void setVoiceButtonsEnabled(boolean enable) {
        voiceTop.setEnabled(enable);
        voiceBottom.setEnabled(enable);
    }

    /**
     * Sets both language extras on the shared intent every time, so the previous side's language
     * never carries over to the next recording.
     */
    private void startRecordSpeech(boolean isTopLang) {
        String lang;

        if (isTopLang) {
            lang = getTopLanguageCode();
        } else {
            lang = getBottomLanguageCode();
        }

        intentRecord.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
        intentRecord.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, lang);
        speech.startListening(intentRecord);
    }

    @Override
    public void displayTranslated(String translatedText) {
        // Shown on the side opposite the speaker, so a top recording fills the bottom panel.
        if (!isTop) {
            textTranslatorTop.setText(translatedText);
        } else {
            textTranslatorBottom.setText(translatedText);
        }
    }

    @Override
    public void displayError() {

        // Hides both speakers and restores their normal images and enabled state; the voice
        // buttons are left as they are.
        hideSpeakerButton();
        setVoiceSpeakerStatus(false);
    }

    /**
     * getSpeechText calls this for both partial and final results, so the speaking side's text
     * updates while recognition is still going.
     */
    public void displayOriginal(String originalText) {
        if (isTop) {
            textTranslatorTop.setText(originalText);
        } else {
            textTranslatorBottom.setText(originalText);
        }
    }

    private void resetViewWhenSpeech(boolean isTopLanguage) {
        // Records the side for the callbacks that follow, and clears both panels and speakers so
        // no output from the previous action remains.
        isTop = isTopLanguage;
        hideSpeakerButton();
        textTranslatorTop.setText("");
        textTranslatorBottom.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes other than the two picker codes fall through untouched.
        switch (requestCode) {
            case TOP_SPEECH_ACTION:
                mTopLanguage = getResult(resultCode, data, languagePickerTop, mTopLanguage);
                break;

            case BOTTOM_SPEECH_ACTION:
                mBottomLanguage = getResult(resultCode, data, languagePickerBottom, mBottomLanguage);
                break;
        }
    }

    /**
     * With RESULT_OK, data must carry a LANGUAGE_RESULT parcelable, which replaces pickedValue and
     * relabels the picker. Any other result code returns pickedValue unchanged and leaves the
     * label alone.
     */
    private LanguageEntity getResult(int resultCode, Intent data, TextView languagePicker
            , LanguageEntity pickedValue) {

        LanguageEntity result = pickedValue;

        if (resultCode == Activity.RESULT_OK) {
            result = data.getParcelableExtra("LANGUAGE_RESULT");
            languagePicker.setText(result.getName());
        }

        return result;
    }

    //Animation language assist
    private void initSpeechAnimation(ImageView pulseView) {

        // Loads a separate AnimatorSet for each view from the same resource, so each pulse view
        // runs its own set.
        AnimatorSet mSet = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.anim.pulse_animation);
        mSet.setTarget(pulseView);
        mSet.start();
    }

    //Speech Input language assist
    private void initSpeechInput() {

        intentRecord = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // put extra
        intentRecord.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        intentRecord.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        // Up to three candidates are requested, but getSpeechText uses only the first.
        intentRecord.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
        // Turns on onPartialResults, which translates while the user is still speaking.
        intentRecord.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);

        // The recognizer created here is freed in onDestroy.
        speech = SpeechRecognizer.createSpeechRecognizer(this);
        // set result listener
        speech.setRecognitionListener(sRecognitionListener);

    }


    SRecognitionListener sRecognitionListener = new SRecognitionListener() {

        @Override
        public void onResults(Bundle results) {
            hideVoiceAnimation();

            String text = getSpeechText(results);

            // An empty final result sends nothing to the presenter, so the voice buttons are
            // re-enabled directly here.
            if (!text.equals("")) {
                // we have final result call translate and speech
                callTranslateAndSpeechService(text);
            } else {
                enableVoiceButton();
            }
        }

        @Override
        public void onPartialResults(Bundle partialResults) {

            String text = getSpeechText(partialResults);

            if (!text.equals("")) {
                // we have partial result call translate
                callTranslateService(text);
            }
        }

        @Override
        public void onError(int error) {
            // Re-enables the voice buttons that validateField disabled, so a new recording can
            // start after the dialog.
            enableVoiceButton();
            hideVoiceAnimation();

            Dialog dialog = dialogFactory.getOkDialog(LanguageAssistantActivity.this,
                    R.string.translate_error_popup_title,
                    R.string.translate_error_popup_message);
            dialog.show();
        }


        // Returns the first candidate, or "" when the list is empty, and callers test for that
        // empty string. It also shows the text on the speaking side as it goes.
        private String getSpeechText(Bundle result) {
            String text = "";

            ArrayList<String> matches = result.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

            if (matches.size() > 0) {
                text = matches.get(0);
                displayOriginal(text);
            }

            return text;
        }
    };

    /**
     * Reads the media stream volume; zero makes validateField refuse to record.
     */
    private int getCurrentVolume() {
        AudioManager audio;
        audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Stores the audio for replay and marks the speaker busy. It then decodes the Base64 text,
     * writes the bytes to a temp .mp3 in the cache directory and plays the file through its
     * descriptor.
     */
    @Override
    public void playSoundResult(String file) {

        try {
            currentSoundBase64 = file;
            setVoiceSpeakerStatus(true);

            byte[] soundByte;
            soundByte = Base64.decode(file, Base64.DEFAULT);

            MediaPlayer mp = new MediaPlayer();

            File fp = File.createTempFile("sound", ".mp3", getCacheDir());
            fp.deleteOnExit();

            // A failed write is only logged, and playback is still attempted on the file.
            try (FileOutputStream fos = new FileOutputStream(fp)) {
                fos.write(soundByte);
            } catch (IOException e) {
                e.printStackTrace();
            }

            mp.reset();
            try (FileInputStream fis = new FileInputStream(fp)) {
                mp.setDataSource(fis.getFD());
                mp.prepare();
                mp.start();

                // After a successful start, the player is stopped and released and the speakers are
                // re-enabled once playback finishes.
                mp.setOnCompletionListener(mediaPlayer -> {
                    setVoiceSpeakerStatus(false);
                    mediaPlayer.stop();
                    mediaPlayer.release();
                });
            } catch (IOException e) {
                // On this path the completion listener was never registered, so the speakers are
                // restored and the player is freed here instead.
                e.printStackTrace();
                setVoiceSpeakerStatus(false);
                mp.release();
            }
            // Deletes the temp file as soon as start returns, not when playback ends; deleteOnExit
            // above covers runs that never reach this line.
            fp.delete();
        } catch (IOException e) {
            e.printStackTrace();
            setVoiceSpeakerStatus(false);
        }
    }

    private void callTranslateService(String text) {
        // The speaking side supplies the source code and the other side the target, so a top
        // recording translates top to bottom.
        if (isTop) {
            presenter.translate(text, getTopLanguageCode(), getBottomLanguageCode());
        } else {
            presenter.translate(text, getBottomLanguageCode(), getTopLanguageCode());
        }
    }

    private void callTranslateAndSpeechService(String text) {

        if (isTop) {
            presenter.translateAndSpeech(text, getTopLanguageCode(), getBottomLanguageCode());
        } else {
            presenter.translateAndSpeech(text, getBottomLanguageCode(), getTopLanguageCode());
        }
    }

    private void hideVoiceAnimation() {
        // INVISIBLE keeps the pulse views' layout space, so the screen does not shift when they
        // hide.
        voiceBgTop.setVisibility(View.INVISIBLE);
        voiceBgBottom.setVisibility(View.INVISIBLE);
    }

    @Override
    public void enableVoiceButton() {
        setVoiceButtonsEnabled(true);
    }

    private void showVoiceAnimation(boolean isTopLang) {
        if (isTopLang) {
            voiceBgTop.setVisibility(View.VISIBLE);

        } else {
            voiceBgBottom.setVisibility(View.VISIBLE);
        }
    }

    private void hideSpeakerButton() {
        speakerTop.setVisibility(View.GONE);
        speakerBottom.setVisibility(View.GONE);
    }

    /**
     * Turning the busy state on shows only the speaker on the translation side, with its pressed
     * image, and disables both speakers: with isTop true, the bottom speaker shows and the top one
     * is gone. Turning it off restores both images and enables both speakers, but leaves their
     * visibility unchanged.
     */
    private void setVoiceSpeakerStatus(boolean isEnabled) {
        if (isEnabled) {
            speakerBottom.setVisibility(isTop ? View.VISIBLE : View.GONE);
            speakerBottom.setImageResource(R.drawable.blue_speaker_pressed);
            speakerBottom.setEnabled(false);

            speakerTop.setVisibility(isTop ? View.GONE : View.VISIBLE);
            speakerTop.setImageResource(R.drawable.white_speaker_pressed);
            speakerTop.setEnabled(false);

        } else {
            speakerTop.setImageResource(R.drawable.white_speaker);
            speakerTop.setEnabled(true);

            speakerBottom.setImageResource(R.drawable.blue_speaker);
            speakerBottom.setEnabled(true);
        }
    }
}
