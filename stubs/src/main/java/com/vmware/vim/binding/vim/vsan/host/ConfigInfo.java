// Stand-in for the SOAP binding's data object vim.vsan.host.ConfigInfo: the properties its callers use.
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vsan.host.ConfigInfo")
@wsdlName("VsanHostConfigInfo")
@propertyOrder({"enabled", "hostSystem", "clusterInfo", "storageInfo", "networkInfo", "faultDomainInfo", "vsanEsaEnabled", "vsanCyberRecoveryEnabled"})
public class ConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public Boolean enabled;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference hostSystem;
   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.ClusterInfo clusterInfo;
   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.StorageInfo storageInfo;
   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo networkInfo;
   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.FaultDomainInfo faultDomainInfo;
   public Boolean vsanEsaEnabled;
   public Boolean vsanCyberRecoveryEnabled;

   public ConfigInfo() {
   }

   public ConfigInfo(Boolean enabled, com.vmware.vim.binding.vmodl.ManagedObjectReference hostSystem, com.vmware.vim.binding.vim.vsan.host.ConfigInfo.ClusterInfo clusterInfo, com.vmware.vim.binding.vim.vsan.host.ConfigInfo.StorageInfo storageInfo, com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo networkInfo, com.vmware.vim.binding.vim.vsan.host.ConfigInfo.FaultDomainInfo faultDomainInfo, Boolean vsanEsaEnabled, Boolean vsanCyberRecoveryEnabled) {
      this.enabled = enabled;
      this.hostSystem = hostSystem;
      this.clusterInfo = clusterInfo;
      this.storageInfo = storageInfo;
      this.networkInfo = networkInfo;
      this.faultDomainInfo = faultDomainInfo;
      this.vsanEsaEnabled = vsanEsaEnabled;
      this.vsanCyberRecoveryEnabled = vsanCyberRecoveryEnabled;
   }

   public Boolean getEnabled() {
      return this.enabled;
   }

   public Boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getHostSystem() {
      return this.hostSystem;
   }

   public void setHostSystem(com.vmware.vim.binding.vmodl.ManagedObjectReference hostSystem) {
      this.hostSystem = hostSystem;
   }

   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.ClusterInfo getClusterInfo() {
      return this.clusterInfo;
   }

   public void setClusterInfo(com.vmware.vim.binding.vim.vsan.host.ConfigInfo.ClusterInfo clusterInfo) {
      this.clusterInfo = clusterInfo;
   }

   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.StorageInfo getStorageInfo() {
      return this.storageInfo;
   }

   public void setStorageInfo(com.vmware.vim.binding.vim.vsan.host.ConfigInfo.StorageInfo storageInfo) {
      this.storageInfo = storageInfo;
   }

   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo getNetworkInfo() {
      return this.networkInfo;
   }

   public void setNetworkInfo(com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo networkInfo) {
      this.networkInfo = networkInfo;
   }

   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.FaultDomainInfo getFaultDomainInfo() {
      return this.faultDomainInfo;
   }

   public void setFaultDomainInfo(com.vmware.vim.binding.vim.vsan.host.ConfigInfo.FaultDomainInfo faultDomainInfo) {
      this.faultDomainInfo = faultDomainInfo;
   }

   public Boolean getVsanEsaEnabled() {
      return this.vsanEsaEnabled;
   }

   public Boolean isVsanEsaEnabled() {
      return this.vsanEsaEnabled;
   }

   public void setVsanEsaEnabled(Boolean vsanEsaEnabled) {
      this.vsanEsaEnabled = vsanEsaEnabled;
   }

   public Boolean getVsanCyberRecoveryEnabled() {
      return this.vsanCyberRecoveryEnabled;
   }

   public Boolean isVsanCyberRecoveryEnabled() {
      return this.vsanCyberRecoveryEnabled;
   }

   public void setVsanCyberRecoveryEnabled(Boolean vsanCyberRecoveryEnabled) {
      this.vsanCyberRecoveryEnabled = vsanCyberRecoveryEnabled;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vsan.host.ConfigInfo.FaultDomainInfo")
   @wsdlName("VsanHostConfigInfoFaultDomainInfo")
   @propertyOrder({"name"})
   public static class FaultDomainInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String name;

      public FaultDomainInfo() {
      }

      public FaultDomainInfo(String name) {
         this.name = name;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vsan.host.ConfigInfo.NetworkInfo")
   @wsdlName("VsanHostConfigInfoNetworkInfo")
   @propertyOrder({"port"})
   public static class NetworkInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig[] port;

      public NetworkInfo() {
      }

      public NetworkInfo(com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig[] port) {
         this.port = port;
      }

      public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig[] getPort() {
         return this.port;
      }

      public void setPort(com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig[] port) {
         this.port = port;
      }

      @data
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      @fullyQualifiedVmodlName("vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig")
      @wsdlName("VsanHostConfigInfoNetworkInfoPortConfig")
      @propertyOrder({"ipConfig", "device"})
      public static class PortConfig extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
         private static final long serialVersionUID = 1L;

         public com.vmware.vim.binding.vim.vsan.host.IpConfig ipConfig;
         public String device;

         public PortConfig() {
         }

         public PortConfig(com.vmware.vim.binding.vim.vsan.host.IpConfig ipConfig, String device) {
            this.ipConfig = ipConfig;
            this.device = device;
         }

         public com.vmware.vim.binding.vim.vsan.host.IpConfig getIpConfig() {
            return this.ipConfig;
         }

         public void setIpConfig(com.vmware.vim.binding.vim.vsan.host.IpConfig ipConfig) {
            this.ipConfig = ipConfig;
         }

         public String getDevice() {
            return this.device;
         }

         public void setDevice(String device) {
            this.device = device;
         }
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vsan.host.ConfigInfo.ClusterInfo")
   @wsdlName("VsanHostConfigInfoClusterInfo")
   @propertyOrder({"nodeUuid"})
   public static class ClusterInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String nodeUuid;

      public ClusterInfo() {
      }

      public String getNodeUuid() {
         return this.nodeUuid;
      }

      public void setNodeUuid(String nodeUuid) {
         this.nodeUuid = nodeUuid;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vsan.host.ConfigInfo.StorageInfo")
   @wsdlName("VsanHostConfigInfoStorageInfo")
   @propertyOrder({"diskMapping"})
   public static class StorageInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.vsan.host.DiskMapping[] diskMapping;

      public StorageInfo() {
      }

      public com.vmware.vim.binding.vim.vsan.host.DiskMapping[] getDiskMapping() {
         return this.diskMapping;
      }

      public void setDiskMapping(com.vmware.vim.binding.vim.vsan.host.DiskMapping[] diskMapping) {
         this.diskMapping = diskMapping;
      }
   }
}
