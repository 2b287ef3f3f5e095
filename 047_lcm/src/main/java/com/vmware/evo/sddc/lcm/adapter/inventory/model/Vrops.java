/*
 * Inventory record of a clustered deployment made of VirtualAppliance nodes: one master, one
 * replica, and lists of data and remote collector nodes, together with the lbHostName, id, server
 * id and version. The version is the only field with a setter.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import java.util.List;

public class Vrops {
   private final String lbHostName;
   private final String id;
   private final String vcenterId;
   private final VirtualAppliance masterNode;
   private final List<VirtualAppliance> dataNodes;
   private final List<VirtualAppliance> remoteCollectorNodes;
   private final VirtualAppliance replicaNode;
   private String version;

   /**
    * The parameter order puts replicaNode before the two lists, while the fields declare the lists
    * first. Arguments are matched by position, so swapping the two list arguments would silently
    * swap the data nodes and the collector nodes.
    */
   public Vrops(String lbHostName, String id, String vcenterId,
         VirtualAppliance masterNode, VirtualAppliance replicaNode,
         List<VirtualAppliance> dataNodes,
         List<VirtualAppliance> remoteCollectorNodes,
         String version) {
      this.lbHostName = lbHostName;
      this.id = id;
      this.vcenterId = vcenterId;
      this.masterNode = masterNode;
      this.dataNodes = dataNodes;
      this.remoteCollectorNodes = remoteCollectorNodes;
      this.replicaNode = replicaNode;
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

   public List<VirtualAppliance> getDataNodes() {
      return dataNodes;
   }

   public List<VirtualAppliance> getRemoteCollectorNodes() {
      return remoteCollectorNodes;
   }

   public VirtualAppliance getReplicaNode() {
      return replicaNode;
   }
}
