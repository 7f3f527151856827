/*
 * Sealed result with exactly two cases: accepted or not accepted.
 */
package com.quavalor.termsandconditions

sealed class TermsResult {
    class Accepted : TermsResult()
    class NotAccepted : TermsResult()
}
