/*
 * Display strings for one event, built by EventResult; @Parcelize generates its Parcelable code.
 */
package com.quavalor.place.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventItemViewModel(val eventName: String,
                              val time: String,
                              val imageUrl: String,
                              val destination: String): Parcelable
