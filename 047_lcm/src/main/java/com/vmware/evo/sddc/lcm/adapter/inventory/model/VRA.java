/*
 * Inventory record of a deployment with an id, the id of its server, a version, an upgrade status
 * and its list of VraVm entries.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import com.vmware.evo.sddc.lcm.model.internal.ResourceStatus;

import java.util.List;

public class VRA {
   private final String id;
   private final String vCenterId;
   private String version;
   private final ResourceStatus upgradeStatus;
   /**
    * Stored and returned as the same list reference, so any change the caller makes to the list
    * shows through getVraVms.
    */
   private final List<VraVm> vraVms;

   public VRA(String id, String vCenterId, String version,
         ResourceStatus upgradeStatus, List<VraVm> vraVms) {
      this.id = id;
      this.vCenterId = vCenterId;
      this.version = version;
      this.upgradeStatus = upgradeStatus;
      this.vraVms = vraVms;
   }

   public String getId() {
      return id;
   }

   public String getVCenterId() {
      return vCenterId;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public ResourceStatus getUpgradeStatus() {
      return upgradeStatus;
   }

   public List<VraVm> getVraVms() {
      return vraVms;
   }
}
