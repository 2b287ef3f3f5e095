/*
 * Contract that splits an input string into an array of Token objects.
 */
package com.vmware.vise.search.util;

public interface LexicalAnalyzer {
   Token[] analyze(String input);
}
