// Stand-in for the SOAP binding's data object vim.vm.customization.FixedName: the properties its callers use.
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.customization.FixedName")
@wsdlName("FixedName")
@propertyOrder({"name"})
public class FixedName extends com.vmware.vim.binding.vim.vm.customization.NameGenerator {
   private static final long serialVersionUID = 1L;

   public String name;

   public FixedName() {
   }

   public FixedName(String name) {
      this.name = name;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }
}
