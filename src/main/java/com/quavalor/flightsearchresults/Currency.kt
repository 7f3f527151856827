/*
 * Pairs a currency code with a decimal precision; the no-argument constructor gives an empty code
 * and precision 2.
 */
package com.quavalor.flightsearchresults

data class Currency(val currencyCode: String, val precision: Int) {
    constructor() : this("", 2)
}
