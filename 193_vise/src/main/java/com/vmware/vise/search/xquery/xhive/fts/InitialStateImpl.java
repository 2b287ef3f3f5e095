/*
 * A start state that reads one symbol without recording it. It then moves to the quoted state when
 * that symbol is a quote with another quote after it, and to the regular state otherwise.
 */
package com.vmware.vise.search.xquery.xhive.fts;

import com.vmware.vise.search.util.State;
import com.vmware.vise.search.util.StateMachine;
import com.vmware.vise.search.util.TokenType;

/**
 * Initial state.
 *
 */
final class InitialStateImpl extends BaseState {

   public InitialStateImpl(StateMachine stateMachine) {
      super(stateMachine);
   }

   @Override
   public void readSymbol(String text, int currentIndex) {
      char symbol = text.charAt(currentIndex);
      boolean containsQuoteAfterCurrentSymbol = containsQuoteAfter(text, currentIndex);
      if (symbol == QUOTE && containsQuoteAfterCurrentSymbol)
         getStateMachine().transitionTo(getStateMachine().getStates().get(TokenType.Quoted));
      else
         getStateMachine().transitionTo(getStateMachine().getStates().get(TokenType.Regular));
   }
}
