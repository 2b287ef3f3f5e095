package com.vmware.vise.usersession.internal;

import com.vmware.vise.usersession.UserSession;

/**
 * Service used to ping an external service in order to keep a UserSession from
 * timing out.
 *
 */
public interface PingService {

   /**
    * Uses a user session to call a server method whose purpose is to keep the
    * user session from timing out.
    *
    * @param userSession
    *           - the user session to keep active.
    */
   void ping(UserSession userSession);

}
