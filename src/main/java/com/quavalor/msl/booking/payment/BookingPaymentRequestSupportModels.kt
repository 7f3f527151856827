/*
 * Module-internal date pattern string for year-month-day dates, zero-padded month and day.
 */
package com.quavalor.msl.booking.payment

internal const val DATE_FORMAT = "yyyy-MM-dd"
