package com.vmware.vise.search.xquery.xhive.fts;

import com.vmware.vise.search.util.TranslationRule;

/**
 * Expression translator for "wild card" mode: a regular word matches every word it starts, so
 * "vm" becomes "vm*". A word that already ends with an (unescaped) "*" is kept as it is.
 */
final class WildCardXhiveFtsTranslationRuleImpl implements TranslationRule {

   private static final String WILD_CARD = "*";

   /**
    * {@inheritDoc}
    */
   @Override
   public String apply(String text) {
      // An empty text stays empty and "vm*" stays as it is, but the escaped "vm\*" becomes
      // "vm\**".
      if (text.isEmpty() || (text.endsWith(WILD_CARD) && !text.endsWith("\\" + WILD_CARD))) {
         return text;
      }
      return text + WILD_CARD;
   }
}
