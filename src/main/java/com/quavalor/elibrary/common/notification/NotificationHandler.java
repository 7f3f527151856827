/*
 * Contract for showing the user a notification built from one line of text.
 */
package com.quavalor.elibrary.common.notification;

public interface NotificationHandler {
  void notifyUser(String inboxLine);
}
