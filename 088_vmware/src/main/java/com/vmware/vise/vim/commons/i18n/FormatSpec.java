package com.vmware.vise.vim.commons.i18n;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The format of a message argument "{arg,format,parameters}": "number" (parameters: the
 * number of fraction digits, or "integer" / "percent"), "date" and "time" (parameters: short,
 * medium, long or full).
 */
public enum FormatSpec {
   NUMBER, DATE, TIME;

   /** The format of its name (any case), or null for an unknown name. */
   public static FormatSpec fromFormatSpecString(String spec) {
      if (spec == null) {
         return null;
      }
      for (FormatSpec fs : values()) {
         // Trimmed and case-blind: " Date " gives DATE.
         if (fs.name().equalsIgnoreCase(spec.trim())) {
            return fs;
         }
      }
      return null;
   }

   /** Formats the value in the locale. */
   public String formatValue(Object value, String parameters, Locale locale) throws ParseException {
      Locale loc = locale != null ? locale : Locale.getDefault();
      String params = parameters == null ? "" : parameters.trim();
      try {
         if (this == NUMBER) {
            // Other values are read from their text, so "1.5" formats, while "abc" becomes a
            // ParseException.
            Number number = value instanceof Number ? (Number) value
                  : Double.valueOf(value.toString());
            NumberFormat format;
            if ("integer".equalsIgnoreCase(params)) {
               format = NumberFormat.getIntegerInstance(loc);
            } else if ("percent".equalsIgnoreCase(params)) {
               format = NumberFormat.getPercentInstance(loc);
            } else {
               format = NumberFormat.getNumberInstance(loc);
               if (!params.isEmpty()) {
                  // The parameters fix the fraction digits. Example: "2" formats 3.14159 as 3.14
                  // in English.
                  int digits = Integer.parseInt(params);
                  format.setMinimumFractionDigits(digits);
                  format.setMaximumFractionDigits(digits);
               }
            }
            return format.format(number);
         }
         Date date;
         if (value instanceof Date) {
            date = (Date) value;
         } else if (value instanceof Calendar) {
            date = ((Calendar) value).getTime();
         } else if (value instanceof Number) {
            // A number is taken as milliseconds since the epoch.
            date = new Date(((Number) value).longValue());
         } else {
            throw new ParseException("Not a date: " + value);
         }
         int style = style(params);
         DateFormat format = this == DATE ? DateFormat.getDateInstance(style, loc)
               : DateFormat.getTimeInstance(style, loc);
         return format.format(date);
      } catch (NumberFormatException e) {
         // Covers both the value's parsing and the digit count's parsing.
         throw new ParseException("Not a number: " + value + " / " + params);
      }
   }

   private static int style(String params) throws ParseException {
      // Locale.ROOT keeps the lowercasing the same under any default locale.
      switch (params.toLowerCase(Locale.ROOT)) {
         // No style means medium.
         case "":
         case "medium":
            return DateFormat.MEDIUM;
         case "short":
            return DateFormat.SHORT;
         case "long":
            return DateFormat.LONG;
         case "full":
            return DateFormat.FULL;
         default:
            throw new ParseException("Unknown style: " + params);
      }
   }
}
