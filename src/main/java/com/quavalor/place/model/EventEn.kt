/*
 * Holds the English name and description that EventResult reads for display.
 */
package com.quavalor.place.model

data class EventEn(
    val name: String,
    val description: String
)
