/*
 * Collects unquoted text into words. Whitespace ends the current word, and a quote with a later
 * quote starts a quoted phrase. A quote with no later quote is kept as text and escaped when the
 * token is built.
 */
package com.vmware.vise.search.xquery.xhive.fts;

import com.vmware.vise.search.util.State;
import com.vmware.vise.search.util.StateMachine;
import com.vmware.vise.search.util.Token;
import com.vmware.vise.search.util.TokenType;

/**
 * Regular state.
 *
 */
final class RegularStateImpl extends BaseState {

   private static final String XHIVE_FTS_ESCAPE_QUOTE = "[\"]";
   private static final String XHIVE_FTS_ESCAPE_REPLACEMENT_PATTERN = "\\\\$0";

   private final StringBuilder _text = new StringBuilder();

   public RegularStateImpl(StateMachine stateMachine) {
      super(stateMachine);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Token getToken() {
      String tokenText = xhiveFtsEscapeQuotes(_text.toString().trim());
      return new RegularXhiveFtsTokenImpl(tokenText);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void readSymbol(String text, int currentIndex) {
      char symbol = text.charAt(currentIndex);
      boolean containsQuoteAfterCurrentSymbol = containsQuoteAfter(text, currentIndex);
      StateMachine stateMachine = getStateMachine();
      if (symbol == QUOTE && containsQuoteAfterCurrentSymbol) {
         stateMachine.transitionTo(stateMachine.getStates().get(TokenType.Quoted));
      } else if (Character.isWhitespace(symbol)) {
         // Moving to itself sends the finished word out through exit and then clears the buffer on
         // enter, so "ab cd" yields ab and cd.
         stateMachine.transitionTo(this);
      } else {
         _text.append(symbol);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void enter() {
      _text.setLength(0);
      super.enter();
   }

   private static String xhiveFtsEscapeQuotes(String text) {
      // Each double quote gets a backslash in front of it, so a"b becomes a\"b.
      return text.replaceAll(XHIVE_FTS_ESCAPE_QUOTE, XHIVE_FTS_ESCAPE_REPLACEMENT_PATTERN);
   }
}
