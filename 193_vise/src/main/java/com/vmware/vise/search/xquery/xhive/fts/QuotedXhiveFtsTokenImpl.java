/*
 * A token for a phrase read in the quoted state, tagged TokenType.Quoted.
 */
package com.vmware.vise.search.xquery.xhive.fts;

import com.vmware.vise.search.util.TokenType;

/**
 * Quoted Token.
 *
 */
final class QuotedXhiveFtsTokenImpl extends XhiveFtsTokenBase {

   public QuotedXhiveFtsTokenImpl(String text) {
      super(text, TokenType.Quoted);
   }
}
