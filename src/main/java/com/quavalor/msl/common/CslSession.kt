package com.quavalor.msl.common

/**
 * The backend's shopping session: sent back with every booking request after the flight search
 * that opened it.
 */
data class CslSession(
    val sessionId: String? = null,
    val pageTicket: String? = null
)
