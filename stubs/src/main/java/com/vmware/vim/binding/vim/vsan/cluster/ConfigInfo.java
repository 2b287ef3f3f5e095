// Stand-in for the SOAP binding's data object vim.vsan.cluster.ConfigInfo: the properties its callers use.
package com.vmware.vim.binding.vim.vsan.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vsan.cluster.ConfigInfo")
@wsdlName("VsanClusterConfigInfo")
@propertyOrder({"enabled", "defaultConfig", "vsanEsaEnabled", "vsanCyberRecoveryEnabled"})
public class ConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public Boolean enabled;
   public com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo.HostDefaultInfo defaultConfig;
   public Boolean vsanEsaEnabled;
   public Boolean vsanCyberRecoveryEnabled;

   public ConfigInfo() {
   }

   public ConfigInfo(Boolean enabled, com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo.HostDefaultInfo defaultConfig, Boolean vsanEsaEnabled, Boolean vsanCyberRecoveryEnabled) {
      this.enabled = enabled;
      this.defaultConfig = defaultConfig;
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

   public com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo.HostDefaultInfo getDefaultConfig() {
      return this.defaultConfig;
   }

   public void setDefaultConfig(com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo.HostDefaultInfo defaultConfig) {
      this.defaultConfig = defaultConfig;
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
   @fullyQualifiedVmodlName("vim.vsan.cluster.ConfigInfo.HostDefaultInfo")
   @wsdlName("VsanClusterConfigInfoHostDefaultInfo")
   @propertyOrder({"uuid", "autoClaimStorage"})
   public static class HostDefaultInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String uuid;
      public Boolean autoClaimStorage;

      public HostDefaultInfo() {
      }

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      public Boolean getAutoClaimStorage() {
         return this.autoClaimStorage;
      }

      public Boolean isAutoClaimStorage() {
         return this.autoClaimStorage;
      }

      public void setAutoClaimStorage(Boolean autoClaimStorage) {
         this.autoClaimStorage = autoClaimStorage;
      }
   }
}
