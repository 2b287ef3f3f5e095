/*
 * State contract for a symbol-reading machine: listeners are told of enter and exit, readSymbol
 * takes a symbol together with its position, and getToken yields the resulting Token.
 */
package com.vmware.vise.search.util;

public interface State {
   public void addEnterStateListener(StateChangeListener sclistener);

   public void removeEnterStateListener(StateChangeListener sclistener);

   public void addExitStateListener(StateChangeListener sclistener);

   public void removeExitStateListener(StateChangeListener sclistener);

   public Token getToken();

   public void readSymbol(String currentSymbol, int currentPosition);

   public void enter();

   public void exit();
}
