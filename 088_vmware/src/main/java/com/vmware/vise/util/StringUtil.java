package com.vmware.vise.util;

import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.annotation.CheckForNull;
import javax.annotation.Nullable;

/*
 * Useful methods for dealing with Strings
 */
public class StringUtil {
   /** The new line character */
   public static final String NEW_LINE = "\n";
   /** The empty string */
   public static final String EMPTY = "";
   /** The default pad char */
   public static final String DEFAULT_PAD_CHAR = " ";
   /** The default indentation */
   public static final int DEFAULT_INDENTATION_SIZE = 3;

   /**
    * Returns true if the String str is null or empty.
    */
   public static boolean isNullOrEmpty(String str) {
      return (str == null) || (str.length() == 0);
   }

   /**
    * Returns true if str is null, empty, or contains only whitespace characters
    * 
    * @param str
    * @return true if str is null or consists of whitespace characters only
    */
   public static boolean isNullOrWhitespace(String str) {
      if (str == null) {
         return true;
      }
      int len = str.length();
      if (len == 0) {
         return true;
      }

      // Uses Character.isWhitespace, which does not treat the non-breaking space as whitespace, so
      // a string of those counts as having text.
      for (int i = 0; i < len; i++) {
         if (!Character.isWhitespace(str.charAt(i))) {
            return false;
         }
      }
      return true;
   }

   /**
    * Returns the specified string or if the string is null or consists of
    * whitespace characters only returns a null.
    */
   public static String returnNullIfEmpty(String str) {
      return isNullOrWhitespace(str) ? null : str;
   }

   /**
    * Removes the last word from a string separated by delim
    * 
    * @param str
    *           The string to be split
    * @param delim
    *           The delimiter. "' is a valid delimiter
    * @return A Pair (first / last) where first is the string composed of the
    *         words before the last one and the last is the last word. The
    *         Second parameter is excluded. The first parameter is &quot;&quot;
    *         if the input string contains only one word.
    */
   public static Pair<String, String> removeLastWord(String str, char delim) {
      if (str == null) {
         return null;
      }
      // Splits at the last delimiter only: "a.b.c" with '.' gives ("a.b", "c").
      int idx = str.lastIndexOf(delim);
      // With no delimiter the whole string is the last word and the first part is empty.
      if (idx == -1) {
         // delim is not found
         return new Pair<>(EMPTY, str);
      }
      // A trailing delimiter yields an empty last word: "a.b." gives ("a.b", "").
      if (idx == str.length() - 1) {
         // the delim is at the end
         String first = str.substring(0, idx);
         return new Pair<>(first, EMPTY);
      }
      String first = str.substring(0, idx);
      String last = str.substring(idx + 1);
      return new Pair<>(first, last);
   }

   /**
    * Removes the excess whitespace and replaces it with single spaces.
    * The leading and trailing whitespace is also removed. 
    */
   public static String stripExcessWhitespace(String str) {
      if (str == null) {
         return null;
      }
      // Trim (remove leading and trailing whitespace)
      String result = str.trim();
      // Runs after the trim, so every remaining run of whitespace, including tabs and newlines,
      // becomes one space: " a \t b " gives "a b".
      result = result.replaceAll("[\\s]+", " ");
      return result;
   }


   /**
    * Splits str by regex, trims the elements and returns.
    * 
    * @param str
    *           The string to split
    * @param regex
    *           The regex
    * @return The trimmed array of strings
    */
   public static String[] splitAndTrim(String str, String regex) {
      if (str == null) {
         return null;
      }
      // String.split drops trailing empty strings, so "a,b,," split by "," gives two elements, not
      // four.
      String[] arr = str.split(regex);
      for (int i = 0; i < arr.length; i++) {
         String s = arr[i];
         arr[i] = s.trim();
      }
      return arr;
   }
   
   /**
    * Replaces the word in the string {@code str} at the position {@code start} with the word {@code toWord}.
    * All the following restrictions must be fulfilled: <ul>
    *    <li>The arguments must not be null
    *    <li>{@code start} must be greater or equal to zero and smaller or equal to 
    *        {@code str.length() - fromWord.length()}
    *    <li> At the position {@code start} the string {@code str} must have the same word as the {@code fromWord}.  
    * </ul>
    * No separators like spaces will be added around {@code toWord}.
    * @param str
    * @param start
    * @param fromWord
    * @param toWord
    * @return
    */
   public static String replaceWord(String str, int start, String fromWord, String toWord) {
      ValidationUtil.paramsNotNull(str, fromWord, toWord);
      // No range or match check is made on start or fromWord; an index out of range throws
      // StringIndexOutOfBoundsException.
      String result = str.substring(0, start);
      result += toWord;
      String tail = str.substring(start + fromWord.length());
      result += tail;
      return result;
   }

   
   /** 
    * Composes a name that is not already in the provided list.
    * If {@code defaultName} is not present in {@code otherNames} the result is {@code defaultName}.
    * If {@code defaultName} is present in {@code otherNames} then we will find the smallest 
    * positive integer <i>code</i> that is not present in {@code otherNames} when 
    * prefixed with the {@code defaultName} and returned.
    * 
    * @param otherNames A list of strings. May be null or empty.
    * @param defaultName Must be not null or empty.
    * @param joiner The string that joins {@code defaultName} to the {@code code}. 
    * May be null. In this case no joiner is used. 
    * @return
    */
   public static String getIndexedString(ArrayList<String> otherNames,
         String defaultName, String joiner) {
      if (isNullOrEmpty(defaultName)) {
         throw new IllegalArgumentException("Default name cannot be null or empty.");
      }
      // A null or empty list means no clash is possible, so defaultName is returned as given.
      if (ArrayUtil.isNullOrEmpty(otherNames)) {
         // no otherNames means the default is unique
         return defaultName;
      }
      if (joiner == null) {
         joiner = "";
      }
      // The comparison ignores case, so "Name" clashes with "name" in the list.
      String result = defaultName;
      int index = 1;
      Boolean hasDuplicate = false;
      // The flag is inverted: hasDuplicate=true means a full pass found no match and the loop
      // ends. Example: list {"a","a-1"}, joiner "-" gives "a-2".
      do {
         hasDuplicate = true;
         for(String s : otherNames) {
            if (s.equalsIgnoreCase(result)) {
               hasDuplicate = false;
               // Every candidate is built from defaultName, not from the previous result, so
               // suffixes never stack.
               result = defaultName + joiner + index;
               index++;
               break;
            }
         }
      }
      while (!hasDuplicate);
      return result;
   }
   
   /**
    * Escapes the given string by escaping the specified escapeTarget character
    * with the specified escapeChar preceding the string.
    * 
    * @param str
    *           String to be escaped
    * @param escapeChar
    *           Escape sequence character (e.g. '\')
    * @param escapeTarget
    *           Character needs to be escaped (e.g. ':')
    * @param escapedChar
    *           Escaped character (e.g. 't')
    */
   public static String escape(String str, char escapeChar,
         char escapeTarget, char escapedChar) {
      // These checks keep escaping reversible; an escapeChar equal to the target or its
      // replacement would make the output ambiguous.
      if (escapeChar == escapeTarget) {
         throw new IllegalArgumentException(
               "escapeChar should not be the same as targetChar.");
      }

      if (escapeChar == escapedChar) {
         throw new IllegalArgumentException(
               "escapeChar should not be the same as escapeForTargetChar.");
      }

      if (str == null) {
         return null;
      }

      CharacterMapper escapeTargetMapping = new CharacterMapper() {
         @Override
         public char map(char ch) {
            // '\0' means "leave as is", so '\0' cannot be used as a target to escape.
            return (ch == escapeTarget ? escapedChar : '\0');
         }
      };

      return escape(str, escapeChar, escapeTargetMapping);
   }

   /**
    * Escapes the input str, using a character mapper.
    * 
    * @param str
    *           input string to be escaped.
    * @param escapeChar
    *           escape character.
    * @param charMapper
    *           shall get a character and return the escaped representation.
    */
   public static String escape(String str, char escapeChar,
         CharacterMapper charMapper) {
      if (charMapper == null) {
         throw new IllegalArgumentException(
               "charM" + "apper should not be null.");
      }

      if (str == null) {
         return null;
      }

      int size = str.length();

      // add some space to the StringBuilder in case chars will be escaped.
      StringBuilder sb = new StringBuilder(size + 10);

      for (int i = 0; i < size; i++) {
         char ch = str.charAt(i);
         if (ch == escapeChar) {
            // The escape character itself is always doubled, before the mapper is asked, so
            // unescape can tell it from an escape sequence.
            sb.append(escapeChar).append(escapeChar);
         } else {
            char esc = charMapper.map(ch);
            if (esc != '\0') {
               // we have to escape this char.
               sb.append(escapeChar).append(esc);
            } else {
               sb.append(ch);
            }
         }
      }

      return sb.toString();
   }
   
   /**
    * Unescapes the given string by escaping the specified escapeTarget
    * character with the specified escapeChar preceding the string. This is
    * actually the opposite of the {@link #escape(String, char, char, char)}
    * method.
    * 
    * @param str
    *           String to be unescape
    * @param escapeChar
    *           Escape sequence character (e.g. '\')
    * @param unescapeTarget
    *           Character needs to be unescaped (e.g. ':')
    * @param escapedChar
    *           Escaped character (e.g. 't')
    */
   public static String unescape(String str, char escapeChar, char unescapeTarget,
         char escapedChar)
         throws ParseException {
      if (str == null) {
         return null;
      }

      // Using the escapedChar as the target here for unescaping. This way the
      // unescape operation is opposite of escape.
      CharacterMapper mapper = new CharacterMapper() {
         @Override
         public char map(char ch) {
            return (ch == escapedChar) ? unescapeTarget : '\0';
         }
      };

      return unescape(str, escapeChar, mapper);
   }

   /**
    * Unescapes the input {@code str}, using a character mapper.
    * 
    * @param str
    *           input string to be unescaped.
    * @param escapeChar
    *           escape character.
    * @param charMapper
    *           shall get a character and return the un-escaped representation.
    *           The map method should return '\0', if no mapping is needed.
    */
   public static String unescape(String str, char escapeChar,
         CharacterMapper charMapper)
         throws ParseException {
      if (charMapper == null) {
         throw new IllegalArgumentException(
               "The CharacterMapper should not be null.");
      }

      if (str == null) {
         return null;
      }

      int idx = 0;
      int size = str.length();
      int lastIdx = size - 1;

      StringBuilder sb = new StringBuilder(size);

      while (idx < size) {
         char ch = str.charAt(idx);
         // An escape character in the last position has no partner and is copied as it is instead
         // of failing.
         if (ch == escapeChar && idx < lastIdx) {
            // we can safely assume there is a next character since
            // we check idx < lastIdx
            char escapedChar = str.charAt(idx + 1);
            if (escapedChar == escapeChar) {
               sb.append(escapeChar);
            } else {
               char res = charMapper.map(escapedChar);
               if (res != '\0') {
                  // the given escapedChar needs to be replaced as the given ch
                  sb.append(res);
               } else {
                  // The error offset is the position of the escape character, not of the unknown
                  // letter after it.
                  throw new ParseException("Unrecognized escape sequence: "
                        + escapeChar + escapedChar, idx);
               }
            }
            // skip the escapedChar
            idx += 2;
         } else {
            sb.append(ch);
            idx++;
         }
      }

      return sb.toString();
   }

   /**
    * The side on which {@link #pad} adds the padding.
    */
   public static enum PadType {
      PAD_LEFT,
      PAD_RIGHT
   }

   /**
    * How {@link #pad} reads its length: the length of the result or the length of the padding.
    */
   public static enum LengthType {
      OVERALL_LENGTH,
      PAD_LENGTH
   }

   /**
    * Maps a character to another character.
    */
   public static interface CharacterMapper {
      /**
       * Returns a char which must be used as a parameter for the input
       * character ch. '\0' must be returned, if no mapping is needed.
       */
      char map(char ch);
   }
   
   /**
    * Trims the quotes from the input string. After the tokens are extracted by using the 
    * {@code StringUtils.tokenizeToStringArray} method from the spring framework string quotes
    * are preserved (thus a string that is double quoted at both the ends, will be preserved with the "" on
    * both ends). If such a string has quotes inside in "string1 string2" then all the quotes inside will remain
    * inside.
    * @param str
    * @return
    */
   public static String trimQuotes(String str) {
     // A single '"' is returned unchanged, so it is not treated as both an opening and a closing
     // quote.
     if (str == null || str.length() <= 1) {
         return str;
     }
     // Only one pair of outer quotes is removed: "\"\"x\"\"" gives "\"x\"".
     if (str.startsWith("\"") && str.endsWith("\"")) {
         return str.substring(1, str.length()-1);
     }
     return str;
   }
   
   /**
    * Pads {@code str} either to the left or right if the length of {@code str} 
    * is less than the minimum required {@code numChars}. 
    * @param type {@code PAD_LEFT} or {@code PAD_RIGHT}. May be null. In this case {@code PAD_RIGHT} is assumed.
    * @param str The input string. May be null. In this case the method returns null.
    * @param numChars Minimum number of characters. May be < 0 (same effect as 0).
    * @param lengthType The length type. #OVERALL_LENGTH means that if the length of {@code str} 
    * is smaller than {@code numChars}, {@code numChars - str.length()} characters are appended or prepended 
    * depending on {@code type}. #PAD_LENGTH means that {@code numChars} characters are appended or prepended 
    * depending on {@code type}. 
    * @param padString The padding will be consisted of this string. May be null. In this case an empty space
    * will be used, i.e. " " ({@link #DEFAULT_PAD_CHAR}). 
    * @return An output string which is not null. If {@code str} is null then null is returned.
    */
   public static String pad(PadType type, String str, int numChars, LengthType lengthType, String padString) {
      if (str == null) {
         return null;
      }
      if (isNullOrEmpty(padString)) {
         padString = DEFAULT_PAD_CHAR;
      }
      if (type == null) {
         type = PadType.PAD_RIGHT;
      }
      if (lengthType == null) {
         // assign default
         lengthType = LengthType.OVERALL_LENGTH;
      }
      
      // initialize target length and number of chars to pad (if any)
      int inputLength = str.length();
      int targetLength = numChars;
      int numCharsToPad;
      
      if (lengthType == LengthType.OVERALL_LENGTH) {
         // With OVERALL_LENGTH a string already at least numChars long is returned unchanged, for
         // example "abcd" with 3.
         if (numChars <= inputLength) {
            
            return str;
         }
         numCharsToPad = numChars - inputLength;
         targetLength = numChars;
      } else {
         // With PAD_LENGTH numChars is added on top: "ab" with 3 gives length 5. A negative count
         // reaches appendPadding, which appends nothing.
         numCharsToPad = numChars;
         targetLength = inputLength + numChars;
      }
      if (numCharsToPad == 0) {
         return str;
      }
      
      // pad to target length
      StringBuilder sb = new StringBuilder(targetLength);
      if (type == PadType.PAD_LEFT) {
         appendPadding(sb, numCharsToPad, padString);
         sb.append(str);
      } else {
         // padding to the right
         sb.append(str);
         appendPadding(sb, numCharsToPad, padString);
      }
   		
		return sb.toString();
   }
   
   /**
    * Appends {@code repeats} characters {@code padString} to {@code  strBuilder}.
    * If the {@code padString} is null or empty string 
    * then the default {@code DEFAULT_PAD_CHAR} will be used which is an empty space " ". 
    * If {@code padString} is longer than one character then the extra characters beyond
    * {@code repeats} characters will be discarded. 
    * 
    * @param strBuilder Must not be null.
    * @param repeats May be < 0 in which case nothing is appended 
    * @param padString May be null, empty or a <i>whitespace only</i> string.
    */
   public static void appendPadding(StringBuilder strBuilder, int repeats, String padString) {
      if ((strBuilder == null) || (repeats <= 0)) {
         return;
      }
      if (isNullOrEmpty(padString)) {
         // use default
         padString = DEFAULT_PAD_CHAR;
      }
      
      // Exactly repeats chars are produced; a longer padString is cycled and cut: repeats 5, "ab"
      // gives "ababa".
      char[] chars = new char[repeats];
      if (padString.length() == 1) {
         Arrays.fill(chars, padString.charAt(0));
      } else {
         // we have padString longer than one char
         int padStringLength = padString.length();
         for (int i = 0; i < repeats; i++) {
            int idx = i % padStringLength;
            chars[i] = padString.charAt(idx);
         }
      }
      strBuilder.append(chars);
   }
   
   /**
    * Similar to {@link #appendPadding(StringBuilder, int, String)} but returns
    * the complete string.
    */
   public static String getPadding(int repeats, String padString) {
      // Unlike appendPadding, a negative count is rejected here instead of being ignored.
      if (repeats < 0) {
         throw new IllegalArgumentException("The padding length should be >= 0");
      }
      if (repeats == 0) {
         return EMPTY;
      }
      StringBuilder strBuilder = new StringBuilder(repeats);
      appendPadding(strBuilder, repeats, padString);
      return strBuilder.toString();
   }
   
   /**
    * Parses a boolean out of {@code str}
    * @param str May be null. In this case null is returned.
    * @return True if {@code str} is equal ignoring case to {@code "true", "yes" or "y"}.
    * False if {@code str} is equal ignoring case to {@code "false", "no" or "n"}.
    * Otherwise null is returned.
    */
   @CheckForNull
   public static Boolean parseBoolean (@Nullable String str) {
      if (str == null) {
         return null;
      }
      // toLowerCase uses the default locale, so under some locales, such as Turkish, "YES" may
      // fail to match.
      str = str.toLowerCase();
      if ("true".equals(str) || "yes".equals(str) || "y".equals(str)) {
         return true;
      }
      if ("false".equals(str) || "no".equals(str) || "n".equals(str)) {
         return false;
      }
      return null;
   }
   
   /**
    * Parses a boolean out of {@code str}
    * @param str May be null, in which case the default is returned.
    * @param defaultValue If the {@code str} is not parsed returns this.
    * @return True if {@code str} is equal ignoring case to {@code "true", "yes" or "y"}.
    * False if {@code str} is equal ignoring case to {@code "false", "no" or "n"}.
    * Otherwise {@code defaultValue}.
    */
   public static boolean parseBoolean (@Nullable String str, boolean defaultValue) {
      Boolean outcome = parseBoolean(str);
      return (outcome == null) ? defaultValue : outcome;
   }
   
   /**
    * Null arguments are skipped instead of being appended as "null".
    */
   public static String appendStrings (Object... objs) {
     StringBuilder buff = new StringBuilder();
     for (Object obj : objs) {
       if (obj != null) {
         buff.append(obj);
       }
     }
     return buff.toString();
   }

   /**
    * Shared constants; the arrays are zero length and so cannot be changed.
    */
   public static final String[] EMPTY_STRING_ARR = new String[0];
   public static final char[] EMPTY_CHAR_ARR = new char[0];
   public static final Charset CHARSET_UTF8 = Charset.forName("UTF-8");
   
   public static DecimalFormat getGroupByThreeDecimalFormat() {
      DecimalFormat format = new DecimalFormat();
      // Only the grouping size is set; the separator and other symbols come from the default
      // locale.
      format.setGroupingSize(3);
      return format;
   }
}
