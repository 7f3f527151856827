/*
 * Groups price columns under one return date; the getters replace null with an empty string or an
 * empty list.
 */
package com.quavalor.flightsearchresults

data class FlexibleDate(private val returnDate: String?, private val columns: List<Column>?) {
    fun getReturnDate() = returnDate ?: ""
    fun getColumns() = columns ?: emptyList<Column>()
}
