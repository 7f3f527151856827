package com.quavalor.booking

/**
 * What a travelling adult, child and an infant carried by an adult have in common.
 */
abstract class BaseTravellingPassenger(open val type: String,
                                       open var travellerID: String,
                                       open val title: String,
                                       open val firstName: String?,
                                       open val lastName: String)
