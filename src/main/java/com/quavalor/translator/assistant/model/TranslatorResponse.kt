/*
 * Wraps a translator reply's data and exposes its first translated text directly.
 */
package com.quavalor.translator.assistant.model

data class TranslatorResponse(var data: Data) {
    /**
     * Reads only index zero, so extra translations are ignored and an empty list throws.
     */
    val translateText: String
        get() = data.translations[0].translatedText
}
