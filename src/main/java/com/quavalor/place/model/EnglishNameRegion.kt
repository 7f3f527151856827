/*
 * Wraps a single region name string in the name_lng field.
 */
package com.quavalor.place.model

data class EnglishNameRegion (

	val name_lng: String
)
