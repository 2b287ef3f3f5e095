package com.vmware.vsphere.client.usersession;

import com.vmware.vise.core.model.data;

/**
 * The signed-in user of a session.
 */
@data
public class UserSessionInfo {

   /**
    * Volatile per field: a reader sees each latest write, but fields are set separately.
    */
   public volatile String userName;

   public volatile String locale;

   public volatile String clientId;

   /** The client's hashed id, which names its message bus channels ("object-details.<hashed id>"). */
   public volatile String hashedClientId;
}
