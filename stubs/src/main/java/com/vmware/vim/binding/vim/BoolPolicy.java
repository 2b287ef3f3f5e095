// Stand-in for the SOAP binding's data object vim.BoolPolicy: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.BoolPolicy")
@wsdlName("BoolPolicy")
@propertyOrder({"value"})
public class BoolPolicy extends com.vmware.vim.binding.vim.InheritablePolicy {
   private static final long serialVersionUID = 1L;

   public Boolean value;

   public BoolPolicy() {
   }

   public BoolPolicy(boolean inherited, Boolean value) {
      super(inherited);
      this.value = value;
   }

   public Boolean getValue() {
      return this.value;
   }

   public Boolean isValue() {
      return this.value;
   }

   public void setValue(Boolean value) {
      this.value = value;
   }
}
