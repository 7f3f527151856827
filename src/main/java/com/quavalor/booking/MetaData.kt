package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The APIS entry the backend keeps for an identity document.
 */
@Parcelize
data class MetaData(val targetValue: String,
                    val targetType: String,
                    val structureId: String,
                    val index: String,
                    val apisEntryId: String) : Parcelable
