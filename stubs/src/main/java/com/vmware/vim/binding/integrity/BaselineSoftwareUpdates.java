// Stand-in for the SOAP binding's data object integrity.BaselineSoftwareUpdates: the properties its callers use.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.BaselineSoftwareUpdates")
@wsdlName("BaselineSoftwareUpdates")
@propertyOrder({"updateId"})
public class BaselineSoftwareUpdates extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public int[] updateId;

   public BaselineSoftwareUpdates() {
   }

   public int[] getUpdateId() {
      return this.updateId;
   }

   public void setUpdateId(int[] updateId) {
      this.updateId = updateId;
   }
}
