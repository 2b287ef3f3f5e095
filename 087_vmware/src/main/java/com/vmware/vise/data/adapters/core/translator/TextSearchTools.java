package com.vmware.vise.data.adapters.core.translator;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/** Deals with Core search template wildcards, which can be escaped by a backslash. */
public final class TextSearchTools {
   /** Escaping the wildcard symbol makes it a literal character. */
   public static final String WILDCARD_MATCH_SYMBOL = "*";
   private static final String ESCAPE_SYMBOL = "\\";
   private static final String ESCAPED_WILDCARD = ESCAPE_SYMBOL + WILDCARD_MATCH_SYMBOL;
   // a wildcard preceded only by an even number of backslashes
   private static final Pattern UNESCAPED_WILDCARD = Pattern.compile("(?<!\\\\)(\\\\\\\\)*\\*");
   /**
    * Anchored variant of UNESCAPED_WILDCARD, so "abc\\*" counts as a trailing wildcard but "abc\*"
    * does not.
    */
   private static final Pattern UNESCAPED_WILDCARD_AT_END = Pattern.compile(UNESCAPED_WILDCARD + "$");

   public static final class SearchTermWildcardInfo {
      private final boolean _hasLeadingWildcard;
      private final boolean _hasTrailingWildcard;
      private final String _baseTerm;

      public SearchTermWildcardInfo(boolean hasLeadingWildcard, boolean hasTrailingWildcard, String baseTerm) {
         _hasLeadingWildcard = hasLeadingWildcard;
         _hasTrailingWildcard = hasTrailingWildcard;
         _baseTerm = baseTerm;
      }

      public boolean hasLeadingWildcard() {
         return _hasLeadingWildcard;
      }

      public boolean hasTrailingWildcard() {
         return _hasTrailingWildcard;
      }

      public String getBaseTerm() {
         return _baseTerm;
      }
   }

   /**
    * Splits one leading and one trailing unescaped wildcard off the template, e.g. "*abc*" gives
    * leading true, trailing true and base term "abc". Throws NullPointerException on a null
    * template.
    */
   public static SearchTermWildcardInfo getSearchTermWildcardInfo(String template) {
      String term = template;

      boolean startsWithWildcard;
      // A leading "*" cannot be escaped because nothing precedes it, so a plain prefix check is
      // enough.
      if (term.startsWith(WILDCARD_MATCH_SYMBOL)) {
         term = StringUtils.removeStart(term, WILDCARD_MATCH_SYMBOL);
         startsWithWildcard = true;
      } else {
         startsWithWildcard = false;
      }

      boolean endsWithWildcard;
      // Checked after the leading wildcard is stripped, so a lone "*" becomes "" and is not also
      // reported as trailing.
      if (UNESCAPED_WILDCARD_AT_END.matcher(term).find()) {
         // Only the final "*" is removed; backslashes before it stay in the base term.
         term = StringUtils.removeEnd(term, WILDCARD_MATCH_SYMBOL);
         endsWithWildcard = true;
      } else {
         endsWithWildcard = false;
      }

      return new SearchTermWildcardInfo(startsWithWildcard, endsWithWildcard, term);
   }

   /** Escapes backslashes and wildcard symbols so that the term is matched literally. */
   public static String escapeTermForLiteralMatch(String term) {
      // Backslashes must be doubled before wildcards are escaped, or the backslash added to each
      // "*" would itself be doubled.
      return term
            .replace(ESCAPE_SYMBOL, ESCAPE_SYMBOL + ESCAPE_SYMBOL)
            .replace(WILDCARD_MATCH_SYMBOL, ESCAPED_WILDCARD);
   }

   /**
    * UnWrap the search template basically remove the escaping of special characters
    */
   public static String unescapeSearchTemplate(String template) {
      // Applied in the reverse order of escapeTermForLiteralMatch.
      return template
            .replace(ESCAPE_SYMBOL + ESCAPE_SYMBOL, ESCAPE_SYMBOL)
            .replace(ESCAPED_WILDCARD, WILDCARD_MATCH_SYMBOL);
   }

   /**
    * Prepends backslash before each wildcard symbol which has not been escaped nor already prepended with backslash -
    * meaning that such a symbol would otherwise be interpreted as a wildcard.
    */
   public static String escapeWilcards(String term) {
      // Group 1 keeps the even run of backslashes before the wildcard, e.g. "a\\*" becomes
      // "a\\\*".
      return UNESCAPED_WILDCARD.matcher(term).replaceAll("$1\\\\*");
   }
}
