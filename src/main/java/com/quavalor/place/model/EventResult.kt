/*
 * Converts one raw event into an EventItemViewModel from its English text, first photo and
 * reformatted dates.
 */
package com.quavalor.place.model

import java.text.SimpleDateFormat

data class EventResult(val starts: String,
                       val ends: String,
                       val cc_photo: List<Photo>,
                       val translations: EventTranslation) {
    val eventItemViewModel: EventItemViewModel?
        get() = try {
            // If the start and end strings are identical, one date is shown; otherwise both are
            // joined by a dash.
            val dateToShow = if (starts == ends){
                changeFormatDate(starts)
            } else {
                changeFormatDate(starts) + " - " + changeFormatDate(ends)
            }
            EventItemViewModel(
                eventName = translations.en.name, time = dateToShow,
                imageUrl = cc_photo[0].cc_photo,
                destination = translations.en.description
            )
        } catch (e: Exception) {
            // An unparsable date or an empty photo list ends up here and yields null.
            null
        }

    private fun changeFormatDate(date: String): String {
        return SimpleDateFormat(EventResponse.SIA_DATE_FORMAT)
            .format(SimpleDateFormat(EventResponse.SMARTVEL_DATE_FORMAT).parse(date))
    }
}
