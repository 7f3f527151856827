/*
 * Holds one address part: a long name, a short name and a list of type tags.
 */
package com.quavalor.place.model

data class AddressComponent(
    val long_name: String,
    val short_name: String,
    var types: List<String>
)
