package com.vmware.vsphere.client.usersession;

import com.vmware.vise.core.model.data;

/**
 * The sign-in groups of a session's user ("domain\group") and the system's sign-in domains.
 */
@data
public class UserSessionSSODomainInfo {

   /**
    * Domain and name joined by a backslash, e.g. corp\Admins.
    */
   public volatile String[] groups;

   public volatile String[] systemDomains;
}
