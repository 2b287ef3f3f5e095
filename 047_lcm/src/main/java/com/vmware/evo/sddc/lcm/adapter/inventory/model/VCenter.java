/*
 * Inventory record of one server instance: its type, ids linking it to a rack, a managing server
 * and a domain, the appliance name, a VIMConnection, an SSHConnection and an upgrade status.
 * Fields set by the constructors stay fixed except version, and size can be filled only through
 * its setter. VCenterBuilder creates instances through the shorter constructor, which leaves
 * hostName null.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.ResourceStatus;
import com.vmware.evo.sddc.lcm.model.internal.VCenterServerType;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;

public class VCenter {
   private final VCenterServerType type;
   private final String id;
   private final String vRackId;
   private final String managingVcenterId;
   private String version;
   private final DomainType domainType;
   private final String domainId;
   private final String applianceName;
   private final VIMConnection vimConnection;
   private final SSHConnection vmConnection;
   private final ResourceStatus upgradeStatus;
   /**
    * Not final, yet only the twelve-argument constructor sets it; it stays null when the
    * eleven-argument constructor is used.
    */
   private String hostName;
   /**
    * No constructor sets size, so it is null until setSize is called.
    */
   private String size;

   /**
    * Takes every field except size; the arguments are stored as given, with no null or format
    * checks.
    */
   public VCenter(VCenterServerType type, String id, String vRackId,
         String managingVcenterId, String version, DomainType domainType,
         String domainId, String applianceName, VIMConnection vimConnection,
         SSHConnection vmConnection, ResourceStatus upgradeStatus, String hostName) {
      this.type = type;
      this.id = id;
      this.vRackId = vRackId;
      this.managingVcenterId = managingVcenterId;
      this.version = version;
      this.domainType = domainType;
      this.domainId = domainId;
      this.applianceName = applianceName;
      this.vimConnection = vimConnection;
      this.vmConnection = vmConnection;
      this.upgradeStatus = upgradeStatus;
      this.hostName = hostName;
   }

   /**
    * Same as the constructor above but without hostName, which is left null;
    * VCenterBuilder.createVCenter calls this form.
    */
   public VCenter(VCenterServerType type, String id, String vRackId,
                  String managingVcenterId, String version, DomainType domainType,
                  String domainId, String applianceName, VIMConnection vimConnection,
                  SSHConnection vmConnection, ResourceStatus upgradeStatus) {
      this.type = type;
      this.id = id;
      this.vRackId = vRackId;
      this.managingVcenterId = managingVcenterId;
      this.version = version;
      this.domainType = domainType;
      this.domainId = domainId;
      this.applianceName = applianceName;
      this.vimConnection = vimConnection;
      this.vmConnection = vmConnection;
      this.upgradeStatus = upgradeStatus;
   }

   public VCenterServerType getType () { return type; }

   public String getId () {
      return id;
   }

   public String getVRackId () {
      return vRackId;
   }

   public String getManagingVcenterId () {
      return managingVcenterId;
   }

   public String getVersion () { return version; }

   public DomainType getDomainType () {
      return domainType;
   }

   public String getDomainId () {
      return domainId;
   }

   public String getApplianceName () { return applianceName; }

   public VIMConnection getVimConnection () {
      return vimConnection;
   }

   public SSHConnection getVmConnection () {
      return vmConnection;
   }

   /**
    * Changes only the version; the id, domain and connections stay as constructed, so a refreshed
    * version can be recorded on the same object.
    */
   public void setVersion ( String version ) { this.version = version; }

   public ResourceStatus getUpgradeStatus () {
      return upgradeStatus;
   }

   public String getHostName() {
      return hostName;
   }

   public String getSize() {
      return size;
   }

   public void setSize(String size) {
      this.size = size;
   }
}
