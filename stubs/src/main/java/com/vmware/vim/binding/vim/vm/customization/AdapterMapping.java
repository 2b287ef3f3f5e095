// Stand-in for the SOAP binding's data object vim.vm.customization.AdapterMapping: the properties its callers use.
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.customization.AdapterMapping")
@wsdlName("AdapterMapping")
@propertyOrder({"adapter"})
public class AdapterMapping extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.vm.customization.IPSettings adapter;

   public AdapterMapping() {
   }

   public com.vmware.vim.binding.vim.vm.customization.IPSettings getAdapter() {
      return this.adapter;
   }

   public void setAdapter(com.vmware.vim.binding.vim.vm.customization.IPSettings adapter) {
      this.adapter = adapter;
   }
}
