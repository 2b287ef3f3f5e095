package com.vmware.vise.usersession;

/**
 * Fields are volatile for cross-thread visibility. For serversInfo only replacing the whole array
 * is published that way, not writes to its elements.
 */
public class UserSession {
   /**
    * Security context key for putting the user name into the security context
    */
   public static final String USER_NAME = "USER_NAME";
   
   /**
    * Security context key for putting the server info into the security context
    */
   public static final String SERVER_INFO = "SERVER_INFO";

   /**
    * The user name
    */
   public volatile String userName;

   /**
    * The locale for the user to logged in to the server
    */
   public volatile String locale;

   /**
    * The client Id
    */
   public volatile String clientId;

   /**
    * All the products/servers which the user has logged into
    */
   public volatile ServerInfo[] serversInfo;
   
   /**
    * Security assertion markup language token
    */
   public volatile String samlTokenXml;
}
