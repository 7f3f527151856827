package com.quavalor.msl.inbox.message

/**
 * All four fields are non-null Strings; date stays unparsed text.
 */
data class InboxMessageResponse(
        val id: String,
        val title: String,
        val date: String,
        val body: String
)
