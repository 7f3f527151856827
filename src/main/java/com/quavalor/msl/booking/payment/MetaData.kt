/*
 * Value record of five strings, used as an IdentityDocument's apisMetadata.
 */
package com.quavalor.msl.booking.payment

/**
 * Every field is private, so outside code sees them only through equality and toString.
 */
data class MetaData(private val targetValue: String,
                    private val targetType: String,
                    private val structureId: String,
                    private val index: String,
                    private val apisEntryId: String)
