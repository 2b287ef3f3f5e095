package com.vmware.vise.usersession;

import com.vmware.vise.core.model.data;

/**
 * Information about the current user session.
 */
@data
public class UserSession {

   /**
    * Attribute name of the server info.
    */
   public static final String SERVER_INFO = "SERVER_INFO";

   /**
    * Attribute name of the user name.
    */
   public static final String USER_NAME = "USER_NAME";

   /**
    * The authenticated user's login name.
    */
   public volatile String userName;

   /**
    * Current locale.
    */
   public volatile String locale;

   /**
    * Information about servers that the authenticated user can access.
    */
   public volatile ServerInfo[] serversInfo;

   /**
    * Id of browser client.
    */
   public volatile String clientId;

   /**
    * SAML token XML.
    */
   public volatile String samlTokenXml;
}
