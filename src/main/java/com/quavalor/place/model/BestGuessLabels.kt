/*
 * Pairs a label string with the language code that goes with it.
 */
package com.quavalor.place.model

data class BestGuessLabels(
	val label: String,
	val languageCode: String
)
