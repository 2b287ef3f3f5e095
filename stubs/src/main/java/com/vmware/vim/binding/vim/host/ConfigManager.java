// Stand-in for the SOAP binding's data object vim.host.ConfigManager: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.ConfigManager")
@wsdlName("ConfigManager")
@propertyOrder({"datastoreSystem", "storageSystem", "dateTimeSystem", "firmwareSystem", "serviceSystem", "vsanSystem", "virtualNicManager", "networkSystem", "accountManager", "userDirectory", "hostAccessManager", "advancedOption", "certificateManager", "firewallSystem", "powerSystem", "patchManager"})
public class ConfigManager extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference datastoreSystem;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference storageSystem;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference dateTimeSystem;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference firmwareSystem;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference serviceSystem;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference vsanSystem;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference virtualNicManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference networkSystem;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference accountManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference userDirectory;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference hostAccessManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference advancedOption;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference certificateManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference firewallSystem;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference powerSystem;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference patchManager;

   public ConfigManager() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getDatastoreSystem() {
      return this.datastoreSystem;
   }

   public void setDatastoreSystem(com.vmware.vim.binding.vmodl.ManagedObjectReference datastoreSystem) {
      this.datastoreSystem = datastoreSystem;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getStorageSystem() {
      return this.storageSystem;
   }

   public void setStorageSystem(com.vmware.vim.binding.vmodl.ManagedObjectReference storageSystem) {
      this.storageSystem = storageSystem;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getDateTimeSystem() {
      return this.dateTimeSystem;
   }

   public void setDateTimeSystem(com.vmware.vim.binding.vmodl.ManagedObjectReference dateTimeSystem) {
      this.dateTimeSystem = dateTimeSystem;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getFirmwareSystem() {
      return this.firmwareSystem;
   }

   public void setFirmwareSystem(com.vmware.vim.binding.vmodl.ManagedObjectReference firmwareSystem) {
      this.firmwareSystem = firmwareSystem;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getServiceSystem() {
      return this.serviceSystem;
   }

   public void setServiceSystem(com.vmware.vim.binding.vmodl.ManagedObjectReference serviceSystem) {
      this.serviceSystem = serviceSystem;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getVsanSystem() {
      return this.vsanSystem;
   }

   public void setVsanSystem(com.vmware.vim.binding.vmodl.ManagedObjectReference vsanSystem) {
      this.vsanSystem = vsanSystem;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getVirtualNicManager() {
      return this.virtualNicManager;
   }

   public void setVirtualNicManager(com.vmware.vim.binding.vmodl.ManagedObjectReference virtualNicManager) {
      this.virtualNicManager = virtualNicManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getNetworkSystem() {
      return this.networkSystem;
   }

   public void setNetworkSystem(com.vmware.vim.binding.vmodl.ManagedObjectReference networkSystem) {
      this.networkSystem = networkSystem;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getAccountManager() {
      return this.accountManager;
   }

   public void setAccountManager(com.vmware.vim.binding.vmodl.ManagedObjectReference accountManager) {
      this.accountManager = accountManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getUserDirectory() {
      return this.userDirectory;
   }

   public void setUserDirectory(com.vmware.vim.binding.vmodl.ManagedObjectReference userDirectory) {
      this.userDirectory = userDirectory;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getHostAccessManager() {
      return this.hostAccessManager;
   }

   public void setHostAccessManager(com.vmware.vim.binding.vmodl.ManagedObjectReference hostAccessManager) {
      this.hostAccessManager = hostAccessManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getAdvancedOption() {
      return this.advancedOption;
   }

   public void setAdvancedOption(com.vmware.vim.binding.vmodl.ManagedObjectReference advancedOption) {
      this.advancedOption = advancedOption;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getCertificateManager() {
      return this.certificateManager;
   }

   public void setCertificateManager(com.vmware.vim.binding.vmodl.ManagedObjectReference certificateManager) {
      this.certificateManager = certificateManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getFirewallSystem() {
      return this.firewallSystem;
   }

   public void setFirewallSystem(com.vmware.vim.binding.vmodl.ManagedObjectReference firewallSystem) {
      this.firewallSystem = firewallSystem;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getPowerSystem() {
      return this.powerSystem;
   }

   public void setPowerSystem(com.vmware.vim.binding.vmodl.ManagedObjectReference powerSystem) {
      this.powerSystem = powerSystem;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getPatchManager() {
      return this.patchManager;
   }

   public void setPatchManager(com.vmware.vim.binding.vmodl.ManagedObjectReference patchManager) {
      this.patchManager = patchManager;
   }
}
