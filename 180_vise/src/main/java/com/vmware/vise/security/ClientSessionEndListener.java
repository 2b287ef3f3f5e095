package com.vmware.vise.security;

/**
 * Told when a client session of the web client ends (logout or expiry), with the session's
 * client id.
 */
public interface ClientSessionEndListener {
   /**
    * Gets only the client id of the ended session, not the session itself.
    */
   void sessionEnded(String clientId);
}
