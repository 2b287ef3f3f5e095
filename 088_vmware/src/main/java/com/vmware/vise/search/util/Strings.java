package com.vmware.vise.search.util;

import java.util.Locale;

public final class Strings {
   private Strings() {
   }

   /**
    * Join strings (array of Strings) into a single string with specified
    * separator with the order preserved.
    *
    * @param sep
    *           Separator
    * @param elements
    *           An array of Strings
    * @return A joined string
    */
   public static String join(String sep, String[] elements) {
      // A null element appends the text "null"; an empty array yields "".
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < elements.length; i++) {
         if (i > 0) {
            sb.append(sep);
         }
         sb.append(elements[i]);
      }
      return sb.toString();
   }

   /*
    * Capitalize the first character
    */
   public static String capFirstChar(String propName) {
      // Throws on an empty or null name; the English locale keeps the uppercasing independent of
      // the platform locale.
      return String.valueOf(propName.charAt(0)).toUpperCase(Locale.ENGLISH) +
            propName.substring(1);
   }

   // Trim both ends
   public static String trim(String str, char c) {
      // Example: trim("--a-b--", '-') gives "a-b"; a string made only of c gives "".
      return trimEnd(trimStart(str, c), c);
   }

   // Trim the left end
   public static String trimStart(String str, char c) {
      int idx = 0;
      while (idx < str.length() && str.charAt(idx) == c) {
         idx++;
      }
      return str.substring(idx);
   }

   // Trim the right end
   public static String trimEnd(String str, char c) {
      // Starting at length-1 means an empty string yields substring(0, 0) = "".
      int idx = str.length() - 1;
      while (idx >= 0 && str.charAt(idx) == c) {
         idx--;
      }
      return str.substring(0, idx + 1);
   }


   /**
    * Returns the first word in a string quoted with the specified opening and
    * closing characters that supports nesting.
    *
    * @param str
    *           String which first word quoted with the specified opening and
    *           closing characters will be searched and returned
    * @param openChar
    *           Opening character to quote the word
    * @param closeChar
    *           Closing character to complete the quote of the word
    * @return First quoted word excluding the enclosing characters inbetween.
    */
   public static String firstQuotedWord(String str, char openChar, char closeChar) {
      String word = null;

      // Only the first openChar starts the word; text before it is ignored.
      int openIdx = str.indexOf(openChar);

      // The openChar should not be the last one
      if (openIdx == -1 || openIdx == str.length() - 1) {
         // Null when there is no openChar or nothing follows it.
         return word;
      }

      int closeIdx = -1;
      int nestingLevel = 0;
      for (int i = openIdx + 1; i < str.length(); i++) {

         // Closing is tested before opening, so when openChar equals closeChar the first repeat
         // closes the word.
         if (str.charAt(i) == closeChar) {
            if (nestingLevel == 0) {
               closeIdx = i;
               break;
            } else if (nestingLevel > 0) {
               // A closeChar at nesting level above 0 closes an inner pair and stays in the word.
               nestingLevel--;
            }
         }

         if (str.charAt(i) == openChar) {
            nestingLevel++;
            continue;
         }
      }

      // Null when the quote is never balanced. Example: "x(a(b)c)" gives "a(b)c".
      if (closeIdx == -1) {
         return word;
      }

      return str.substring(openIdx + 1, closeIdx);
   }

   public static boolean isNullOrEmpty(String str) {
      return str == null || str.isEmpty();
   }

   /*
    * Combine two strings separated by the specified separator
    */
   public static String joinNonEmpty(String one, String another, String sep) {
      // Example: ("a", "", "/") gives "a"; the separator appears only when both are non-empty.
      StringBuilder sb = new StringBuilder();
      boolean oneNotNull = !isNullOrEmpty(one);
      boolean anotherNotNull = !isNullOrEmpty(another);

      if (oneNotNull) {
         sb.append(one);
      }
      if (oneNotNull && anotherNotNull) {
         sb.append(sep);
      }
      if (anotherNotNull) {
         sb.append(another);
      }

      return sb.toString();
   }
}
