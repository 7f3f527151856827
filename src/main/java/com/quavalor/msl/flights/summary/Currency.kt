package com.quavalor.msl.flights.summary

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Fields stay private and nullable; callers read them through getters that never return null.
 */
@Parcelize
data class Currency(
    private val code: String?,
    private val name: String?,
    private val precision: Int?
) : Parcelable {

    /**
     * Sets the same values the getters fall back to.
     */
    constructor() : this(
        code = "",
        name = "",
        precision = 2
    )

    // Missing values fall back to an empty code/name and a precision of 2.
    fun getCode(): String = code ?: ""

    fun getName(): String = name ?: ""

    fun getPrecision(): Int = precision ?: 2
}
