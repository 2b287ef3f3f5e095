/*
 * A translation rule that returns its input unchanged, with no escaping or quoting.
 */
package com.vmware.vise.search.xquery.xhive.fts;

import com.vmware.vise.search.util.TranslationRule;

/**
 * Default translation rule.
 *
 */
final class DefaultTranslationRuleImpl implements TranslationRule {
   /**
    * {@inheritDoc}
    */
   @Override
   public String apply(String text) {
      return text;
   }
}
