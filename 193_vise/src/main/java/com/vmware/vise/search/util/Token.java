/*
 * Token contract: a TokenType plus the text that the token covers.
 */
package com.vmware.vise.search.util;

public interface Token {
   public TokenType getTokenType();

   public String getText();
}
