// Stand-in for the translation service client's date formatting: "short", "medium", "long",
// "full" styles or a pattern, with the JDK's locale formats.
package com.vmware.vipclient.i18n.base.instances;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatting {

    public String formatDate(Object date, String type, Locale locale) {
        return formatDate(date, type, null, locale);
    }

    /** Formats in the given time zone id (the JVM default zone when null). */
    public String formatDate(Object date, String type, String timeZoneId, Locale locale) {
        Date value = date instanceof Date d ? d
                : date instanceof Number n ? new Date(n.longValue())
                : new Date(Long.parseLong(String.valueOf(date)));
        DateFormat format = switch (type == null ? "medium" : type.toLowerCase(Locale.ROOT)) {
            case "short" -> DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);
            case "medium" -> DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
            case "long" -> DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, locale);
            case "full" -> DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL, locale);
            default -> new SimpleDateFormat(type, locale);
        };
        if (timeZoneId != null) {
            format.setTimeZone(java.util.TimeZone.getTimeZone(timeZoneId));
        }
        return format.format(value);
    }
}
