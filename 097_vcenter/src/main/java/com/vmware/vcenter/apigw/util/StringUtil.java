package com.vmware.vcenter.apigw.util;

import java.text.DecimalFormat;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class StringUtil {
   public static final String[] EMPTY_STRING_ARRAY = new String[0];

   /**
    * Shared instances so repeated parses return the same Optional objects instead of allocating
    * new ones.
    */
   private static final Optional<Boolean> OPTIONAL_BOOLEAN_TRUE = Optional.of(Boolean.TRUE);
   private static final Optional<Boolean> OPTIONAL_BOOLEAN_FALSE = Optional.of(Boolean.FALSE);

   /**
    * Parses a string for boolean representations.
    *
    * @param str a string
    * @return An optional boolean. An empty optional is returned
    *     if the input string is not a boolean representation.
    */
   @Nonnull
   public static Optional<Boolean> parseBoolean(@Nullable String str) {
      if (str == null) {
         return Optional.empty();
      }

      // Uses the default locale's lower-casing; "YES", "Y" and "true" are all accepted, but
      // surrounding spaces are not trimmed, so " yes" yields empty.
      final String lowerCaseStr = str.toLowerCase();
      if ("true".equals(lowerCaseStr) || "yes".equals(lowerCaseStr) || "y".equals(lowerCaseStr)) {
         return OPTIONAL_BOOLEAN_TRUE;
      }

      if ("false".equals(lowerCaseStr) || "no".equals(lowerCaseStr) || "n".equals(lowerCaseStr)) {
         return OPTIONAL_BOOLEAN_FALSE;
      }

      return Optional.empty();
   }

   /**
    * Parses a string for a boolean representations.
    *
    * @param str a string
    * @param defaultValueIfNotBooleanLiteral default value if the string does not represent a known boolean value
    * @return a boolean
    */
   public static boolean parseBoolean(@Nullable String str, boolean defaultValueIfNotBooleanLiteral) {
      final Optional<Boolean> result = parseBoolean(str);
      // Null and unrecognized strings both fall back to the default.
      return result.isPresent() ? result.get() : defaultValueIfNotBooleanLiteral;
   }

   /**
    * Creates a new group-by-three decimal formatter
    *
    * @return a new group-by-three decimal formatter
    */
   @Nonnull
   public static DecimalFormat getGroupByThreeDecimalFormat() {
      // Uses the default locale's symbols, so 1234567 prints as "1,234,567" under an English
      // locale.
      final DecimalFormat formatter = new DecimalFormat();
      formatter.setGroupingSize(3);
      return formatter;
   }

   /**
    * Removes whitespace characters from a {@link CharSequence}
    *
    * @param lexicalStr a {@link CharSequence}
    * @return String without whitespace characters
    */
   @Nonnull
   public static String removeWhitespace(@Nullable CharSequence lexicalStr) {
      if (lexicalStr == null) {
         return "";
      }
      final int lexicalLen = lexicalStr.length();
      if (lexicalLen == 0) {
         return "";
      }

      // Capacity is the input length, the upper bound of the result.
      final StringBuilder resultStr = new StringBuilder(lexicalLen);
      for (int i = 0; i < lexicalLen; ++i) {
         char ch = lexicalStr.charAt(i);
         if (!Character.isWhitespace(ch)) {
            resultStr.append(ch);
         }
      }
      return resultStr.toString();
   }

   /**
    * Checks if a char array is null or contains only whitespace
    *
    * @param str a char array
    * @return boolean
    */
   public static boolean isBlank(@Nullable char[] str) {
      if (str == null) {
         return true;
      }

      // An empty array holds no non-whitespace char, so it counts as blank.
      for (char c : str) {
         if (!Character.isWhitespace(c)) {
            return false;
         }
      }
      return true;
   }
}
