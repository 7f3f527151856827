package com.quavalor.flightsearchresults

/**
 * What a flight search answered with: a list of flights ("F") or a flexible-date calendar ("C").
 */
enum class ResultType {
    FLIGHT_RESULT,
    CALENDER_RESULT
}
