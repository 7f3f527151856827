/*
 * Holds a place's English entry, whose name and description NearbyResult reads.
 */
package com.quavalor.place.model

data class PlaceTranslation(val en: EnglishNamePlace)
