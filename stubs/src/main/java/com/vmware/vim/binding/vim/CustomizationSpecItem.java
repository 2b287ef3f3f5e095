// Stand-in for the SOAP binding's data object vim.CustomizationSpecItem: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.CustomizationSpecItem")
@wsdlName("CustomizationSpecItem")
@propertyOrder({"info", "spec"})
public class CustomizationSpecItem extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.CustomizationSpecInfo info;
   public com.vmware.vim.binding.vim.vm.customization.Specification spec;

   public CustomizationSpecItem() {
   }

   public CustomizationSpecItem(com.vmware.vim.binding.vim.CustomizationSpecInfo info, com.vmware.vim.binding.vim.vm.customization.Specification spec) {
      this.info = info;
      this.spec = spec;
   }

   public com.vmware.vim.binding.vim.CustomizationSpecInfo getInfo() {
      return this.info;
   }

   public void setInfo(com.vmware.vim.binding.vim.CustomizationSpecInfo info) {
      this.info = info;
   }

   public com.vmware.vim.binding.vim.vm.customization.Specification getSpec() {
      return this.spec;
   }

   public void setSpec(com.vmware.vim.binding.vim.vm.customization.Specification spec) {
      this.spec = spec;
   }
}
