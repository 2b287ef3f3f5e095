// Stand-in for the SOAP binding's managed-object interface vim.dvs.DistributedVirtualPortgroup: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dvs.DistributedVirtualPortgroup")
@managed
@wsdlName("DistributedVirtualPortgroup")
public interface DistributedVirtualPortgroup extends com.vmware.vim.binding.vim.Network {

   @name("config")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getConfig(com.vmware.vim.vmomi.core.Future<DistributedVirtualPortgroup.ConfigInfo> result);

   DistributedVirtualPortgroup.ConfigInfo getConfig();

   @name("availableField")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getAvailableField(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.CustomFieldsManager.FieldDef[]> result);

   com.vmware.vim.binding.vim.CustomFieldsManager.FieldDef[] getAvailableField();

   @name("customValue")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getCustomValue(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.CustomFieldsManager.Value[]> result);

   com.vmware.vim.binding.vim.CustomFieldsManager.Value[] getCustomValue();

   @name("tag")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getTag(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.Tag[]> result);

   com.vmware.vim.binding.vim.Tag[] getTag();

   @name("key")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getKey(com.vmware.vim.vmomi.core.Future<String> result);

   String getKey();

   @name("portKeys")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getPortKeys(com.vmware.vim.vmomi.core.Future<String[]> result);

   String[] getPortKeys();

   @name("vm")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getVm(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getVm();

   @name("host")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getHost(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getHost();

   com.vmware.vim.binding.vmodl.ManagedObjectReference destroy() throws com.vmware.vim.binding.vim.fault.VimFault;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Destroy")
   void destroy(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference rename(String arg0) throws com.vmware.vim.binding.vim.fault.DuplicateName, com.vmware.vim.binding.vim.fault.InvalidName;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Rename")
   void rename(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   void addTag(com.vmware.vim.binding.vim.Tag[] arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("AddTag")
   void addTag(@name("arg0") com.vmware.vim.binding.vim.Tag[] arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference reconfigure(com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigSpec arg0) throws com.vmware.vim.binding.vim.fault.DvsFault, com.vmware.vim.binding.vim.fault.ConcurrentAccess, com.vmware.vim.binding.vim.fault.DuplicateName, com.vmware.vim.binding.vim.fault.InvalidName;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Reconfigure")
   void reconfigure(@name("arg0") com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigSpec arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.DistributedVirtualPortgroup.ConfigInfo")
   @wsdlName("DVPortgroupConfigInfo")
   @propertyOrder({"defaultPortConfig", "distributedVirtualSwitch", "description", "name", "type", "backingType", "configVersion"})
   public static class ConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy defaultPortConfig;
      public com.vmware.vim.binding.vmodl.ManagedObjectReference distributedVirtualSwitch;
      public String description;
      public String name;
      public String type;
      public String backingType;
      public String configVersion;

      public ConfigInfo() {
      }

      public com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy getDefaultPortConfig() {
         return this.defaultPortConfig;
      }

      public void setDefaultPortConfig(com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy defaultPortConfig) {
         this.defaultPortConfig = defaultPortConfig;
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getDistributedVirtualSwitch() {
         return this.distributedVirtualSwitch;
      }

      public void setDistributedVirtualSwitch(com.vmware.vim.binding.vmodl.ManagedObjectReference distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      public String getDescription() {
         return this.description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getBackingType() {
         return this.backingType;
      }

      public void setBackingType(String backingType) {
         this.backingType = backingType;
      }

      public String getConfigVersion() {
         return this.configVersion;
      }

      public void setConfigVersion(String configVersion) {
         this.configVersion = configVersion;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.DistributedVirtualPortgroup.PortgroupPolicy")
   @wsdlName("DistributedVirtualPortgroupPortgroupPolicy")
   @propertyOrder({"blockOverrideAllowed", "livePortMovingAllowed", "networkResourcePoolOverrideAllowed", "portConfigResetAtDisconnect", "shapingOverrideAllowed", "trafficFilterOverrideAllowed", "vendorConfigOverrideAllowed"})
   public static class PortgroupPolicy extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public boolean blockOverrideAllowed;
      public boolean livePortMovingAllowed;
      public boolean networkResourcePoolOverrideAllowed;
      public boolean portConfigResetAtDisconnect;
      public boolean shapingOverrideAllowed;
      public boolean trafficFilterOverrideAllowed;
      public boolean vendorConfigOverrideAllowed;

      public PortgroupPolicy() {
      }

      public boolean isBlockOverrideAllowed() {
         return this.blockOverrideAllowed;
      }

      public void setBlockOverrideAllowed(boolean blockOverrideAllowed) {
         this.blockOverrideAllowed = blockOverrideAllowed;
      }

      public boolean isLivePortMovingAllowed() {
         return this.livePortMovingAllowed;
      }

      public void setLivePortMovingAllowed(boolean livePortMovingAllowed) {
         this.livePortMovingAllowed = livePortMovingAllowed;
      }

      public boolean isNetworkResourcePoolOverrideAllowed() {
         return this.networkResourcePoolOverrideAllowed;
      }

      public void setNetworkResourcePoolOverrideAllowed(boolean networkResourcePoolOverrideAllowed) {
         this.networkResourcePoolOverrideAllowed = networkResourcePoolOverrideAllowed;
      }

      public boolean isPortConfigResetAtDisconnect() {
         return this.portConfigResetAtDisconnect;
      }

      public void setPortConfigResetAtDisconnect(boolean portConfigResetAtDisconnect) {
         this.portConfigResetAtDisconnect = portConfigResetAtDisconnect;
      }

      public boolean isShapingOverrideAllowed() {
         return this.shapingOverrideAllowed;
      }

      public void setShapingOverrideAllowed(boolean shapingOverrideAllowed) {
         this.shapingOverrideAllowed = shapingOverrideAllowed;
      }

      public boolean isTrafficFilterOverrideAllowed() {
         return this.trafficFilterOverrideAllowed;
      }

      public void setTrafficFilterOverrideAllowed(boolean trafficFilterOverrideAllowed) {
         this.trafficFilterOverrideAllowed = trafficFilterOverrideAllowed;
      }

      public boolean isVendorConfigOverrideAllowed() {
         return this.vendorConfigOverrideAllowed;
      }

      public void setVendorConfigOverrideAllowed(boolean vendorConfigOverrideAllowed) {
         this.vendorConfigOverrideAllowed = vendorConfigOverrideAllowed;
      }
   }

   /**
    * Only earlyBinding is declared here, but the vSphere API also defines ephemeral and
    * lateBinding. Calling valueOf with either of those names throws IllegalArgumentException in
    * this stub.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DistributedVirtualPortgroupPortgroupType")
   public static enum PortgroupType {
      earlyBinding;
   }

   /**
    * Only standard is declared here, but the vSphere API also defines nsx. Calling valueOf("nsx")
    * throws IllegalArgumentException in this stub.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DistributedVirtualPortgroupBackingType")
   public static enum BackingType {
      standard;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.DistributedVirtualPortgroup.ConfigSpec")
   @wsdlName("DistributedVirtualPortgroupConfigSpec")
   @propertyOrder({"name", "type", "backingType", "numPorts", "policy", "defaultPortConfig", "configVersion"})
   public static class ConfigSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String name;
      public String type;
      public String backingType;
      public int numPorts;
      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.PortgroupPolicy policy;
      public com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy defaultPortConfig;
      public String configVersion;

      public ConfigSpec() {
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getBackingType() {
         return this.backingType;
      }

      public void setBackingType(String backingType) {
         this.backingType = backingType;
      }

      public int getNumPorts() {
         return this.numPorts;
      }

      public void setNumPorts(int numPorts) {
         this.numPorts = numPorts;
      }

      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.PortgroupPolicy getPolicy() {
         return this.policy;
      }

      public void setPolicy(com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.PortgroupPolicy policy) {
         this.policy = policy;
      }

      public com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy getDefaultPortConfig() {
         return this.defaultPortConfig;
      }

      public void setDefaultPortConfig(com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy defaultPortConfig) {
         this.defaultPortConfig = defaultPortConfig;
      }

      public String getConfigVersion() {
         return this.configVersion;
      }

      public void setConfigVersion(String configVersion) {
         this.configVersion = configVersion;
      }
   }
}
