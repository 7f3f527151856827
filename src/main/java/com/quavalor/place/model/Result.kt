/*
 * Holds address components together with the formatted address string.
 */
package com.quavalor.place.model

data class Result(val address_components: List<AddressComponent>, val formatted_address: String)
