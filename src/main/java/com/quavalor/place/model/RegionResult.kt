/*
 * One region entry; getRegionCity returns the English translation's name_lng value.
 */
package com.quavalor.place.model

data class RegionResult(val id: String, val translations: TranslationRegion, val iata: List<Iata>) {
    fun getRegionCity(): String = translations.en.name_lng
}
