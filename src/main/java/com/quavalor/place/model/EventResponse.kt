/*
 * Wraps event results and keeps the date patterns EventResult converts between.
 */
package com.quavalor.place.model

data class EventResponse(
    val results: List<EventResult>
) {
    companion object {
        const val SMARTVEL_DATE_FORMAT = "yyyy-MM-dd"
        const val SIA_DATE_FORMAT = "dd MMM yyyy"
    }
}
