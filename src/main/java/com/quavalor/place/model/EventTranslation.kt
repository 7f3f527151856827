/*
 * Nests the English text that EventResult reads through translations.en.
 */
package com.quavalor.place.model

data class EventTranslation(
    val en: EventEn
)
