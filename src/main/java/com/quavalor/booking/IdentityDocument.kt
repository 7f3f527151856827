package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A passenger's travel document. documentId and apisMetadata come from the passengers answer.
 */
@Parcelize
data class IdentityDocument(var documentId: String,
                            val dateOfBirth: String?,
                            val documentNumber: String?,
                            val documentType: String,
                            val gender: String?,
                            val nationality: String?,
                            val issuingCountry: String?,
                            var apisMetadata: MetaData?) : Parcelable
