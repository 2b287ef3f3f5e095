/*
 * Collects a quoted phrase, starting after the opening quote and ending at the next quote, which
 * it appends before switching back to the regular state. Its token comes from the collected text,
 * which ends with the closing quote, passed to Strings.trim together with the quote character.
 */
package com.vmware.vise.search.xquery.xhive.fts;

import com.vmware.vise.search.util.State;
import com.vmware.vise.search.util.StateMachine;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.search.util.Token;
import com.vmware.vise.search.util.TokenType;

/**
 * Quoted state.
 *
 */
final class QuotedStateImpl extends BaseState {

   private final StringBuilder _text = new StringBuilder();

   public QuotedStateImpl(StateMachine stateMachine) {
      super(stateMachine);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Token getToken() {
      String tokenText = Strings.trim(_text.toString(), QUOTE);
      return new QuotedXhiveFtsTokenImpl(tokenText);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void readSymbol(String text, int currentIndex) {
      char symbol = text.charAt(currentIndex);

      _text.append(symbol);
      if (symbol == QUOTE) {
         StateMachine stateMachine = getStateMachine();
         stateMachine.transitionTo(stateMachine.getStates().get(TokenType.Regular));
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void enter() {
      // The buffer is cleared before listeners are notified, so each quoted phrase starts empty.
      _text.setLength(0);
      super.enter();
   }
}
