/*
 * Bundles audio settings, text input and a Voice into one request.
 */
package com.quavalor.translator.assistant.model

data class TextToSpeechRequest(val audioConfig: AudioConfig, val input: Input, val voice: Voice)
