package com.quavalor.flights.support

/**
 * Marks a String that holds a fare family code. SOURCE retention, like TripType.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class FareFamilyCode
