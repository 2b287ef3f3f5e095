package com.vmware.vise.usersession;

/**
 * Implementations receive the whole session, including its server list, for each ping.
 */
public interface PingService {
   /**
    * Issues ping call to the server
    *
    * @param userSession
    *           current user session
    */
   void ping(UserSession userSession);
}
