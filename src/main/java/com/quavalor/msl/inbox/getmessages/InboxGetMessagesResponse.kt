package com.quavalor.msl.inbox.getmessages

data class InboxGetMessagesResponse(
        val notifications : List<Notification>,
        val messages: List<Message>
) {

    data class Notification(
            val id: String,
            val title: String,
            val body:  String,
            val date:  String,
            val read: Int
    )

    data class Message(
            val id: String,
            val title: String,
            val body:  String,
            val date:  String,
            val read: Int
    )
}
