/*
 * Immutable holder for one identity document: string fields for the holder and document, plus a
 * nested MetaData record.
 */
package com.quavalor.msl.booking.payment

/**
 * As a data class, equality and hashing compare every field, including the nested MetaData.
 */
data class IdentityDocument(val documentId: String,
                            val dateOfBirth: String,
                            val documentNumber: String,
                            val documentType: String,
                            val gender: String,
                            val nationality: String,
                            val issuingCountry: String,
                            val apisMetadata: MetaData)
