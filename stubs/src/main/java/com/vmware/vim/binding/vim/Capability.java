// Stand-in for the SOAP binding's data object vim.Capability: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.Capability")
@wsdlName("Capability")
@propertyOrder({"provisioningSupported", "multiHostSupported", "userShellAccessSupported", "supportedEVCMode", "supportedEVCGraphicsMode", "networkBackupAndRestoreSupported", "ftDrsWithoutEvcSupported", "hciWorkflowSupported", "computePolicyVersion", "clusterPlacementSupported", "lifecycleManagementSupported", "hostSeedingSupported", "scalableSharesSupported", "hadcsSupported", "configMgmtSupported", "zoneSupported"})
public class Capability extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public boolean provisioningSupported;
   public boolean multiHostSupported;
   public boolean userShellAccessSupported;
   public com.vmware.vim.binding.vim.EVCMode[] supportedEVCMode;
   public com.vmware.vim.binding.vim.FeatureEVCMode[] supportedEVCGraphicsMode;
   public Boolean networkBackupAndRestoreSupported;
   public Boolean ftDrsWithoutEvcSupported;
   public Boolean hciWorkflowSupported;
   public Integer computePolicyVersion;
   public Boolean clusterPlacementSupported;
   public Boolean lifecycleManagementSupported;
   public Boolean hostSeedingSupported;
   public Boolean scalableSharesSupported;
   public Boolean hadcsSupported;
   public Boolean configMgmtSupported;
   public Boolean zoneSupported;

   public Capability() {
   }

   public Capability(boolean provisioningSupported, boolean multiHostSupported, boolean userShellAccessSupported, com.vmware.vim.binding.vim.EVCMode[] supportedEVCMode, com.vmware.vim.binding.vim.FeatureEVCMode[] supportedEVCGraphicsMode, Boolean networkBackupAndRestoreSupported, Boolean ftDrsWithoutEvcSupported, Boolean hciWorkflowSupported, Integer computePolicyVersion, Boolean clusterPlacementSupported, Boolean lifecycleManagementSupported, Boolean hostSeedingSupported, Boolean scalableSharesSupported, Boolean hadcsSupported, Boolean configMgmtSupported) {
      this.provisioningSupported = provisioningSupported;
      this.multiHostSupported = multiHostSupported;
      this.userShellAccessSupported = userShellAccessSupported;
      this.supportedEVCMode = supportedEVCMode;
      this.supportedEVCGraphicsMode = supportedEVCGraphicsMode;
      this.networkBackupAndRestoreSupported = networkBackupAndRestoreSupported;
      this.ftDrsWithoutEvcSupported = ftDrsWithoutEvcSupported;
      this.hciWorkflowSupported = hciWorkflowSupported;
      this.computePolicyVersion = computePolicyVersion;
      this.clusterPlacementSupported = clusterPlacementSupported;
      this.lifecycleManagementSupported = lifecycleManagementSupported;
      this.hostSeedingSupported = hostSeedingSupported;
      this.scalableSharesSupported = scalableSharesSupported;
      this.hadcsSupported = hadcsSupported;
      this.configMgmtSupported = configMgmtSupported;
   }

   public boolean isProvisioningSupported() {
      return this.provisioningSupported;
   }

   public void setProvisioningSupported(boolean provisioningSupported) {
      this.provisioningSupported = provisioningSupported;
   }

   public boolean isMultiHostSupported() {
      return this.multiHostSupported;
   }

   public void setMultiHostSupported(boolean multiHostSupported) {
      this.multiHostSupported = multiHostSupported;
   }

   public boolean isUserShellAccessSupported() {
      return this.userShellAccessSupported;
   }

   public void setUserShellAccessSupported(boolean userShellAccessSupported) {
      this.userShellAccessSupported = userShellAccessSupported;
   }

   public com.vmware.vim.binding.vim.EVCMode[] getSupportedEVCMode() {
      return this.supportedEVCMode;
   }

   public void setSupportedEVCMode(com.vmware.vim.binding.vim.EVCMode[] supportedEVCMode) {
      this.supportedEVCMode = supportedEVCMode;
   }

   public com.vmware.vim.binding.vim.FeatureEVCMode[] getSupportedEVCGraphicsMode() {
      return this.supportedEVCGraphicsMode;
   }

   public void setSupportedEVCGraphicsMode(com.vmware.vim.binding.vim.FeatureEVCMode[] supportedEVCGraphicsMode) {
      this.supportedEVCGraphicsMode = supportedEVCGraphicsMode;
   }

   public Boolean getNetworkBackupAndRestoreSupported() {
      return this.networkBackupAndRestoreSupported;
   }

   public Boolean isNetworkBackupAndRestoreSupported() {
      return this.networkBackupAndRestoreSupported;
   }

   public void setNetworkBackupAndRestoreSupported(Boolean networkBackupAndRestoreSupported) {
      this.networkBackupAndRestoreSupported = networkBackupAndRestoreSupported;
   }

   public Boolean getFtDrsWithoutEvcSupported() {
      return this.ftDrsWithoutEvcSupported;
   }

   public Boolean isFtDrsWithoutEvcSupported() {
      return this.ftDrsWithoutEvcSupported;
   }

   public void setFtDrsWithoutEvcSupported(Boolean ftDrsWithoutEvcSupported) {
      this.ftDrsWithoutEvcSupported = ftDrsWithoutEvcSupported;
   }

   public Boolean getHciWorkflowSupported() {
      return this.hciWorkflowSupported;
   }

   public Boolean isHciWorkflowSupported() {
      return this.hciWorkflowSupported;
   }

   public void setHciWorkflowSupported(Boolean hciWorkflowSupported) {
      this.hciWorkflowSupported = hciWorkflowSupported;
   }

   public Integer getComputePolicyVersion() {
      return this.computePolicyVersion;
   }

   public void setComputePolicyVersion(Integer computePolicyVersion) {
      this.computePolicyVersion = computePolicyVersion;
   }

   public Boolean getClusterPlacementSupported() {
      return this.clusterPlacementSupported;
   }

   public Boolean isClusterPlacementSupported() {
      return this.clusterPlacementSupported;
   }

   public void setClusterPlacementSupported(Boolean clusterPlacementSupported) {
      this.clusterPlacementSupported = clusterPlacementSupported;
   }

   public Boolean getLifecycleManagementSupported() {
      return this.lifecycleManagementSupported;
   }

   public Boolean isLifecycleManagementSupported() {
      return this.lifecycleManagementSupported;
   }

   public void setLifecycleManagementSupported(Boolean lifecycleManagementSupported) {
      this.lifecycleManagementSupported = lifecycleManagementSupported;
   }

   public Boolean getHostSeedingSupported() {
      return this.hostSeedingSupported;
   }

   public Boolean isHostSeedingSupported() {
      return this.hostSeedingSupported;
   }

   public void setHostSeedingSupported(Boolean hostSeedingSupported) {
      this.hostSeedingSupported = hostSeedingSupported;
   }

   public Boolean getScalableSharesSupported() {
      return this.scalableSharesSupported;
   }

   public Boolean isScalableSharesSupported() {
      return this.scalableSharesSupported;
   }

   public void setScalableSharesSupported(Boolean scalableSharesSupported) {
      this.scalableSharesSupported = scalableSharesSupported;
   }

   public Boolean getHadcsSupported() {
      return this.hadcsSupported;
   }

   public Boolean isHadcsSupported() {
      return this.hadcsSupported;
   }

   public void setHadcsSupported(Boolean hadcsSupported) {
      this.hadcsSupported = hadcsSupported;
   }

   public Boolean getConfigMgmtSupported() {
      return this.configMgmtSupported;
   }

   public Boolean isConfigMgmtSupported() {
      return this.configMgmtSupported;
   }

   public void setConfigMgmtSupported(Boolean configMgmtSupported) {
      this.configMgmtSupported = configMgmtSupported;
   }

   public Boolean getZoneSupported() {
      return this.zoneSupported;
   }

   public Boolean isZoneSupported() {
      return this.zoneSupported;
   }

   public void setZoneSupported(Boolean zoneSupported) {
      this.zoneSupported = zoneSupported;
   }
}
