// Stand-in for the SOAP binding's data object vim.StringPolicy: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.StringPolicy")
@wsdlName("StringPolicy")
@propertyOrder({"value"})
public class StringPolicy extends com.vmware.vim.binding.vim.InheritablePolicy {
   private static final long serialVersionUID = 1L;

   public String value;

   public StringPolicy() {
   }

   public StringPolicy(boolean inherited, String value) {
      super(inherited);
      this.value = value;
   }

   public String getValue() {
      return this.value;
   }

   public void setValue(String value) {
      this.value = value;
   }
}
