/*
 * Carries a single translated string as a mutable property.
 */
package com.quavalor.translator.assistant.model

data class Translation(
    var translatedText: String)
