/*
 * Base class for the lexer's states that keeps the owning state machine and separate lists of
 * enter and exit listeners. enter and exit pass through to those listeners as notifications.
 * Subclasses supply readSymbol, and those that collect text override getToken and enter. The
 * machine registers itself as an exit listener, so each exit hands it the finished token of the
 * state being left.
 */
package com.vmware.vise.search.xquery.xhive.fts;

import com.vmware.vise.search.util.State;
import com.vmware.vise.search.util.StateChangeListener;
import com.vmware.vise.search.util.StateMachine;
import com.vmware.vise.search.util.Token;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

/**
 * Base state.
 *
 */
abstract class BaseState implements State {
   /**
    * Subclasses call transitionTo on this machine while reading symbols; it is set once in the
    * constructor and is not checked for null.
    */
   private final StateMachine _stateMachine;

   protected static final char QUOTE = '\"';

   private final List<StateChangeListener> _enterStateListeners =
         new ArrayList<StateChangeListener>();

   private final List<StateChangeListener> _exitStateListeners =
         new ArrayList<StateChangeListener>();

   /**
    * {@inheritDoc}
    */
   @Override
   public void addEnterStateListener(StateChangeListener listener) {
      synchronized (_enterStateListeners) {
         _enterStateListeners.add(listener);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void removeEnterStateListener(StateChangeListener listener) {
      synchronized (_enterStateListeners) {
         _enterStateListeners.remove(listener);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void addExitStateListener(StateChangeListener listener) {
      synchronized (_exitStateListeners) {
         _exitStateListeners.add(listener);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void removeExitStateListener(StateChangeListener listener) {
      synchronized (_exitStateListeners) {
         _exitStateListeners.remove(listener);
      }
   }

   protected StateMachine getStateMachine() {
      return _stateMachine;
   }

   public BaseState(StateMachine stateMachine) {
      _stateMachine = stateMachine;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Token getToken() {
      // By default a state yields no token, and the lexer skips a null token when a state exits.
      return null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public abstract void readSymbol(String text, int currentIndex);

   /**
    * {@inheritDoc}
    */
   @Override
   public void enter() {
      notifyEnterState();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void exit() {
      notifyExitState();
   }

   /**
    * Looks for a quote after the current position.
    *
    * @param text the string to look in
    * @param index the current position
    * @return true if a quote is found; otherwise false
    */
   protected static boolean containsQuoteAfter(String text, int index) {
      // indexOf returns -1 when no quote follows, and any match lies at index + 1 or later, so the
      // test is true exactly when a quote comes after index: in a"b" at index 1 the search from 2
      // finds 3, but at index 3 it finds nothing.
      return text.indexOf(QUOTE, index + 1) > index;
   }

   private void notifyEnterState() {
      // The listeners are copied under the lock and called outside it, so a listener can add or
      // remove listeners during its callback without disturbing the loop.
      List<StateChangeListener> enterStateListeners = new ArrayList<StateChangeListener>();
      synchronized (_enterStateListeners) {
         enterStateListeners.addAll(_enterStateListeners);
      }
      for (StateChangeListener listener : enterStateListeners) {
         listener.enterPerformed(new EventObject(this));
      }
   }

   private void notifyExitState() {
      List<StateChangeListener> exitStateListeners = new ArrayList<StateChangeListener>();
      synchronized (_exitStateListeners) {
         exitStateListeners.addAll(_exitStateListeners);
      }
      for (StateChangeListener listener : exitStateListeners) {
         listener.exitPerformed(new EventObject(this));
      }
   }
}
