package com.vmware.vise.util;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

public class StringUtil {

   /**
    * Removes the last word from a string using <code>delim</code> as the delimiter and
    * returns the remaining string and the removed word.
    * @param str the string to remove the last word from.
    * @param delim the delimiter used to separate the words.
    * @return If there is no delimiter, returns an empty <code>String</code> as the first element
    *    of the result and the original <code>str</code> as the second element of the result.
    *    Otherwise, returns a result with the first element being the string before the last
    *    delimiter, and the second element being the word after it (empty if <code>str</code>
    *    ends with the delimiter).
    *    Returns <code>null</code> if the passed in <code>str</code> is <code>null</code>.
    */
   public static Pair<String, String> removeLastWord(String str, char delim) {
      if (str == null) {
         //Return early
         return null;
      }
      int indexOfLastDelim = str.lastIndexOf(delim);
      if (indexOfLastDelim == -1) {
         //there is only one word
         Pair<String, String> result = new Pair<String, String>("", str);
         return result;
      }
      // A trailing delimiter gives an empty last word. Example: "a.b." gives ("a.b", "").
      if (indexOfLastDelim == str.length() - 1) {
         //ends with a delimiter
         String remainingString = str.substring(0, indexOfLastDelim);
         Pair<String, String> result = new Pair<String, String>(remainingString, "");
         return result;
      }
      String remainingString = str.substring(0, indexOfLastDelim);
      String lastWord = str.substring(indexOfLastDelim + 1);
      Pair<String, String> result = new Pair<String, String>(remainingString, lastWord);
      return result;
   }

   /**
    * Generates a unique name based on a collection of strings and a base string.
    *
    * A unique string is constructed from the base string and a "number" added to the end of
    * the string if the original string matches an existing string in the 'existingStrings'
    * collection.
    *
    * e.g. given the base string of 'whatever' and a list of ['what', 'where', 'how'] the method
    * would return 'whatever'. Given, the base string of 'what', the separator '.' and a list of
    * ['what', 'where', 'how'] the method would return 'what.1'.
    *
    * Comparison is always done in a case-insensitive manner.
    *
    * @param existingStrings the strings to check against.
    * @param baseString the base string from which to generate the unique name. Cannot be empty.
    * @param indexSeparator the {@code String} used to separate the {@code baseString} from the index number.
    *
    * @return an unique string.
    */
   public static String getIndexedString(final Iterable<String> existingStrings,
         final String baseString, final String indexSeparator) {
      Validate.notEmpty(baseString);

      if (existingStrings == null) {
         return baseString;
      }

      // The names are lowercased before lookup, so "What" and "what" collide. A null element
      // throws NullPointerException.
      final Set<String> haystack = new HashSet<String>();

      for (final String str : existingStrings) {
         haystack.add(str.toLowerCase());
      }

      // A null separator becomes the empty string, so the result for "what" would be "what1".
      final String sep = StringUtils.defaultString(indexSeparator);

      String newName = baseString;
      int index = 1;

      // The index starts at 1 and goes up until no existing name matches. Example: with "what" and
      // "what.1" already taken, the result is "what.2".
      while (haystack.contains(newName.toLowerCase())) {
         newName = baseString + sep + index;
         index++;
      }

      return newName;
   }

   /**
    * Returns {@code DecimalFormat} object grouping a number by three (e.g. 1234567 is
    * formatted as 1,234,567)
    *
    * @return DecimalFormat object with grouping size of 3
    * @see DecimalFormat#setGroupingSize(int)
    */
   public static DecimalFormat getGroupByThreeDecimalFormat() {
      final DecimalFormat f = new DecimalFormat();
      f.setGroupingSize(3);

      return f;
   }
}
