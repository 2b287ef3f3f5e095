package com.vmware.vsphere.client.usersession;

import com.vmware.vise.usersession.ServerInfo;

import lombok.Getter;
import lombok.Setter;

/**
 * A clone ticket of the user's session on a server, with which another client joins that session.
 */
@Getter
@Setter
public class CloneSessionInfo {

   /**
    * The server whose session the ticket joins.
    */
   private ServerInfo serverInfo;

   private String sessionTicket;

   private String userName;

   private String locale;
}
