package com.vmware.vsphere.client.usersession;

import com.vmware.vise.usersession.ServerInfo;
import com.vmware.vise.usersession.UserSession;

/**
 * UserSession extended with additional session data, initialized by copying
 * the base fields of an existing session.
 */
public class UserSessionEx extends UserSession {
   
   public String[] groups;
   public String[] systemDomains;
   public String hashedClientId;
   public Object clientRef;
   public ServerInfo[][] linkedServersInfo;

   /**
    * Only the listed base fields are copied; groups, systemDomains, hashedClientId, clientRef and
    * linkedServersInfo start as null. Arrays are shared with the existing session, not copied.
    */
   public UserSessionEx(UserSession existing) {
      this.userName = existing.userName;
      this.locale = existing.locale;
      this.clientId = existing.clientId;
      this.serversInfo = existing.serversInfo;
      this.samlTokenXml = existing.samlTokenXml;
   }
}
