/*
 * Holds a list of Translation entries in a reassignable field.
 */
package com.quavalor.translator.assistant.model

data class Data(
    var translations: List<Translation>
)
