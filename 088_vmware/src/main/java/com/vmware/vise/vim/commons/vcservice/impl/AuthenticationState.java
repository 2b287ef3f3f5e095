package com.vmware.vise.vim.commons.vcservice.impl;

/**
 * Defines the different states of user authentication to vCenter.
 */
public enum AuthenticationState {
   /**
    * The state when no attempt was made to log in
    * or the login attempt failed.
    */
   NOT_AUTHENTICATED,

   /**
    * The state when login is in progress.
    * It remains in this state until it moves
    * to AUTHENTICATED or NOT_AUTHENTICATED states.
    */
   AUTHENTICATING,

   /**
    * The state when the user login was successful.
    */
   AUTHENTICATED,
   
   /**
    * The state when the user logged out.
    */
   LOGGED_OUT;
   

   /**
    * Only the listed moves are allowed: NOT_AUTHENTICATED to AUTHENTICATING, AUTHENTICATING to
    * AUTHENTICATED or NOT_AUTHENTICATED, AUTHENTICATED to NOT_AUTHENTICATED or LOGGED_OUT.
    * LOGGED_OUT is terminal, and staying in the same state is always rejected.
    */
   static boolean isTransitionOk(final AuthenticationState current, 
         final AuthenticationState target) {
      boolean result = false;
      switch (target) {
         case NOT_AUTHENTICATED:
            result = AuthenticationState.AUTHENTICATED.equals(current) ||
            AuthenticationState.AUTHENTICATING.equals(current);
            break;

         case AUTHENTICATING:
            result = AuthenticationState.NOT_AUTHENTICATED.equals(current);
            break;

         case AUTHENTICATED:
            result = AuthenticationState.AUTHENTICATING.equals(current);
            break;

         case LOGGED_OUT:
            result = AuthenticationState.AUTHENTICATED.equals(current);
            break;
            
         // Any target not handled above yields false.
         default:
            break;
      }
      return result;
   }
}
