package com.vmware.vise.usersession;

/**
 * Holder of per-server fields. Each field is volatile, so a write on one thread is seen by later
 * reads on others. None is defaulted, so any may be null.
 */
public class ServerInfo {

   /**
    * The name of the product/server
    */
   public volatile String name;

   /**
    * The unique identifier for the product/server
    */
   public volatile String serviceGuid;

   /**
    * The product/server version
    */
   public volatile String version;

   /**
    * The serviceUrl for the data service end point
    */
   public volatile String serviceUrl;

   /** 
    * SSL certificate thumbprint of the server 
    */
   public volatile String thumbprint;
   
   /**
    * The session key for the user logged into product/server
    */
   public volatile String sessionKey;
   
   /**
    * The session cookie
    */
   public volatile String sessionCookie;
}
