package com.vmware.vsphere.client.usersession;

import com.vmware.vise.core.model.data;
import com.vmware.vise.usersession.ServerInfo;

/**
 * The servers a user session is connected to.
 */
@data
public class UserSessionServerInfo {

   /**
    * Never null when built by getUserSessionServerInfo: empty when no servers are stored.
    */
   public volatile ServerInfo[] serversInfo;
}
