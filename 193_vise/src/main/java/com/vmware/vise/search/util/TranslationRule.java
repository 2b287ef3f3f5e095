/*
 * Contract for a single string-to-string transformation carried out by apply.
 */
package com.vmware.vise.search.util;

public interface TranslationRule {
   public String apply(String input);
}
