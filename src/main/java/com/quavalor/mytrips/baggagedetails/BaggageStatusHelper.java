/*
 * Picks the status entry for a bag tag out of a list, and turns a UTC timestamp string into
 * display text in device time. The two methods are independent. The time method uses the injected
 * DateFormatter to parse and format. It uses DateTimeHelper to decide whether the date part is
 * shown.
 */
package com.quavalor.mytrips.baggagedetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateTimeHelper;
import com.quavalor.msl.mytrips.baggagedetails.BagStatus;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

public class BaggageStatusHelper {

    private final String UTC_FORMAT = "yyyy-MM-dd'T'HH:mm";
    private final String TIME_FORMAT = "HH:mm";
    private final String DATE_FORMAT = "d MMM";

    private final DateFormatter dateFormatter;
    private final DateTimeHelper dateTimeHelper;

    @Inject
    public BaggageStatusHelper(DateFormatter dateFormatter, DateTimeHelper dateTimeHelper) {
        this.dateFormatter = dateFormatter;
        this.dateTimeHelper = dateTimeHelper;
    }

    /**
     * Returns the first entry whose tag equals bagTagNumber. With a null list or no match, it
     * builds a placeholder BagStatus that carries only the tag, so the result is never null.
     */
    public BagStatus findByBagTagNumber(String bagTagNumber, List<BagStatus> bagStatusList) {
        if (bagStatusList == null) {
            return new BagStatus(bagTagNumber, null, null);
        }
        for (BagStatus bagStatus : bagStatusList) {
            if (bagTagNumber.equals(bagStatus.getBagTagNumber())) {
                return bagStatus;
            }
        }
        return new BagStatus(bagTagNumber, null, null);
    }

    /**
     * Null or empty input gives null. Otherwise only the time is returned when dateTimeHelper
     * reports the moment as today. If not, formatString gets the date first and the time second:
     * for example, "%s, %s" could give "3 Mar, 14:05".
     */
    public String getFullDateTimeString(String dateTime, String formatString) {
        if (dateTime == null || dateTime.isEmpty()) {
            return null;
        }

        LocalDateTime localDateTime = dateFormatter.formatUtcDateTimeToDeviceDateTime(dateTime, UTC_FORMAT);
        String time = dateFormatter.formatDateTime(localDateTime, TIME_FORMAT);

        if (dateTimeHelper.isToday(localDateTime)) {
            return time;
        } else {
            String date = dateFormatter.formatDateTime(localDateTime, DATE_FORMAT);

            return String.format(formatString, date, time);
        }
    }

}
