/*
 * Holds three on/off choices, flight alerts, marketing and reminders, as one value.
 */
package com.quavalor.msl.push.register

data class Subscribe(val flightAlerts: Boolean,
                     val marketing: Boolean,
                     val reminders: Boolean)
