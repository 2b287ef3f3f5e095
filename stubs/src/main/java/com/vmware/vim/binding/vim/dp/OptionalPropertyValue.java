// Stand-in for the SOAP binding's data object vim.dp.OptionalPropertyValue: the properties its callers use.
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dp.OptionalPropertyValue")
@wsdlName("OptionalPropertyValue")
@propertyOrder({"value"})
public class OptionalPropertyValue extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public Object value;

   public OptionalPropertyValue() {
   }

   public Object getValue() {
      return this.value;
   }

   public void setValue(Object value) {
      this.value = value;
   }
}
