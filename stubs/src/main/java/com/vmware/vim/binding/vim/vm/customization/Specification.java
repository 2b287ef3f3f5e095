// Stand-in for the SOAP binding's data object vim.vm.customization.Specification: the properties its callers use.
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.customization.Specification")
@wsdlName("Specification")
@propertyOrder({"globalIPSettings", "options", "identity", "nicSettingMap"})
public class Specification extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.vm.customization.GlobalIPSettings globalIPSettings;
   public com.vmware.vim.binding.vim.vm.customization.Options options;
   public com.vmware.vim.binding.vim.vm.customization.IdentitySettings identity;
   public com.vmware.vim.binding.vim.vm.customization.AdapterMapping[] nicSettingMap;

   public Specification() {
   }

   public com.vmware.vim.binding.vim.vm.customization.GlobalIPSettings getGlobalIPSettings() {
      return this.globalIPSettings;
   }

   public void setGlobalIPSettings(com.vmware.vim.binding.vim.vm.customization.GlobalIPSettings globalIPSettings) {
      this.globalIPSettings = globalIPSettings;
   }

   public com.vmware.vim.binding.vim.vm.customization.Options getOptions() {
      return this.options;
   }

   public void setOptions(com.vmware.vim.binding.vim.vm.customization.Options options) {
      this.options = options;
   }

   public com.vmware.vim.binding.vim.vm.customization.IdentitySettings getIdentity() {
      return this.identity;
   }

   public void setIdentity(com.vmware.vim.binding.vim.vm.customization.IdentitySettings identity) {
      this.identity = identity;
   }

   public com.vmware.vim.binding.vim.vm.customization.AdapterMapping[] getNicSettingMap() {
      return this.nicSettingMap;
   }

   public void setNicSettingMap(com.vmware.vim.binding.vim.vm.customization.AdapterMapping[] nicSettingMap) {
      this.nicSettingMap = nicSettingMap;
   }
}
