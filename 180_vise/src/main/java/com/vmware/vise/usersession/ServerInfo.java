package com.vmware.vise.usersession;

import com.vmware.vise.core.model.data;

/**
 * Information related to a registered server.
 */
@data
public class ServerInfo {

   /**
    * Friendly name of the server.
    */
   public volatile String name;

   /**
    * Service url of the server.
    */
   public volatile String serviceUrl;

   /**
    * Service GUID of the server.
    */
   public volatile String serviceGuid;

   /**
    * SSL Thumbprint for the server.
    */
   public volatile String thumbprint;

   /**
    * Server version.
    */
   public volatile String version;

   /**
    * Session key.
    */
   public volatile String sessionKey;

   /**
    * Session cookie for server.
    */
   public volatile String sessionCookie;
}
