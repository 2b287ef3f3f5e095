/*
 * A token for a word read in the regular state, tagged TokenType.Regular.
 */
package com.vmware.vise.search.xquery.xhive.fts;

import com.vmware.vise.search.util.TokenType;

/**
 * Regular Token.
 *
 */
final class RegularXhiveFtsTokenImpl extends XhiveFtsTokenBase {
   public RegularXhiveFtsTokenImpl(String text) {
      super(text, TokenType.Regular);
   }
}
