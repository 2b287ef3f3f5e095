// Stand-in for the SOAP binding's data object vim.dp.ResourceItem: the properties its callers use.
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dp.ResourceItem")
@wsdlName("ResourceItem")
@propertyOrder({"propertyValues"})
public class ResourceItem extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.dp.OptionalPropertyValue[] propertyValues;

   public ResourceItem() {
   }

   public com.vmware.vim.binding.vim.dp.OptionalPropertyValue[] getPropertyValues() {
      return this.propertyValues;
   }

   public void setPropertyValues(com.vmware.vim.binding.vim.dp.OptionalPropertyValue[] propertyValues) {
      this.propertyValues = propertyValues;
   }
}
