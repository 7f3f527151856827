/*
 * Wraps one code string; no format or length is checked.
 */
package com.quavalor.place.model

data class Iata(val code: String)
