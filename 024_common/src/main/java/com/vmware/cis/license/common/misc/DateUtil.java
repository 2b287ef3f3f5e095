package com.vmware.cis.license.common.misc;

import com.vmware.cis.license.common.cache.Cache;
import com.vmware.cis.license.common.cache.impl.LruCacheImpl;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date utilities class for various formatting
 */
public class DateUtil {
   public static final long MS_IN_SECOND = 1000;
   public static final long MS_IN_MINUTE = MS_IN_SECOND * 60;
   public static final long MS_IN_HOUR = MS_IN_MINUTE * 60;
   public static final long MS_IN_DAY = MS_IN_HOUR * 24;
   /**
    * A year here is always 365 days; leap days are not counted.
    */
   public static final long MS_IN_YEAR = MS_IN_DAY * 365;
   public static final long MINS_IN_HOUR = 60;

   // Access to these formats is guarded by _lock as SimpleDateFormat is not thread safe
   private static final SimpleDateFormat ISO_DATE_FORMAT;
   private static final SimpleDateFormat ISO_ZULU_FORMAT;
   private static final SimpleDateFormat ISO_FRACT_SEC_ZULU_FORMAT;
   private static final SimpleDateFormat ISO_TZ_FORMAT;
   private static final SimpleDateFormat ISO_FRACT_SEC_TZ_FORMAT;

   /**
    * Holds up to 5 parsers built from caller patterns. It is read and written only under _lock,
    * because the formats it stores are not thread safe.
    */
   private static final Cache<String, DateFormat> _datePatternToDateFormat =
         new LruCacheImpl<String, DateFormat>(5);

   private static final TimeZone UTC_TIME_ZONE = TimeZone.getTimeZone("UTC");

   /**
    * Guards every shared SimpleDateFormat and the pattern cache; any new use of them must hold
    * this lock.
    */
   private static final Object _lock = new Object();

   /**
    * Represents a time period specified by its begin and end time.
    */
   public static class Period {
      public Date start;
      public Date end;

      @Override
      public String toString() {
         if (start == null || end == null) {
            return "Empty period";
         }
         return "Start: " + start.toString() + ", End: " + end.toString();
      }
   }

   static {
      ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

      ISO_ZULU_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
      ISO_FRACT_SEC_ZULU_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
      ISO_TZ_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
      ISO_FRACT_SEC_TZ_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");

      // Every fixed format works in UTC, so strings without a zone parse as UTC.
      ISO_DATE_FORMAT.setTimeZone(UTC_TIME_ZONE);
      ISO_ZULU_FORMAT.setTimeZone(UTC_TIME_ZONE);
      ISO_FRACT_SEC_ZULU_FORMAT.setTimeZone(UTC_TIME_ZONE);
      ISO_TZ_FORMAT.setTimeZone(UTC_TIME_ZONE);
      ISO_FRACT_SEC_TZ_FORMAT.setTimeZone(UTC_TIME_ZONE);
   }

   /**
    * Chunks period to a list of ordered non-overlapping distinct time periods
    * of the given interval size specified in milliseconds. The last chunk is
    * less then the interval if remaining time is less then the interval.
    * <p>
    * The returned list of periods if filled like the following:<br>
    * --------------------------------
    * <blockquote><cite>start->p1_Start |p1_Start->p1_End|p2_Start->p2_End|.
    * ..</cite></blockquote> |pN_Start->end|<br>
    * --------------------------------
    *
    *
    * @param start
    *           the start of the timespan
    * @param end
    *           end of the timespan. If end is equal to or before start an empty
    *           list is returned
    * @param interval
    *           chunk size in milliseconds
    * @return ordered list of chunked time periods. First entry's start is the
    *         start. Last entry's end is the end.
    */
   public static List<Period> chunkPeriod(Date start, Date end, long interval) {
      List<Period> periods = new ArrayList<Period>();
      Date periodStart = start;
      // Each chunk covers interval milliseconds after its start, and the next chunk starts 1 ms
      // after the previous end, so chunks never share an instant.
      Date periodEnd = new Date(periodStart.getTime() + interval);

      // With start 0, end 25 and interval 10 this gives [0,10], [11,21], then [22,25] from the
      // step below.
      while (periodEnd.before(end)) {
         Period period = new Period();
         period.start = periodStart;
         period.end = periodEnd;
         periods.add(period);

         periodStart = new Date(periodEnd.getTime() + 1);
         periodEnd = new Date(periodStart.getTime() + interval);
      }

      // periodEnd is after end i.e. it is time for the last period
      if (periodStart.before(end)) {
         periodEnd = end;
         Period period = new Period();
         period.start = periodStart;
         period.end = periodEnd;
         periods.add(period);
      }

      return periods;
   }

   /**
    * Creates a GMT calendar
    *
    * @return calendar instance
    */
   public static Calendar createGMTCalendar() {
      return createCalendar(TimeZone.getTimeZone("GMT"));
   }

   /**
    * Creates a calendar instance with the specified time zone
    *
    * @param timeZone
    *           time zone to set
    * @return calendar instance
    */
   public static Calendar createCalendar(TimeZone timeZone) {
      return new GregorianCalendar(timeZone, Locale.US);
   }

   /**
    * Creates a UTC Calendar instance set to the current date.
    */
   public static Calendar createUTCCalendar() {
      return new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.US);
   }

   /**
    * Creates a UTC Calendar instance set to the provided date.
    */
   public static Calendar createUTCCalendar(Date date) {
      Calendar calendar = createUTCCalendar();
      calendar.setTime(date);
      return calendar;
   }

   /**
    * Parses given strings with ISO date formats ({@link #formatISODate(Date)})
    * into a {@link Date}
    *
    * @param dateStr
    *           the date string
    * @return the parsed date
    * @throws ParseException
    *            if date represented by dateStr cannot be parsed
    */
   public static Date parseISODate(String dateStr) throws ParseException {
      Calendar calendar = parseISODateAsCalendar(dateStr);
      return calendar.getTime();
   }

   /**
    * Parses given strings with ISO date formats ({@link #formatISODate(Date)})
    * into a {@link Calendar}
    *
    */
   public static Calendar parseISODateAsCalendar(String dateStr) throws ParseException {
      if (dateStr != null) {
         dateStr = dateStr.trim();
      }
      if (Util.isNullOrEmpty(dateStr)) {
         throw new ParseException("Given date string is empty", 0);
      }
      Date date = null;
      int zoneOffset = 0;

      synchronized (_lock) {
         // Exactly 10 characters is taken as a date-only value such as "2020-01-31", read as UTC
         // midnight.
         if (dateStr.length() == 10) {
            date = ISO_DATE_FORMAT.parse(dateStr);
            zoneOffset = 0;
         } else if (dateStr.endsWith("Z")) {
            // The whole-second form is tried first; a string with fractional seconds fails it and
            // falls back to the six-digit fraction form.
            try {
               // parse without sub-seconds
               date = ISO_ZULU_FORMAT.parse(dateStr);
               zoneOffset = 0;
            } catch (ParseException e) {
               date = ISO_FRACT_SEC_ZULU_FORMAT.parse(truncateFraction(dateStr));
               zoneOffset = 0;
            }
         } else {
            // The colon is removed from an offset like "+05:30", because pattern Z only reads
            // "+0530".
            dateStr = fixTimeZoneFormat(dateStr);
            try {
               date = ISO_TZ_FORMAT.parse(dateStr);
               // After parsing, the format's internal calendar holds the zone offset read from the
               // string, so it must be read inside the lock before another parse replaces it.
               zoneOffset = ISO_TZ_FORMAT.getCalendar().get(Calendar.ZONE_OFFSET);
            } catch (ParseException e) {
               date = ISO_FRACT_SEC_TZ_FORMAT.parse(truncateFraction(dateStr));
               zoneOffset = ISO_FRACT_SEC_TZ_FORMAT.getCalendar().get(Calendar.ZONE_OFFSET);
            }
         }
      } // synchronized

      TimeZone timeZone = convertZoneOffsetToTimeZone(zoneOffset);
      // The calendar carries the parsed offset as a fixed GMT zone rather than the JVM default
      // zone, so formatting it reproduces the original offset.
      Calendar calendar = Calendar.getInstance(timeZone);
      calendar.setTime(date);

      return calendar;
   }

   // Keep at most three fraction digits, because pattern S reads the whole number as milliseconds
   private static String truncateFraction(String dateStr) {
      int dot = dateStr.indexOf('.', dateStr.indexOf('T') + 1);
      if (dot < 0) {
         return dateStr;
      }
      int end = dot + 1;
      while (end < dateStr.length() && Character.isDigit(dateStr.charAt(end))) {
         end++;
      }
      if (end - dot - 1 <= 3) {
         return dateStr;
      }
      return dateStr.substring(0, dot + 4) + dateStr.substring(end);
   }

   // Convert a zone offset specified in milliseconds east of GMT to a TimeZone
   public static TimeZone convertZoneOffsetToTimeZone(int zoneOffset) throws ParseException {
      String sign = "+";

      if (zoneOffset < 0) {
         sign = "-";
         zoneOffset = Math.abs(zoneOffset);
      }

      // Example: -19800000 ms gives sign "-", 330 minutes, 5 hours and 30 minutes, so the ID is
      // "GMT-05:30".
      long totalMinutes = zoneOffset / MS_IN_MINUTE;
      int minutes = (int)(totalMinutes % MINS_IN_HOUR);
      int hours = (int)(totalMinutes / MINS_IN_HOUR);

      // Offsets of 24 hours or more are rejected here instead of being passed to getTimeZone as an
      // invalid ID.
      if (hours >= 24) {
         throw new ParseException("Zone offset cannot be more then 23:59 hours", 0);
      }

      String gmtId = String.format("GMT%s%02d:%02d", sign, hours, minutes);

      TimeZone timeZone = TimeZone.getTimeZone(gmtId);

      return timeZone;
   }

   // Remove the colon from ISO time zone format
   public static String fixTimeZoneFormat(String dateStr) throws ParseException {

      StringBuffer b = new StringBuffer(dateStr);
      int tPos = b.lastIndexOf("T");
      int tzColonPos = b.lastIndexOf(":");
      int signPlusPos = b.lastIndexOf("+");
      int signMinusPos = b.lastIndexOf("-");

      // If there are no colon in the string it must be a 4-char TZ format, e.g. yyyy-mm-ddThh:mm:ss+hhmm.
      // Otherwise remove the colon.
      // Since the time zone offset colon is the string must come after the T in the time and after the
      // plus/minus sign in the time zone offset.
      if ((tPos > 0) && (tPos < signPlusPos) && (signPlusPos < tzColonPos) ||
          (tPos > 0) && (tPos < signMinusPos) && (signMinusPos < tzColonPos)) {
         try {
            dateStr = b.replace(tzColonPos, tzColonPos + 1, "").toString();
         } catch (StringIndexOutOfBoundsException e) {
            // This is what the parse does if fails.
            throw new ParseException(String.format("Cannot parse %s", dateStr), 0);
         }
      }
      return dateStr;
   }

   /**
    * Parses given strings with ISO date formats ({@link #formatISODate(Date)})
    * into a {@link Calendar} with GMT time zone
    *
    * @param dateStr
    *           the date string
    * @return the parsed {@link Calendar}
    * @throws ParseException
    *            if date represented by dateStr cannot be parsed
    */
   public static Calendar parseISODateAsGMTCalendar(String dateStr) throws ParseException {
      Date date = parseISODate(dateStr);
      Calendar calendar = createGMTCalendar();
      calendar.setTime(date);

      return calendar;
   }

   /**
    * Parses given strings with the given Date pattern ({@link SimpleDateFormat}
    * ) correspondingly
    *
    * @param dateStr
    *           the date string
    * @param datePattern
    *           {@link SimpleDateFormat}'s valid date pattern
    * @return the parsed {@link Date}
    * @throws ParseException
    *            if dateStr is null or empty or date represented by dateStr
    *            cannot be parsed with the given datePattern
    */
   public static Date parseDateWithPattern(String dateStr, String datePattern)
      throws ParseException {
      if (dateStr != null) {
         dateStr = dateStr.trim();
      }
      if (Util.isNullOrEmpty(dateStr)) {
         throw new ParseException("Given date string is null or empty", 0);
      }

      if (Util.isNullOrEmpty(datePattern)) {
         throw new ParseException("Given date pattern is null or empty", 0);
      }
      Date date;

      synchronized (_lock) {
         // Formats are cached per pattern string, so each new pattern costs one SimpleDateFormat
         // and may push out the least recently used one.
         DateFormat dateFormat = _datePatternToDateFormat.get(datePattern);

         if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(datePattern);
            dateFormat.setTimeZone(UTC_TIME_ZONE);
            _datePatternToDateFormat.put(datePattern, dateFormat);
         }

         date = dateFormat.parse(dateStr);
      }

      return date;
   }

   /**
    * Formats a date to the ISO Zulu format
    *
    * @param date
    *           the date
    * @return formatted date
    */
   public static String formatISODateZulu(Date date) {
      synchronized (_lock) {
         // The time zone is set again on every call, because formatISODate(Date, TimeZone) changes
         // zones on a different format, and this keeps the output UTC.
         ISO_ZULU_FORMAT.setTimeZone(UTC_TIME_ZONE);
         String dateStr = ISO_ZULU_FORMAT.format(date);
         return dateStr;
      }
   }

   /**
    * Formats a date based according to ISO8601 using the UTC time zone
    *
    * @param date
    *           the date
    * @return formatted date
    */
   public static String formatISODate(Date date) {
      return formatISODate(date, UTC_TIME_ZONE);
   }

   /**
    * Formats a date based according to ISO8601 using the timezone corresponding to
    * the given calendar
    *
    * @param calendar
    *           the calendar holding the date and time zone
    * @return formatted date
    */
   public static String formatISODate(Calendar calendar) {
      return formatISODate(calendar.getTime(), calendar.getTimeZone());
   }

   /**
    * Formats a date based according to ISO8601 using the specified time zone
    * with no millisecond or microsecond precision
    *
    * @param date
    *           the date
    * @param timeZone
    *           the time zone to format in
    * @return formatted date
    */
   public static String formatISODate(Date date, TimeZone timeZone) {
      synchronized (_lock) {
         // ISO_TZ_FORMAT keeps this zone after the call, and the offset-parsing path above also
         // uses it, so both must run under the same lock.
         ISO_TZ_FORMAT.setTimeZone(timeZone);
         String dateStr = ISO_TZ_FORMAT.format(date);
         // insert ':' before the last 2 digits
         dateStr = dateStr.substring(0, dateStr.length() - 2) +
            ":" + dateStr.substring(dateStr.length() - 2);
         return dateStr;
      }
   }

   /**
    * Formats a date according to the format "YYYY-MM-DD".
    *
    * @param date
    *           a date
    * @return the short ISO date format
    */
   public static String formatISODateShort(Date date) {
      synchronized (_lock) {
         String dateStr = ISO_DATE_FORMAT.format(date);
         return dateStr;
      }
   }

   /**
    * Gets the start of day date
    *
    * @param date
    *           the date to calculate start of day for
    * @param cal
    *           calendar instance
    * @return start of day date
    */
   public static Date getDayStart(Date date, Calendar cal) {
      // This changes the caller's calendar; its time zone decides where the day starts.
      cal.setTime(date);
      cal.set(Calendar.HOUR_OF_DAY, cal.getActualMinimum(Calendar.HOUR_OF_DAY));
      cal.set(Calendar.MINUTE, cal.getActualMinimum(Calendar.MINUTE));
      cal.set(Calendar.SECOND, cal.getActualMinimum(Calendar.SECOND));
      cal.set(Calendar.MILLISECOND,
            cal.getActualMinimum(Calendar.MILLISECOND));

      return new Date(cal.getTimeInMillis());
   }

   /**
    * Gets a date truncated to the minutes precision
    *
    * @param date
    *           the date
    * @param cal
    *           calendar instance
    *
    * @return date
    */
   public static Date getDateWithMinutePrecision(Date date, Calendar cal) {
      // This changes the caller's calendar and drops the seconds and milliseconds.
      cal.setTime(date);
      cal.set(Calendar.SECOND, cal.getActualMinimum(Calendar.SECOND));
      cal.set(Calendar.MILLISECOND,
            cal.getActualMinimum(Calendar.MILLISECOND));

      return new Date(cal.getTimeInMillis());
   }

   /**
    * Checks the date compared to now (as GMT time), if the date is newer then
    * now it's in the future.
    *
    * @param date
    *           date to check
    * @return true if date is after now
    */
   public static boolean isDateInTheFuture(Date date) {
      return createGMTCalendar().getTime().before(date);
   }

   /**
    * Checks the calendar compared to now (as GMT time), if the calendar is
    * newer then now it's in the future.
    *
    * @param cal
    *           calendar to check
    * @return true if the calendar is after now
    */
   public static boolean isCalendarInTheFuture(Calendar cal) {
      return createGMTCalendar().before(cal);
   }

   /**
    * Gets a UTC calendar instance from time in milliseconds
    *
    * @param timeInMillis
    *           the time in milliseconds since EPOCH
    * @return UTC calendar instance
    */
   public static Calendar getUtcCalendarFromTimestamp(long timeInMillis) {
      Calendar calendar = Calendar.getInstance(UTC_TIME_ZONE);
      calendar.setTimeInMillis(timeInMillis);
      return calendar;
   }

   /**
    * Calculates and returns the time elapsed since the specified date
    *
    * @param dateTimestamp
    *           specifed timestamp
    * @return time elapsed in milliseconds
    */
   public static long getTimeElapsedSince(long dateTimestamp) {
      long nowTimestamp = (new Date()).getTime();
      // A timestamp in the future gives 0 instead of a negative elapsed time.
      return Math.max(0, nowTimestamp - dateTimestamp);
   }
}
