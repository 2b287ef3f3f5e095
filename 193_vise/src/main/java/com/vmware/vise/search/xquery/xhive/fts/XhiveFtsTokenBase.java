/*
 * An immutable token holding the text and type given to its constructor; its subclasses only fix
 * the type as Quoted or Regular.
 */
package com.vmware.vise.search.xquery.xhive.fts;

import com.vmware.vise.search.util.Token;
import com.vmware.vise.search.util.TokenType;

/**
 * Token base.
 *
 */
abstract class XhiveFtsTokenBase implements Token {

   private final String _text;
   private final TokenType _tokenType;

   public XhiveFtsTokenBase(String text, TokenType tokenType) {
      _text = text;
      _tokenType = tokenType;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public TokenType getTokenType() {
      return _tokenType;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getText() {
      return _text;
   }
}
