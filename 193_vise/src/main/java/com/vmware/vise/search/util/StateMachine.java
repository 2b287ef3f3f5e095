/*
 * Contract that exposes states keyed by TokenType and a transition to a given State.
 */
package com.vmware.vise.search.util;

import java.util.Map;

public interface StateMachine {
   public Map<TokenType, State> getStates();

   public void transitionTo(State state);
}
