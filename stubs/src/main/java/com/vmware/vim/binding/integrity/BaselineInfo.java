// Stand-in for the SOAP binding's data object integrity.BaselineInfo: the properties its callers use.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.BaselineInfo")
@wsdlName("BaselineInfo")
@propertyOrder({"key", "spec", "lastUpdateTime"})
public class BaselineInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public int key;
   public com.vmware.vim.binding.integrity.BaselineSpec spec;
   public java.util.Calendar lastUpdateTime;

   public BaselineInfo() {
   }

   public int getKey() {
      return this.key;
   }

   public void setKey(int key) {
      this.key = key;
   }

   public com.vmware.vim.binding.integrity.BaselineSpec getSpec() {
      return this.spec;
   }

   public void setSpec(com.vmware.vim.binding.integrity.BaselineSpec spec) {
      this.spec = spec;
   }

   public java.util.Calendar getLastUpdateTime() {
      return this.lastUpdateTime;
   }

   public void setLastUpdateTime(java.util.Calendar lastUpdateTime) {
      this.lastUpdateTime = lastUpdateTime;
   }
}
