/*
 * Wraps loaded Preferences in a sealed result type whose only case is Success.
 */
package com.quavalor.support.preferences

sealed class PreferencesResult() {
    data class Success(val preferences: Preferences) : PreferencesResult()
}
