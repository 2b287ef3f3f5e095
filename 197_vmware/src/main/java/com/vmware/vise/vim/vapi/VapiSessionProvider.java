package com.vmware.vise.vim.vapi;

import com.vmware.vapi.core.ExecutionContext;

/**
 * Stores vAPI session information for clients of a vAPI connection
 * authenticator.
 */
public interface VapiSessionProvider {

   /**
    * Getter for vAPI Session ID.
    *
    * @param clientId
    *    The clientId.
    *
    * @return
    *    The session ID.
    */
   char[] sessionId(String clientId);

   /**
    * Stores the session ID. Will be called during login.
    *
    * @param clientId
    *    The clientId.
    *
    * @param sessionId
    *    The session ID.
    */
   void storeSession(String clientId, char[] sessionId);

   /**
    * Indicates whether the user associated with the clientId is logged in.
    *
    * @param clientId
    *    The clientId.
    *
    * @return
    *    true if the user is logged in, otherwise false.
    */
   boolean isUserLoggedIn(String clientId);

   /**
    * Clears the session ID.
    *
    * @param clientId
    *    The clientId.
    */
   void clearSession(String clientId);

   /**
    * Clears the session ID for all clientIds associated with the authenticator.
    */
   void clearAllSessions(String clientId);

   /**
    * Monitor for thread safety of session update operations.
    *
    * @param clientId
    *    The clientId.
    *
    * @return A monitor to sync on during session update operations
    */
   Object sessionMonitor(String clientId);

   /**
    * SecurityContext with credentials to be used for authenticating service
    * requests in the context of a user request.
    *
    * @param clientId
    *    The clientId.
    *
    * @return The SecurityContext
    */
   ExecutionContext.SecurityContext createSamlSecurityContext(String clientId);

   /**
    * Returns whether a logout call to the session manager service is required.
    */
   boolean logoutRequired();

   /**
    * Retrieves the client id from the specified session id.
    * @param sessionId
    *    The session id.
    *
    * @return
    *    The client id associated with the specified session id.
    */
   String clientBySessionId(char[] sessionId);

   /**
    * Checks if this session manager is capable of handling the specified
    * 'clientId'.
    */
   boolean isValidClientId(String clientId);
}
