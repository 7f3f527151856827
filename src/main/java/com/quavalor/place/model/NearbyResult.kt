/*
 * Pairs a place's translations with its photos to build a list item view model.
 */
package com.quavalor.place.model

data class NearbyResult(val translations: PlaceTranslation, val cc_photo: List<Photo>){
    fun getNearbyItemViewModel(): NearbyItemViewModel? {
        return try {
            NearbyItemViewModel(translations.en.name, translations.en.description, cc_photo[0].cc_photo)
        } catch (e: Exception) {
            null
        }
    }
}
