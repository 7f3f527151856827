package com.quavalor.msl.airport

/**
 * Marks a finished airport prefetch; the lists themselves stay in AirportProvider.
 */
class AirportFetchResult
