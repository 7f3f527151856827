/*
 * Holds a read-only reference to a list of LanguageEntity values.
 */
package com.quavalor.translator.assistant.model

data class DataLanguage(
    val languages: List<LanguageEntity>
)
