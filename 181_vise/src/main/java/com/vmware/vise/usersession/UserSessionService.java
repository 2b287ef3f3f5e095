package com.vmware.vise.usersession;

/**
 * Provides the details about the user logged into the client
 */
public interface UserSessionService {

   /**
    * Get the user session object
    * @return UserSession user session object
    */
   public UserSession getUserSession();

   /**
    * Synchronous call to verify the validity of all the keys and tickets in the
    * current user session, and revalidate them when necessary
    */
   public void ping();
}
