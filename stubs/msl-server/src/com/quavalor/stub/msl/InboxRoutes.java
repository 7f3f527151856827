// Stand-in for the airline backend ("MSL"): the inbox of notifications and member messages (msl/inbox).
package com.quavalor.stub.msl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

/**
 * From data/inbox/messages.json: notifications go to everyone, messages to the member of the
 * bearer token (none without one). GET inbox/unreadcount counts the unread ones; GET inbox/list
 * lists them; GET inbox/message/{id} gives one of the member's messages (unknown: the backend's
 * error) and marks it read; PUT inbox/notification/markread/{id} marks a notification read.
 */
final class InboxRoutes implements Routes {
    private static final Set<String> READ = Collections.synchronizedSet(new HashSet<String>());

    @Override
    public void reset() {
        synchronized (READ) {
            READ.clear();
        }
    }

    @Override
    public MockResponse answer(MslRequest request) {
        if (request.is("GET", "inbox/unreadcount")) {
            JsonObject body = new JsonObject();
            body.addProperty("unreadNotificationsCount", unread(notifications()));
            body.addProperty("unreadMessagesCount", unread(messages(request)));
            return MslResponses.ok(body);
        }
        if (request.is("GET", "inbox/list")) {
            JsonObject body = new JsonObject();
            body.add("notifications", withReadState(notifications()));
            body.add("messages", withReadState(messages(request)));
            return MslResponses.ok(body);
        }
        String messageId = request.after("GET", "inbox/message/");
        if (messageId != null) {
            for (JsonElement message : messages(request)) {
                if (message.getAsJsonObject().get("id").getAsString().equals(messageId)) {
                    READ.add(messageId);
                    JsonObject body = message.getAsJsonObject().deepCopy();
                    body.remove("read");
                    return MslResponses.ok(body);
                }
            }
            return MslResponses.error("INB001", "Message not found", "No message " + messageId);
        }
        String notificationId = request.after("PUT", "inbox/notification/markread/");
        if (notificationId != null) {
            for (JsonElement notification : notifications()) {
                if (notification.getAsJsonObject().get("id").getAsString().equals(notificationId)) {
                    READ.add(notificationId);
                    JsonObject body = new JsonObject();
                    body.addProperty("read", true);
                    body.addProperty("notificationId", Long.parseLong(notificationId));
                    return MslResponses.ok(body);
                }
            }
            return MslResponses.error("INB002", "Notification not found", "No notification " + notificationId);
        }
        return null;
    }

    private static JsonArray notifications() {
        return MslData.read("inbox", "messages.json").getAsJsonObject().getAsJsonArray("notifications");
    }

    private static JsonArray messages(MslRequest request) {
        JsonObject member = AuthenticationRoutes.memberOf(request.bearer());
        JsonObject byMember = MslData.read("inbox", "messages.json").getAsJsonObject().getAsJsonObject("messages");
        if (member == null || !byMember.has(member.get("kfNumber").getAsString())) {
            return new JsonArray();
        }
        return byMember.getAsJsonArray(member.get("kfNumber").getAsString());
    }

    private static JsonArray withReadState(JsonArray items) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            JsonObject copy = item.getAsJsonObject().deepCopy();
            if (READ.contains(copy.get("id").getAsString())) {
                copy.addProperty("read", 1);
            }
            result.add(copy);
        }
        return result;
    }

    private static int unread(JsonArray items) {
        int count = 0;
        for (JsonElement item : withReadState(items)) {
            if (item.getAsJsonObject().get("read").getAsInt() == 0) {
                count++;
            }
        }
        return count;
    }
}
