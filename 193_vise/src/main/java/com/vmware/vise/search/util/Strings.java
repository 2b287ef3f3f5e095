package com.vmware.vise.search.util;

/**
 * Collection of common operations on string values.
 */
public final class Strings {
   private Strings() {}

   /**
    * Removes all consequent starting characters to its left, which equal the input char.
    *
    * @param s input string
    * @param c input char
    * @return resulting string
    */
   public static String trimStart(final String s, char c) {
      int index = 0;
      // Whole string made of c: the index reaches the length and the result is "".
      while (index < s.length() && s.charAt(index) == c) {
         ++index;
      }
      return s.substring(index);
   }

   /**
    * Removes all consequent ending characters to its right, which equal the input char.
    *
    * @param s input string
    * @param c input char
    * @return resulting string
    */
   public static String trimEnd(final String s, char c) {
      int index = s.length() - 1;
      // For example, trimEnd("ab//", '/') stops at index 1 and returns "ab". Neither trim method
      // accepts a null s.
      while (index >= 0 && s.charAt(index) == c) {
         --index;
      }
      return s.substring(0, index + 1);
   }

   /**
    * Determines whether the provided string is either null or empty.
    *
    * @param value string value checked
    * @return the resulting value
    */
   public static boolean isNullOrEmpty(String value) {
      return value == null || value.isEmpty();
   }
}
