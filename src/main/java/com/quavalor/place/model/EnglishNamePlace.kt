/*
 * Holds a place name and its description as two plain strings.
 */
package com.quavalor.place.model

data class EnglishNamePlace(
	val name: String,
	val description: String
)
