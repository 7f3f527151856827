/*
 * Holds a region's English name record under the field en.
 */
package com.quavalor.place.model

data class TranslationRegion(val en: EnglishNameRegion)
