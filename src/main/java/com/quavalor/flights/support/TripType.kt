/*
 * Source-only marker annotation, absent from compiled classes, for labelling trip-type values.
 */
package com.quavalor.flights.support

@Retention(AnnotationRetention.SOURCE)
annotation class TripType
