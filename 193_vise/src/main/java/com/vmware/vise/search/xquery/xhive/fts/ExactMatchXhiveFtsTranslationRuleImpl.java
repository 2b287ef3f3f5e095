package com.vmware.vise.search.xquery.xhive.fts;

import com.vmware.vise.search.util.TranslationRule;

/**
 * Expression translator for "exact match" mode.
 *
 */
final class ExactMatchXhiveFtsTranslationRuleImpl implements TranslationRule {

   /**
    * An escape pattern for special Xhive Fts characters.
    * The [+*] group matches one of those characters when it is not already
    * preceded by a backslash; the matched text is referenced as $0 in the
    * replacement pattern.
    */
   private static final String XHIVE_ESCAPE_PATTERN = "(?<!\\\\)[+*]";
   /**
    * This replacement puts a backslash before the matched character, so "a+b" becomes "a\+b".
    */
   private static final String XHIVE_REPLACEMENT_PATTERN = "\\\\$0";

   /**
    * {@inheritDoc}
    */
   @Override
   public String apply(String text) {
      String resultText = text.replaceAll(XHIVE_ESCAPE_PATTERN, XHIVE_REPLACEMENT_PATTERN);
      // The escaped text is wrapped in double quotes, so it is searched as one phrase.
      return String.format("\"%1s\"", resultText);
   }
}
