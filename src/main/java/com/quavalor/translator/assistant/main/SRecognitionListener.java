/*
 * Abstract base for speech recognition callbacks; anything a subclass leaves alone is silently
 * ignored.
 */
package com.quavalor.translator.assistant.main;

import android.os.Bundle;
import android.speech.RecognitionListener;

/**
 * RecognitionListener with empty callbacks, so a listener overrides only those it handles.
 */
public abstract class SRecognitionListener implements RecognitionListener {

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    /**
     * Recognition errors vanish unless a subclass overrides this; nothing else here reports them.
     */
    @Override
    public void onError(int error) {
    }

    /**
     * Results are dropped unless overridden, so a subclass that needs the recognised text must
     * override this.
     */
    @Override
    public void onResults(Bundle results) {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
