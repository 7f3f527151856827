/*
 * Turns response notifications and messages into InboxViewModel items, formatting their dates for
 * display. A notification date is shown as a time of day if its date equals dateProvider's today,
 * and as day and month otherwise. A longer date-time label for notifications comes from string
 * resources. Message dates are shown as day and month, and messages get an empty full date-time.
 */
package com.quavalor.moremenu.inbox.support

import android.content.Context

import com.quavalor.R
import com.quavalor.baseui.DateFormatter
import com.quavalor.baseui.DateProvider
import com.quavalor.moremenu.inbox.InboxType
import com.quavalor.moremenu.inbox.list.InboxViewModel
import com.quavalor.msl.inbox.getmessages.InboxGetMessagesResponse

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class InboxViewModelFactory @Inject
constructor(private val dateFormatter: DateFormatter,
            private val context: Context,
            private val dateProvider: DateProvider) {

    companion object {
        /**
         * This is the pattern for notification timestamps once SSS_VALUE is appended. It drives
         * both the LocalDate parse and the formatter conversion.
         */
        const val NOTIFICATION_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        const val MESSAGE_DATE_FORMAT = "yyyy-MM-dd"
        /**
         * Appended to each notification date so that a timestamp without milliseconds matches the
         * .SSS part of NOTIFICATION_DATE_FORMAT.
         */
        const val SSS_VALUE = ".000"
    }

    // Keeps input order and size. A date that does not fit the pattern makes LocalDate.parse
    // throw, which fails the whole list.
    fun getInboxViewModelsForNotification(notifications: List<InboxGetMessagesResponse.Notification>): List<InboxViewModel> =
            notifications.mapIndexed { _, item ->
                InboxViewModel(
                        InboxType.Notification,
                        item.id,
                        item.title,
                        item.body,
                        formatDateForNotification(item.date + SSS_VALUE),
                        item.read,
                        formatFullDateTimeForNotification(item.date + SSS_VALUE)
                )
            }


    fun getInboxViewModelsForMessage(messages: List<InboxGetMessagesResponse.Message>): List<InboxViewModel> =
            messages.mapIndexed { _, item ->
                InboxViewModel(
                        InboxType.Message,
                        item.id,
                        item.title,
                        item.body,
                        formatDateForMessage(item.date),
                        item.read,
                        ""
                )
            }

    // Only the date part of the timestamp is compared with today. For example, a timestamp from
    // today at 14:05 gives the formatter's HH:mm output, while one from another day gives its d
    // MMM output. A null from the formatter becomes an empty string.
    private fun formatDateForNotification(notificationDate: String): String {
        val date = LocalDate.parse(notificationDate, DateTimeFormatter.ofPattern(NOTIFICATION_DATE_FORMAT))
        return if (date.compareTo(dateProvider.today()) == 0) {
            dateFormatter.formatUtcDateTimeToDeviceDateTime(notificationDate, NOTIFICATION_DATE_FORMAT, "HH:mm") ?: ""
        } else {
            dateFormatter.formatUtcDateTimeToDeviceDateTime(notificationDate, NOTIFICATION_DATE_FORMAT, "d MMM") ?: ""
        }
    }

    private fun formatFullDateTimeForNotification(notificationDate: String): String {
        val notificationDateParsed = LocalDate.parse(notificationDate, DateTimeFormatter.ofPattern(NOTIFICATION_DATE_FORMAT))
        // Uses the same today check as formatDateForNotification. The today label receives only
        // the time, while the other label receives a dd MMM yyyy date and the time as separate
        // arguments.
        return if (dateProvider.today().compareTo(notificationDateParsed) == 0) {
            val time = dateFormatter.formatUtcDateTimeToDeviceDateTime(notificationDate, NOTIFICATION_DATE_FORMAT, "HH:mm")
            context.getString(R.string.inbox_notifications_today_date_label, time)
        } else {
            val date = dateFormatter.formatUtcDateTimeToDeviceDateTime(notificationDate, NOTIFICATION_DATE_FORMAT, "dd MMM yyyy")
            val time = dateFormatter.formatUtcDateTimeToDeviceDateTime(notificationDate, NOTIFICATION_DATE_FORMAT, "HH:mm")
            context.getString(R.string.inbox_notifications_date_label, date, time)
        }
    }

    // A null from the formatter becomes an empty string.
    private fun formatDateForMessage(messageDate: String) = dateFormatter.formatDate(messageDate, MESSAGE_DATE_FORMAT, "d MMM") ?: ""
}
