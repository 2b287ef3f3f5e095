// Stand-in for the SOAP binding's data object vim.InheritablePolicy: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.InheritablePolicy")
@wsdlName("InheritablePolicy")
@propertyOrder({"inherited"})
public class InheritablePolicy extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public boolean inherited;

   public InheritablePolicy() {
   }

   public InheritablePolicy(boolean inherited) {
      this.inherited = inherited;
   }

   public boolean isInherited() {
      return this.inherited;
   }

   public void setInherited(boolean inherited) {
      this.inherited = inherited;
   }
}
