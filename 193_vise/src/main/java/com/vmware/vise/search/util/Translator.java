/*
 * Contract that turns an input string into a translated output string.
 */
package com.vmware.vise.search.util;

public interface Translator {
   public String translate(String inputString);
}
