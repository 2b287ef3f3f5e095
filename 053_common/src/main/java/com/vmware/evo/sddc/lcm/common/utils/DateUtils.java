/*
 * Formats a calendar's time with a pattern through that calendar, so its time zone is applied.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils {

    public static String simpleDate(Calendar calendar, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        dateFormat.setCalendar(calendar);
        return dateFormat.format(calendar.getTime());
    }

}
