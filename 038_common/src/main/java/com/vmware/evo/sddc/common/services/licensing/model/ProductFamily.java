/*
 * Maps license product display names to constants.
 */
package com.vmware.evo.sddc.common.services.licensing.model;

public enum ProductFamily {
   VCENTER("VMware VirtualCenter Server"),
   VSAN("VMware VSAN"),
   NSXV("NSX for vSphere"),
   ESXI("VMware ESX Server"),
   VMWARE_CLOUD("VMware Cloud Foundation");

   private final String name;

   ProductFamily(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }

   /**
    * Matches ignoring case, so "vmware vsan" gives VSAN; unknown names and null give null, because
    * equalsIgnoreCase returns false for null.
    */
   public static ProductFamily get(String value) {
      for (ProductFamily v : values()) {
         if (v.getName().equalsIgnoreCase(value)) {
            return v;
         }
      }
      return null;
   }
}
