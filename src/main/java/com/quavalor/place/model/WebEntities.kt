/*
 * Holds the description string of one web entity.
 */
package com.quavalor.place.model

data class WebEntities(val description: String)
