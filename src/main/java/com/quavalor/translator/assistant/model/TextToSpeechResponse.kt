/*
 * Holds a text-to-speech reply whose audio arrives as one mutable string.
 */
package com.quavalor.translator.assistant.model

data class TextToSpeechResponse(
    var audioContent: String
)
