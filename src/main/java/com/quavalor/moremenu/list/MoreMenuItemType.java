package com.quavalor.moremenu.list;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lint limits annotated strings to these keys. New keys need both a constant and an entry here.
 * The annotation is source-retained, so nothing is checked at run time.
 */
@StringDef({
        MoreMenuItemType.FARE_DEALS,
        MoreMenuItemType.FLIGHT_SCHEDULES,
        MoreMenuItemType.KRISWORLD,
        MoreMenuItemType.ELIBRARY,
        MoreMenuItemType.INBOX,
        MoreMenuItemType.KRISSHOP,
        MoreMenuItemType.MEMBERSHIP_CARD,
        MoreMenuItemType.HELP,
        MoreMenuItemType.FEEDBACK,
        MoreMenuItemType.SETTINGS,
        MoreMenuItemType.MEASURE_YOUR_BAGGAGE,
        MoreMenuItemType.LANGUAGE_ASSISTANT,
})
@Retention(RetentionPolicy.SOURCE)
public @interface MoreMenuItemType {
    String FARE_DEALS = "fare_deals";
    String FLIGHT_SCHEDULES = "flight_schedules";
    String KRISWORLD = "kris_world";
    String ELIBRARY = "e_library";
    String INBOX = "inbox";
    String KRISSHOP = "krisshop";
    String MEMBERSHIP_CARD = "membership_card";
    String LANGUAGE_ASSISTANT = "language_assistant";
    String HELP = "help";
    String FEEDBACK = "feedback";
    String SETTINGS = "settings";
    String MEASURE_YOUR_BAGGAGE = "measure_your_baggage";
}
