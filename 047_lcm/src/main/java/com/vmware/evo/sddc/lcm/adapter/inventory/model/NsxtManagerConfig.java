package com.vmware.evo.sddc.lcm.adapter.inventory.model;

/**
 * One manager node of an NSX-T cluster as the inventory lists it.
 */
public class NsxtManagerConfig {

   private final String id;
   private final String vmName;
   private final String ip;
   private final String fqdn;

   /**
    * Fields are final and have getters only, so an instance is fixed once built. The arguments are
    * stored as given, nulls included.
    */
   public NsxtManagerConfig ( String id, String vmName, String ip, String fqdn ) {
      this.id = id;
      this.vmName = vmName;
      this.ip = ip;
      this.fqdn = fqdn;
   }

   public String getId () { return id; }

   public String getVmName () { return vmName; }

   public String getIp () { return ip; }

   public String getFqdn () { return fqdn; }
}
