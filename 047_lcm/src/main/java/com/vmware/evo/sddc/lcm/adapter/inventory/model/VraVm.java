/*
 * Immutable description of one VM in a VRA deployment: its UUID, type, VM name, host name,
 * lbHostname, IP address and SSH connection. All fields are final and are set only by the
 * constructor.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;

import java.util.UUID;

public class VraVm {
   private final UUID id;
   private final String vmType;
   private final String vmName;
   private final String hostName;
   private final String lbHostname;
   private final String ipAddress;
   private final SSHConnection sshConnection;

   /**
    * The id parameter comes first but is assigned last; the order of assignment has no effect
    * because the fields are independent.
    */
   public VraVm(UUID id, String vmType, String vmName, String hostName,
         String lbHostname, String ipAddress, SSHConnection sshConnection) {
      this.vmType = vmType;
      this.vmName = vmName;
      this.hostName = hostName;
      this.lbHostname = lbHostname;
      this.ipAddress = ipAddress;
      this.sshConnection = sshConnection;
      this.id = id;
   }

   public String getVmType() {
      return vmType;
   }

   public String getVmName() {
      return vmName;
   }

   public String getHostName() {
      return hostName;
   }

   public String getLbHostname() {
      return lbHostname;
   }

   public String getIpAddress() {
      return ipAddress;
   }

   public SSHConnection getSshConnection() {
      return sshConnection;
   }

   public UUID getId() {
      return id;
   }
}
