package com.vmware.vise.util;

import com.vmware.vise.util.i18n.ResourceUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Various utilities for formatting values.
 */

public class FormatUtil {

   public static final long AUTO = -1; // pick the unit automatically

   public static final long B  = 1;
   public static final long KB = B  * 1024;
   public static final long MB = KB * 1024;
   public static final long GB = MB * 1024;
   public static final long TB = GB * 1024;

   public static long Hz  = 1; // hertz
   public static long KHz = Hz  * 1000; // kilohertz
   public static long MHz = KHz * 1000; // megahertz
   public static long GHz = MHz * 1000; // gigahertz
   public static long THz = GHz * 1000; // terahertz

   public static long BPS  = 1; // bit per second
   public static long KBPS = BPS  * 1000; // kilobit per second
   public static long MBPS = KBPS * 1000; // megabit per second
   public static long GBPS = MBPS * 1000; // gigabit per second
   public static long TBPS = GBPS * 1000; // terabit per second

   public static long BYTESPS  = 1; // byte per second
   public static long KBYTESPS = BYTESPS  * 1024; // kilobyte per second
   public static long MBYTESPS = KBYTESPS * 1024; // megabyte per second
   public static long GBYTESPS = MBYTESPS * 1024; // gigabyte per second

   public static long MILLISECOND = 1;
   public static long SECOND      = MILLISECOND * 1000;
   public static long MINUTE      = SECOND      * 60;
   public static long HOUR        = MINUTE      * 60;
   public static long DAY         = HOUR        * 24;

   private final static Log _logger = LogFactory.getLog(FormatUtil.class);

   /**
    * Returns data size formatted in string with unit
    * @param value data size
    * @param precision precision of decimal point
    * @param scale scale value
    * @param unit unit
    * @param showUnit showUnit
    * @return String formatted data size
    */
   public static String getDataSizeFormatted(Number value, int precision,
                  long scale, long unit, boolean showUnit) {

      // A null value or an AUTO scale yields null rather than a string, so callers must handle a
      // null result.
      if (value == null || scale == AUTO) {
         return null;
      }

      // Any unit outside B..TB falls back to automatic choice, so a unit from another family (for
      // example MHz) never reaches the divide below.
      if ((unit != AUTO) && (unit != B) && (unit != KB)
               && (unit != MB) && (unit != GB) && (unit != TB)) {
         unit = AUTO;
      }

      // The value goes through double first, so a Long above 2^53 bytes can lose low digits before
      // the scale is applied.
      BigDecimal val = BigDecimal.valueOf(value.doubleValue()).multiply(
                  BigDecimal.valueOf(scale));
      BigDecimal val2 = val.abs();

      // decide better format by checking how big the data size is
      if (unit == AUTO) {
         if (val2.compareTo(BigDecimal.valueOf(TB)) >= 0) {
            unit = TB;
         } else if (val2.compareTo(BigDecimal.valueOf(GB)) >= 0) {
            unit = GB;
         } else if (val2.compareTo(BigDecimal.valueOf(MB)) >= 0) {
            unit = MB;
         } else if (val2.compareTo(BigDecimal.valueOf(KB)) >= 0) {
            unit = KB;
         } else {
            unit = B;
         }
      }

      // Example: 1536 bytes with precision 2 gives 1536 / 1024 = 1.50 KB; HALF_UP rounds 1.005 to
      // 1.01.
      BigDecimal l = val.divide(BigDecimal.valueOf(unit), precision,
                  RoundingMode.HALF_UP);

      // The number is formatted again through double with default NumberFormat digits, so trailing
      // zeros from the scale are dropped (1.50 prints as 1.5).
      return getLocalizedNumber(l) + (showUnit ? " " + getStorageUnit(unit) : "");
   }

   /**
    * Return localized number
    * @param number
    * @return String
    */
   private static String getLocalizedNumber(BigDecimal number) {
      NumberFormat nf = NumberFormat.getInstance(ResourceUtil.getLocale());
      return nf.format(number.doubleValue());
   }

   /**
    * DataSize assumes value is in Bytes unit
    */
   public static String getStorageFormatted(Long value, long format,
                  long unit) {
      // Precision is fixed at 2 and the unit label is always shown; format is passed as the scale,
      // so AUTO there returns null.
      return getDataSizeFormatted(value, 2, format, unit, true);
   }

   /**
    * DataSize assumes value is in Bytes unit
    */
   public static String getStorageUnit(long unit) {
      String u = null;

      if (unit == KB) {
         u = getProperty("MEM_KB");
      } else if (unit == MB) {
         u = getProperty("MEM_MB");
      } else if (unit == GB) {
         u = getProperty("MEM_GB");
      } else if (unit == TB) {
         u = getProperty("MEM_TB");
      } else {
         u = getProperty("MEM_B");
      }
      return u;
   }

   /**
    * Provides translated frequency unit
    */
   public static String getFrequencyUnit(long unit) {
      String u = null;

      if (unit == KHz) {
         u = getProperty("FREQ_KHZ");
      } else if (unit == MHz) {
         u = getProperty("FREQ_MHZ");
      } else if (unit == GHz) {
         u = getProperty("FREQ_GHZ");
      } else if (unit == THz) {
         u = getProperty("FREQ_THZ");
      } else {
         u = getProperty("FREQ_HZ");
      }
      return u;
   }

   /**
    * Provides translated bitrate unit
    */
   public static String getBitRateUnit(long unit) {
      String u = null;

      if (unit == KBPS) {
         u = getProperty("BR_KBPS");
      } else if (unit == MBPS) {
         u = getProperty("BR_MBPS");
      } else if (unit == GBPS) {
         u = getProperty("BR_GBPS");
      } else if (unit == TBPS) {
         u = getProperty("BR_TBPS");
      } else {
         u = getProperty("BR_BPS");
      }
      return u;
   }
   /**
    * Provides translated byte rate unit
    */
   public static String getByteRateUnit(long unit) {
      String u = null;

      if (unit == KBYTESPS) {
         u = getProperty("BYR_KBPS");
      } else if (unit == MBYTESPS) {
         u = getProperty("BYR_MBPS");
      } else if (unit == GBYTESPS) {
         u = getProperty("BYR_GBPS");
      } else {
         u = getProperty("BYR_BPS");
      }
      return u;
   }

   /**
    * Returns Resource frequency formatted with specific scale and unit
    *
    * @param value data size
    * @param precision precision of decimal point
    * @param scale scale value
    * @param unit unit
    * @param showUnit showUnit
    * @return String formatted frequency
    */
   public static String getFrequencyFormatted(Number value, int precision,
         long scale, long unit, boolean showUnit) {
      if (value == null || scale == AUTO) {
         return null;
      }

      // Same steps as the data size path, but with decimal steps of 1000, e.g. 2,500,000 Hz picks
      // MHz and shows 2.5.
      if ((unit != AUTO) && (unit != Hz) && (unit != KHz)
               && (unit != MHz) && (unit != GHz) && (unit != THz)) {
         unit = AUTO;
      }

      BigDecimal val = BigDecimal.valueOf(value.doubleValue()).multiply(
                  BigDecimal.valueOf(scale));
      BigDecimal val2 = val.abs();

      // decide better format by checking how big the frequency is
      if (unit == AUTO) {
         if (val2.compareTo(BigDecimal.valueOf(THz)) >= 0) {
            unit = THz;
         } else if (val2.compareTo(BigDecimal.valueOf(GHz)) >= 0) {
            unit = GHz;
         } else if (val2.compareTo(BigDecimal.valueOf(MHz)) >= 0) {
            unit = MHz;
         } else if (val2.compareTo(BigDecimal.valueOf(KHz)) >= 0) {
            unit = KHz;
         } else {
            unit = Hz;
         }
      }

      BigDecimal l = val.divide(BigDecimal.valueOf(unit), precision,
                  RoundingMode.HALF_UP);

      return getLocalizedNumber(l) + (showUnit ? " " + getFrequencyUnit(unit) : "");
   }

   /**
    * Returns Network bit rate formatted with specific scale and unit
    *
    * @param value data size
    * @param precision precision of decimal point
    * @param scale scale value
    * @param unit unit
    * @param showUnit showUnit
    * @return String formatted bitrate
    */
   public static String getBitRateFormatted(Number value, int precision,
         long scale, long unit, boolean showUnit) {
      if (value == null || scale == AUTO) {
         return null;
      }

      // Same steps as the frequency path with bit rate units; 1500 bps at precision 1 shows 1.5 in
      // KBPS.
      if ((unit != AUTO) && (unit != BPS) && (unit != KBPS)
               && (unit != MBPS) && (unit != GBPS) && (unit != TBPS)) {
         unit = AUTO;
      }

      BigDecimal val = BigDecimal.valueOf(value.doubleValue()).multiply(
                  BigDecimal.valueOf(scale));
      BigDecimal val2 = val.abs();

      // decide better format by checking how big the bit rate is
      if (unit == AUTO) {
         if (val2.compareTo(BigDecimal.valueOf(TBPS)) >= 0) {
            unit = TBPS;
         } else if (val2.compareTo(BigDecimal.valueOf(GBPS)) >= 0) {
            unit = GBPS;
         } else if (val2.compareTo(BigDecimal.valueOf(MBPS)) >= 0) {
            unit = MBPS;
         } else if (val2.compareTo(BigDecimal.valueOf(KBPS)) >= 0) {
            unit = KBPS;
         } else {
            unit = BPS;
         }
      }

      BigDecimal l = val.divide(BigDecimal.valueOf(unit), precision,
                  RoundingMode.HALF_UP);

      return getLocalizedNumber(l) + (showUnit ? " " + getBitRateUnit(unit) : "");
   }

   /**
    * Returns time span formatted with appropriate unit
    */
   public static String getTimeSpanFormatted(Number value, long scale) {

      ValidationUtil.paramsNotNull(value, scale);

      String formatText = "";
      // Milliseconds are assumed after scaling; the long product can overflow for very large
      // inputs, and a negative span leaves every field at zero.
      long span = value.longValue() * scale;

      int d = 0;
      int h = 0;
      int m = 0;

      if (span >= DAY) {
         d = (int) (span / DAY);
         span %= DAY;
      }

      if (span >= HOUR) {
         h = (int) (span / HOUR);
         span %= HOUR;
      }

      if (span >= MINUTE) {
         m = (int) (span / MINUTE);
         span %= MINUTE;
      }

      // Leftover milliseconds below a second are dropped once any larger field is shown.
      int s = (int) (span / SECOND);

      // Only the largest nonzero unit and the ones below it are printed, e.g. 3,723,000 ms gives
      // "1 h 2 m 3 s" with the localized labels.
      if (d > 0) {
         formatText = d + " " + getProperty("TIME_DAY_SHORT") + " " + h + " "
               + getProperty("TIME_HOUR_SHORT") + " " + m + " " +
               getProperty("TIME_MINUTE_SHORT") + " " + s + " " +
               getProperty("TIME_SECOND_SHORT");
      } else if (h > 0) {
         formatText = h + " " + getProperty("TIME_HOUR_SHORT") + " " + m
               + " " + getProperty("TIME_MINUTE_SHORT") + " " + s + " " +
               getProperty("TIME_SECOND_SHORT");
      } else if (m > 0) {
         formatText = m + " " + getProperty("TIME_MINUTE_SHORT") + " " + s +
               " " + getProperty("TIME_SECOND_SHORT");
      } else if (s > 0) {
         formatText = s + " " + getProperty("TIME_SECOND_SHORT");
      } else {
         // Reached only when less than a second remains, so span holds milliseconds here.
         formatText = span + " " + getProperty("TIME_MILLISECOND_SHORT");
      }

      return formatText;
   }

   /**
    * Determines the closest time unit, show it and return the time span
    */

   public static String getTimeSpanFormattedToClosestUnit(Number value,
         long scale) {
      if (value == null || scale == AUTO) {
         return null;
      }

      // Scaling assumes the product is in milliseconds; dividing by 1000 truncates to whole
      // seconds.
      long lvalue = (value.longValue() * scale) / 1000;
      // return unknown text if value is negative.
      if (lvalue < 0) {
         return getProperty("TIME_UNKNOWN");
      }

      // time unit (second, minute, hour, or day) to be displayed
      String timeUnit = null;
      // time unit value
      long timeUnitValue = 0;
      // seconds calculation;
      long seconds = lvalue % 60;
      // minutes calculation;
      long minutes = (lvalue - seconds) / 60;
      // Minutes, hours and days are split out so the choice below can look at each field on its
      // own.
      minutes = minutes % 60;
      // hours calculation;
      long hours = (lvalue - (seconds + minutes * 60)) / 3600;
      hours = hours % 24;
      // days calculation;
      long days = (lvalue - (seconds + minutes * 60 + hours * 3600)) / 86400;

      // calculating timeunit
      if (minutes < 2 && hours < 1 && days < 1) {
         // seconds are shown for spans below 2 minutes
         seconds = seconds + minutes * 60;
         // Exactly 0 or 1 second takes the singular label.
         if (seconds > 1) {
            timeUnitValue = seconds;
            timeUnit = getProperty("TIME_SECONDS");
         } else {
            timeUnitValue = seconds;
            timeUnit = getProperty("TIME_SECOND");
         }
      } else if (hours < 2 && days < 1) {
         // minutes will be shown upto 2 hours, because in case of 1 hour
         // display in minutes is 60 minutes
         timeUnitValue = minutes + hours * 60;
         timeUnit = getProperty("TIME_MINUTES");
      } else if (days < 1) { // if days = 0, hours will be shown
         timeUnitValue = hours + days * 24;
         timeUnit = getProperty("TIME_HOURS");
      } else { // finally, show as days
         timeUnitValue = days;
         timeUnit = getProperty("TIME_DAYS");
      }

      return timeUnitValue + " " + timeUnit;
   }

   /**
    * populate the date object accordingly. Date object can be instance of Date, Calendar or
    * String. For String, DateFormat instance is required to get Date.
    *
    * @param date
    * @param df
    * @return Date if valid or null;
    */

   private static Date populateDate(Object date, DateFormat df) {
      // Returns null for unsupported types and for strings the format can't parse; the error is
      // logged, not thrown.
      ValidationUtil.paramsNotNull(date, df);

      Date d = null;

      try {
         if (date instanceof Date) {
            d = (Date) date;
         } else if (date instanceof Calendar) {
            d = ((Calendar) date).getTime();
         } else if (date instanceof String) {
            // A string is parsed with the same style and locale that will format it, so it must
            // already match that pattern.
            d = df.parse((String) date);
         }
      } catch (Exception e) {
         _logger.error(e);
         d = null;
      }

      return d;
   }

   /**
    * Date, Calendar and String objects are supported for 'date'.
    *
    * @param date (Date, Calendar or String)
    * @return String (it returns date.toString() if date format is not valid)
    */
   public static String getDateFormatted(Object date) {
      ValidationUtil.paramsNotNull(date);

      DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM,
            ResourceUtil.getLocale());
      Date d = populateDate(date, df);
      if (d == null) {
         // A value that can't be turned into a Date is returned as its own toString text rather
         // than failing.
         return date.toString();
      }

      return df.format(d);
   }

   /**
    * Date, Calendar and String objects are supported for 'date'.
    *
    * @param date (Date, Calendar or String)
    * @return String (it returns date.toString() if date format is not valid)
    */
   public static String getTimeFormatted(Object date) {
      ValidationUtil.paramsNotNull(date);

      DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT,
            ResourceUtil.getLocale());
      Date d = populateDate(date, df);
      if (d == null) {
         return date.toString();
      }

      return df.format(d);
   }

   /**
    * Date, Calendar and String objects are supported for 'date'.
    *
    * @param date (Date, Calendar or String)
    * @return String (it returns date.toString() if date format is not valid)
    */
   public static String getDateTimeFormatted(Object date) {
      return getDateTimeFormattedInternal(date, DateFormat.MEDIUM, DateFormat.SHORT);
   }

   /**
    * Builds a string containing both date, in the medium format, and time, in the full
    * format which includes the timezone.
    *
    * Date, Calendar and String objects are supported for 'date'.
    *
    * @param date
    *           (Date, Calendar or String)
    * @return String (it returns date.toString() if date format is not valid)
    */
   public static String getDateTimeWithTimezoneFormatted(Object date) {
      return getDateTimeFormattedInternal(date, DateFormat.MEDIUM, DateFormat.FULL);
   }

   /**
    * Builds a date and time string with the specified formatting style
    *
    * @param date
    *           Date, Calendar or String object
    * @param dateStyle
    *           amount of information displayed about the date string (vs time); can be one of
    *           DateFormat.FULL, DateFormat.LONG, DateFormat.MEDIUM, DateFormat.SHORT
    * @param timeStyle
    *           amount of information displayed about the time string (vs date); can be one of:
    *           DateFormat.FULL, DateFormat.LONG, DateFormat.MEDIUM, DateFormat.SHORT
    * @return String (it returns date.toString() if date format is not valid)
    */
   private static String getDateTimeFormattedInternal(Object date, int dateStyle, int timeStyle) {
      ValidationUtil.paramsNotNull(date);

      DateFormat df = DateFormat.getDateTimeInstance(
            dateStyle, timeStyle, ResourceUtil.getLocale());
      Date d = populateDate(date, df);
      if (d == null) {
         return date.toString();
      }

      return df.format(d);
   }

   /**
    * Convenient method for resouce util for getting property
    * @param key
    * @return String
    */
   private static String getProperty(String key) {
      // All labels are read from the "commonutil" bundle through this class's loader in the
      // current locale.
      return ResourceUtil.getString(
            "commonutil", key, FormatUtil.class.getClassLoader());
   }

}
