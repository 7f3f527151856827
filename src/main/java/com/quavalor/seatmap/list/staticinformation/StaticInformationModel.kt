/*
 * Holds one static information entry; an imgRes of -1 means no icon.
 */
package com.quavalor.seatmap.list.staticinformation

data class StaticInformationModel(val title : String, val msg : String, val imgRes: Int = -1)
