/*
 * Inventory record of one appliance with its host name, IP address, VM name, id, an SSH
 * connection, an API connection, a server id and a version. The API connection and the version
 * have setters, so both can be replaced after construction while the other fields stay fixed.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import com.vmware.evo.sddc.lcm.model.internal.connection.ApiConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;

public class Vrslcm {
   private final String hostName;
   private final String ipAddress;
   private final String vmName;
   private final String id;
   private final SSHConnection sshConnection;
   /**
    * Not final, unlike sshConnection, because setApiConnection can swap it; a caller that kept the
    * old connection from getApiConnection goes on using that old object.
    */
   private ApiConnection apiConnection;
   private final String vcenterId;
   private String version;

   /**
    * All arguments are stored as given, with no checks.
    */
   public Vrslcm(String hostName, String ipAddress, String vmName, String id,
         SSHConnection sshConnection, ApiConnection apiConnection,
         String vcenterId, String version) {
      this.hostName = hostName;
      this.ipAddress = ipAddress;
      this.vmName = vmName;
      this.id = id;
      this.sshConnection = sshConnection;
      this.vcenterId = vcenterId;
      this.apiConnection = apiConnection;
      this.version = version;
   }

   public ApiConnection getApiConnection() {
      return apiConnection;
   }

   public void setApiConnection(ApiConnection apiConnection) {
      this.apiConnection = apiConnection;
   }

   public String getHostName() {
      return hostName;
   }

   public String getIpAddress() {
      return ipAddress;
   }

   public String getVmName() {
      return vmName;
   }

   public String getId() {
      return id;
   }

   public SSHConnection getSshConnection() {
      return sshConnection;
   }

   public String getVcenterId() {
      return vcenterId;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }
}
