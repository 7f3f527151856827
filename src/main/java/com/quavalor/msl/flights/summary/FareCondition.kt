package com.quavalor.msl.flights.summary

import android.os.Parcelable

import com.quavalor.flights.support.FareFamilyCode

import kotlinx.android.parcel.Parcelize

/**
 * The conditions of one flight's fare family, in the order of the flights in the summary request.
 */
@Parcelize
data class FareCondition(
    @get:FareFamilyCode val fareFamilyCode: String,
    val conditions: List<Condition>
) : Parcelable
