// Stand-in for the SOAP binding's data object vim.dp.ResultSet: the properties its callers use.
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dp.ResultSet")
@wsdlName("ResultSet")
@propertyOrder({"items", "totalCount", "properties"})
public class ResultSet extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.dp.ResourceItem[] items;
   public Long totalCount;
   public String[] properties;

   public ResultSet() {
   }

   public com.vmware.vim.binding.vim.dp.ResourceItem[] getItems() {
      return this.items;
   }

   public void setItems(com.vmware.vim.binding.vim.dp.ResourceItem[] items) {
      this.items = items;
   }

   public Long getTotalCount() {
      return this.totalCount;
   }

   public void setTotalCount(Long totalCount) {
      this.totalCount = totalCount;
   }

   public String[] getProperties() {
      return this.properties;
   }

   public void setProperties(String[] properties) {
      this.properties = properties;
   }
}
