/*
 * Maps each place level, from locality up to country, to the lowercase text in level.
 */
package com.quavalor.place.model

enum class Type(val level: String) {
    LOCALITY("locality"),
    AREA_LEVEL1("administrative_area_level_1"),
    AREA_LEVEL2("administrative_area_level_2"),
    COUNTRY("country")
}
