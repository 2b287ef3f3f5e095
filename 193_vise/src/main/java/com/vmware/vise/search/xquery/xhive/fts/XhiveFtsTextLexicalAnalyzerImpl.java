/*
 * Splits search text into regular words and quoted phrases by acting both as the state machine and
 * as the exit listener of its states. analyze resets the token list, starts in a new regular state
 * and feeds each character to the active state in turn. At the end it exits that state. Every exit
 * goes through exitPerformed, which keeps the departing state's token if it has text.
 */
package com.vmware.vise.search.xquery.xhive.fts;

import com.vmware.vise.search.util.LexicalAnalyzer;
import com.vmware.vise.search.util.State;
import com.vmware.vise.search.util.StateChangeListener;
import com.vmware.vise.search.util.StateMachine;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.search.util.Token;
import com.vmware.vise.search.util.TokenType;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lexical analyzer.
 *
 */
final class XhiveFtsTextLexicalAnalyzerImpl implements LexicalAnalyzer,
StateMachine, StateChangeListener {
   private final Map<TokenType, State> _states = new HashMap<TokenType, State>();
   private State _activeState;
   private List<Token> _tokens;

   public XhiveFtsTextLexicalAnalyzerImpl() {
      _states.put(TokenType.Quoted, new QuotedStateImpl(this));
      _states.put(TokenType.Regular, new RegularStateImpl(this));
   }

   /**
    * Returns the tokens collected by the last analysis.
    */
   public Token[] getTokens() {
      return _tokens.toArray(new Token[_tokens.size()]);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Map<TokenType, State> getStates() {
      return _states;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void transitionTo(State state) {
      if (_activeState != null) {
         // exit runs before _activeState is reassigned, so exitPerformed still reads the token of
         // the state being left.
         _activeState.exit();
         _activeState.removeExitStateListener(this);
      }

      _activeState = state;
      _activeState.addExitStateListener(this);
      _activeState.enter();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Token[] analyze(String sourceText) {
      initialize();
      run(sourceText);
      return getTokens();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void enterPerformed(EventObject e) {
      // do nothing
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void exitPerformed(EventObject e) {
      Token token = _activeState.getToken();
      // Empty tokens are dropped, such as those left by consecutive spaces or by a quote read
      // before any word text.
      if (token != null && !Strings.isNullOrEmpty(token.getText())) {
         _tokens.add(token);
      }
   }

   private void run(String inputText) {
      if (Strings.isNullOrEmpty(inputText)) {
         return;
      }

      for (int i = 0; i < inputText.length(); i++) {
         _activeState.readSymbol(inputText, i);
      }

      // The last word or phrase has no closing transition, so this final exit flushes it; removing
      // the listener afterwards stops later exits of this state from adding tokens.
      _activeState.exit();
      _activeState.removeExitStateListener(this);
   }

   private void initialize() {
      State state = new RegularStateImpl(this);
      transitionTo(state);
      // The list is replaced on every analyze call, so getTokens reports only the latest run.
      _tokens = new ArrayList<Token>();
   }
}
