// Stand-in for the SOAP binding's managed-object interface vim.DistributedVirtualSwitch: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.DistributedVirtualSwitch")
@managed
@wsdlName("DistributedVirtualSwitch")
public interface DistributedVirtualSwitch extends com.vmware.vim.binding.vim.ManagedEntity {

   @name("config")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getConfig(com.vmware.vim.vmomi.core.Future<DistributedVirtualSwitch.ConfigInfo> result);

   DistributedVirtualSwitch.ConfigInfo getConfig();

   @name("capability")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getCapability(com.vmware.vim.vmomi.core.Future<DistributedVirtualSwitch.Capability> result);

   DistributedVirtualSwitch.Capability getCapability();

   @name("uuid")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getUuid(com.vmware.vim.vmomi.core.Future<String> result);

   String getUuid();

   @name("portgroup")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getPortgroup(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getPortgroup();

   com.vmware.vim.binding.vmodl.ManagedObjectReference destroy() throws com.vmware.vim.binding.vim.fault.VimFault;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Destroy")
   void destroy(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference rename(String arg0) throws com.vmware.vim.binding.vim.fault.DuplicateName, com.vmware.vim.binding.vim.fault.InvalidName;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Rename")
   void rename(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vim.dvs.DistributedVirtualPort[] fetchPorts(com.vmware.vim.binding.vim.dvs.PortCriteria arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("FetchPorts")
   void fetchPorts(@name("arg0") com.vmware.vim.binding.vim.dvs.PortCriteria arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.dvs.DistributedVirtualPort[]> result);

   void enableNetworkResourceManagement(boolean arg0) throws com.vmware.vim.binding.vim.fault.DvsFault;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("EnableNetworkResourceManagement")
   void enableNetworkResourceManagement(@name("arg0") boolean arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference addPortgroup(com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigSpec arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("AddPortgroup")
   void addPortgroup(@name("arg0") com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigSpec arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   /**
    * Declares no properties, unlike the vSphere API type, which carries feature flags such as
    * networkResourceManagementSupported.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DistributedVirtualSwitchHostInfrastructureTrafficClass")
   public static enum HostInfrastructureTrafficClass {
      vsan,
      vmotion,
      management,
      vdp,
      virtualMachine,
      nfs,
      hbr,
      faultTolerance,
      iSCSI;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DistributedVirtualSwitchNicTeamingPolicyMode")
   public static enum NicTeamingPolicyMode {
      /**
       * Only loadbalance_loadbased is declared here; the vSphere API also defines loadbalance_ip,
       * loadbalance_srcmac, loadbalance_srcid and failover_explicit, so valueOf on those names
       * throws in this stub.
       */
      loadbalance_loadbased;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.DistributedVirtualSwitch.CreateSpec")
   @wsdlName("DistributedVirtualSwitchCreateSpec")
   @propertyOrder({"configSpec", "productInfo"})
   public static class CreateSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.ConfigSpec configSpec;
      public com.vmware.vim.binding.vim.dvs.ProductSpec productInfo;

      public CreateSpec() {
      }

      public com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.ConfigSpec getConfigSpec() {
         return this.configSpec;
      }

      public void setConfigSpec(com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.ConfigSpec configSpec) {
         this.configSpec = configSpec;
      }

      public com.vmware.vim.binding.vim.dvs.ProductSpec getProductInfo() {
         return this.productInfo;
      }

      public void setProductInfo(com.vmware.vim.binding.vim.dvs.ProductSpec productInfo) {
         this.productInfo = productInfo;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.DistributedVirtualSwitch.HostInfrastructureTrafficResource")
   @wsdlName("DistributedVirtualSwitchHostInfrastructureTrafficResource")
   @propertyOrder({"description", "allocationInfo", "key"})
   public static class HostInfrastructureTrafficResource extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String description;
      public com.vmware.vim.binding.vim.DistributedVirtualSwitch.HostInfrastructureTrafficResource.ResourceAllocation allocationInfo;
      public String key;

      public HostInfrastructureTrafficResource() {
      }

      public String getDescription() {
         return this.description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public com.vmware.vim.binding.vim.DistributedVirtualSwitch.HostInfrastructureTrafficResource.ResourceAllocation getAllocationInfo() {
         return this.allocationInfo;
      }

      public void setAllocationInfo(com.vmware.vim.binding.vim.DistributedVirtualSwitch.HostInfrastructureTrafficResource.ResourceAllocation allocationInfo) {
         this.allocationInfo = allocationInfo;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      @data
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      @fullyQualifiedVmodlName("vim.DistributedVirtualSwitch.HostInfrastructureTrafficResource.ResourceAllocation")
      @wsdlName("DistributedVirtualSwitchHostInfrastructureTrafficResourceResourceAllocation")
      @propertyOrder({"reservation", "limit", "shares"})
      public static class ResourceAllocation extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
         private static final long serialVersionUID = 1L;

         public Long reservation;
         // Typed Object in this stub, while the vSphere API declares limit a long, so any value
         // compiles here.
         public Object limit;
         public com.vmware.vim.binding.vim.SharesInfo shares;

         public ResourceAllocation() {
         }

         public ResourceAllocation(Object limit, com.vmware.vim.binding.vim.SharesInfo shares, Long reservation) {
            this.limit = limit;
            this.shares = shares;
            this.reservation = reservation;
         }

         public Long getReservation() {
            return this.reservation;
         }

         public void setReservation(Long reservation) {
            this.reservation = reservation;
         }

         public Object getLimit() {
            return this.limit;
         }

         public void setLimit(Object limit) {
            this.limit = limit;
         }

         public com.vmware.vim.binding.vim.SharesInfo getShares() {
            return this.shares;
         }

         public void setShares(com.vmware.vim.binding.vim.SharesInfo shares) {
            this.shares = shares;
         }
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.DistributedVirtualSwitch.ConfigInfo")
   @wsdlName("DistributedVirtualSwitchConfigInfo")
   @propertyOrder({"vmVnicNetworkResourcePool", "infrastructureTrafficResourceConfig", "host", "name", "productInfo", "uplinkPortgroup", "configVersion"})
   public static class ConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool[] vmVnicNetworkResourcePool;
      public DistributedVirtualSwitch.HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig;
      public com.vmware.vim.binding.vim.dvs.HostMember[] host;
      public String name;
      public com.vmware.vim.binding.vim.dvs.ProductSpec productInfo;
      public com.vmware.vim.binding.vmodl.ManagedObjectReference[] uplinkPortgroup;
      public String configVersion;

      public ConfigInfo() {
      }

      public com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool[] getVmVnicNetworkResourcePool() {
         return this.vmVnicNetworkResourcePool;
      }

      public void setVmVnicNetworkResourcePool(com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool[] vmVnicNetworkResourcePool) {
         this.vmVnicNetworkResourcePool = vmVnicNetworkResourcePool;
      }

      public DistributedVirtualSwitch.HostInfrastructureTrafficResource[] getInfrastructureTrafficResourceConfig() {
         return this.infrastructureTrafficResourceConfig;
      }

      public void setInfrastructureTrafficResourceConfig(DistributedVirtualSwitch.HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig) {
         this.infrastructureTrafficResourceConfig = infrastructureTrafficResourceConfig;
      }

      public com.vmware.vim.binding.vim.dvs.HostMember[] getHost() {
         return this.host;
      }

      public void setHost(com.vmware.vim.binding.vim.dvs.HostMember[] host) {
         this.host = host;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public com.vmware.vim.binding.vim.dvs.ProductSpec getProductInfo() {
         return this.productInfo;
      }

      public void setProductInfo(com.vmware.vim.binding.vim.dvs.ProductSpec productInfo) {
         this.productInfo = productInfo;
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference[] getUplinkPortgroup() {
         return this.uplinkPortgroup;
      }

      public void setUplinkPortgroup(com.vmware.vim.binding.vmodl.ManagedObjectReference[] uplinkPortgroup) {
         this.uplinkPortgroup = uplinkPortgroup;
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
   @fullyQualifiedVmodlName("vim.DistributedVirtualSwitch.Capability")
   @wsdlName("DistributedVirtualSwitchCapability")
   @propertyOrder({"featuresSupported"})
   public static class Capability extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public DistributedVirtualSwitch.FeatureCapability featuresSupported;

      public Capability() {
      }

      public DistributedVirtualSwitch.FeatureCapability getFeaturesSupported() {
         return this.featuresSupported;
      }

      public void setFeaturesSupported(DistributedVirtualSwitch.FeatureCapability featuresSupported) {
         this.featuresSupported = featuresSupported;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.DistributedVirtualSwitch.FeatureCapability")
   @wsdlName("DistributedVirtualSwitchFeatureCapability")
   public static class FeatureCapability extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public FeatureCapability() {
      }
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DistributedVirtualSwitchNetworkResourceControlVersion")
   public static enum NetworkResourceControlVersion {
      /**
       * Only version3 is declared here; the vSphere API also defines version2, which valueOf
       * rejects in this stub.
       */
      version3;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.DistributedVirtualSwitch.NameArrayUplinkPortPolicy")
   @wsdlName("DistributedVirtualSwitchNameArrayUplinkPortPolicy")
   @propertyOrder({"uplinkPortName"})
   public static class NameArrayUplinkPortPolicy extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String[] uplinkPortName;

      public NameArrayUplinkPortPolicy() {
      }

      public String[] getUplinkPortName() {
         return this.uplinkPortName;
      }

      public void setUplinkPortName(String[] uplinkPortName) {
         this.uplinkPortName = uplinkPortName;
      }
   }
}
