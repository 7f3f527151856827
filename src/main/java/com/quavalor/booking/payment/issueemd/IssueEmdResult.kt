/*
 * Sealed outcome with three data-free variants, so a when over it can be exhaustive.
 */
package com.quavalor.booking.payment.issueemd

sealed class IssueEmdResult {
    class Success : IssueEmdResult()
    class IssueEmdFailue : IssueEmdResult()
    class GenericFailure : IssueEmdResult()
}
