/*
 * Pairs a feature type string with a maximum result count.
 */
package com.quavalor.place.model

data class Feature(
	val type: String,
	val maxResults: Int
)
