/*
 * Inventory record of a clustered deployment: an lbHostName, an id, a server id, one master node
 * and a list of worker nodes held as VirtualAppliance values, plus a version. Only version can
 * change after construction, and setVersion updates it in place.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import java.util.List;

public class Vrli {
   private final String lbHostName;
   private final String id;
   private final String vcenterId;
   private final VirtualAppliance masterNode;
   /**
    * Kept as the caller's list reference without a copy or a null check, so getWorkerNodes may
    * return null.
    */
   private final List<VirtualAppliance> workerNodes;
   private String version;

   public Vrli(String lbHostName, String id, String vcenterId,
         VirtualAppliance masterNode, List<VirtualAppliance> workerNodes,
         String version) {
      this.lbHostName = lbHostName;
      this.id = id;
      this.vcenterId = vcenterId;
      this.masterNode = masterNode;
      this.workerNodes = workerNodes;
      this.version = version;
   }

   public String getVCenterId() {
      return vcenterId;
   }

   public String getId() {
      return id;
   }

   public String getLbHostname() {
      return lbHostName;
   }

   public VirtualAppliance getMasterNode() {
      return masterNode;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public List<VirtualAppliance> getWorkerNodes() {
      return workerNodes;
   }
}
