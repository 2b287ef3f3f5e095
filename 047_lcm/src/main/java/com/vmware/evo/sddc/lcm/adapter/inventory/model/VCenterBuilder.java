/*
 * Collects VCenter constructor arguments through chained setters, each of which stores one value
 * and returns this. createVCenter then passes them to the eleven-argument VCenter constructor. Any
 * setter that is not called leaves its argument null. The builder has no hostName or size setter,
 * so built objects return null for both until size is set on the VCenter.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.ResourceStatus;
import com.vmware.evo.sddc.lcm.model.internal.VCenterServerType;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;

public class VCenterBuilder {
   private VCenterServerType type;
   /**
    * Holds the value given to setId; createVCenter passes it as the VCenter id.
    */
   private String vmConnectionId;
   private String vRackId;
   private String managingVcenterId;
   private String version;
   private DomainType domainType;
   private String domainId;
   private String applianceName;
   private VIMConnection vimConnection;
   private SSHConnection vmConnection;
   private ResourceStatus upgradeStatus;

   public VCenterBuilder setType(VCenterServerType type) {
      this.type = type;
      return this;
   }

   public VCenterBuilder setId(String vmConnectionId) {
      this.vmConnectionId = vmConnectionId;
      return this;
   }

   public VCenterBuilder setvRackId(String vRackId) {
      this.vRackId = vRackId;
      return this;
   }

   public VCenterBuilder setManagingVcenterId(String managingVcenterId) {
      this.managingVcenterId = managingVcenterId;
      return this;
   }

   public VCenterBuilder setVersion(String version) {
      this.version = version;
      return this;
   }

   public VCenterBuilder setDomainType(DomainType domainType) {
      this.domainType = domainType;
      return this;
   }

   public VCenterBuilder setDomainId(String domainId) {
      this.domainId = domainId;
      return this;
   }

   public VCenterBuilder setApplianceName(String applianceName) {
      this.applianceName = applianceName;
      return this;
   }

   public VCenterBuilder setVimConnection(VIMConnection vimConnection) {
      this.vimConnection = vimConnection;
      return this;
   }

   public VCenterBuilder setVmConnection(SSHConnection vmConnection) {
      this.vmConnection = vmConnection;
      return this;
   }

   public VCenterBuilder setUpgradeStatus(ResourceStatus upgradeStatus) {
      this.upgradeStatus = upgradeStatus;
      return this;
   }

   /**
    * Builds a new object on each call from the current fields, so one builder can be reused, and
    * later setter calls do not affect objects already built. No field is checked: for example, a
    * builder on which only setType was called gives a VCenter whose id and version are null.
    */
   public VCenter createVCenter() {
      return new VCenter(type, vmConnectionId, vRackId, managingVcenterId, version, domainType, domainId,
            applianceName, vimConnection, vmConnection, upgradeStatus);
   }
}
