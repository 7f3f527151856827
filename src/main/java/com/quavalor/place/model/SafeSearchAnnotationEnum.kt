/*
 * Names three likelihood levels, each holding its own name as text.
 */
package com.quavalor.place.model

enum class SafeSearchAnnotationEnum(val unsafe: String) {
    POSSIBLE("POSSIBLE"),
    LIKELY("LIKELY"),
    VERY_LIKELY("VERY_LIKELY")
}
