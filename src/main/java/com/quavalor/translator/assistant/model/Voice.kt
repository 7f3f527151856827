/*
 * Identifies a voice by its language code alone, as an immutable value.
 */
package com.quavalor.translator.assistant.model

data class Voice(
    val languageCode: String
)
