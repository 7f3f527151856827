/*
 * Immutable value holding one inbox message's id, title, date text and body.
 */
package com.quavalor.moremenu.inbox

data class InboxMessage(
        val id: String,
        val title: String,
        val date: String,
        val body: String
)
