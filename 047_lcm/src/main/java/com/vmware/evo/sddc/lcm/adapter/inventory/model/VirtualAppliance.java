/*
 * Immutable record of one appliance node: its VM name, host name, id and IP address, set once in
 * the constructor. Vrli and Vrops use it for their nodes.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

public class VirtualAppliance {
   private final String vmName;
   private final String hostName;
   private final String id;
   private final String ipAddress;

   public VirtualAppliance(String vmName, String hostName, String id,
         String ipAddress) {
      this.vmName = vmName;
      this.hostName = hostName;
      this.id = id;
      this.ipAddress = ipAddress;
   }

   public String getHostName() {
      return hostName;
   }

   public String getVmName() {
      return vmName;
   }

   public String getId() {
      return id;
   }

   public String getIpAddress() {
      return ipAddress;
   }
}
