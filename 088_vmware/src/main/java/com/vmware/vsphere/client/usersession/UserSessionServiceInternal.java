package com.vmware.vsphere.client.usersession;

/**
 * The user session of the current request, as the web client's user session controller and the
 * extension filters read it.
 */
public interface UserSessionServiceInternal {

   /** The signed-in user of the current session, or null when no user has signed in. */
   UserSessionInfo getUserSessionInfo();

   /** The servers the session is connected to. */
   UserSessionServerInfo getUserSessionServerInfo();

   /** The sign-in groups of the session's user and the sign-in domains of the system. */
   UserSessionSSODomainInfo getUserSessionSSODomainInfo();

   /** Keeps the session of the current request alive. */
   void ping();

   /** Keeps the session of the current request alive, as a check of the session only. */
   void sessionPing();
}
