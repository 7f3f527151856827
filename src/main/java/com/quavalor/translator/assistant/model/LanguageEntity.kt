package com.quavalor.translator.assistant.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One language of the translation service's list: its code (sent as source or target) and its
 * display name. Passed to the picker and back as a Parcelable.
 */
@Parcelize
data class LanguageEntity(
    @SerializedName("language") val code: String,
    val name: String
) : Parcelable
