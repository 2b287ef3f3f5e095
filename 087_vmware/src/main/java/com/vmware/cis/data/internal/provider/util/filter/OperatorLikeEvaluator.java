package com.vmware.cis.data.internal.provider.util.filter;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

/**
 * The search templates of the {@code LIKE} operator: {@code %} stands for any text, a backslash
 * escapes {@code %} and itself. A template matches text that contains, starts with, ends with or
 * equals its search text.
 */
public final class OperatorLikeEvaluator {

   private static final char WILDCARD = '%';
   private static final char ESCAPE = '\\';

   /**
    * Where the search text may stand in the matched text.
    */
   public enum StringMatchingMode {
      Contains,
      StartsWith,
      EndsWith,
      Exact
   }

   /**
    * A template taken apart: its search text and matching mode.
    */
   public static final class StringMatchingInfo {

      private final String _searchText;
      private final StringMatchingMode _mode;

      StringMatchingInfo(String searchText, StringMatchingMode mode) {
         _searchText = searchText;
         _mode = mode;
      }

      public String getSearchText() {
         return _searchText;
      }

      public StringMatchingMode getMode() {
         return _mode;
      }
   }

   private OperatorLikeEvaluator() {
   }

   /**
    * The template that matches text by the search text in the given mode.
    */
   public static String toSearchTemplate(String searchText, StringMatchingMode mode) {
      Validate.notNull(searchText, "The search text is required.");
      Validate.notNull(mode, "The matching mode is required.");
      // Backslashes are escaped first; reversing the order would double the backslashes added
      // before %. For example, 50%\ with Contains gives %50\%\\%.
      String escaped = searchText.replace(String.valueOf(ESCAPE), "" + ESCAPE + ESCAPE)
            .replace(String.valueOf(WILDCARD), "" + ESCAPE + WILDCARD);
      switch (mode) {
      case Contains:
         return WILDCARD + escaped + WILDCARD;
      case StartsWith:
         return escaped + WILDCARD;
      case EndsWith:
         return WILDCARD + escaped;
      default:
         return escaped;
      }
   }

   /**
    * Takes a template apart.
    *
    * @throws IllegalArgumentException if a wildcard stands inside the search text
    */
   public static StringMatchingInfo analyzeTemplate(String template) {
      Validate.notNull(template, "The search template is required.");
      // An escaped \% at the start is text, since only an unescaped first % sets leading.
      boolean leading = !template.isEmpty() && template.charAt(0) == WILDCARD;
      StringBuilder text = new StringBuilder();
      boolean trailing = false;
      for (int i = leading ? 1 : 0; i < template.length(); i++) {
         char c = template.charAt(i);
         // A backslash takes the next character literally, whatever it is. A lone final backslash
         // stays as text.
         if (c == ESCAPE && i + 1 < template.length()) {
            text.append(template.charAt(++i));
         } else if (c == WILDCARD) {
            // An unescaped % anywhere but the last place throws. %ab\%c% parses to Contains with
            // ab%c, and % alone to EndsWith with empty text, which matches any text.
            Validate.isTrue(i == template.length() - 1,
                  "A wildcard is supported only at the start or the end of a template: %s",
                  template);
            trailing = true;
         } else {
            text.append(c);
         }
      }
      StringMatchingMode mode;
      if (leading && trailing) {
         mode = StringMatchingMode.Contains;
      } else if (leading) {
         mode = StringMatchingMode.EndsWith;
      } else if (trailing) {
         mode = StringMatchingMode.StartsWith;
      } else {
         mode = StringMatchingMode.Exact;
      }
      return new StringMatchingInfo(text.toString(), mode);
   }

   /**
    * Whether the text matches the template.
    */
   public static boolean evaluate(String text, String template, boolean ignoreCase) {
      // The template is parsed on every call. A malformed template throws IllegalArgumentException
      // here.
      StringMatchingInfo info = analyzeTemplate(template);
      String searchText = info.getSearchText();
      switch (info.getMode()) {
      case Contains:
         return ignoreCase ? StringUtils.containsIgnoreCase(text, searchText)
               : text.contains(searchText);
      case StartsWith:
         return ignoreCase ? StringUtils.startsWithIgnoreCase(text, searchText)
               : text.startsWith(searchText);
      case EndsWith:
         return ignoreCase ? StringUtils.endsWithIgnoreCase(text, searchText)
               : text.endsWith(searchText);
      default:
         return ignoreCase ? text.equalsIgnoreCase(searchText) : text.equals(searchText);
      }
   }
}
